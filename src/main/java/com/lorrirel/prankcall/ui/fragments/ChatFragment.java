/*
 * Builds a scripted chat screen: onCreateView inflates fragment_chat, checks that every view it
 * needs exists, wraps the views it uses in a ChatBinding, requests a banner ad and seeds a
 * ChatAdapter with the first scripted message. prankLines and replyOptions are parallel lists read
 * at the shared messageIndex. One list gives the incoming message and the other gives the text
 * offered as the user's reply. The send and back icons get listeners that receive this fragment,
 * so they reach binding, chatAdapter and messageIndex through its public fields, which are set
 * only in onCreateView.
 */
package com.lorrirel.prankcall.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.lorrirel.prankcall.R;

import util.ListUtils;

import evtara.ChatResetListener;
import evtara.ChatSendMessageListener;

import adapters.ChatAdapter;
import com.google.android.gms.ads.AdRequest;
import models.ChatMessage;
import databinding.ChatBinding;

import java.util.List;

import checks.RuntimeChecks;

public final class ChatFragment extends Fragment {
   /**
    * Assigned in onCreateView only after every required view is found; it is null before that,
    * which is what the repeated null checks below guard against.
    */
   public ChatBinding binding;

   /**
    * Created in onCreateView with requireContext, so the fragment must be attached when that runs.
    */
   public ChatAdapter chatAdapter;

   public ChatMessage chatMessage;

   /**
    * Incoming lines, one per step; entry i pairs with replyOptions entry i, and both lists hold
    * eight strings, so they must stay the same length.
    */
   public final List<String> prankLines;

   public final List<String> replyOptions;

   /**
    * Shared position in both script lists; it starts at 0 as an int field default, so the first
    * screen shows the first entry of each list. A value outside 0..7 makes the get calls in
    * onCreateView fail under the List contract.
    */
   public int messageIndex;
   public static final int initMarker;

   static {
      initMarker = 0;
   }

   /**
    * Builds both scripts here so they exist before onCreateView reads them; a fragment needs a
    * public no-argument constructor so the framework can recreate it.
    */
   public ChatFragment() {
      super();
      this.prankLines = ListUtils.of(new String[]{"Hey! you?", "I am Lurch! Do you know me?", "OK! no worries, how old are you?", "What's your name?", "Do you want to be friend with me?", "OK! You can tease your friend by telling them i am your friend", "Tell me their names?", "Tease them show them i am calling you."});
      this.replyOptions = ListUtils.of(new String[]{"Yes, who are you?", "Oh! I don't believe you.", "I am 12", "My name is John", "Yes! Yes!", "Oh Nice. Wao", "Jeff, Jojo, Jimmy and James.", "Ok!"});
   }

