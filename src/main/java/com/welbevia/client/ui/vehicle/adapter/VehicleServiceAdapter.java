/*
 * Shows one card per vehicle with brand, plate and three service entries (periodic service,
 * traffic fine and price estimate), each passing a tap to OnItemSelect. The estimate entry is
 * styled purple and calls onEstimatePrice when the brand and model ids it checks are both present;
 * otherwise it is gray and calls onDisableEstimateCarPrice. Cached values read from Prefs by
 * vehicle id add a last known price, which is dropped and removed from Prefs once old enough, and
 * a last traffic fine amount.
 */
package com.welbevia.client.ui.vehicle.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterVehicleServiceBinding;
import com.welbevia.client.domain.model.Vehicle;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.utils.Util;

import java.util.List;

public class VehicleServiceAdapter extends RecyclerView.Adapter<VehicleServiceAdapter.ViewHolder> {

    /**
     * Used to resolve drawables and colors for the estimate entry's two styles.
     */
    private Context context;
    private List<Vehicle> vehicles;
    private OnItemSelect onItemSelect;

    public interface OnItemSelect {
        void onPeriodicServices(int vehicleId,String brand);
        void onTrafficFine(int vehicleId,String tag,String brand);
        void onEstimatePrice(int vehicleId);
        void onDisableEstimateCarPrice();
    }

    public VehicleServiceAdapter(Context context, List<Vehicle> vehicles, OnItemSelect onItemSelect) {
        this.context = context;
        this.vehicles = vehicles;
        this.onItemSelect = onItemSelect;
    }

    @NonNull
    @Override
    public VehicleServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterVehicleServiceBinding binding = AdapterVehicleServiceBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleServiceAdapter.ViewHolder holder,final int itemPosition) {

        holder.binding.tvCarBrand.setText(vehicles.get(itemPosition).getBrand().getName());

        // Set on every bind so each recycled row shows the entry.
        holder.binding.llPeriodicService.setVisibility(View.VISIBLE);
        holder.binding.llPeriodicService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelect.onPeriodicServices(vehicles.get(itemPosition).getId(),vehicles.get(itemPosition).getBrand().getName());
            }
        });

        holder.binding.llTrafficFine.setVisibility(View.VISIBLE);
        holder.binding.llTrafficFine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw '@'-joined tag, not the split parts.
                onItemSelect.onTrafficFine(vehicles.get(itemPosition).getId(), vehicles.get(itemPosition).getVehicleTag(),vehicles.get(itemPosition).getBrand().getName());
            }
        });

        // enable the estimate button only if both brand and model have a bama id
        if (vehicles.get(itemPosition).getBrand().getBamaId()!=null && vehicles.get(itemPosition).getModel().getBamaModelId()!= null){
            // Both branches set background, text color, click listener and arrow tint, so a
            // recycled row never keeps the other branch's style or callback.
            holder.binding.llEstimateCarPrice.setBackground(context.getDrawable(R.drawable.shape_bg_item_color_purple));
            holder.binding.tvEstimateTitle.setTextColor(ContextCompat.getColor(context, R.color.color_purple_C8));
            holder.binding.llEstimateCarPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSelect.onEstimatePrice(vehicles.get(itemPosition).getId());
                }
            });
            holder.binding.imgArrowEstimate.setColorFilter(ContextCompat.getColor(context, R.color.color_purple_C8), PorterDuff.Mode.SRC_IN);
        }else {
            holder.binding.tvEstimateTitle.setTextColor(ContextCompat.getColor(context,R.color.color_gray_BD));
            holder.binding.llEstimateCarPrice.setBackground(context.getDrawable(R.drawable.shape_bg_transparent_gray2));
            holder.binding.llEstimateCarPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSelect.onDisableEstimateCarPrice();
                }
            });
            holder.binding.imgArrowEstimate.setColorFilter(ContextCompat.getColor(context,R.color.color_gray_BD), PorterDuff.Mode.SRC_IN);
        }

        // The cached price is read as "price@millis"; an empty value hides the price row.
        String vehiclePrice = Prefs.getVehiclePriceAndUpdateTime(vehicles.get(itemPosition).getId());
        long lastPriceTrafficFine = Prefs.getVehicleTrafficFine(vehicles.get(itemPosition).getId());

        if (!vehiclePrice.equals("")){
            long now = System.currentTimeMillis();
            // item[0] is the price passed to Util.formatCurrency, and item[1] is the save time in
            // epoch milliseconds, which must parse as a long or NumberFormatException is thrown.
            String[] item = vehiclePrice.split("@");
            // cached price expires after three days
            if (now-Long.parseLong(item[1])>= 259200000L) {
                // Example: saved at 1,000,000 and now 260,300,000 gives a difference of
                // 259,300,000, which is at least 259,200,000, so the row hides. Clearing Prefs
                // makes later binds take the empty branch.
                holder.binding.tvLastVehiclePrice.setVisibility(View.GONE);
                holder.binding.tvLastVehiclePrice.setText("");
                Prefs.clearVehiclePrice(vehicles.get(itemPosition).getId());
            }else {
                holder.binding.tvLastVehiclePrice.setVisibility(View.VISIBLE);
                holder.binding.tvLastVehiclePrice.setText(Util.formatCurrency(item[0]));
            }
        }else {
            // Text is cleared as well as hidden so a recycled row does not carry another vehicle's
            // price.
            holder.binding.tvLastVehiclePrice.setVisibility(View.GONE);
            holder.binding.tvLastVehiclePrice.setText("");
        }

        // Three cases: -1 hides the row, 0 shows a fixed label instead of an amount, and any other
        // value shows the amount through Util.formatCurrency.
        if (lastPriceTrafficFine == -1){
            holder.binding.tvLastTrafficFine.setText("");
            holder.binding.tvLastTrafficFine.setVisibility(View.GONE);
        }else{
            holder.binding.tvLastTrafficFine.setVisibility(View.VISIBLE);
            if (lastPriceTrafficFine == 0){
                holder.binding.tvLastTrafficFine.setText("بدون خلافی");
            }else{
                holder.binding.tvLastTrafficFine.setText(Util.formatCurrency(String.valueOf(lastPriceTrafficFine)));
            }
        }
        // The same four-part '@' split as the vehicle list; fewer than four parts throw
        // ArrayIndexOutOfBoundsException.
        String[] tag = vehicles.get(itemPosition).getVehicleTag().split("@");
        holder.binding.tvValueVehicleTagP1.setText(tag[0]);
        holder.binding.tvValueVehicleTagP2.setText(tag[1]);
        holder.binding.tvValueVehicleTagP3.setText(tag[2]);
        holder.binding.tvValueVehicleTagP4.setText(tag[3]);

    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }


    /**
     * Keeps the inflated binding so onBindViewHolder reaches views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterVehicleServiceBinding binding;
        public ViewHolder(@NonNull AdapterVehicleServiceBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
