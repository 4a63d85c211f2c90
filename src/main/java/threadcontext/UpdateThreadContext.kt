package threadcontext

import kotlinx.coroutines.ThreadContextElement
import threadcontext.u_2
import kotlin.coroutines.CoroutineContext

object UpdateThreadContext : (u_2, CoroutineContext.Element) -> u_2 {
        override fun invoke(state: u_2, element: CoroutineContext.Element): u_2 {
                if (element is ThreadContextElement<*>) {
                        // Update state
                        @Suppress("UNCHECKED_CAST")
                        element as ThreadContextElement<Any?>
                        // Each old value is kept in the same slot as its element, so
                        // restoreThreadContext returns it to that element.
                        val oldState = element.updateThreadContext(state.a)
                        state.b[state.d] = oldState
                        state.c[state.d] = element
                        // u_2 is sized from countAll, which gives one slot for each such element.
                        state.d++
                }
                return state
        }
}
