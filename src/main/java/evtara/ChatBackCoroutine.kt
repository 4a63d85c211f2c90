package evtara

import ads.AdsHolder
import com.lorrirel.prankcall.ui.fragments.ChatFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ChatFragment.back() {
    // requireContext() throws when detached. Back is skipped if activity is null.
    AdsHolder.showInterstitial(requireContext())
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/** Launched by a listener (the continuation argument is the slot Java callers fill with null); runs [back]. */
class ChatResetCoroutine(private val fragment: ChatFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.back()
}
