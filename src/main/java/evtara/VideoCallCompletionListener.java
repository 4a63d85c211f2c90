/*
 * Restarts the fragment's video view each time playback reports completion, so the video loops for
 * as long as the call screen is up. The binding must be set before playback first ends.
 */
package evtara;

import android.media.MediaPlayer;

import com.lorrirel.prankcall.ui.fragments.VideoCallFragment;

import databinding.VideoCallBinding;
import kotlinsupport.NullChecks;

public final class VideoCallCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoCallFragment fragment;

    public VideoCallCompletionListener(VideoCallFragment videoCallFragment) {
        this.fragment = videoCallFragment;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoCallFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = VideoCallFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        VideoCallBinding binding = fragment.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // Calling start() after completion plays the video again from its beginning.
        binding.videoViewVideo.start();
    }
}
