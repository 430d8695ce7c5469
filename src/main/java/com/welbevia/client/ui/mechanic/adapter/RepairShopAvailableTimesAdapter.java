/*
 * Shows a list of AvailableTime slots; after any tap, at most one of them is selected. The
 * selection lives in each item's selected flag, which picks the green or plain background on bind.
 * A tap rewrites those flags, reports a newly chosen slot through OnTimeSelect, and then refreshes
 * the whole list.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterAvailableTimeBinding;
import com.welbevia.client.domain.model.AvailableTime;

import java.util.ArrayList;

public class RepairShopAvailableTimesAdapter extends RecyclerView.Adapter<RepairShopAvailableTimesAdapter.viewholder> {


    private Context context;
    private ArrayList<AvailableTime> items;

    private OnTimeSelect onTimeSelect;
    /**
     * Position of the slot chosen by the last tap, or -1 after a tap cleared the selection. Only
     * the click handler reads or writes it.
     */
    private int index = -1;


    public RepairShopAvailableTimesAdapter(Context context, ArrayList<AvailableTime> availableTimes, OnTimeSelect onTimeSelect) {
        this.context = context;
        this.items = availableTimes;

        this.onTimeSelect = onTimeSelect;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterAvailableTimeBinding binding = AdapterAvailableTimeBinding.inflate(layoutInflater, parent, false);
        return new viewholder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int itemPosition) {

        holder.binding.tvTime.setText(items.get(itemPosition).getTime());

        // The background is chosen from the model flag on every bind, so a recycled row always
        // reflects the current selection.
        if (items.get(itemPosition).isSelected()) {
            holder.binding.llTime.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_item_green2));
        } else {
            holder.binding.llTime.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_item2));
        }

        holder.binding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an unselected slot clears all flags, records its position and reports
                // its time. Tapping the selected slot only resets index, and no callback fires.
                // Example: with slot 2 selected, tapping slot 4 selects slot 4 and reports its
                // time; tapping slot 4 again leaves nothing selected.
                if (!items.get(itemPosition).isSelected()) {
                    for (AvailableTime time : items) time.setSelected(false);
                    index = itemPosition;
                    onTimeSelect.onTimeSelect(items.get(itemPosition).getTime());
                } else {
                    index = -1;
                }
                // index equals this position only in the select branch, so this line sets the flag
                // to true there and to false in the deselect branch.
                items.get(itemPosition).setSelected(index == itemPosition);
                // A full refresh is needed because the previously selected row, wherever it is in
                // the list, must redraw with the plain background.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class viewholder extends RecyclerView.ViewHolder {
        private final AdapterAvailableTimeBinding binding;

        viewholder(AdapterAvailableTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnTimeSelect {
        void onTimeSelect(String hour);
    }
}
