package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the first ThreadContextElement in fold order and ignores any later ones.
 */
object FindThreadContextElement : (ThreadContextElement<Any?>?, CoroutineContext.Element) -> ThreadContextElement<Any?>? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(prev: ThreadContextElement<Any?>?, next: CoroutineContext.Element): ThreadContextElement<Any?>? =
                if (prev != null) prev else next as? ThreadContextElement<Any?>
}
