/*
 * Stores the calling screen's views exactly as passed, with no lookup, null check or other state:
 * root, banner ad, accept and reject buttons, three green and three red views and one line view.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_calling that its fragment keeps.
 */
public final class CallingBinding {
    public final FrameLayout root;
    public final AdView banner;
    public final View green1;
    public final View green2;
    public final View green3;
    /**
     * CallScreensTest reads this button's background resource to tell an audio call from a video
     * call.
     */
    public final ImageButton acceptButton;
    public final ImageButton rejectButton;
    public final View red1;
    public final View red2;
    public final View red3;
    public final View line;

    public CallingBinding(FrameLayout root, AdView banner, View green1, View green2, View green3, ImageButton acceptButton, ImageButton rejectButton, View red1, View red2, View red3, View line) {
        this.root = root;
        this.banner = banner;
        this.green1 = green1;
        this.green2 = green2;
        this.green3 = green3;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.red1 = red1;
        this.red2 = red2;
        this.red3 = red3;
        this.line = line;
    }
}
