package com.welbevia.client.ui.messageinbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterInboxMessageBinding;
import com.welbevia.client.domain.model.InboxMessage;
import com.welbevia.client.utils.Util;

import java.util.List;

/**
 * Binds inbox messages to rows and reports taps through OnMessageSelect. It keeps the caller's
 * list by reference, so the caller must change that list and then call a notify method.
 */
public class InboxMessageAdapter extends RecyclerView.Adapter<InboxMessageAdapter.ViewHolder> {
    private List<InboxMessage> messages;
    private OnMessageSelect onMessageSelect;

    public InboxMessageAdapter(List<InboxMessage> messages, OnMessageSelect onMessageSelect) {
        this.messages = messages;
        this.onMessageSelect = onMessageSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterInboxMessageBinding binding = AdapterInboxMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(messages.get(position).getTitle());
        holder.binding.tvBody.setText(messages.get(position).getBody());
        // Status "0" means unread and gets the unread background and badge; any other value counts
        // as read. Both branches set both views because row views are reused.
        if(messages.get(position).getStatus().equals("0")){
            holder.binding.layoutMain.setBackgroundResource(R.drawable.shape_bg_unread_inbox_message_item);
            holder.binding.layoutMessageUnRead.setVisibility(View.VISIBLE);
        }
        else{
            holder.binding.layoutMain.setBackgroundResource(R.drawable.shape_bg_item2);
            holder.binding.layoutMessageUnRead.setVisibility(View.GONE);
        }
        // createdAt must be a numeric timestamp string; anything else makes Long.parseLong throw
        // while the row is bound.
        holder.binding.tvDate.setText(Util.getDateFromTimestamp(Long.parseLong(messages.get(position).getCreatedAt())));
        holder.binding.layoutShowDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date is sent already formatted for display, not as the raw timestamp.
                onMessageSelect.onMessageSelected(
                        messages.get(position).getId(),
                        messages.get(position).getBody(),
                        messages.get(position).getTitle(),
                        Util.getDateFromTimestamp(Long.parseLong(messages.get(position).getCreatedAt())), messages.get(position).getImg());
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterInboxMessageBinding binding;
        public ViewHolder(AdapterInboxMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The id, body, title and image are passed as stored in the message; the image may be null.
     */
    public interface OnMessageSelect {
        void onMessageSelected(String id, String body, String title, String date, String image);
    }
}
