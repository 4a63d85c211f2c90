/*
 * Builds the audio call screen. It checks that every expected view is in the layout, wraps the
 * root, banner, chronometer and end call button in an AudioCallBinding, loads a banner ad, then
 * starts playback and the chronometer together. The player and binding fields are set in
 * onCreateView and read in onDestroy, so onDestroy relies on onCreateView having run first. The
 * end call button gets an AudioCallStopListener holding this fragment.
 */
package com.lorrirel.prankcall.ui.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import bindings.AudioCallBinding;

import evtara.AudioCallStopListener;

import com.google.android.gms.ads.AdView;
import com.lorrirel.prankcall.R;

import com.google.android.gms.ads.AdRequest;

import o2.f0_2;

/**
 * Plays R.raw.video on a loop with a running chronometer. onDestroy stops both and releases the player.
 */
public final class AudioCallFragment extends Fragment {
    public static final int initMarker;
    /**
     * Null until onCreateView runs. Holds only the four views the fragment touches after setup.
     */
    public AudioCallBinding binding;
    /**
     * Created from R.raw.video in onCreateView. It is stopped and released in onDestroy.
     */
    public MediaPlayer player;

    static {
        initMarker = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflate, ViewGroup layout, Bundle bundle) {
        // The container supplies layout params, but attachToRoot is false because the fragment
        // manager attaches the returned root itself.
        View view = inflate.inflate(R.layout.fragment_audio_call, layout, false);
        AdView banner = (AdView) f0_2.m(view, R.id.banner_audio);
        Chronometer chronometer = (Chronometer) f0_2.m(view, R.id.chronometer_audio);
        ImageButton endCallButton = (ImageButton) f0_2.m(view, R.id.imageButton_endAudioCall);
        // Every view of the layout has to be present; the first missing one is reported
        int missingId = 0;
        if (banner == null) {
            missingId = R.id.banner_audio;
        } else if (chronometer == null) {
            missingId = R.id.chronometer_audio;
        } else if (endCallButton == null) {
            missingId = R.id.imageButton_endAudioCall;
        } else if (f0_2.m(view, R.id.imageView_1) == null) {
            missingId = R.id.imageView_1;
        } else if (f0_2.m(view, R.id.imageView_2) == null) {
            missingId = R.id.imageView_2;
        } else if (f0_2.m(view, R.id.imageView_3) == null) {
            missingId = R.id.imageView_3;
        } else if (f0_2.m(view, R.id.imageView_4) == null) {
            missingId = R.id.imageView_4;
        } else if (f0_2.m(view, R.id.imageView_5) == null) {
            missingId = R.id.imageView_5;
        } else if (f0_2.m(view, R.id.imageView_avatar_audioCall) == null) {
            missingId = R.id.imageView_avatar_audioCall;
        } else if (f0_2.m(view, R.id.textview_rainbow) == null) {
            missingId = R.id.textview_rainbow;
        }
        if (missingId != 0) {
            // If, say, the chronometer is absent, the message ends with the full resource name of
            // chronometer_audio.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to FrameLayout, so the layout's root must be one.
        this.binding = new AudioCallBinding((FrameLayout) view, banner, chronometer, endCallButton);
        AdRequest.Builder builder = new AdRequest.Builder();
        banner.loadAd(new AdRequest(builder));
        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // straight away without prepare.
        MediaPlayer player = MediaPlayer.create(
                getContext(), R.raw.video
        );
        this.player = player;
        player.start();
        AudioCallBinding binding2 = this.binding;
        // Setting the base to the current elapsedRealtime makes the display start from 00:00 and
        // count the time since this moment.
        binding2.chronometer.setBase(SystemClock.elapsedRealtime());
        AudioCallBinding binding3 = this.binding;
        binding3.chronometer.start();
        MediaPlayer player1 = this.player;
        // Set after start, it still applies to the current playback, so the audio restarts when it
        // reaches the end.
        player1.setLooping(true);
        AudioCallBinding binding4 = this.binding;
        binding4.endCallButton.setOnClickListener(new AudioCallStopListener(this));
        AudioCallBinding binding5 = this.binding;
        FrameLayout root = binding5.root;
        return root;
    }

    @Override
    public final void onDestroy() {
        // Playback is stopped before release frees the player's resources. The player must not be
        // touched after this point.
        super.onDestroy();
        MediaPlayer player = this.player;
        player.stop();
        player.release();
        AudioCallBinding binding = this.binding;
        binding.chronometer.stop();
    }
}
