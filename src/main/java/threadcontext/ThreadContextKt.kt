package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * A null oldState means the count is not known yet. The result is NO_THREAD_ELEMENTS, a ThreadState, or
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
                 * of every element into a ThreadState so it can be restored later
                 */
                is Int -> {
                        val state = ThreadState(this, oldState)
                        fold(state, UpdateThreadContext)
                }
                else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(this)
        }
}

fun CoroutineContext.restoreThreadContext(value: Any?) {
        // The marker means updateThreadContext changed nothing.
        if (value === NO_THREAD_ELEMENTS) return
        when (value) {
                is ThreadState -> {
                        // restore in reverse order of the update
                        for (i in value.elements.indices.reversed()) {
                                value.elements[i]!!.restoreThreadContext(value.context, value.values[i])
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
