package evtara

import ads.AdsHolder
import com.lorrirel.prankcall.ui.fragments.VideoCallFragment

suspend fun VideoCallFragment.endCall() {
    // requireContext() throws when detached. Back is skipped if activity is null.
    AdsHolder.showInterstitial(requireContext())
    activity?.onBackPressedDispatcher?.onBackPressed()
}
