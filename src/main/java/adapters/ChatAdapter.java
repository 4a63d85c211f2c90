/*
 * Shows the public messages list in a RecyclerView and picks the bubble layout from each message's
 * type. Callers change the list directly and must notify the adapter before the screen updates.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.prankcall.R;

import java.util.ArrayList;
import java.util.List;

import models.ChatMessage;

/**
 * Shows the chat's messages, each type with its own bubble layout.
 */
public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    public final List<ChatMessage> messages = new ArrayList<>();
    private final LayoutInflater inflater;

    public ChatAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The message type doubles as the view type, so holders are reused only between messages
        // of the same type.
        return messages.get(position).type;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the user bubble; type 2 and any other value fall to item_chat_prank.
        int layout = viewType == 1 ? R.layout.item_chat_user : R.layout.item_chat_prank;
        // The root of both layouts must be a TextView, or this cast throws.
        return new MessageHolder((TextView) inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        holder.text.setText(messages.get(position).text);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public MessageHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
