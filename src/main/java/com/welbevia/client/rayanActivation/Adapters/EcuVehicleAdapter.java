/*
 * Lists ECU-to-vehicle links from EcuVehicle rows plus a trailing footer row for adding an ECU,
 * and routes taps to one of three OnEcuVehicleSelect callbacks. getItemCount and getItemViewType
 * together decide the layout: the last position is the footer, and every earlier position maps
 * one-to-one to ecusVehicles. Rows whose vehicle id is the string "0" are drawn as an unknown
 * vehicle with dashes, and tapping one asks to enable the ECU instead of connecting.
 * sortListByIsActive reorders the shared list in place so active links come first.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.utils.Util;
import com.welbevia.client.rayanActivation.db.Room.EcuVehicle;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class EcuVehicleAdapter extends RecyclerView.Adapter<EcuVehicleAdapter.ViewHolder> {
    private Context context;
    private List<EcuVehicle> ecusVehicles;
    private OnEcuVehicleSelect onEcuVehicleSelect;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * TYPE_NONE as the footer.
     */
    int TYPE_NONE = 0, TYPE_FOOTER = 1;
    public EcuVehicleAdapter(Context context, List<EcuVehicle> ecuVehicles, OnEcuVehicleSelect onEcuVehicleSelect) {
        this.context = context;
        this.ecusVehicles = ecuVehicles;
        this.onEcuVehicleSelect = onEcuVehicleSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts share one ViewHolder class, and findViewById leaves null any field whose id
        // the inflated layout lacks, so each branch of onBindViewHolder must touch only the views
        // of its own layout.
        if (viewType == TYPE_NONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vehicle_ecu, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vehicle_ecu_footer, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        if (getItemViewType(itemPosition) == TYPE_NONE) {
            // Objects.equals is null-safe, so a null vehicle id does not equal "0" and takes the
            // known-vehicle branch.
            if (!Objects.equals(ecusVehicles.get(itemPosition).getVehicleId() , "0")){
                holder.tvCarBrand.setText(ecusVehicles.get(itemPosition).getCarBrand());
                holder.tvCarBrand.setTextColor(holder.defaultCarBrandColors);
                // Needs the tag to hold at least four parts joined by "@"; e.g. "12@B@345@67"
                // fills the four text views with 12, B, 345 and 67, while fewer parts throw
                // ArrayIndexOutOfBoundsException.
                String[] vehicleTag = ecusVehicles.get(itemPosition).getVehicleTag().split("@");
                holder.tvVehicleTagP1.setText(vehicleTag[0]);
                holder.tvVehicleTagP2.setText(vehicleTag[1]);
                holder.tvVehicleTagP3.setText(vehicleTag[2]);
                holder.tvVehicleTagP4.setText(vehicleTag[3]);
                // imgRdip is shown only when getActive() is exactly 1; any other value hides it
                // but keeps its space, because INVISIBLE is used rather than GONE.
                if (ecusVehicles.get(itemPosition).getActive() == 1)
                    holder.imgRdip.setVisibility(View.VISIBLE);
                else
                    holder.imgRdip.setVisibility(View.INVISIBLE);
            }else{
                // The red text colour is set here; the other branch restores the layout's colour,
                // so a recycled holder does not keep it for a known vehicle.
                holder.tvCarBrand.setText("خودرو نامشخص");
                holder.tvCarBrand.setTextColor(Color.parseColor("#FF6464"));
                holder.tvVehicleTagP1.setText("-");
                holder.tvVehicleTagP2.setText("-");
                holder.tvVehicleTagP3.setText("-");
                holder.tvVehicleTagP4.setText("-");
                if (ecusVehicles.get(itemPosition).getActive() == 1)
                    holder.imgRdip.setVisibility(View.VISIBLE);
                else
                    holder.imgRdip.setVisibility(View.INVISIBLE);
            }
            // The ECU label is looked up in the database for known and unknown vehicles alike.
            holder.tvEcuName.setText(Util.getDatabaseAccess(context).getECUString(ecusVehicles.get(itemPosition).getEcuId() , 1L).getString());
            holder.layoutVehicle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The vehicle id is checked again at tap time to pick the callback: a real
                    // vehicle sends its ids, names and brand and model ids to onEcuConnect, while
                    // "0" sends only the ECU id to onEnableEcuVehicle.
                    if (!Objects.equals(ecusVehicles.get(itemPosition).getVehicleId() , "0"))
                        onEcuVehicleSelect.onEcuConnect(ecusVehicles.get(itemPosition).getEcuId(), ecusVehicles.get(itemPosition).getVehicleId(),
                                ecusVehicles.get(itemPosition).getCarBrand(), ecusVehicles.get(itemPosition).getCarModel(), ecusVehicles.get(itemPosition).getBrandId(),
                                ecusVehicles.get(itemPosition).getModelId());
                    else
                        onEcuVehicleSelect.onEnableEcuVehicle(ecusVehicles.get(itemPosition).getEcuId());
                }
            });
        } else {
            // Footer rows only wire the add action and read nothing from ecusVehicles, because the
            // footer position is one past the last list index.
            holder.layoutAddEcu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEcuVehicleSelect.onAddEcu();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // one extra slot for the "add ECU" footer when the list is not empty
        if (ecusVehicles.size() == 0)
            return 0;
        else
            return ecusVehicles.size() + 1;
    }

    /**
     * Depends on getItemCount: with 3 links the count is 4 and only position 3 is TYPE_FOOTER;
     * with an empty list the count is 0, so no position is ever requested and no footer appears.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        else
            return TYPE_NONE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCarBrand, tvEcuName, tvVehicleTagP1, tvVehicleTagP2, tvVehicleTagP3, tvVehicleTagP4;
        LinearLayout layoutVehicle, layoutAddEcu;
        ImageView imgRdip;
        /**
         * Text colours read from the layout at creation and reused to undo the red set for unknown
         * vehicles; null when the inflated layout has no tvCarBrand.
         */
        ColorStateList defaultCarBrandColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCarBrand = itemView.findViewById(R.id.tvCarBrand);
            defaultCarBrandColors = tvCarBrand != null ? tvCarBrand.getTextColors() : null;
            tvEcuName = itemView.findViewById(R.id.tvEcuName);
            tvVehicleTagP1 = itemView.findViewById(R.id.tvVehicleTagP1);
            tvVehicleTagP2 = itemView.findViewById(R.id.tvVehicleTagP2);
            tvVehicleTagP3 = itemView.findViewById(R.id.tvVehicleTagP3);
            tvVehicleTagP4 = itemView.findViewById(R.id.tvVehicleTagP4);
            layoutVehicle = itemView.findViewById(R.id.layoutVehicle);
            layoutAddEcu = itemView.findViewById(R.id.layoutAddEcu);
            imgRdip = itemView.findViewById(R.id.imgRdip);
        }
    }

    public interface OnEcuVehicleSelect {
        void onEcuConnect(int ecuId, String vehicleId, String carBrand, String carModel, int brandId, int modelId);

        void onAddEcu();

        void onEnableEcuVehicle(int ecuId);
    }

    /**
     * Sorts by getActive in descending order, so actives [0, 1, 0] become [1, 0, 0];
     * Collections.sort is stable, so links with equal values keep their earlier order. The sorted
     * list is the one passed to the constructor, so the caller's list is reordered too.
     */
    public void sortListByIsActive() {
        Collections.sort(ecusVehicles, new Comparator<EcuVehicle>() {
            @Override
            public int compare(EcuVehicle item1, EcuVehicle item2) {
                // Compare based on isActive property
                return Integer.compare(item2.getActive(), item1.getActive());
            }
        });
        // Notify the adapter that the data set has changed
        notifyDataSetChanged();
    }
}
