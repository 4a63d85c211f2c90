/*
 * Ends the audio call screen when clicked. It stops the fragment's media player and freezes the
 * binding's chronometer. It then launches AudioCallEndCoroutine on the fragment's lifecycle scope
 * with the main dispatcher. The player and binding must both be set on the fragment before the
 * click.
 */
package evtara;

import android.media.MediaPlayer;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrirel.prankcall.ui.fragments.AudioCallFragment;

import bindings.AudioCallBinding;
import kotlinsupport.NullChecks;
import launching.CoroutineLauncher;
import threadcontext.MainContext;

public final class AudioCallStopListener implements View.OnClickListener {
    public final AudioCallFragment fragment;

    public AudioCallStopListener(AudioCallFragment audioCallFragment) {
        this.fragment = audioCallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioCallFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = AudioCallFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        MediaPlayer track = fragment.player;
        // A null player ends in a throw whether or not throwUninitializedProperty returns, so
        // stop() is never reached on null.
        if (track == null) {
            NullChecks.throwUninitializedProperty("track");
            throw null;
        }
        // After stop() a MediaPlayer must be prepared again before it can play, so this player
        // cannot simply be resumed.
        track.stop();
        AudioCallBinding binding = fragment.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        binding.chronometer.stop();
        // The lifecycle scope ties the coroutine to the fragment's lifecycle, not to this
        // listener.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineLauncher.launch(scope, MainContext.dispatcher, new AudioCallEndCoroutine(fragment, null));
    }
}
