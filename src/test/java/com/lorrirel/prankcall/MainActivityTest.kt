/*
 * Robolectric tests of MainActivity. Launching loads one interstitial, and a second launch keeps
 * it. Back on home asks before leaving the app, while back on a deeper screen just returns to the
 * previous one.
 */
package com.lorrirel.prankcall

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ads.AdsHolder
import com.lorrirel.prankcall.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun loadsOneInterstitialAndNoSecondWhileOneIsHeld() {
        launchMain()
        val held = AdsHolder.interstitial
        assertNotNull(held)
        // A second activity is set up while an ad is held; after idling the same instance must
        // remain, so no second load replaced it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertSame(held, AdsHolder.interstitial)
    }

    private fun backToExitDialog(activity: MainActivity): AlertDialog {
        // Back on the home screen opens the exit prompt instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.exit), dialog.findViewById<TextView>(R.id.heading)!!.text)
        assertEquals(activity.getString(R.string.exit_des), dialog.findViewById<TextView>(R.id.textview_text)!!.text)
        return dialog
    }

    @Test
    fun backOnHomeAsksToExitNoStaysYesMovesTaskToBack() {
        val activity = launchMain()
        val dialog = backToExitDialog(activity)
        // No only dismisses; the task stays in front, so back can open the prompt again.
        dialog.findViewById<TextView>(R.id.button_no)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(shadowOf(activity).isTaskMovedToBack)

        val again = backToExitDialog(activity)
        again.findViewById<TextView>(R.id.button_yes)!!.performClick()
        assertFalse(again.isShowing)
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun backOnDeeperScreenGoesToPreviousScreen() {
        val activity = launchMain()
        click(activity, R.id.imageview_chat)
        assertEquals(R.id.chatFragment, destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, destination(activity))
        // No dialog means back on the chat screen pops the stack rather than asking to exit.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
