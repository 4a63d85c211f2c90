/*
 * Builds and shows a share prompt from the dialogue layout when clicked. It inflates the layout,
 * wraps it in an AlertDialog, and fills in the share heading and description. It then wires the
 * yes button to DialogueShareAppListener and the no button to DialogueDismissNoListener. Both
 * listeners get the same dialog instance, so either button closes it.
 */
package evtara;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorrirel.prankcall.R;
import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;

public final class HomeShowShareDialogListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeShowShareDialogListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = HomeFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        // With a null root the inflated view has no parent until the builder's dialog takes it as
        // content.
        View dialogueView = View.inflate(fragment.getContext(), R.layout.dialogue, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        // Custom content view of the dialog
        builder.setView(dialogueView);
        AlertDialog dialogue = builder.create();
        Window window = dialogue.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Cancelable, so the back button also closes the prompt without either button listener
        // running.
        dialogue.setCancelable(true);
        ((TextView) dialogueView.findViewById(R.id.textview_text)).setText(fragment.getString(R.string.share_des));
        ((TextView) dialogueView.findViewById(R.id.heading)).setText(fragment.getString(R.string.share));
        ((TextView) dialogueView.findViewById(R.id.button_yes)).setOnClickListener(new DialogueShareAppListener(dialogue, fragment));
        ((TextView) dialogueView.findViewById(R.id.button_no)).setOnClickListener(new DialogueDismissNoListener(dialogue));
        // Listeners are wired before show(), so the buttons respond from the first frame.
        dialogue.show();
    }
}
