/*
 * Stores the video call screen's root, banner ad, chronometer, end-call button and VideoView
 * exactly as passed. It looks nothing up, checks nothing for null and keeps no other state, so
 * each field is whatever view the caller supplied.
 */
package databinding;

import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_video_call that its fragment keeps.
 */
public final class VideoCallBinding {
    public final FrameLayout rootView;
    public final AdView bannerVideo;
    public final Chronometer chronometerTime;
    public final ImageButton imageButtonEndVideoCall;
    public final VideoView videoViewVideo;

    public VideoCallBinding(FrameLayout rootView, AdView bannerVideo, Chronometer chronometerTime, ImageButton imageButtonEndVideoCall, VideoView videoViewVideo) {
        this.rootView = rootView;
        this.bannerVideo = bannerVideo;
        this.chronometerTime = chronometerTime;
        this.imageButtonEndVideoCall = imageButtonEndVideoCall;
        this.videoViewVideo = videoViewVideo;
    }
}
