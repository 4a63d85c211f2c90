package evtara

import ads.AdsHolder
import com.lorrirel.prankcall.ui.fragments.AudioCallFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AudioCallFragment.endCall() {
    // requireContext() throws when detached. Back is skipped if activity is null.
    AdsHolder.showInterstitial(requireContext())
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/** Launched by a listener (the continuation argument is the slot Java callers fill with null); runs [endCall]. */
class AudioCallEndCoroutine(private val fragment: AudioCallFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.endCall()
}
