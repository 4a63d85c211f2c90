package threadcontext

import kotlinx.coroutines.ThreadContextElement
import threadcontext.p_2
import threadcontext.u_2
import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = p_2("NO_THREAD_ELEMENTS")

/**
 * A null oldState means the count is not known yet. The result is NO_THREAD_ELEMENTS, a u_2, or
 * whatever the single element's updateThreadContext returned.
 */
fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
        @Suppress("NAME_SHADOWING")
        var oldState = oldState
        if (oldState == null) oldState = countAll()
        return when (oldState) {
                // No thread context elements, so restoreThreadContext has nothing to undo.
                0 -> NO_THREAD_ELEMENTS
                /*
                 * oldState is either 0 or the result of countAll(); collect the old state
                 * of every element into a u_2 so it can be restored later
                 */
                is Int -> {
                        val state = u_2(this, oldState)
                        fold(state, UpdateThreadContext)
                }
                else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(this)
        }
}

fun CoroutineContext.restoreThreadContext(value: Any?) {
        // The marker means updateThreadContext changed nothing.
        if (value === NO_THREAD_ELEMENTS) return
        when (value) {
                is u_2 -> {
                        // restore in reverse order of the update
                        for (i in value.c.indices.reversed()) {
                                value.c[i]!!.restoreThreadContext(value.a, value.b[i])
                        }
                }
                else -> (fold(null, FindThreadContextElement) as ThreadContextElement<Any?>).restoreThreadContext(this, value)
        }
}

/**
 * Gives 0 for no ThreadContextElement, the element itself for exactly one, and an Int of at
 * least 2 otherwise.
 */
fun CoroutineContext.countAll(): Any = fold(0, CountThreadElements)!!
