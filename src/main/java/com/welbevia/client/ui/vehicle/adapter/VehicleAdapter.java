/*
 * Binds a list of Vehicle objects into rows showing brand and model, a four-part plate, an active
 * marker and a delete button, and passes row taps and delete taps to an OnVehicleSelect callback
 * with the vehicle id. The adapter keeps the list reference it was given, so sortListByIsActive
 * reorders that same list in place and then redraws every row. The delete button is hidden
 * whenever the list holds exactly one vehicle.
 */
package com.welbevia.client.ui.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterVehicleInfoBinding;
import com.welbevia.client.domain.model.Vehicle;

import java.util.Collections;
import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and binding read it directly, so changes made
     * through the caller's reference appear only after a notify call.
     */
    private List<Vehicle> vehicles;
    private OnVehicleSelect onVehicleSelect;

    public interface OnVehicleSelect {
        void onVehicleSelected(int vehicleId);
        /**
         * From a row's delete button, data carries the vehicle's model name.
         */
        void onDeleteVehicle(int vehicleId,@Nullable String data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterVehicleInfoBinding binding;

        ViewHolder(AdapterVehicleInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public VehicleAdapter(List<Vehicle> vehicles, OnVehicleSelect onVehicleSelect ) {
        this.vehicles = vehicles;
        this.onVehicleSelect = onVehicleSelect;
    }

    @NonNull
    @Override
    public VehicleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterVehicleInfoBinding binding  = AdapterVehicleInfoBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
       return new VehicleAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleAdapter.ViewHolder holder,final int itemPosition) {
        // Brand name and model name are joined with a slash, e.g. brand X and model Y show as
        // "X/Y".
        holder.binding.tvVehicleBrandModel.setText(vehicles.get(itemPosition).getBrand().getName()+"/"+vehicles.get(itemPosition).getModel().getName());

        // The tag must split on '@' into at least four parts, e.g. "A@B@C@D" fills the four plate
        // fields in order; fewer parts throw ArrayIndexOutOfBoundsException.
        String[] tag = vehicles.get(itemPosition).getVehicleTag().split("@");
        holder.binding.tvValueVehicleTagP1.setText(tag[0]);
        holder.binding.tvValueVehicleTagP2.setText(tag[1]);
        holder.binding.tvValueVehicleTagP3.setText(tag[2]);
        holder.binding.tvValueVehicleTagP4.setText(tag[3]);

        // INVISIBLE rather than GONE keeps the marker's space, so active and inactive rows share
        // the same layout.
        if (vehicles.get(itemPosition).isActive()){
            holder.binding.imgRdip.setVisibility(View.VISIBLE);
        }else {
            holder.binding.imgRdip.setVisibility(View.INVISIBLE);
        }

        holder.binding.rlVehicleInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemPosition is the position at bind time, captured by the listener.
                onVehicleSelect.onVehicleSelected(vehicles.get(itemPosition).getId());
            }
        });

        holder.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVehicleSelect.onDeleteVehicle(vehicles.get(itemPosition).getId(), vehicles.get(itemPosition).getModel().getName());
            }
        });

        // This depends on the whole list size, not on the row, and is applied only when a row is
        // bound.
        if (vehicles.size() == 1){
            holder.binding.btnDelete.setVisibility(View.GONE);
        }else{
            holder.binding.btnDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    /** Sort the list by isActive field.
     * active vehicles come first.
     * */
    public void sortListByIsActive() {
        // Boolean.compare(o2, o1) reverses natural order, so true sorts before false;
        // Collections.sort is stable, so vehicles with the same active state keep their relative
        // order.
        Collections.sort(vehicles, (o1, o2) -> Boolean.compare(o2.isActive(), o1.isActive()));
        notifyDataSetChanged();
    }
}
