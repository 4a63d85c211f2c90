/*
 * Dismisses the dialog when clicked, then moves the home fragment's activity task to the back. The
 * app keeps running in the background and is not finished.
 */
package evtara;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;

public final class DialogueExitAppListener implements View.OnClickListener {
    public final AlertDialog dialogue;
    public final HomeFragment homeFragment;

    public DialogueExitAppListener(AlertDialog dialogue, HomeFragment homeFragment) {
        this.dialogue = dialogue;
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialogue = this.dialogue;
        HomeFragment homeFragment = this.homeFragment;
        // Static read; triggers class initialization
        int marker = HomeFragment.initMarker;
        NullChecks.checkParameterNotNull(dialogue, "$dialogue");
        NullChecks.checkParameterNotNull(homeFragment, "this$0");
        dialogue.dismiss();
        // getActivity() is null while the fragment is not attached. In that case only the dismiss
        // happens.
        Activity activity = homeFragment.getActivity();
        if (activity != null) {
            // Passing true lets the task move back even when this activity is not the root of its
            // task.
            activity.moveTaskToBack(true);
        }
    }
}
