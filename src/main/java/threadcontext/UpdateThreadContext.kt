/*
 * Folded over a coroutine context by updateThreadContext, it calls updateThreadContext on each
 * ThreadContextElement and stores the element and its returned old state in the next ThreadState
 * slot, so restoreThreadContext can undo them in reverse order; other elements pass through
 * untouched.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object UpdateThreadContext : (ThreadState, CoroutineContext.Element) -> ThreadState {
        override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
                if (element is ThreadContextElement<*>) {
                        // Update state
                        @Suppress("UNCHECKED_CAST")
                        element as ThreadContextElement<Any?>
                        val oldState = element.updateThreadContext(state.context)
                        state.values[state.index] = oldState
                        state.elements[state.index] = element
                        // ThreadState is sized from countAll, which gives one slot for each such element.
                        state.index++
                }
                return state
        }
}
