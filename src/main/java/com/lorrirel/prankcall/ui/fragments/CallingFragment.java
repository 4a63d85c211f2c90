/*
 * Shows the incoming call screen. It checks the layout's views, binds the ones it uses, and loads
 * a banner ad. It sets the accept button's background from the call type navigation argument, then
 * plays a looping ringtone until the fragment is destroyed. Arguments are read lazily through
 * NavArgsLazy, with ArgumentsProvider supplying the Bundle, so they are first parsed during
 * onCreateView. The ringtone field is shared with onDestroy, which stops it, and with the reject
 * and accept listeners, which both receive this fragment.
 */
package com.lorrirel.prankcall.ui.fragments;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import bindings.CallingBinding;

import evtara.CallArgs;
import evtara.CallingStopRingtoneListener;
import evtara.CallingToggleRingtoneListener;

import com.google.android.gms.ads.AdView;
import com.lorrirel.prankcall.R;

import com.google.android.gms.ads.AdRequest;

import o2.f0_2;

import kotlin.jvm.internal.Reflection;

public final class CallingFragment extends Fragment {
    public static final int initMarker;
    public CallingBinding binding;
    public Ringtone ringtone;
    /**
     * Builds CallArgs from the fragment's arguments on the first getValue. If the fragment has no
     * arguments, ArgumentsProvider throws IllegalStateException at that point.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CallArgs.class), new ArgumentsProvider(this));
    /**
     * Read when the fragment is constructed. If it is null, onCreateView switches to the default
     * alarm URI instead.
     */
    public Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

    static {
        initMarker = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflate, ViewGroup layout, Bundle bundle) {
        View view = inflate.inflate(R.layout.fragment_calling, layout, false);
        AdView banner = (AdView) f0_2.m(view, R.id.banner_calling);
        View green1 = f0_2.m(view, R.id.green1);
        View green2 = f0_2.m(view, R.id.green2);
        View green3 = f0_2.m(view, R.id.green3);
        ImageButton acceptCall = (ImageButton) f0_2.m(view, R.id.imageView_acceptCall);
        ImageButton rejectCall = (ImageButton) f0_2.m(view, R.id.imageView_rejectCall);
        View red1 = f0_2.m(view, R.id.red1);
        View red2 = f0_2.m(view, R.id.red2);
        View red3 = f0_2.m(view, R.id.red3);
        View line = f0_2.m(view, R.id.view_line);
        // Every view of the layout has to be present; the first missing one is reported
        int missingId = 0;
        if (banner == null) {
            missingId = R.id.banner_calling;
        } else if (green1 == null) {
            missingId = R.id.green1;
        } else if (green2 == null) {
            missingId = R.id.green2;
        } else if (green3 == null) {
            missingId = R.id.green3;
        } else if (f0_2.m(view, R.id.guideline) == null) {
            missingId = R.id.guideline;
        } else if (acceptCall == null) {
            missingId = R.id.imageView_acceptCall;
        } else if (f0_2.m(view, R.id.imageView_avatar_calling) == null) {
            missingId = R.id.imageView_avatar_calling;
        } else if (rejectCall == null) {
            missingId = R.id.imageView_rejectCall;
        } else if (red1 == null) {
            missingId = R.id.red1;
        } else if (red2 == null) {
            missingId = R.id.red2;
        } else if (red3 == null) {
            missingId = R.id.red3;
        } else if (f0_2.m(view, R.id.textView_chat) == null) {
            missingId = R.id.textView_chat;
        } else if (f0_2.m(view, R.id.textview_calling) == null) {
            missingId = R.id.textview_calling;
        } else if (f0_2.m(view, R.id.textview_rainbow) == null) {
            missingId = R.id.textview_rainbow;
        } else if (line == null) {
            missingId = R.id.view_line;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            // For example, if red2 is absent, the message names red2's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to FrameLayout. The arguments follow the binding constructor's order:
        // banner, the green views, both buttons, the red views, then the line.
        this.binding = new CallingBinding((FrameLayout) view, banner, green1, green2, green3, acceptCall, rejectCall,
                red1, red2, red3, line);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        banner.loadAd(new AdRequest(adRequest));

        // With type "Video", the "Audio" check fails and the second branch sets accept_video. Any
        // other value leaves the layout's own background.
        String type = ((CallArgs) this.viewModel.getValue()).type;
        if (f0_2.b(type, "Audio")) {
            CallingBinding binding2 = this.binding;
            binding2.acceptButton.setBackground(getResources().getDrawable(R.drawable.accept_audio, null));
        } else if (f0_2.b(type, "Video")) {
            CallingBinding binding3 = this.binding;
            binding3.acceptButton.setBackground(getResources().getDrawable(R.drawable.accept_video, null));
        }

        if (this.ringtoneUri != null) {
            // If getRingtone returns null, play throws a NullPointerException. The catch turns
            // that into the toast and leaves the ringtone field null.
            try {
                Ringtone ringtone = RingtoneManager.getRingtone(getContext(), this.ringtoneUri);
                this.ringtone = ringtone;
                ringtone.play();
            } catch (Exception e) {
                Toast.makeText(getContext(), "No ringtone found!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The alarm URI is also stored back into ringtoneUri.
            this.ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            Ringtone ringtone1 = RingtoneManager.getRingtone(getContext(), this.ringtoneUri);
            this.ringtone = ringtone1;
            ringtone1.play();
        }
        // Ringtone.setLooping only exists from API 28. On older versions the ringtone plays
        // through once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Ringtone ringtone2 = this.ringtone;
            // Null when the try block failed before the ringtone was assigned.
            if (ringtone2 != null) {
                ringtone2.setLooping(true);
            }
        }
        CallingBinding binding4 = this.binding;
        // The reject and accept buttons get different listeners, and both receive this fragment.
        binding4.rejectButton.setOnClickListener(new CallingToggleRingtoneListener(this));
        CallingBinding binding5 = this.binding;
        binding5.acceptButton.setOnClickListener(new CallingStopRingtoneListener(this));
        CallingBinding binding6 = this.binding;
        FrameLayout root = binding6.root;
        return root;
    }

    @Override
    public final void onDestroy() {
        // The null check covers the case where no ringtone was obtained, so onDestroy does not
        // throw.
        super.onDestroy();
        Ringtone ringtone = this.ringtone;
        if (ringtone != null) {
            ringtone.stop();
        }
    }
}