   /**
    * Returns the inflated FrameLayout root, or throws NullPointerException naming the first
    * required view the layout lacks; on success it also leaves binding and chatAdapter set and the
    * first scripted message showing.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View view = inflater.inflate(R.layout.fragment_chat, container, false);
      // Each required view is looked up in turn; id keeps the one that is checked last.
      int id = R.id.banner_chat;
      AdView bannerChat = (AdView) RuntimeChecks.findChildViewById(view, R.id.banner_chat);
      if (bannerChat != null) {
         id = R.id.imageView_audio;
         // Views like this one are only checked for presence and not kept, because the binding
         // takes only the views this fragment touches.
         if ((ImageView) RuntimeChecks.findChildViewById(view, R.id.imageView_audio) != null) {
            id = R.id.imageView_back;
            ImageView imageViewBack = (ImageView) RuntimeChecks.findChildViewById(view, R.id.imageView_back);
            if (imageViewBack != null) {
               id = R.id.imageView_chatAvatar;
               if ((ImageView) RuntimeChecks.findChildViewById(view, R.id.imageView_chatAvatar) != null) {
                  id = R.id.imageView_moreChat;
                  if ((ImageView) RuntimeChecks.findChildViewById(view, R.id.imageView_moreChat) != null) {
                     id = R.id.imageView_sendMessage;
                     ImageView imageViewSendMessage = (ImageView) RuntimeChecks.findChildViewById(view, R.id.imageView_sendMessage);
                     if (imageViewSendMessage != null) {
                        id = R.id.imageView_video;
                        if ((ImageView) RuntimeChecks.findChildViewById(view, R.id.imageView_video) != null) {
                           id = R.id.layout_message;
                           if ((ConstraintLayout) RuntimeChecks.findChildViewById(view, R.id.layout_message) != null) {
                              id = R.id.layout_messageToolbar;
                              if ((ConstraintLayout) RuntimeChecks.findChildViewById(view, R.id.layout_messageToolbar) != null) {
                                 id = R.id.recyclerView_chat;
                                 RecyclerView recyclerViewChat = (RecyclerView) RuntimeChecks.findChildViewById(view, R.id.recyclerView_chat);
                                 if (recyclerViewChat != null) {
                                    id = R.id.textView_addams;
                                    if ((TextView) RuntimeChecks.findChildViewById(view, R.id.textView_addams) != null) {
                                       id = R.id.textView_message;
                                       TextView textViewMessage = (TextView) RuntimeChecks.findChildViewById(view, R.id.textView_message);
                                       if (textViewMessage != null) {
                                          id = R.id.textView_online;
                                          if ((TextView) RuntimeChecks.findChildViewById(view, R.id.textView_online) != null) {
                                             // The cast assumes the top element of fragment_chat
                                             // is a FrameLayout; the binding holds the root plus
                                             // the ad, back icon, send icon, list and message
                                             // text.
                                             this.binding = new ChatBinding((FrameLayout) view, bannerChat, imageViewBack, imageViewSendMessage, recyclerViewChat, textViewMessage);
                                             AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                             // loadAd works asynchronously, so the rest of the
                                             // setup does not wait for the ad.
                                             bannerChat.loadAd(new AdRequest(requestBuilder));
                                             this.chatAdapter = new ChatAdapter(this.requireContext());
                                             // Type 2 is passed straight to ChatAdapter; with
                                             // messageIndex at 0 this message holds "Hey! you?".
                                             ChatMessage message = new ChatMessage(2, this.prankLines.get(this.messageIndex));
                                             ChatAdapter adapter = this.chatAdapter;
                                             if (adapter == null) {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("chatAdapter");
                                                // If the helper returns instead of throwing, throw
                                                // null still raises a NullPointerException, so this
                                                // branch never continues with a null adapter; every
                                                // field read below repeats the same pattern.
                                                throw null;
                                             }

                                             // The message goes into the adapter's list before the
                                             // adapter is attached to the RecyclerView, so the
                                             // first layout pass already includes it.
                                             adapter.messages.add(message);
                                             adapter = this.chatAdapter;
                                             if (adapter == null) {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("chatAdapter");
                                                throw null;
                                             }

                                             adapter.notifyItemInserted(adapter.getItemCount());
                                             ChatBinding currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             RecyclerView recyclerView = currentBinding.recyclerViewChat;
                                             adapter = this.chatAdapter;
                                             if (adapter == null) {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("chatAdapter");
                                                throw null;
                                             }

                                             // Attaching the adapter is what makes the list draw
                                             // the seeded message.
                                             recyclerView.setAdapter(adapter);
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             // Pairs the reply text with the message just added;
                                             // at index 0 this shows "Yes, who are you?".
                                             currentBinding.textViewMessage.setText(this.replyOptions.get(this.messageIndex));
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             // The listener gets this fragment, so it works on the
                                             // same binding, adapter and messageIndex that were
                                             // set up above.
                                             currentBinding.imageViewSendMessage.setOnClickListener(new ChatSendMessageListener(this));
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             // The back icon's listener also receives this
                                             // fragment and therefore shares its state.
                                             currentBinding.imageViewBack.setOnClickListener(new ChatResetListener(this));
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
               }
            }
         }
      }

      // Reached when any lookup above returns null, and id then holds the view that failed. For
      // example, if imageView_back is absent, id is R.id.imageView_back, the message names that
      // entry, and the views after it are never looked up.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
