/*
 * Shows a list of strings, one per row, and reports a row's string to the OnTimeSelect callback
 * when that row is tapped. The adapter keeps the list it was given rather than a copy, so the
 * caller owns its contents. Each bind sets the row text and replaces the click listener, so a
 * recycled row always reports the string for the position it was last bound to.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterCallNumberBinding;

import java.util.ArrayList;

public class CallNumberAdapter extends RecyclerView.Adapter<CallNumberAdapter.viewholder> {


    private Context context;

    private ArrayList<String> items;

    private OnTimeSelect onTimeSelect;

    private int index = -1;

    /**
     * The list is kept as given, so changes the caller makes to it appear only after the
     * RecyclerView is told to rebind.
     */
    public CallNumberAdapter(Context context, ArrayList<String> items,  OnTimeSelect onTimeSelect) {
        this.context = context;
        this.items = items;
        this.onTimeSelect = onTimeSelect;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCallNumberBinding binding = AdapterCallNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int itemPosition) {
        // Reads the string by position on every bind, so a recycled holder never keeps text from
        // the row it showed before.
        holder.binding.tvCallNumber.setText(items.get(itemPosition));

        // A new listener is set on every bind, which overwrites the one left by the holder's
        // earlier position.
        holder.binding.llCallNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw string from the list with no formatting or checks; the callback
                // decides what to do with it.
                onTimeSelect.onCallNumberSelect(items.get(itemPosition));
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the view binding so bind calls can reach the row's views directly.
     */
    static class viewholder extends RecyclerView.ViewHolder {

        private final AdapterCallNumberBinding binding;

        viewholder(AdapterCallNumberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen that owns the list; it is called once per tap with that row's
     * string.
     */
    public interface OnTimeSelect{
        void onCallNumberSelect(String number);

    }
}
