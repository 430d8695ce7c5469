/*
 * Shows a list of Vehicle records in a RecyclerView, one row per vehicle, each row inflated from
 * adapter_vehicle_ecu and filled with the vehicle's brand. The row count and contents come
 * straight from the list passed to the constructor, so the caller keeps ownership of that list and
 * must notify the adapter after changing it.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.Vehicle;

import java.util.ArrayList;

public class CarEcuAdapter extends RecyclerView.Adapter<CarEcuAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied; getItemCount and onBindViewHolder read it on every
     * call, so changes by the caller show up after a notify.
     */
    private ArrayList<Vehicle> vehicles;
    private OnCarSelect onCarSelect;

    public interface OnCarSelect {
        void onCarSelected(int position);
    }


    public CarEcuAdapter(ArrayList<Vehicle> vehicles , OnCarSelect onCarSelect) {
        this.vehicles = vehicles;
        this.onCarSelect = onCarSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vehicle_ecu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvCarBrand.setText(vehicles.get(position).getCarBrand());
        holder.tvEcuName.setText(vehicles.get(position).getCarBrand());


        holder.layoutCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    /**
     * Caches the row's views once when the row is created so binding avoids repeated findViewById
     * lookups; the layoutVehicle id is read into layoutCar.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvCarBrand, tvEcuName;
        LinearLayout layoutCar;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCarBrand = (TextView) itemView.findViewById(R.id.tvCarBrand);
            tvEcuName = (TextView) itemView.findViewById(R.id.tvEcuName);
            layoutCar = (LinearLayout) itemView.findViewById(R.id.layoutVehicle);


        }
    }
}
