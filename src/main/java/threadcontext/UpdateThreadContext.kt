package threadcontext

import app.eventloop.n1_2
import threadcontext.u_2
import kotlin.coroutines.CoroutineContext

object UpdateThreadContext : (u_2, CoroutineContext.Element) -> u_2 {
        override fun invoke(state: u_2, element: CoroutineContext.Element): u_2 {
                if (element is n1_2<*>) {
                        // Update state
                        @Suppress("UNCHECKED_CAST")
                        element as n1_2<Any?>
                        // Each old value is kept in the same slot as its element, so
                        // restoreThreadContext returns it to that element.
                        val oldState = element.q(state.a)
                        state.b[state.d] = oldState
                        state.c[state.d] = element
                        // u_2 is sized from countAll, which gives one slot for each n1_2 element.
                        state.d++
                }
                return state
        }
}
