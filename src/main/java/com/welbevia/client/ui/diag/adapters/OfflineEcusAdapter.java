/*
 * Lists ECUs for offline use. Each row gets a colour scheme by kind and an icon chosen by ECU
 * type, and a tap reports that ECU's ID through OnSelect. All styling is done per position in
 * onBindViewHolder from the ECU list passed to the constructor.
 */
package com.welbevia.client.ui.diag.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.hardware.rayan.Constant;
import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterEcusOfflineBinding;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;

import java.util.ArrayList;

public class OfflineEcusAdapter extends RecyclerView.Adapter<OfflineEcusAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, and that list is kept by
     * reference.
     */
    private ArrayList<EcuDataModel> ecus = new ArrayList<>();
    private OnSelect onEcuConnect;
    private Context context;

    public interface OnSelect {
        void OnSelect(int ecuId);
    }

    public OfflineEcusAdapter(ArrayList<EcuDataModel> ecus,OnSelect onEcuConnect) {
        this.ecus = ecus;
        this.onEcuConnect = onEcuConnect;
    }

    @Override
    public OfflineEcusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterEcusOfflineBinding binding = AdapterEcusOfflineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfflineEcusAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OfflineEcusAdapter.ViewHolder holder, int position) {
        // There are three cases. The general OBD ECU gets the secondary colour on icon, arrow and
        // text, plus the green background. A name starting with "@" only has its first "@" removed
        // and sets no colours or background, so "@Engine" shows as "Engine". Every other ECU gets
        // the primary colour and the orange background.
        if (ecus.get(position).getEcuId() == Constant.GENERAL_OBD_ECU_ID) {
            ImageViewCompat.setImageTintList(holder.binding.imgEcuType, ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorSecondaryDark)));
            ImageViewCompat.setImageTintList(holder.binding.arrow, ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorSecondaryDark)));
            int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.colorSecondaryDark);
            holder.binding.tvEcu.setTextColor(color);
            holder.binding.layoutEcu.setBackgroundResource(R.drawable.shape_bg_item_color_green);
            holder.binding.tvEcu.setText(ecus.get(position).getEcuString());
        } else if (ecus.get(position).getEcuString().startsWith("@")) {
            holder.binding.tvEcu.setText(ecus.get(position).getEcuString().replaceFirst("@", ""));
        } else {
            ImageViewCompat.setImageTintList(holder.binding.imgEcuType, ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary)));
            ImageViewCompat.setImageTintList(holder.binding.arrow, ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary)));
            int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary);
            holder.binding.tvEcu.setTextColor(color);
            holder.binding.layoutEcu.setBackgroundResource(R.drawable.shape_bg_item_color_orange);
            holder.binding.tvEcu.setText(ecus.get(position).getEcuString());
        }
        // The icon is chosen by ECU type code. Codes 0x01 and 0x02 both end on the engine icon.
        // Any code not listed sets no icon, so the view keeps whatever image it already had.
        switch (ecus.get(position).getEcuType()) {
            case 0x0c:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_ac);
                break;
            case 0x0a:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_at);
                break;
            case 0x07:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_airbag);
                break;
            case 0x06:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_abs);
                break;
            case 0x02:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_engine);
            case 0x01:
                holder.binding.imgEcuType.setImageResource(R.drawable.ic_engine);
                break;
        }
        holder.binding.getRoot().setOnClickListener(view -> {
            // The ID is read at click time using the position captured at bind, so the list must
            // not change under a bound row.
            final int ecuId = ecus.get(position).getEcuId();
            onEcuConnect.OnSelect(ecuId);
        });
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "Ecus getItemCount : " + ecus.size());
        return ecus.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterEcusOfflineBinding binding;

        ViewHolder(AdapterEcusOfflineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
