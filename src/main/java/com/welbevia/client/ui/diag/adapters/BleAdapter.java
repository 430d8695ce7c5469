/*
 * Shows a list of BleModel entries in a RecyclerView, one row per item, with the name and one of
 * three states taken from the item's status text. An empty status hides both indicators, the
 * status literal checked below shows llConnected, and any other status shows tvConnecting. The
 * list passed to the constructor is stored by reference, so updateBleStatusByName edits and
 * reorders the caller's list in place and then notifies the view. Row taps go to the
 * ListItemListener, which has to be set through setListItemListener before a row is clicked.
 */
package com.welbevia.client.ui.diag.adapters;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterBleBinding;
import com.galtatec.hardware.DataModels.BleModel;

import java.util.ArrayList;
import java.util.List;

public class BleAdapter extends RecyclerView.Adapter<BleAdapter.ViewHolder> {

    private Context context;
    private List<BleModel> items;
    public ListItemListener listItemListener;

    public BleAdapter(Context context, ArrayList<BleModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterBleBinding binding = AdapterBleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // On API 31 (S) and later, binding is skipped when BLUETOOTH_CONNECT has not been granted,
        // so no name, state or click listener is set on the row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Log.d("DevicesListAdapter", "updateScan " + "onBindViewHolder " + items.get(position).getName());
        holder.binding.tvName.setText(items.get(position).getName());

        // The status is compared with equals, so getStatusTxt has to return a non-null string; the
        // empty string stands for no status.
        if (items.get(position).getStatusTxt().equals("")) {
            holder.binding.tvConnecting.setVisibility(View.GONE);
            holder.binding.llConnected.setVisibility(View.GONE);
        } else if (items.get(position).getStatusTxt().equals("متصل")) {
            holder.binding.tvConnecting.setVisibility(View.GONE);
            holder.binding.llConnected.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvConnecting.setVisibility(View.VISIBLE);
            holder.binding.llConnected.setVisibility(View.GONE);
        }

        // The click reports the item at the position given at bind time, together with that
        // position.
        holder.binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listItemListener.onItemClickListener(items.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.d("updateScan", "getItemCount : " + items.size());
        return items.size();
    }

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterBleBinding binding;

        ViewHolder(AdapterBleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped BleModel and its adapter position.
     */
    public interface ListItemListener {
        public void onItemClickListener(BleModel item, int pos);
    }

    /**
     * Finds the first item whose name equals deviceName and stores newStatus on it; with no match
     * nothing changes. With the status literal for a connected device, the item moves to index 0.
     * For example, an item at index 3 goes to 0 and items 0 to 2 shift to 1 to 3. Because many
     * positions change, the whole list is refreshed. Any other status changes only that row, so
     * notifyItemChanged for it is enough.
     */
    public void updateBleStatusByName(String deviceName, String newStatus) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().equals(deviceName)) {
                items.get(i).setStatusTxt(newStatus); // آپدیت وضعیت
                if (newStatus.equals("متصل")) {
                    // جابجایی به بالای لیست
                    BleModel connectedItem = items.remove(i);
                    items.add(0, connectedItem);
                    notifyDataSetChanged(); // بهروزرسانی کامل لیست
                } else {
                    notifyItemChanged(i);
                }
                // Stopping at the first match means later items with the same name are left alone,
                // and the loop does not continue over indices that were just shifted.
                break;
            }
        }
    }

}
