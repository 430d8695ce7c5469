/*
 * Lists saved vehicles in a RecyclerView, one card per Vehicle showing brand, model, a four-part
 * tag and an indicator for the active vehicle. The adapter works on the caller's list directly, so
 * sortListByIsActive reorders that list too. A tap on a card hands the Vehicle at that position
 * back through OnVehicleSelect.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.db.Room.Vehicle;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewHolder> {

    private List<Vehicle> vehicles;
    private OnVehicleSelect onVehicleSelect;

    public VehicleAdapter(List<Vehicle> vehicles, OnVehicleSelect onVehicleSelect) {
        this.vehicles = vehicles;
        this.onVehicleSelect = onVehicleSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vehicle, parent, false);
        return new ViewHolder(itemLayoutView);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {

        holder.tvCarBrand.setText(vehicles.get(itemPosition).getCarBrand());
        holder.tvCarModel.setText(vehicles.get(itemPosition).getCarModel());
        // The stored tag must hold at least four '@'-separated parts or the indexing below throws.
        // For example "12@B@345@67" fills the four fields with 12, B, 345 and 67, and any fifth
        // part is ignored.
        String[] vTag = vehicles.get(itemPosition).getVehicleTag().split("@");
        holder.tvVehicleTagP1.setText(vTag[0]);
        holder.tvVehicleTagP2.setText(vTag[1]);
        holder.tvVehicleTagP3.setText(vTag[2]);
        holder.tvVehicleTagP4.setText(vTag[3]);

        // Only an active value of exactly 1 shows the indicator. INVISIBLE keeps the indicator's
        // space, so the card layout does not shift between rows.
        if (vehicles.get(itemPosition).getActive() == 1)
            holder.imgRdip.setVisibility(View.VISIBLE);
        else holder.imgRdip.setVisibility(View.INVISIBLE);

        // The vehicle is read at click time using the position from this bind, so the list must
        // not change without a notify that rebinds the rows.
        holder.layoutVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVehicleSelect.onVehicleSelected(vehicles.get(itemPosition));
            }
        });

    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCarBrand, tvCarModel, tvVehicleTagP1, tvVehicleTagP2, tvVehicleTagP3, tvVehicleTagP4;
        RelativeLayout layoutVehicle;
        ImageView imgRdip;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCarBrand = itemView.findViewById(R.id.tvCarBrand);
            tvCarModel = itemView.findViewById(R.id.tvCarModel);
            tvVehicleTagP1 = itemView.findViewById(R.id.tvVehicleTagP1);
            tvVehicleTagP2 = itemView.findViewById(R.id.tvVehicleTagP2);
            tvVehicleTagP3 = itemView.findViewById(R.id.tvVehicleTagP3);
            tvVehicleTagP4 = itemView.findViewById(R.id.tvVehicleTagP4);
            layoutVehicle = itemView.findViewById(R.id.layoutVehicle);
            imgRdip = itemView.findViewById(R.id.imgRdip);

        }
    }


    /**
     * Sorts by getActive() descending, so active vehicles come first. Collections.sort is stable,
     * so ties keep their current order: actives 0, 1, 0 become 1, 0, 0, with the two inactive
     * vehicles in their old order. All rows then rebind.
     */
    public void sortListByIsActive() {
        Collections.sort(vehicles, new Comparator<Vehicle>() {
            @Override
            public int compare(Vehicle item1, Vehicle item2) {
                return Integer.compare(item2.getActive(), item1.getActive());
            }
        });
        notifyDataSetChanged();
    }

    public interface OnVehicleSelect {
        void onVehicleSelected(Vehicle vehicle);
    }
}
