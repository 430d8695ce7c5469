/*
 * RecyclerView adapter that draws one wallet transaction per row. Each row shows a description, an
 * unsigned formatted amount, a Shamsi date and an optional vehicle tag. A credit or debit style is
 * chosen from the transaction type. The adapter reads the caller's list directly and keeps no
 * copy, so the caller must notify it after changing that list.
 */
package com.welbevia.client.ui.profile.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterWalletTransactionBinding;
import com.welbevia.client.domain.model.WalletTransaction;
import com.welbevia.client.utils.Util;

import java.util.List;

public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder> {

    /**
     * The caller's list instance, not a copy; getItemCount and binding always read its current
     * contents.
     */
    private List<WalletTransaction> items;
    private Context context;

    public WalletTransactionAdapter(Context context, List<WalletTransaction> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterWalletTransactionBinding binding = AdapterWalletTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The plate block appears only when a tag exists, and it is hidden again for recycled rows
        // whose item has none.
        if (items.get(position).getVehicleTag() != null) {
            holder.binding.llVehicleTag.setVisibility(VISIBLE);
            // The tag must hold at least four '@'-separated parts, and any parts after the fourth
            // are ignored. Example: "12@B@345@67" fills the four fields with "12", "B", "345" and
            // "67".
            String[] p = items.get(position).getVehicleTag().split("@");
            holder.binding.tvValueVehicleTagP1.setText(p[0]);
            holder.binding.tvValueVehicleTagP2.setText(p[1]);
            holder.binding.tvValueVehicleTagP3.setText(p[2]);
            holder.binding.tvValueVehicleTagP4.setText(p[3]);
        } else {
            holder.binding.llVehicleTag.setVisibility(GONE);
        }
        holder.binding.tvTitle.setText(items.get(position).getDescription());
        // The sign is dropped with Math.abs because direction is shown by colour and icon instead.
        // Example: -50000 is formatted from "50000".
        holder.binding.tvTransactionAmount.setText(Util.formatCurrency(String.valueOf(Math.abs(items.get(position).getTransactionAmount()))));
        holder.binding.tvDate.setText(Util.getShamsiDateTimeIsoFormat(items.get(position).getCreatedAt()));

        // Transaction type
        if (items.get(position).getTransactionType().contains("refund") || items.get(position).getTransactionType().contains("charge")) {
            holder.binding.imgTransactionType.setImageDrawable(context.getDrawable(R.drawable.ic_charge));
            holder.binding.llTransactionType.setBackgroundDrawable(context.getDrawable(R.drawable.shape_bg_charge));
            holder.binding.tvTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.color_green_82));
        } else {
            holder.binding.imgTransactionType.setImageDrawable(context.getDrawable(R.drawable.ic_withdraw));
            holder.binding.llTransactionType.setBackgroundDrawable(context.getDrawable(R.drawable.shape_bg_withdraw));
            holder.binding.tvTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.color_red_62));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the inflated row binding so that binding can reach the row views without looking them
     * up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        
        private AdapterWalletTransactionBinding binding;

        ViewHolder(AdapterWalletTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
