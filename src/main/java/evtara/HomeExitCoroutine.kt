/*
 * Calls AdsHolder.showInterstitial with the fragment's context, then shows the given dialog.
 */
package evtara

import ads.AdsHolder
import androidx.appcompat.app.AlertDialog
import com.lorrirel.prankcall.ui.fragments.HomeFragment

suspend fun HomeFragment.exit(dialog: AlertDialog) {
    AdsHolder.showInterstitial(requireContext())
    dialog.show()
}
