/*
 * Dismisses the dialog when clicked, then starts a VIEW intent from the home fragment that points
 * at the app's store listing.
 */
package evtara;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;

public final class DialogueRateAppListener implements View.OnClickListener {
    public final AlertDialog dialogue;
    public final HomeFragment homeFragment;

    public DialogueRateAppListener(AlertDialog dialogue, HomeFragment homeFragment) {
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
        // The dialog is closed first, so it is gone if the user returns from the opened page.
        dialogue.dismiss();
        // Only an action and a data URI are set. No package or category is given, so the system
        // picks any activity that can view that URI.
        homeFragment.startActivity(new Intent("android.intent.action.VIEW")
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lorrirel.prankcall")));
    }
}
