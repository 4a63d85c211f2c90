/*
 * Robolectric tests of the chat screen. The first covers a scripted exchange of prank lines and
 * reply options that ends by clearing the interstitial and opening a video call. The second covers
 * the back icon returning home.
 */
package com.lorrirel.prankcall

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.AdsHolder
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lorrirel.prankcall.ui.activities.MainActivity
import com.lorrirel.prankcall.ui.fragments.ChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private fun openChat(): Pair<MainActivity, ChatFragment> {
        val activity = launchMain()
        click(activity, R.id.imageview_chat)
        return activity to current(activity) as ChatFragment
    }

    private fun shown(list: RecyclerView, position: Int) =
        (list.layoutManager!!.findViewByPosition(position) as TextView).text.toString()

    @Test
    fun scriptedChatEndsInAVideoCall() {
        val (activity, chat) = openChat()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_chat)
        val input = activity.findViewById<TextView>(R.id.textView_message)
        assertEquals(chat.prankLines[0], shown(list, 0))
        assertEquals(chat.replyOptions[0], input.text.toString())

        for (sent in 0 until 8) {
            click(activity, R.id.imageView_sendMessage)
            idle(1_000)
            val mine = 2 * sent + 1
            assertEquals(chat.replyOptions[sent], shown(list, mine))
            if (sent < 7) {
                assertEquals(chat.prankLines[sent + 1], shown(list, mine + 1))
                assertEquals(chat.replyOptions[sent + 1], input.text.toString())
            }
        }
        // 1 opening line, 8 replies and 7 answering prank lines make 16 rows; the eighth reply
        // gets no answer.
        assertEquals(16, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.type), input.text.toString())
        assertFalse(activity.findViewById<android.view.View>(R.id.imageView_sendMessage).isClickable)
        assertEquals(R.id.chatFragment, destination(activity))
        AdsHolder.interstitial = InterstitialAd()
        // The interstitial is set only after the script ends; one more idle second then clears it
        // and opens the video call.
        idle(1_000)
        assertNull(AdsHolder.interstitial)
        assertEquals(R.id.callingFragment, destination(activity))
        assertEquals("Video", current(activity).arguments!!.getString("type"))
    }

    @Test
    fun backIconReturnsHomeAfterInterstitial() {
        val (activity, _) = openChat()
        AdsHolder.interstitial = InterstitialAd()
        click(activity, R.id.imageView_back)
        assertNull(AdsHolder.interstitial)
        assertEquals(R.id.homeFragment, destination(activity))
    }
}
