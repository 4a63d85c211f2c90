package threadcontext

import app.eventloop.n1_2
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the first n1_2 in fold order and ignores any later ones.
 */
object FindThreadContextElement : (n1_2<Any?>?, CoroutineContext.Element) -> n1_2<Any?>? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(prev: n1_2<Any?>?, next: CoroutineContext.Element): n1_2<Any?>? =
                if (prev != null) prev else next as? n1_2<Any?>
}
