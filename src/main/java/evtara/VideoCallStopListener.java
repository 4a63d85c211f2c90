/*
 * Ends the video call screen when clicked. It stops the call chronometer, stops the video view's
 * playback, and then launches VideoCallStopCoroutine on the fragment's lifecycle scope with the
 * main dispatcher. The binding must be set before the click.
 */
package evtara;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrirel.prankcall.ui.fragments.VideoCallFragment;

import databinding.VideoCallBinding;
import kotlinsupport.NullChecks;
import launching.CoroutineLauncher;
import threadcontext.MainContext;

public final class VideoCallStopListener implements View.OnClickListener {
    public final VideoCallFragment fragment;

    public VideoCallStopListener(VideoCallFragment videoCallFragment) {
        this.fragment = videoCallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCallFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = VideoCallFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        VideoCallBinding binding = fragment.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        binding.chronometerTime.stop();
        // The binding is read and checked again. Nothing between the two reads changes it, so both
        // reads give the same object.
        VideoCallBinding videoBinding = fragment.binding;
        if (videoBinding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // stopPlayback releases the video view's player, unlike a pause, so playback cannot resume
        // from this point.
        videoBinding.videoViewVideo.stopPlayback();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // The launch comes after both stops, so the coroutine starts with the timer and video
        // already halted.
        CoroutineLauncher.launch(scope, MainContext.dispatcher, new VideoCallStopCoroutine(fragment, null));
    }
}
