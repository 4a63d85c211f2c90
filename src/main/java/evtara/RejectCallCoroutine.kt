package evtara

import ads.AdsHolder
import com.lorrirel.prankcall.ui.fragments.CallingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CallingFragment.rejectCall() {
    // requireContext() throws when detached. Back is skipped if activity is null.
    AdsHolder.showInterstitial(requireContext())
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/** Launched by a listener (the continuation argument is the slot Java callers fill with null); runs [rejectCall]. */
class CallingToggleRingtoneCoroutine(private val fragment: CallingFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.rejectCall()
}
