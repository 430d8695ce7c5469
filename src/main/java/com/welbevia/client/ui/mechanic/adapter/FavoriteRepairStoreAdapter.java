/*
 * Lists stores with their name, address and rank, plus action buttons chosen by whether the store
 * has an active reservation. When getHasActiveReserve() is 1, the row shows edit and cancel; any
 * other value shows take-turn. Each button passes identifiers from its store to the OnItemSelect
 * callback, and the cancel button also passes itself so the caller can act on that button.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterFavoriteRepairShopBinding;
import com.welbevia.client.domain.model.Store;
import com.welbevia.client.ui.views.CustomLoadingButton;

import java.util.List;

public class FavoriteRepairStoreAdapter extends RecyclerView.Adapter<FavoriteRepairStoreAdapter.ViewHolder> {


    private List<Store> stores;

    private OnItemSelect onItemSelect;

    public FavoriteRepairStoreAdapter(List<Store> stores, OnItemSelect onItemSelect) {
        this.stores = stores;
        this.onItemSelect = onItemSelect;
    }

    @NonNull
    @Override
    public FavoriteRepairStoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFavoriteRepairShopBinding binding = AdapterFavoriteRepairShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {

        holder.binding.tvRepairShopName.setText(stores.get(itemPosition).getShopName());
        holder.binding.tvAddress.setText(stores.get(itemPosition).getAddress());
        holder.binding.tvRank.setText(stores.get(itemPosition).getRank());

        // Only the exact value 1 counts as an active reservation; any other value shows the
        // take-turn layout.
        if (stores.get(itemPosition).getHasActiveReserve() == 1) {
            holder.binding.btnTakeTurn.setVisibility(View.GONE);
            holder.binding.btnEditTurn.setVisibility(View.VISIBLE);
            holder.binding.btnCancelTurn.setVisibility(View.VISIBLE);
        } else {
            holder.binding.btnTakeTurn.setVisibility(View.VISIBLE);
            holder.binding.btnEditTurn.setVisibility(View.GONE);
            // Cancel is made INVISIBLE and not GONE, so it keeps its space in the layout while
            // edit is removed.
            holder.binding.btnCancelTurn.setVisibility(View.INVISIBLE);
        }

        holder.binding.btnTakeTurn.setOnClickListener(view -> {
            // Starting a turn uses the store's user id, not its own id.
            onItemSelect.onNewTurn(stores.get(itemPosition).getUserId());
        });

        holder.binding.btnCancelTurn.setOnClickListener(view -> {
            // Cancelling uses the store's own id and hands over the pressed button.
            onItemSelect.onCancelTurn(stores.get(itemPosition).getId(),holder.binding.btnCancelTurn);
        });

        holder.binding.btnEditTurn.setOnClickListener(view -> {
            // Editing passes the user id together with the store's service id.
            onItemSelect.onEditTurn(stores.get(itemPosition).getUserId(),stores.get(itemPosition).getServiceId());
        });

    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterFavoriteRepairShopBinding binding;

        public ViewHolder(AdapterFavoriteRepairShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the hosting screen; each method matches one of the three row buttons.
     */
    public interface OnItemSelect {
        void onCancelTurn(int id, CustomLoadingButton btnCancelTurn);

        void onEditTurn(int userId, int serviceId);

        void onNewTurn(int userId);

    }
}
