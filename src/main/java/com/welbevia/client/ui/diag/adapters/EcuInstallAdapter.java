/*
 * Shows a flat list of EcuDataModel entries. Each row uses the install layout and shows the ECU
 * text and a type icon, with no header, footer or click handling. Rows map one-to-one to indices
 * of the list passed in, and the row count is that list's size.
 */
package com.welbevia.client.ui.diag.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterEcuInstallBinding;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;

import java.util.ArrayList;

public class EcuInstallAdapter extends RecyclerView.Adapter<EcuInstallAdapter.ViewHolder> {

    private Context context;
    private ArrayList<EcuDataModel> ecus = new ArrayList<>();
    private OnEcuConnect onEcuConnect;
    private boolean forInstallEcus;

    /**
     * The ecus list is stored by reference, so later changes to it appear only after a notify
     * call.
     */
    public EcuInstallAdapter(boolean forInstallEcus, ArrayList<EcuDataModel> ecus, OnEcuConnect onEcuConnect) {
        this.ecus = ecus;
        this.onEcuConnect = onEcuConnect;
        this.forInstallEcus = forInstallEcus;
    }

    public interface OnEcuConnect {
        void onEcuConnect(int ecuId);
    }

    @Override
    public EcuInstallAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterEcuInstallBinding binding = AdapterEcuInstallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EcuInstallAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvEcu.setText(ecus.get(position).getEcuString());
        // The icon mapping is the same as in EcuAdapter. Types 1 and 2 share the engine icon,
        // types 6, 7, 10 and 12 each have their own, and any other type sets no icon.
        switch (ecus.get(position).getEcuType()) {
            case 1:
            case 2:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_engine);
                break;

            case 6:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_abs);
                break;

            case 7:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_airbag);
                break;

            case 10:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_at);
                break;
            case 12:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_ac);
                break;
        }
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "Ecus getItemCount : " + ecus.size());
        return ecus.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterEcuInstallBinding binding;

        ViewHolder(AdapterEcuInstallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
