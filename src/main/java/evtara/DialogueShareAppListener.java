/*
 * Dismisses the dialog when clicked, then starts a SEND intent from the home fragment. The intent
 * carries a plain-text message with the app's store listing, so the user can pass it on through
 * another app.
 */
package evtara;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;

public final class DialogueShareAppListener implements View.OnClickListener {
    public final AlertDialog dialogue;
    public final HomeFragment homeFragment;

    public DialogueShareAppListener(AlertDialog dialogue, HomeFragment homeFragment) {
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
        // The text goes in EXTRA_TEXT, and the text/plain type lets text-sharing activities match
        // the intent. It is started directly, without a chooser wrapper, so the system's normal
        // resolution applies.
        homeFragment.startActivity(new Intent("android.intent.action.SEND")
                .putExtra("android.intent.extra.TEXT",
                "Check out this amazing application on Playstore\nhttps://play.google.com/store/apps/details?id=com.lorrirel.prankcall")
                .setType("text/plain"));
    }
}
