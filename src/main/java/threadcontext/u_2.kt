package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The old values of [n] thread context elements of context [a]: slot i of [b] belongs to the
 * element in slot i of [c], and [d] is the next free slot.
 */
class u_2(val a: CoroutineContext, n: Int) {
        val b = arrayOfNulls<Any?>(n)

        val c = arrayOfNulls<ThreadContextElement<Any?>>(n)

        var d = 0
}
