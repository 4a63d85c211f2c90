package com.lorrirel.prankcall

import android.app.Activity
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ads.AdsHolder
import com.lorrirel.prankcall.ui.activities.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Runs what is due on the main looper, with time for frames and short delays. */
fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** MainActivity started and resumed, with its interstitial loaded; AdsHolder starts empty. */
fun launchMain(): MainActivity {
    AdsHolder.interstitial = null
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Robolectric leaves the window hidden from the app's side; a device shows it, which lets Chronometer tick.
    val root = activity.window.decorView.viewRootImpl
    root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(root, true)
    idle()
    return activity
}

fun navHost(activity: MainActivity) =
    activity.supportFragmentManager.findFragmentById(R.id.navHost_main_graph) as NavHostFragment

fun destination(activity: MainActivity) = navHost(activity).navController.currentDestination!!.id

fun current(activity: MainActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

fun click(activity: Activity, id: Int) {
    activity.findViewById<View>(id).performClick()
    idle()
}

/** Gives Robolectric's device a default ringtone, playable media and ring volume, as a real phone has. */
fun giveDeviceMedia(activity: Activity) {
    activity.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
    Settings.System.putString(activity.contentResolver, Settings.System.RINGTONE, "content://media/internal/audio/media/1")
    ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
}
