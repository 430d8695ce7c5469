/*
 * Shows inbox messages as rows in a RecyclerView and reports taps back to the owning screen.
 * onBindViewHolder fills each row from the shared list: title and body text, read or unread
 * styling chosen from the status field, and an optional image loaded with Glide using rounded
 * corners. A tap sends the row's id, body, title, formatted date and image name to the
 * OnMessageSelect callback given to the constructor. The adapter keeps a reference to the caller's
 * list rather than a copy, so the caller must change that list and then call notifyDataSetChanged.
 */
package com.welbevia.client.mainUtils.drawer.inboxMessages;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelInboxMessage;
import com.welbevia.client.utils.Util;

import java.util.List;

public class InboxMessageAdapter extends RecyclerView.Adapter<InboxMessageAdapter.ViewHolder> {
    /**
     * This is the same list object the owning activity clears and refills, which is why its
     * notifyDataSetChanged calls are enough to refresh the rows.
     */
    private List<DataModelInboxMessage.Items> messages;
    private OnMessageSelect onMessageSelect;

    /**
     * Receives the tapped row's fields as plain strings; the date arrives already formatted by
     * Util.getDateFromTimestamp, not as the raw timestamp.
     */
    public interface OnMessageSelect {
        void onMessageSelected(String id, String messageBody, String messageTitle, String messageDate, String messageImg);

    }

    public InboxMessageAdapter(List<DataModelInboxMessage.Items> messages, OnMessageSelect onMessageSelect) {
        this.messages = messages;
        this.onMessageSelect = onMessageSelect;
    }

    @NonNull
    @Override
    public InboxMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inbox_message, parent, false);
        return new InboxMessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InboxMessageAdapter.ViewHolder holder, int position) {

        holder.tvTitle.setText(messages.get(position).getTitle());
        holder.tvBody.setText(messages.get(position).getBody());

        // A status of exactly "0" gets the unread background and the unread marker. Any other
        // value, such as "1", gets the read background and hides the marker.
        if (messages.get(position).getStatus().equals("0")) {
            holder.layoutMain.setBackgroundResource(R.drawable.shape_bg_unread_inbox_message_item);
            holder.layoutMessageUnRead.setVisibility(View.VISIBLE);
        } else {
            holder.layoutMain.setBackgroundResource(R.drawable.shape_bg_read_inbox_message_item);
            holder.layoutMessageUnRead.setVisibility(View.GONE);
        }
        // An empty image name means the message has no picture. The image name and status must be
        // non-null, because equals is called on them.
        if (!messages.get(position).getImg().equals("")) {
            // The radius comes from a dimension resource, in pixels, so corner rounding scales
            // with screen density.
            int cornerRadius = holder.itemView.getResources().getDimensionPixelSize(R.dimen.h380_10);
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new RoundedCorners(cornerRadius));
            Glide.with(holder.itemView.getContext())
                    .load("https://media.example/media/client/images/" + messages.get(position).getImg())
                    .apply(requestOptions)
                    .error(R.drawable.logo_loading).into(holder.imgInboxMessage);
        } else {
            // Holders are recycled, so a row without an image must cancel any pending Glide load
            // and drop the old bitmap; otherwise a previous message's picture would show.
            Glide.with(holder.itemView.getContext()).clear(holder.imgInboxMessage);
            holder.imgInboxMessage.setImageDrawable(null);
        }
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // created_at is parsed as a decimal long timestamp at tap time, so a value that is
                // not numeric throws only when the row is tapped.
                onMessageSelect.onMessageSelected(messages.get(position).getId(),
                        messages.get(position).getBody(), messages.get(position).getTitle(),
                        Util.getDateFromTimestamp(Long.parseLong(messages.get(position).getCreated_at())),
                        messages.get(position).getImg());
            }
        });

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvBody;

        RoundedImageView imgInboxMessage;
        LinearLayout layoutMain, layoutMessageUnRead;

        @SuppressLint("WrongViewCast")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // View lookups run once per holder, so binding does no findViewById calls.
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvBody = itemView.findViewById(R.id.tvBody);

            imgInboxMessage = itemView.findViewById(R.id.imgInboxMessageItem);
            layoutMain = itemView.findViewById(R.id.layoutMain);
            layoutMessageUnRead = itemView.findViewById(R.id.layoutMessageUnRead);
        }
    }

}
