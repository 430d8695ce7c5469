/*
 * Feeds a RecyclerView with one row per vehicle followed by a single footer row for adding a new
 * vehicle. getItemCount and getItemViewType together reserve the last position for the footer.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either fills the brand and
 * tag views or wires the footer click. Taps on a vehicle row or on the footer are reported through
 * the OnItemSelect callback given to the constructor.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterUserVehicleBinding;
import com.welbevia.client.databinding.AdapterUserVehicleFooterBinding;
import com.welbevia.client.domain.model.Vehicle;

import java.util.List;

public class UserVehicleAdapter extends RecyclerView.Adapter<UserVehicleAdapter.ViewHolder> {

        /**
         * TYPE_NONE marks a vehicle row and TYPE_FOOTER the trailing add-vehicle row;
         * onCreateViewHolder compares the viewType returned by getItemViewType against these
         * values.
         */
        int TYPE_FOOTER = 1;
        int TYPE_NONE = 0;



    private OnItemSelect onItemSelect;
    private Context context;
    private List<Vehicle> vehicles;

    public UserVehicleAdapter(Context context , List<Vehicle>vehicles , OnItemSelect onItemSelect ){
        this.context = context;
        this.vehicles = vehicles;
        this.onItemSelect = onItemSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_NONE gets the vehicle layout; any other view type value is inflated as the
        // footer.
        if (viewType == TYPE_NONE){
            AdapterUserVehicleBinding binding = AdapterUserVehicleBinding.inflate(LayoutInflater.from(parent.getContext()),parent ,false);
            return new UserVehicleAdapter.ViewHolder(binding);
        }else {
            AdapterUserVehicleFooterBinding footerBinding = AdapterUserVehicleFooterBinding.inflate(LayoutInflater.from(parent.getContext()),parent , false);
            return new UserVehicleAdapter.ViewHolder(footerBinding);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull UserVehicleAdapter.ViewHolder holder, final int itemPosition) {

        if (getItemViewType(itemPosition) == TYPE_NONE) {
            holder.binding.tvCarBrand.setText(vehicles.get(itemPosition).getBrand().getName());

            // The tag is split on "@" and its first four parts fill the four tag views, so every
            // vehicle tag must have at least four parts; e.g. "a@b@c@d" puts a, b, c and d in P1
            // to P4.
            final String[] vehicleTag = vehicles.get(itemPosition).getVehicleTag().split("@");
            holder.binding.tvVehicleTagP1.setText(vehicleTag[0]);
            holder.binding.tvVehicleTagP2.setText(vehicleTag[1]);
            holder.binding.tvVehicleTagP3.setText(vehicleTag[2]);
            holder.binding.tvVehicleTagP4.setText(vehicleTag[3]);

            holder.binding.llVehicle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The listener gets the brand name, the id and the unsplit tag, all read
                    // through the position captured when this row was bound.
                    onItemSelect.onVehicleSelect(vehicles.get(itemPosition).getBrand().getName(), vehicles.get(itemPosition).getId(), vehicles.get(itemPosition).getVehicleTag());

                }
            });

        } else {
            // A footer holder has no vehicle binding, so the only work here is wiring the
            // add-vehicle click.
            holder.footerBinding.llAddVehicle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemSelect.onAddNewVehicle();

                }
            });
        }



    }

    @Override
    public int getItemCount() {
        // The footer appears only when at least one vehicle exists: 3 vehicles give 4 items with
        // the footer at position 3, while an empty list gives 0 items and no footer.
        return vehicles.size() != 0 ? vehicles.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, matching the extra slot that getItemCount adds.
        if(position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NONE;
        }
    }

    public interface OnItemSelect{
        void onVehicleSelect(String brand , int vehicleID , String vehicleTag);
        void onAddNewVehicle();
    }

    /**
     * Each holder carries exactly one of the two bindings and the other field stays null, so
     * callers must choose by view type before touching either one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterUserVehicleBinding binding;
        private AdapterUserVehicleFooterBinding footerBinding;
        public ViewHolder(AdapterUserVehicleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ViewHolder(AdapterUserVehicleFooterBinding footerBinding) {
            super(footerBinding.getRoot());
            this.footerBinding = footerBinding;
        }
    }
}
