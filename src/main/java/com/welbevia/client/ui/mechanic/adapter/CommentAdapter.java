/*
 * Fills one read-only row per Comment with its rank, its text, and a date and a time. The date and
 * time both come from the comment's single timestamp, which is parsed to a Long and passed to the
 * Util date and time formatters. The adapter adds no click handling, and the list it was given is
 * read directly on each bind.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterCommentBinding;
import com.welbevia.client.domain.model.Comment;
import com.welbevia.client.utils.Util;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.viewholder> {


    private List<Comment> comments;

    /**
     * The list is used directly, so the row count follows whatever the caller's list holds when
     * RecyclerView asks for it.
     */
    public CommentAdapter(List<Comment> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCommentBinding binding = AdapterCommentBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int position) {
        holder.binding.tvRank.setText(comments.get(position).getMechanicRank());
        holder.binding.tvComment.setText(comments.get(position).getComment());

        // The same timestamp feeds both the date line and the time line, so the two always
        // describe the same moment; a value that Long.valueOf cannot parse fails here during bind.
        holder.binding.tvDate.setText(Util.getDateFromTimestamp(Long.valueOf(comments.get(position).getTimeStmp())));
        holder.binding.tvTime.setText(Util.getTimeFromTimestamp(Long.valueOf(comments.get(position).getTimeStmp())));

    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    static class viewholder extends RecyclerView.ViewHolder {

        private final AdapterCommentBinding binding;

        viewholder(AdapterCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
