package com.lorrirel.prankcall.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import activityhelpers.ExitNoListener;
import activityhelpers.ExitYesListener;

import ads.AdsHolder;
import ads.InterstitialLoadCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.i_2;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrirel.prankcall.R;

import f.g_2;

import f2.e_2;

import o2.f0_2;

import s5.l_2;

import t5.f_2;

public final class MainActivity extends g_2 {
    public static final int dialogId;

    static {
        dialogId = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; the root must be a ConstraintLayout, or the cast below throws
        // ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The layout has to contain the navigation host
        if (f0_2.m(root, R.id.navHost_main_graph) == null) {
            String resourceName = root.getResources().getResourceName(R.id.navHost_main_graph);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) root);
        // An interstitial load is requested only while AdsHolder.interstitial is null, so a
        // recreated activity does not start another load while one is held.
        if (AdsHolder.interstitial == null) {
            e_2.a_2 builder = new e_2.a_2();
            e_2 adRequest = new e_2(builder);
            p2.a_2.b(this, getString(R.string.interstitial_id), adRequest, new InterstitialLoadCallback());
        }
        OnBackPressedDispatcher dispatcher = this.p;
        final class SaveHandler extends f_2 implements l_2 {
            SaveHandler() {
                super(1);
            }

            /**
             * The argument is ignored. Every back press builds and shows a new exit dialog.
             */
            @Override
            public final Object g(Object callback) {
                final MainActivity dialogue = MainActivity.this;
                int i = MainActivity.dialogId;
                View inflate = View.inflate(dialogue, R.layout.dialogue, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogue);
                builder.setView(inflate);
                final AlertDialog dialog = builder.create();

                Window window = dialog.getWindow();
                if (window != null) {
                    // The window background is made transparent so that only the inflated layout
                    // is drawn.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Back presses and outside touches cannot close the dialog, so it has to be
                // answered through its buttons.
                dialog.setCancelable(false);

                ((TextView) inflate.findViewById(R.id.textview_text)).setText(dialogue.getString(R.string.exit_des));
                ((TextView) inflate.findViewById(R.id.heading)).setText(dialogue.getString(R.string.exit));
                ((TextView) inflate.findViewById(R.id.button_yes)).setOnClickListener(new ExitYesListener(dialog, dialogue));
                ((TextView) inflate.findViewById(R.id.button_no)).setOnClickListener(new ExitNoListener(dialog));

                dialog.show();
                return k5.g_2.a;
            }
        }

        // Registers the exit dialog as an always enabled back callback
        l_2 oneArgFunction = new SaveHandler();
        OnBackPressedCallback callback = new i_2(true, oneArgFunction);
        // This callback is added straight to the dispatcher with no lifecycle owner, so it stays
        // registered whatever the activity's state. The cancellable attached below lets it be
        // removed.
        dispatcher.b.add(callback);
        OnBackPressedDispatcher.OnBackPressedCancellable cancel = dispatcher.new OnBackPressedCancellable(callback);
        callback.b.add(cancel);
        // IgnoreBackPressCallback starts disabled, so the dispatcher skips it and back presses
        // still reach the exit dialog.
        this.p.addCallback(this, new IgnoreBackPressCallback());
    }
}
