/*
 * Stops the calling fragment's ringtone when clicked, then launches CallingStopRingtoneCoroutine
 * on the fragment's lifecycle scope with the main dispatcher. The ringtone field must be set
 * before any click arrives.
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

public final class CallingStopRingtoneListener implements View.OnClickListener {
    public final CallingFragment fragment;

    public CallingStopRingtoneListener(CallingFragment callingFragment) {
        this.fragment = callingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallingFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = CallingFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        Ringtone track = fragment.ringtone;
        // On null the branch always ends in a throw, so stop() never runs on a missing ringtone.
        if (track == null) {
            NullChecks.throwUninitializedProperty("track");
            throw null;
        }
        track.stop();
        // The ringtone is stopped before the launch, so it is already silent when the coroutine
        // starts.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineLauncher.launch(scope, MainContext.dispatcher, new CallingStopRingtoneCoroutine(fragment, null));
    }
}
