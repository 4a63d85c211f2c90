package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The old values of [n] thread context elements of [context]: slot i of [values] belongs to the
 * element in slot i of [elements], and [index] is the next free slot.
 */
class ThreadState(val context: CoroutineContext, n: Int) {
        val values = arrayOfNulls<Any?>(n)

        val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

        var index = 0
}
