package evtara

import ads.AdsHolder
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.lorrirel.prankcall.R
import com.lorrirel.prankcall.ui.fragments.ChatFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ChatFragment.messageSent() {
    AdsHolder.showInterstitial(requireContext())
    val hostFragment: Fragment = this
    // Look for a NavHostFragment up the parent chain, else fall back to the fragment's view or dialog window
    val navController: NavController = run {
        var fragment: Fragment? = hostFragment
        // The nearest NavHostFragment wins, whether it is the fragment itself or the primary
        // navigation child, before any outer host.
        while (fragment != null) {
            if (fragment is NavHostFragment) return@run fragment.navController
            val primaryNavigationFragment = fragment.childFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) return@run primaryNavigationFragment.navController
            fragment = fragment.parentFragment
        }
        // A dialog fragment may have no view, so its window's decor view is searched instead.
        val hostView = hostFragment.view
            ?: (hostFragment as? DialogFragment)?.dialog?.window?.decorView
            ?: throw IllegalStateException("Fragment $hostFragment does not have a NavController set")
        Navigation.findNavController(hostView)
    }
    // type is fixed to "Video", one of the two values acceptCall branches on.
    val bundle = Bundle().apply {
        putString("type", "Video")
    }
    navController.navigate(R.id.action_chatFragment_to_callingFragment2, bundle)
}

/** Launched by a listener (the continuation argument is the slot Java callers fill with null); runs [messageSent]. */
class ChatDelayedEnableCoroutine(private val fragment: ChatFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.messageSent()
}
