/*
 * Lists EcuVehicle entries, followed by one footer row for adding a vehicle. Each vehicle row
 * shows the brand name, a four-part tag and a nested EcuAdapter over that vehicle's ECUs. Tapping
 * a vehicle row shows or hides the nested list. Taps in the nested EcuAdapter reach this adapter's
 * OnEcuVehicleSelect with the vehicle's brand, model, id, year and generalSupport value added, so
 * the nested adapter needs no vehicle details of its own.
 */
package com.welbevia.client.ui.diag.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterVehicleEcuBinding;
import com.welbevia.client.databinding.AdapterVehicleEcuFooterBinding;
import com.welbevia.client.domain.model.EcuVehicle;

import java.util.List;

public class EcuVehicleAdapter extends RecyclerView.Adapter<EcuVehicleAdapter.ViewHolder> {

    private Context context;
    private List<EcuVehicle> ecusVehicles;
    private OnEcuVehicleSelect onEcuVehicleSelect;

    /**
     * TYPE_FOOTER marks the last position and TYPE_NONE marks every other one.
     */
    int TYPE_NONE = 0, TYPE_FOOTER = 1;

    public EcuVehicleAdapter(Context context, List<EcuVehicle> ecusVehicles, OnEcuVehicleSelect onEcuVehicleSelect) {
        this.context = context;
        this.ecusVehicles = ecusVehicles;
        this.onEcuVehicleSelect = onEcuVehicleSelect;
    }

    public interface OnEcuVehicleSelect {
        void onEcuConnect(int ecuId, int brandId, int modelId, String brandName, String modelName);

        void onGeneralObd(int modelId, String modelName, String year, Integer generalSupport);

        void onGeneralObdInfo();

        void onAddVehicle();

        void onAddEcu(int ecuVehicleId, String brandName, String modelName, int brandId, int modelId);
    }

    @Override
    public EcuVehicleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NONE) {
            AdapterVehicleEcuBinding binding = AdapterVehicleEcuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EcuVehicleAdapter.ViewHolder(binding);
        } else {
            AdapterVehicleEcuFooterBinding binding = AdapterVehicleEcuFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EcuVehicleAdapter.ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NONE) {
            holder.binding.tvCarBrand.setText(ecusVehicles.get(position).getCarBrand().getName());
            holder.binding.tvCarBrand.setTextColor(Color.parseColor("#56595D"));
            // The vehicle tag holds parts separated by '@', and parts 0 to 3 are read. For
            // example, a tag A@B@C@D fills P1 to P4 with A, B, C and D.
            String[] strSplit = ecusVehicles.get(position).getVehicleTag().split("@");
            holder.binding.tvValueVehicleTagP1.setText(strSplit[0]);
            holder.binding.tvValueVehicleTagP2.setText(strSplit[1]);
            holder.binding.tvValueVehicleTagP3.setText(strSplit[2]);
            holder.binding.tvValueVehicleTagP4.setText(strSplit[3]);
            final  EcuVehicle ecuVehicle = ecusVehicles.get(position);
            // A new nested adapter is built on every bind, so it always matches the vehicle now at
            // this position. Install mode is off, so it shows the header (when generalSupport
            // allows it), the items and the footer.
            EcuAdapter ecuAdapter = new EcuAdapter(context, false, ecuVehicle.getEcus(), ecuVehicle.getGeneralSupport(), new EcuAdapter.OnEcuConnect() {
                @Override
                public void onEcuConnect(int ecuId) {
                    // Passes the ECU id along with this vehicle's brand and model ids and names.
                    onEcuVehicleSelect.onEcuConnect(ecuId, ecuVehicle.getCarBrand().getId(), ecuVehicle.getCarModel().getId(), ecuVehicle.getCarBrand().getName(), ecuVehicle.getCarModel().getName());
                }

                @Override
                public void onGeneralObd() {
                    // Passes the model id and name, the year and the unchanged generalSupport
                    // value.
                    onEcuVehicleSelect.onGeneralObd(ecuVehicle.getCarModel().getId(), ecuVehicle.getCarModel().getName(), ecuVehicle.getYear(), ecuVehicle.getGeneralSupport());
                }

                @Override
                public void onAddEcu() {
                    // Passes the vehicle's own id first, then the names, then the ids; this order
                    // differs from onEcuConnect.
                    onEcuVehicleSelect.onAddEcu(ecuVehicle.getId(), ecuVehicle.getCarBrand().getName(), ecuVehicle.getCarModel().getName(), ecuVehicle.getCarBrand().getId(), ecuVehicle.getCarModel().getId());
                }
            });
            holder.binding.rcEcus.setAdapter(ecuAdapter);

            // The visibility of rcEcus is the only record of whether the vehicle is expanded, and
            // the arrow icon is switched to match it.
            holder.binding.layoutVehicle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.binding.rcEcus.getVisibility() == View.GONE) {
                        holder.binding.rcEcus.setVisibility(View.VISIBLE);
                        holder.binding.imgArrow.setImageResource(R.drawable.ic_up_arrow);
                    } else {
                        holder.binding.rcEcus.setVisibility(View.GONE);
                        holder.binding.imgArrow.setImageResource(R.drawable.ic_down_arrow);
                    }
                }
            });
        } else {
            holder.footerBinding.btnAddVehicle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEcuVehicleSelect.onAddVehicle();
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at getItemCount() - 1, which equals ecusVehicles.size(). With no
        // vehicles, the only row is the footer at position 0.
        if (position == (getItemCount() - 1)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NONE;
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row.
        return ecusVehicles.size() + 1;
    }

    /**
     * A holder carries either binding or footerBinding, set by whichever constructor
     * onCreateViewHolder used; the other stays null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterVehicleEcuBinding binding;
        private AdapterVehicleEcuFooterBinding footerBinding;

        ViewHolder(AdapterVehicleEcuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ViewHolder(AdapterVehicleEcuFooterBinding footerBinding) {
            super(footerBinding.getRoot());
            this.footerBinding = footerBinding;
        }
    }


}
