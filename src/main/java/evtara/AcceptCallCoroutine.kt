package evtara

import ads.AdsHolder
import androidx.navigation.Navigation
import com.lorrirel.prankcall.R
import com.lorrirel.prankcall.ui.fragments.CallingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CallingFragment.acceptCall() {
    AdsHolder.showInterstitial(requireContext())
    // The cast fails unless value is CallArgs. Types other than "Audio" and "Video", or
    // a null view, navigate nowhere.
    when ((viewModel.value as CallArgs).type) {
        "Audio" -> view?.let { Navigation.findNavController(it).navigate(R.id.action_callingFragment_to_audioCallFragment, null) }
        "Video" -> view?.let { Navigation.findNavController(it).navigate(R.id.action_callingFragment_to_videoCallFragment, null) }
    }
}

/** Launched by a listener (the continuation argument is the slot Java callers fill with null); runs [acceptCall]. */
class CallingStopRingtoneCoroutine(private val fragment: CallingFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.acceptCall()
}
