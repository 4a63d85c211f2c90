/*
 * Closes the AlertDialog it was built with when clicked. Its body is the same as the other dismiss
 * listeners'.
 */
package evtara;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;

public final class DialogueDismissTwoListener implements View.OnClickListener {
    public final AlertDialog dialogue;

    public DialogueDismissTwoListener(AlertDialog dialogue) {
        this.dialogue = dialogue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialogue = this.dialogue;
        // Static read; triggers class initialization
        int marker = HomeFragment.initMarker;
        // The dialog is the only captured value, and dismissing it is the whole effect of the
        // click.
        NullChecks.checkParameterNotNull(dialogue, "$dialogue");
        dialogue.dismiss();
    }
}
