/*
 * Shows a simulated video call: onCreateView inflates fragment_video_call, checks that each
 * required view exists, keeps the views it uses in a VideoCallBinding, requests a banner ad, plays
 * a video from the app's own package and starts a call timer. Playback and the timer start in the
 * same pass, so the chronometer counts from the moment playback is requested. When the video
 * completes or the end-call button is tapped, a listener that receives this fragment runs and
 * reaches the binding through its public field.
 */
package com.lorrirel.prankcall.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import com.lorrirel.prankcall.R;

import evtara.VideoCallCompletionListener;
import evtara.VideoCallStopListener;

import com.google.android.gms.ads.AdRequest;
import databinding.VideoCallBinding;

import checks.RuntimeChecks;

public final class VideoCallFragment extends Fragment {
   /**
    * Assigned only after every required view is found; it stays null until onCreateView succeeds.
    */
   public VideoCallBinding binding;
   public static final int initMarker;

   static {
      initMarker = 0;
   }

   /**
    * Returns the inflated FrameLayout root, or throws NullPointerException naming the first
    * required view the layout lacks.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_video_call, container, false);
      // Each required view is looked up in turn; id keeps the one that is checked last.
      int id = R.id.banner_video;
      AdView bannerVideo = (AdView) RuntimeChecks.findChildViewById(view, R.id.banner_video);
      if (bannerVideo != null) {
         id = R.id.chronometer_time;
         Chronometer chronometerTime = (Chronometer) RuntimeChecks.findChildViewById(view, R.id.chronometer_time);
         if (chronometerTime != null) {
            id = R.id.imageButton_chat;
            // Checked for presence only; the binding keeps just the root, ad, timer, end button
            // and video view.
            if ((ImageButton) RuntimeChecks.findChildViewById(view, R.id.imageButton_chat) != null) {
               id = R.id.imageButton_endVideoCall;
               ImageButton imageButtonEndVideoCall = (ImageButton) RuntimeChecks.findChildViewById(view, R.id.imageButton_endVideoCall);
               if (imageButtonEndVideoCall != null) {
                  id = R.id.imageButton_mike;
                  if ((ImageButton) RuntimeChecks.findChildViewById(view, R.id.imageButton_mike) != null) {
                     id = R.id.imageButton_rotate;
                     if ((ImageButton) RuntimeChecks.findChildViewById(view, R.id.imageButton_rotate) != null) {
                        id = R.id.imageButton_speaker;
                        if ((ImageButton) RuntimeChecks.findChildViewById(view, R.id.imageButton_speaker) != null) {
                           id = R.id.textview_friend;
                           if ((TextView) RuntimeChecks.findChildViewById(view, R.id.textview_friend) != null) {
                              id = R.id.videoView_video;
                              VideoView videoViewVideo = (VideoView) RuntimeChecks.findChildViewById(view, R.id.videoView_video);
                              if (videoViewVideo != null) {
                                 // The cast assumes the top element of fragment_video_call is a
                                 // FrameLayout.
                                 this.binding = new VideoCallBinding((FrameLayout) view, bannerVideo, chronometerTime, imageButtonEndVideoCall, videoViewVideo);
                                 AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                 // The ad request runs asynchronously and does not hold up the
                                 // video or the timer.
                                 bannerVideo.loadAd(new AdRequest(requestBuilder));
                                 VideoCallBinding currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 VideoView videoView = currentBinding.videoViewVideo;
                                 StringBuilder uriBuilder = new StringBuilder("android.resource://");
                                 Context context = this.getContext();
                                 videoView.setVideoURI(Uri.parse(uriBuilder.append(context != null ? context.getPackageName() : null).append("/2131820544").toString()));
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // VideoView accepts start before the video is prepared and begins
                                 // playback once preparation finishes.
                                 currentBinding.videoViewVideo.start();
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Chronometer measures against elapsedRealtime, so setting the
                                 // base to now makes the display begin at 00:00.
                                 currentBinding.chronometerTime.setBase(SystemClock.elapsedRealtime());
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.chronometerTime.start();
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Runs when playback reaches the end, with this fragment passed
                                 // to the listener.
                                 currentBinding.videoViewVideo.setOnCompletionListener(new VideoCallCompletionListener(this));
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Tapping the end-call button hands this fragment to its
                                 // listener, which gives it the same binding.
                                 currentBinding.imageButtonEndVideoCall.setOnClickListener(new VideoCallStopListener(this));
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 FrameLayout root = currentBinding.rootView;
                                 RuntimeChecks.checkNotNullExpressionValue(root, "binding.root");
                                 return root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null. For example, if videoView_video is missing, id is
      // R.id.videoView_video and the exception message names that entry.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
