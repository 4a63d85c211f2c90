package activityhelpers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the exit dialog, then sends the whole task to the background.
 */
public final class ExitYesListener implements View.OnClickListener {
    public final AlertDialog dialogue;
    public final Activity activity;

    public ExitYesListener(AlertDialog dialogue, Activity activity) {
        this.dialogue = dialogue;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialogue.dismiss();
        activity.moveTaskToBack(true);
    }
}
