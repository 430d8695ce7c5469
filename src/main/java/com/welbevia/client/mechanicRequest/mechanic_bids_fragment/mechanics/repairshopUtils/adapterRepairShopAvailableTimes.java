/*
 * Binds each day's weekday, solar date and status into a row, and picks the selected or plain
 * background by comparing the row's position with selectedPosition. A tap stores the tapped
 * position and calls notifyDataSetChanged, so every row redraws and the old choice loses its
 * highlight. The tapped model then goes to the optional ListItemListener. Only one day is marked
 * at a time. The list is held by reference, so the owner must call a notify method after changing
 * it.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ItemReoairshopAvailableTimesBinding;

import java.util.List;

/**
 * Lists the days a repair shop may be booked; a tap marks the day and hands it to the listener.
 */
public class adapterRepairShopAvailableTimes extends RecyclerView.Adapter<adapterRepairShopAvailableTimes.viewholder> {

    public interface ListItemListener {
        void onItemClickListener(datamodelRepairShopAvailableTimes media);
    }

    private final Context context;
    private final List<datamodelRepairShopAvailableTimes> datamodels;
    private ListItemListener listItemListener;
    /**
     * -1 means nothing has been chosen yet, so no row matches on the first bind.
     */
    private int selectedPosition = -1;

    public adapterRepairShopAvailableTimes(Context context, List<datamodelRepairShopAvailableTimes> datamodels) {
        this.context = context;
        this.datamodels = datamodels;
    }

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(ItemReoairshopAvailableTimesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        datamodelRepairShopAvailableTimes model = datamodels.get(position);
        holder.binding.tvDayOfWeek.setText(model.getDay_of_week());
        holder.binding.tvDate.setText(model.getSolar_date());
        holder.binding.tvStatus.setText(model.getStatus());
        holder.binding.rl.setBackground(ContextCompat.getDrawable(context,
                position == selectedPosition ? R.drawable.rectangle_green_selected : R.drawable.rectangle_green));
        holder.binding.rl.setOnClickListener(view -> {
            // Reads the holder's position at tap time rather than the captured position parameter,
            // which may be stale once items move.
            selectedPosition = holder.getAdapterPosition();
            // A full refresh rebinds every row, which clears the previous highlight without
            // tracking the old index.
            notifyDataSetChanged();
            // The listener is optional; the highlight still moves without it.
            if (listItemListener != null) {
                listItemListener.onItemClickListener(datamodels.get(selectedPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }

    static class viewholder extends RecyclerView.ViewHolder {
        final ItemReoairshopAvailableTimesBinding binding;

        viewholder(ItemReoairshopAvailableTimesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
