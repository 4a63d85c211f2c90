/*
 * Moves a scripted chat forward by one exchange on each send click. The reply option at
 * messageIndex is posted as the user's message (type 1), and messageIndex is incremented. While
 * the new index is below 8, the prank line at that index is also posted as the answer (type 2).
 * The list then scrolls to its last message. Next, either the next reply option is shown in the
 * text field, or, once the index passes 7, sending is disabled and ChatDelayedEnableRunnable is
 * posted.
 */
package evtara;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.prankcall.R;
import com.lorrirel.prankcall.ui.fragments.ChatFragment;

import adapters.ChatAdapter;
import databinding.ChatBinding;
import kotlinsupport.NullChecks;
import models.ChatMessage;

public final class ChatSendMessageListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatSendMessageListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = ChatFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        // The message is stored on the fragment as well as in the local, and both branches below
        // add this same object.
        ChatMessage sentMessage = fragment.chatMessage = new ChatMessage(1, fragment.replyOptions.get(fragment.messageIndex));
        int nextIndex = fragment.messageIndex + 1;
        fragment.messageIndex = nextIndex;
        ChatAdapter adapter;
        if (nextIndex < 8) {
            ChatMessage reply = new ChatMessage(2, fragment.prankLines.get(nextIndex));
            ChatAdapter chatAdapter = fragment.chatAdapter;
            if (chatAdapter == null) {
                NullChecks.throwUninitializedProperty("chatAdapter");
                throw null;
            }
            ChatMessage messageSent = fragment.chatMessage;
            if (messageSent == null) {
                NullChecks.throwUninitializedProperty("messageSent");
                throw null;
            }
            // The user's message is added before the reply, so the reply appears below it.
            chatAdapter.messages.add(messageSent);
            chatAdapter.messages.add(reply);
            adapter = fragment.chatAdapter;
            if (adapter == null) {
                NullChecks.throwUninitializedProperty("chatAdapter");
                throw null;
            }
        } else {
            ChatAdapter chatAdapter = fragment.chatAdapter;
            if (chatAdapter == null) {
                NullChecks.throwUninitializedProperty("chatAdapter");
                throw null;
            }
            chatAdapter.messages.add(sentMessage);
            adapter = fragment.chatAdapter;
            if (adapter == null) {
                NullChecks.throwUninitializedProperty("chatAdapter");
                throw null;
            }
        }
        adapter.notifyItemInserted(adapter.getItemCount());
        ChatBinding binding = fragment.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerViewChat;
        ChatAdapter chatAdapter = fragment.chatAdapter;
        if (chatAdapter == null) {
            NullChecks.throwUninitializedProperty("chatAdapter");
            throw null;
        }
        // Position size - 1 is the newest message, which is the reply when one was added.
        recyclerView.smoothScrollToPosition(chatAdapter.messages.size() - 1);
        // Past index 7 the script is used up. Send clicks are turned off, the field shows
        // R.string.type, and after 2000 ms ChatDelayedEnableRunnable launches its coroutine.
        if (fragment.messageIndex > 7) {
            ChatBinding buttonBinding = fragment.binding;
            if (buttonBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            buttonBinding.imageViewSendMessage.setClickable(false);
            ChatBinding textBinding = fragment.binding;
            if (textBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            textBinding.textViewMessage.setText(fragment.getString(R.string.type));
            new Handler(Looper.getMainLooper()).postDelayed(new ChatDelayedEnableRunnable(fragment), 2000L);
        }
        // The index is read again after the end-of-script block. The next option is shown only
        // while the index is 7 or less, so after the end the R.string.type text remains.
        int index = fragment.messageIndex;
        if (index <= 7) {
            ChatBinding nextBinding = fragment.binding;
            if (nextBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            nextBinding.textViewMessage.setText(fragment.replyOptions.get(index));
        }
    }
}
