/*
 * Stores the chat screen's root, banner ad, back and send icons, message list and message text
 * view exactly as passed. It looks nothing up, checks nothing for null and changes nothing, so a
 * missing view shows up only where its field is used.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_chat that its fragment keeps.
 */
public final class ChatBinding {
    public final FrameLayout rootView;
    public final AdView bannerChat;
    public final ImageView imageViewBack;
    public final ImageView imageViewSendMessage;
    public final RecyclerView recyclerViewChat;
    public final TextView textViewMessage;

    public ChatBinding(FrameLayout rootView, AdView bannerChat, ImageView imageViewBack, ImageView imageViewSendMessage, RecyclerView recyclerViewChat, TextView textViewMessage) {
        this.rootView = rootView;
        this.bannerChat = bannerChat;
        this.imageViewBack = imageViewBack;
        this.imageViewSendMessage = imageViewSendMessage;
        this.recyclerViewChat = recyclerViewChat;
        this.textViewMessage = textViewMessage;
    }
}
