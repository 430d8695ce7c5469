/*
 * Shows body-damage items as checkboxes for one tab at a time, with the selection state held in
 * the VehicleViewModel rather than in the adapter. Each bind asks the view model whether the item
 * is selected in the current tab or in another tab. An item held by another tab is greyed out and
 * disabled, so from this list an item can be taken by only one tab. Toggling a row writes the
 * change back to the view model and then rebinds that row. setCurrentTabKey switches tabs by
 * changing the key and redrawing all rows from the same item list.
 */
package com.welbevia.client.ui.vehicle.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterCarBodyDamageItemBinding;
import com.welbevia.client.domain.model.BodyDamageItem;
import com.welbevia.client.ui.vehicle.VehicleViewModel;

import java.util.List;

public class CarDamageBodyItemAdapter extends RecyclerView.Adapter<CarDamageBodyItemAdapter.ViewHolder> {
    /**
     * Key of the tab whose selections are shown. It is passed to the view model both when reading
     * state and when selecting.
     */
    private String currentTabKey;
    private List<BodyDamageItem> items;
    private VehicleViewModel viewModel;

    public CarDamageBodyItemAdapter(String currentTabKey, List<BodyDamageItem> items, VehicleViewModel viewModel) {
        this.currentTabKey = currentTabKey;
        this.items = items;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterCarBodyDamageItemBinding binding = AdapterCarBodyDamageItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setCurrentTabKey(String key) {
        this.currentTabKey = key;
        // Every row's checked, enabled and colour state depends on the tab key, so all rows must
        // be rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BodyDamageItem item = items.get(position);

        // Both flags are fetched from the view model on each bind, so a row always reflects its
        // current state and nothing cached in the recycled holder.
        boolean selectedInOtherTab = viewModel.isItemSelectedInOtherTab(item.getId(), currentTabKey);
        boolean selectedInThisTab = viewModel.isItemSelectedInThisTab(item.getId(), currentTabKey);

        Log.d("TAG", "selectedInOtherTab : " + selectedInOtherTab);
        Log.e("TAG", "selectedInThisTab : " + selectedInThisTab);

        // Remove the recycled holder's listener before changing the checked state
        holder.binding.checkDamageItem.setOnCheckedChangeListener(null);
        holder.binding.checkDamageItem.setText(item.getTitle());
        holder.binding.checkDamageItem.setChecked(selectedInThisTab);
        // An item already taken in another tab stays visible but cannot be toggled here. The grey
        // text and tint below make that visible.
        holder.binding.checkDamageItem.setEnabled(!selectedInOtherTab);
        if (selectedInOtherTab) {
            holder.binding.checkDamageItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grayButtonBorder));
            holder.binding.checkDamageItem.setButtonTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.grayButtonBorder));
        } else {
            holder.binding.checkDamageItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.binding.checkDamageItem.setButtonTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.colorPrimary));
        }

        // Don't set listener if disabled (prevents user interaction)
        if (!selectedInOtherTab) {
            holder.binding.checkDamageItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    viewModel.selectItem(item.getId(), currentTabKey);
                } else {
                    // Deselecting passes only the id, so the view model removes the item without
                    // being told which tab holds it.
                    viewModel.deselectItem(item.getId());
                }
                // Refresh this row after the selection changed
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                });

            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterCarBodyDamageItemBinding binding;

        public ViewHolder(@NonNull AdapterCarBodyDamageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
