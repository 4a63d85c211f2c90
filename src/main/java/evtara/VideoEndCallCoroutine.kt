package evtara

import ads.AdsHolder
import com.lorrirel.prankcall.ui.fragments.VideoCallFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun VideoCallFragment.endCall() {
    // requireContext() throws when detached. Back is skipped if activity is null.
    AdsHolder.showInterstitial(requireContext())
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/** Launched by a listener (the continuation argument is the slot Java callers fill with null); runs [endCall]. */
class VideoCallStopCoroutine(private val fragment: VideoCallFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.endCall()
}
