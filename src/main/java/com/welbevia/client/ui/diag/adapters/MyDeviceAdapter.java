/*
 * Lists the user's devices from a response array and labels each row by its type code and serial
 * number. Row taps are reported to OnDeviceClickListener with the bound device.
 */
package com.welbevia.client.ui.diag.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.ItemMyDeviceBinding;
import com.welbevia.client.domain.model.response.MyDevicesResponse;

import java.util.Arrays;
import java.util.List;

public class MyDeviceAdapter extends RecyclerView.Adapter<MyDeviceAdapter.ViewHolder> {

    private List<MyDevicesResponse> deviceList;
    private OnDeviceClickListener clickListener;

    public interface OnDeviceClickListener {
        void onDeviceClick(MyDevicesResponse device);
    }

    public MyDeviceAdapter(MyDevicesResponse[] devices, OnDeviceClickListener listener) {
        // Arrays.asList wraps the array without copying it. The list is fixed-size and writes
        // through to the array, so no rows can be added or removed through deviceList.
        deviceList = Arrays.asList(devices);
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyDeviceBinding binding;

        ViewHolder(ItemMyDeviceBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyDeviceBinding b = ItemMyDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(b);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyDevicesResponse d = deviceList.get(position);
        // Two known type codes get their own prefix label. Any other type gets a generic prefix
        // followed by the code itself. getTy() must not be null, because equals is called on it.
        if (d.getTy().equals("RDIP")){
            holder.binding.tvHwType.setText("عیب یاب "+"RDIP");
        } else if (d.getTy().equals("RTED")) {
            holder.binding.tvHwType.setText("دزدگیر "+"RTED");
        }else {
            holder.binding.tvHwType.setText("دستگاه "+d.getTy());
        }
        holder.binding.tvSerial.setText(d.getSn());
        // The lambda captures d, the device bound to this row, rather than the position. A tap
        // therefore reports the device that was bound to this row.
        holder.itemView.setOnClickListener(v -> clickListener.onDeviceClick(d));
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }
}
