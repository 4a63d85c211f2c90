/*
 * Stops the calling fragment's ringtone when clicked, but only if it is playing. Either way it
 * then launches CallingToggleRingtoneCoroutine on the fragment's lifecycle scope with the main
 * dispatcher. An idle ringtone is left alone rather than stopped again.
 */
package evtara;

import android.media.Ringtone;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrirel.prankcall.ui.fragments.CallingFragment;

import kotlinsupport.NullChecks;
import launching.CoroutineLauncher;
import threadcontext.MainContext;

public final class CallingToggleRingtoneListener implements View.OnClickListener {
    public final CallingFragment fragment;

    public CallingToggleRingtoneListener(CallingFragment callingFragment) {
        this.fragment = callingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallingFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = CallingFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        Ringtone track = fragment.ringtone;
        if (track == null) {
            NullChecks.throwUninitializedProperty("track");
            throw null;
        }
        // When isPlaying() is false, the stop is skipped, but the coroutine below still launches.
        if (track.isPlaying()) {
            // The field is read and checked a second time. Nothing writes it between the two reads
            // on this path, so both reads give the same ringtone.
            Ringtone playingTrack = fragment.ringtone;
            if (playingTrack == null) {
                NullChecks.throwUninitializedProperty("track");
                throw null;
            }
            playingTrack.stop();
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineLauncher.launch(scope, MainContext.dispatcher, new CallingToggleRingtoneCoroutine(fragment, null));
    }
}
