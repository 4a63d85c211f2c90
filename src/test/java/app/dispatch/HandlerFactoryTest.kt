/*
 * Checks that HandlerFactory.createHandler binds its handler to the given looper, and that work
 * posted to the handler runs there.
 */
package app.dispatch

import android.os.HandlerThread
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandlerFactoryTest {
    @Test fun handlerRunsPostedWorkOnGivenLooper() {
        val thread = HandlerThread("t").apply { start() }
        val looper = thread.looper
        val handler = HandlerFactory.createHandler(looper)
        var ran = false
        handler.post { ran = true }
        // Runs the queued runnable on the looper before ran is checked.
        shadowOf(looper).idle()
        thread.quit()
        assertSame(looper, handler.looper)
        assertTrue(ran)
    }
}
