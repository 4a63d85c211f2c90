/*
 * Robolectric tests of the ringing, audio call and video call screens. Each starts from home and
 * opens the calling screen, then accepts or rejects and checks the ringtone, player, clock and
 * navigation. For audio accept and for reject, the tests also check that the held interstitial was
 * cleared. A device without media is covered too: there the calling screen must still open, with
 * no ringtone.
 */
package com.lorrirel.prankcall

import android.widget.Chronometer
import android.widget.VideoView
import ads.AdsHolder
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lorrirel.prankcall.ui.activities.MainActivity
import com.lorrirel.prankcall.ui.fragments.AudioCallFragment
import com.lorrirel.prankcall.ui.fragments.CallingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class CallScreensTest {
    /** Home → calling screen of [type] on a device with a ringtone, with an interstitial to show next. */
    private fun ringing(type: String): Pair<MainActivity, CallingFragment> {
        val activity = launchMain()
        // Without device media the ringtone is null, as the last test shows, so this must come
        // before the click.
        giveDeviceMedia(activity)
        click(activity, if (type == "Audio") R.id.imageview_audioCall else R.id.imageview_videoCall)
        val calling = current(activity) as CallingFragment
        assertTrue(calling.ringtone.isPlaying)
        // Set after ringing starts, so the next step's assertNull proves that accept or reject
        // cleared this ad.
        AdsHolder.interstitial = InterstitialAd()
        return activity to calling
    }

    /** The clock text moves on only while the chronometer runs. */
    private fun ticks(chronometer: Chronometer): Boolean {
        val before = chronometer.text.toString()
        // Two seconds lets a running chronometer's seconds display change at least once; a stopped
        // one keeps its text.
        idle(2_000)
        return chronometer.text.toString() != before
    }

    private fun acceptButtonShows(calling: CallingFragment, drawable: Int) =
        assertEquals(drawable, shadowOf(calling.binding.acceptButton.background).createdFromResId)

    @Test
    fun audioCallPlaysUntilEnded() {
        val (activity, calling) = ringing("Audio")
        acceptButtonShows(calling, R.drawable.accept_audio)
        click(activity, R.id.imageView_acceptCall)
        // Accepting stops the ringtone and clears the interstitial; the audio screen then plays
        // and its clock runs.
        assertFalse(calling.ringtone.isPlaying)
        assertNull(AdsHolder.interstitial)
        val audio = current(activity) as AudioCallFragment
        assertTrue(audio.player.isPlaying)
        assertTrue(ticks(audio.binding.chronometer))

        click(activity, R.id.imageButton_endAudioCall)
        assertFalse(audio.player.isPlaying)
        assertFalse(ticks(audio.binding.chronometer))
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun videoCallPlaysTheClipAgainUntilEnded() {
        val (activity, calling) = ringing("Video")
        acceptButtonShows(calling, R.drawable.accept_video)
        click(activity, R.id.imageView_acceptCall)
        assertEquals(R.id.videoCallFragment, destination(activity))
        val video = shadowOf(activity.findViewById<VideoView>(R.id.videoView_video))
        // The clip comes from the app's raw resource, through an android.resource URI that names
        // the package.
        assertEquals("android.resource://com.lorrirel.prankcall/" + R.raw.video, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        val chronometer = activity.findViewById<Chronometer>(R.id.chronometer_time)
        assertTrue(ticks(chronometer))
        // This simulates the clip's end with no MediaPlayer. State and previous state both being
        // START means completion starts the clip again rather than stopping it.
        video.onCompletionListener.onCompletion(null)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(ShadowVideoView.START, video.prevVideoState)

        click(activity, R.id.imageButton_endVideoCall)
        assertEquals(ShadowVideoView.STOP, video.currentVideoState)
        assertFalse(ticks(chronometer))
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun rejectStopsRingingAndGoesBack() {
        val (activity, calling) = ringing("Audio")
        click(activity, R.id.imageView_rejectCall)
        assertFalse(calling.ringtone.isPlaying)
        assertNull(AdsHolder.interstitial)
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun noRingtoneShowsToastAndStillOpens() {
        val activity = launchMain()
        click(activity, R.id.imageview_audioCall)
        assertEquals(R.id.callingFragment, destination(activity))
        assertNull((current(activity) as CallingFragment).ringtone)
        assertEquals("No ringtone found!", ShadowToast.getTextOfLatestToast())
        // A nonzero width shows the accept button was laid out even with no ringtone.
        assertNotEquals(0, activity.findViewById<android.view.View>(R.id.imageView_acceptCall).width)
    }
}
