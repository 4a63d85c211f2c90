/*
 * Checks the launcher hand-off: it builds and resumes SplashActivity, then moves the main looper
 * to just before and just after five seconds. It expects MainActivity to be started, and the
 * splash to be finishing, only at the later check.
 */
package com.lorrirel.prankcall

import com.lorrirel.prankcall.ui.activities.MainActivity
import com.lorrirel.prankcall.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app from its launcher activity: `mvn -B test -Dtest=SplashActivityTest`. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun splashOpensMainAfterFiveSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At 4.9 s the delayed hand-off must still be pending, so nothing has been started yet.
        idle(4_900)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        idle(200)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
