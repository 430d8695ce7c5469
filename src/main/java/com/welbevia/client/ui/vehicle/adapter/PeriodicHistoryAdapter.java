/*
 * Lists past periodic services for a vehicle. Each row shows the service kilometre reading and the
 * date, and a tap reports the row's service id through OnServiceSelect. getItemViewType returns
 * TYPE_NONE for every position, so onCreateViewHolder always inflates the history row layout and
 * onBindViewHolder always fills it.
 */
package com.welbevia.client.ui.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterPeriodicServiceHistoryBinding;
import com.welbevia.client.databinding.AdapterPeriodicServiceHistoryFooterBinding;
import com.welbevia.client.domain.model.PeriodicHistoryItem;
import com.welbevia.client.utils.Util;

import java.util.List;

public class PeriodicHistoryAdapter extends RecyclerView.Adapter<PeriodicHistoryAdapter.ViewHolder> {
    /**
     * View-type codes compared in onBindViewHolder. getItemViewType only ever returns TYPE_NONE.
     */
    int TYPE_NONE = 0;
    int TYPE_FOOTER = 1;
    private Context context;
    private List<PeriodicHistoryItem> items;
    private OnServiceSelect onServiceSelect;

    public PeriodicHistoryAdapter(Context context, List<PeriodicHistoryItem> items, OnServiceSelect onServiceSelect) {
        this.context = context;
        this.items = items;
        this.onServiceSelect = onServiceSelect;
    }

    @NonNull
    @Override
    public PeriodicHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdapterPeriodicServiceHistoryBinding binding = AdapterPeriodicServiceHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PeriodicHistoryAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PeriodicHistoryAdapter.ViewHolder holder, final int itemPosition) {
        if (getItemViewType(itemPosition)==TYPE_NONE) {
            // The kilometre value goes through Util.formatWithCommas before the label prefix is
            // added.
            holder.binding.tvCurrentServiceKm.setText("کلیومتر سرویس : " + Util.formatWithCommas(items.get(itemPosition).getCurrentKilometer()));
            // The stored date is converted for display by Util.getShamsiDate.
            holder.binding.tvDate.setText("تاریخ : " + Util.getShamsiDate(items.get(itemPosition).getDate()));
            holder.binding.llPeriodicService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The service id is taken from items at the position captured when the row was
                    // bound.
                    onServiceSelect.onServiceDetails(items.get(itemPosition).getId());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One row per history item. An empty list shows no rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NONE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only one of these two bindings is set, depending on which constructor built the holder.
         * The other stays null.
         */
        private AdapterPeriodicServiceHistoryFooterBinding footerBinding;
        private AdapterPeriodicServiceHistoryBinding binding;

        ViewHolder(AdapterPeriodicServiceHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ViewHolder(AdapterPeriodicServiceHistoryFooterBinding footerBinding) {
            super(footerBinding.getRoot());
            this.footerBinding = footerBinding;
        }
    }

    /**
     * Supplied by the hosting screen. onServiceDetails receives the id of the tapped service.
     */
    public interface OnServiceSelect {
        void onServiceDetails(int serviceId);

        void onAiSuggest();
    }

}
