/*
 * Runs in a coroutine. The suspend wait for the interstitial holds back navigation until the ad is
 * dismissed, or does not hold it back at all when no ad is held.
 */
package evtara

import ads.AdsHolder
import androidx.navigation.Navigation
import com.lorrirel.prankcall.R
import com.lorrirel.prankcall.ui.fragments.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by HomeClickListener: shows the interstitial, then opens the chat screen. */
class HomeClickCoroutine(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdsHolder.showInterstitial(fragment.requireContext())
        // The view can be gone after the wait; navigation is then skipped instead of throwing.
        fragment.view?.let { Navigation.findNavController(it).navigate(R.id.action_homeFragment_to_chatFragment) }
    }
}
