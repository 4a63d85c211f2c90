/*
 * Stores the home screen's root, banner ad, rate, share and exit buttons and the audio call, chat
 * and video call images exactly as passed, with no lookup, null check or state of its own.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_home that its fragment keeps.
 */
public final class FragmentHomeBinding {
    public final FrameLayout root;
    public final AdView bannerHome;
    public final ImageButton imageButtonRate;
    public final ImageButton imageButtonShare;
    public final ImageView imageviewAudioCall;
    public final ImageView imageviewChat;
    /**
     * Typed ImageButton though named like the ImageView fields; code that treats it as an
     * ImageView still works, since ImageButton extends ImageView.
     */
    public final ImageButton imageviewExit;
    public final ImageView imageviewVideoCall;

    public FragmentHomeBinding(FrameLayout root, AdView bannerHome, ImageButton imageButtonRate, ImageButton imageButtonShare, ImageView imageviewAudioCall, ImageView imageviewChat, ImageButton imageviewExit, ImageView imageviewVideoCall) {
        this.root = root;
        this.bannerHome = bannerHome;
        this.imageButtonRate = imageButtonRate;
        this.imageButtonShare = imageButtonShare;
        this.imageviewAudioCall = imageviewAudioCall;
        this.imageviewChat = imageviewChat;
        this.imageviewExit = imageviewExit;
        this.imageviewVideoCall = imageviewVideoCall;
    }
}
