/*
 * Sets up the main screen by inflating the main layout and refusing to continue when the
 * navigation host is absent. It starts loading an interstitial ad only when AdsHolder does not
 * hold one yet. It then wires back handling. A back press shows a non-cancelable exit confirmation
 * dialog whose buttons get ExitYesListener and DialogueDismissOneListener. An
 * IgnoreBackPressCallback is also added, tied to this activity's lifecycle. The dispatcher asks
 * the most recently added enabled callback first, so the disabled ignore callback is skipped and
 * the exit dialog callback handles the press.
 */
package com.lorrirel.prankcall.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import activityhelpers.ExitYesListener;

import ads.AdsHolder;
import ads.InterstitialLoadCallback;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrirel.prankcall.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import evtara.DialogueDismissOneListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o2.f0_2;

public final class MainActivity extends AppCompatActivity {
    public static final int dialogId;

    static {
        dialogId = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so the result is the layout's own root. It is
        // cast to ConstraintLayout below, so the layout root must be that type or the cast throws.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The layout has to contain the navigation host
        if (f0_2.m(root, R.id.navHost_main_graph) == null) {
            // The message carries the full resource name of the nav host id, so a broken layout
            // fails at startup with the id spelled out.
            String resourceName = root.getResources().getResourceName(R.id.navHost_main_graph);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) root);
        // Skipped when an interstitial is already held, so recreating the activity does not start
        // a second load.
        if (AdsHolder.interstitial == null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            // No options are set on the builder, so this is a plain request.
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new InterstitialLoadCallback());
        }
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // Adapts the exit dialog to the Kotlin Function1 that addCallback expects. The callback
        // argument passed to invoke is not used, and Unit is returned.
        final class ExitDialogHandler extends Lambda implements Function1 {
            ExitDialogHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object callback) {
                final MainActivity dialogue = MainActivity.this;
                int i = MainActivity.dialogId;
                View inflate = View.inflate(dialogue, R.layout.dialogue, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogue);
                builder.setView(inflate);
                final AlertDialog dialog = builder.create();

                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the custom dialogue layout show without
                    // the default dialog frame around it.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Back presses and outside touches cannot dismiss it, so only the yes and no
                // buttons close it.
                dialog.setCancelable(false);

                ((TextView) inflate.findViewById(R.id.textview_text)).setText(dialogue.getString(R.string.exit_des));
                ((TextView) inflate.findViewById(R.id.heading)).setText(dialogue.getString(R.string.exit));
                ((TextView) inflate.findViewById(R.id.button_yes)).setOnClickListener(new ExitYesListener(dialog, dialogue));
                ((TextView) inflate.findViewById(R.id.button_no)).setOnClickListener(new DialogueDismissOneListener(dialog));

                // Each back press inflates and shows a new dialog.
                dialog.show();
                return kotlin.Unit.INSTANCE;
            }
        }

        // Registers the exit dialog as an always enabled back callback
        Function1 showExitDialog = new ExitDialogHandler();
        // This callback is added straight to the dispatcher with no lifecycle owner, so it stays
        // registered whatever the activity's state. addCallback also attaches the cancellable that
        // lets it be removed.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, showExitDialog);
        // Registered last but created disabled. The dispatcher passes over it and falls back to
        // the exit dialog callback.
        getOnBackPressedDispatcher().addCallback(this, new IgnoreBackPressCallback());
    }
}
