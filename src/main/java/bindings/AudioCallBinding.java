/*
 * Stores the audio call screen's root, banner ad, chronometer and end-call button as given, with
 * no lookup or null check; CallScreensTest reads chronometer to see whether the clock runs.
 */
package bindings;

import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_audio_call that its fragment keeps.
 */
public final class AudioCallBinding {
    public final FrameLayout root;
    public final AdView banner;
    public final Chronometer chronometer;
    public final ImageButton endCallButton;

    public AudioCallBinding(FrameLayout root, AdView banner, Chronometer chronometer, ImageButton endCallButton) {
        this.root = root;
        this.banner = banner;
        this.chronometer = chronometer;
        this.endCallButton = endCallButton;
    }
}
