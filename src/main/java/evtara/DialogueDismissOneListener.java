/*
 * Dismisses the AlertDialog captured at construction when its view is clicked, and does nothing
 * more.
 */
package evtara;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;

public final class DialogueDismissOneListener implements View.OnClickListener {
    public final AlertDialog dialogue;

    public DialogueDismissOneListener(AlertDialog dialogue) {
        this.dialogue = dialogue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialogue = this.dialogue;
        // Static read; triggers class initialization
        int marker = HomeFragment.initMarker;
        // Only the dialog is checked. This listener holds no fragment, so the click cannot reach
        // any fragment state.
        NullChecks.checkParameterNotNull(dialogue, "$dialogue");
        dialogue.dismiss();
    }
}
