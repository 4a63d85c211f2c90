package evtara

import ads.AdsHolder
import androidx.navigation.Navigation
import com.lorrirel.prankcall.R
import com.lorrirel.prankcall.ui.fragments.CallingFragment

suspend fun CallingFragment.acceptCall() {
    AdsHolder.showInterstitial(requireContext())
    // The cast fails unless value is CallingFragmentArgs. Types other than "Audio" and "Video", or
    // a null view, navigate nowhere.
    when ((viewModel.value as CallingFragmentArgs).type) {
        "Audio" -> view?.let { Navigation.findNavController(it).navigate(R.id.action_callingFragment_to_audioCallFragment, null) }
        "Video" -> view?.let { Navigation.findNavController(it).navigate(R.id.action_callingFragment_to_videoCallFragment, null) }
    }
}
