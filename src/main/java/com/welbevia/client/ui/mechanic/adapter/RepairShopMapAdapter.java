/*
 * Binds Store entries into cards that show the shop name, the mechanic's rank and the
 * neighbourhood, each card sized as a fraction of the screen width. A tap forwards the store's
 * user id to OnItemSelect. getStoreAt gives callers bounds-checked access to the store at a
 * position.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterRepairShopMapBinding;
import com.welbevia.client.domain.model.Store;

import java.util.List;

public class RepairShopMapAdapter extends RecyclerView.Adapter<RepairShopMapAdapter.viewholder> {


    private Context context;
    private List<Store> stores;

    private OnItemSelect listener;
    private int recyclerViewWidth;

    public RepairShopMapAdapter(Context context, List<Store> stores, int recyclerViewWidth, OnItemSelect listener) {
        this.context = context;
        this.stores = stores;
        this.recyclerViewWidth = recyclerViewWidth;
        this.listener = listener;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterRepairShopMapBinding binding = AdapterRepairShopMapBinding.inflate(layoutInflater, parent, false);
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int itemPosition) {


        ViewGroup.LayoutParams layoutParams = holder.binding.getRoot().getLayoutParams();
        // Card width is 80% of the display width in pixels, truncated to an int, so a
        // 1080-pixel-wide screen gives 864-pixel cards. The width is set again on every bind, so
        // recycled cards keep the same size.
        layoutParams.width = (int) (holder.binding.getRoot().getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        holder.binding.getRoot().setLayoutParams(layoutParams);

        holder.binding.tvRepairShopName.setText(stores.get(itemPosition).getShopName());
        holder.binding.tvRank.setText(stores.get(itemPosition).getMechanic().getRank());
        // The address view shows the store's neighbourhood, not its full address.
        holder.binding.tvAddress.setText(stores.get(itemPosition).getNeighbourhood());

        holder.binding.llRepairShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the store's user id, not its mechanic's id.
                listener.onShowRepairShop(stores.get(itemPosition).getUserId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    static class viewholder extends RecyclerView.ViewHolder {
        private final AdapterRepairShopMapBinding binding;

        viewholder(AdapterRepairShopMapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemSelect {
        void onShowRepairShop(int userId);
    }


    /**
     * Any position below 0, or at or beyond the list size, returns null instead of throwing; for
     * example, -1 or stores.size() both give null, so callers must handle null.
     */
    public Store getStoreAt(int position) {
        if (position >= 0 && position < stores.size()) {
            return stores.get(position);
        }
        return null;
    }
}
