/*
 * Binds Store entries into rows that show the shop name, the mechanic's rank and the full address.
 * A take-turn tap is forwarded to the OnRepairShopSelect listener with the id of that store's
 * mechanic.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterRepairShopBinding;
import com.welbevia.client.domain.model.Store;

import java.util.List;

public class RepairShopAdapter extends RecyclerView.Adapter<RepairShopAdapter.viewholder> {


    private Context context;
    private List<Store> stores;

    private OnRepairShopSelect listener;

    public RepairShopAdapter(Context context, List<Store> stores, OnRepairShopSelect listener) {
        this.context = context;
        this.stores = stores;
        this.listener = listener;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterRepairShopBinding binding = AdapterRepairShopBinding.inflate(layoutInflater, parent, false);
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int itemPosition) {

        holder.binding.tvRepairShopName.setText(stores.get(itemPosition).getShopName());
        // The rank is read from the store's attached mechanic, so every Store in the list needs a
        // non-null mechanic.
        holder.binding.tvRank.setText(stores.get(itemPosition).getMechanic().getRank());
        holder.binding.tvAddress.setText(stores.get(itemPosition).getAddress());

        holder.binding.btnTakeTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback carries the mechanic's id rather than any store field, read at the
                // position captured when the row was bound.
                listener.onTakeTurn(stores.get(itemPosition).getMechanic().getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    /**
     * Holds the generated binding so bind calls reach the row's views without findViewById.
     */
    static class viewholder extends RecyclerView.ViewHolder {
        private final AdapterRepairShopBinding binding;

        viewholder(AdapterRepairShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRepairShopSelect {
        void onTakeTurn(int mechanicId);
    }

}
