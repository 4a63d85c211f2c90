package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Note, that countAll returns a positive Int count _only_ if there are actually some elements to update
object CountThreadElements : (Any?, CoroutineContext.Element) -> Any? {
        override fun invoke(acAndOld: Any?, element: CoroutineContext.Element): Any? =
                if (element is ThreadContextElement<*>) {
                        // A non-Int accumulator is the single element found so far, so it counts
                        // as 1 and the second element makes 2.
                        val count = acAndOld as? Int ?: 1
                        if (count == 0) element else count + 1
                } else {
                        acAndOld
                }
}
