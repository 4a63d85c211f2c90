/*
 * Robolectric tests of the home screen. The call and chat buttons clear the interstitial held
 * since launch and open their screens. Share and rate each show a prompt whose No does nothing and
 * whose Yes starts an intent carrying the store link. Exit shows its prompt only once the looper
 * has run, and Yes then moves the task to the back.
 */
package com.lorrirel.prankcall

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ads.AdsHolder
import com.lorrirel.prankcall.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val store = "https://play.google.com/store/apps/details?id=com.lorrirel.prankcall"

    private fun openCalling(button: Int, type: String) {
        val activity = launchMain()
        click(activity, button)
        // launchMain leaves an interstitial held, as MainActivityTest checks, so null here shows
        // the click cleared it.
        assertNull(AdsHolder.interstitial)
        assertEquals(R.id.callingFragment, destination(activity))
        // The calling screen gets its call kind from the "type" argument.
        assertEquals(type, current(activity).arguments!!.getString("type"))
    }

    @Test
    fun audioButtonOpensAudioCall() = openCalling(R.id.imageview_audioCall, "Audio")

    @Test
    fun videoButtonOpensVideoCall() = openCalling(R.id.imageview_videoCall, "Video")

    @Test
    fun chatButtonOpensChat() {
        val activity = launchMain()
        click(activity, R.id.imageview_chat)
        assertNull(AdsHolder.interstitial)
        assertEquals(R.id.chatFragment, destination(activity))
    }

    private fun dialog(activity: MainActivity, heading: Int, text: Int): AlertDialog {
        // Takes the most recent dialog, so each check must follow a fresh open.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(heading), dialog.findViewById<TextView>(R.id.heading)!!.text)
        assertEquals(activity.getString(text), dialog.findViewById<TextView>(R.id.textview_text)!!.text)
        return dialog
    }

    /** Opens the dialog twice: No closes it and starts nothing, Yes closes it and starts the returned intent. */
    private fun answer(activity: MainActivity, button: Int, heading: Int, text: Int): Intent {
        // Opens the prompt twice because either button dismisses it.
        click(activity, button)
        val no = dialog(activity, heading, text)
        no.findViewById<TextView>(R.id.button_no)!!.performClick()
        assertFalse(no.isShowing)
        // Null here confirms No started nothing, so the intent read after Yes is the only one
        // started.
        assertNull(shadowOf(activity).nextStartedActivity)
        click(activity, button)
        val yes = dialog(activity, heading, text)
        yes.findViewById<TextView>(R.id.button_yes)!!.performClick()
        assertFalse(yes.isShowing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun shareSendsTheStoreLink() {
        val intent = answer(launchMain(), R.id.imageButton_share, R.string.share, R.string.share_des)
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        // endsWith allows other text before the link in the shared message.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
    }

    @Test
    fun rateOpensTheStorePage() {
        val intent = answer(launchMain(), R.id.imageButton_rate, R.string.rate, R.string.rate_des)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(store), intent.data)
    }

    @Test
    fun exitShowsDialogAfterInterstitial() {
        val activity = launchMain()
        // performClick only launches the exit coroutine on the main dispatcher; no dialog exists
        // until the looper runs it.
        activity.findViewById<android.view.View>(R.id.imageview_exit).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        // Once idled, the coroutine has run: the interstitial is gone and the exit prompt is up.
        idle()
        assertNull(AdsHolder.interstitial)
        val no = dialog(activity, R.string.exit, R.string.exit_des)
        no.findViewById<TextView>(R.id.button_no)!!.performClick()
        assertFalse(no.isShowing)
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        click(activity, R.id.imageview_exit)
        dialog(activity, R.string.exit, R.string.exit_des).findViewById<TextView>(R.id.button_yes)!!.performClick()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
