/*
 * Dismisses the AlertDialog captured at construction when clicked. HomeShowShareDialogListener
 * attaches it to the share dialog's no button. No fragment is held, so the click touches only that
 * dialog.
 */
package evtara;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;

public final class DialogueDismissNoListener implements View.OnClickListener {
    public final AlertDialog dialogue;

    public DialogueDismissNoListener(AlertDialog dialogue) {
        this.dialogue = dialogue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialogue = this.dialogue;
        // Static read; triggers class initialization
        int marker = HomeFragment.initMarker;
        NullChecks.checkParameterNotNull(dialogue, "$dialogue");
        dialogue.dismiss();
    }
}
