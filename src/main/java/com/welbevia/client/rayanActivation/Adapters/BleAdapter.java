/*
 * Shows a list of BleModel entries as tappable rows in a RecyclerView and styles each row by its
 * connected flag and status text. The constructor keeps the caller's list itself, so
 * updateBleStatus writes the new status into the shared model object and then asks RecyclerView to
 * rebind only that row. Taps are forwarded through listItemListener, which must be set with
 * setListItemListener before any row is tapped, because onClick calls it directly.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.galtatec.hardware.DataModels.BleModel;

import java.util.ArrayList;
import java.util.List;

public class BleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Same list object the caller passed in, so status changes made through updateBleStatus are
     * visible to the caller and changes made by the caller show up on the next bind.
     */
    private List<BleModel> items;
    public ListItemListener listItemListener;

    public BleAdapter(Context context, ArrayList<BleModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ble, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof viewholder) {
            // On Android 12 (API 31) and later the bind needs the BLUETOOTH_CONNECT runtime
            // permission; without it the method returns before touching any view, so the row keeps
            // whatever the inflated or recycled view already shows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            Log.d("DevicesListAdapter", "updateScan onBindViewHolder " + items.get(position).getName());
            viewholder viewholder1 = (viewholder) holder;
            viewholder1.tvName.setText(items.get(position).getName());
            // The listener captures the position passed to this bind and reads items at that index
            // when the row is tapped.
            viewholder1.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listItemListener.onItemClickListener(items.get(position), position);
                }
            });

            // Connected rows get the connected background and no status line; other rows get the
            // plain background and show the status line only when getStatusTxt is non-empty, so ""
            // hides it and any other text is displayed.
            if (items.get(position).isConnected()) {
                viewholder1.layoutRoot.setBackgroundResource(R.drawable.shape_bg_ble_adapter_connected);
                viewholder1.tvConnecting.setVisibility(View.GONE);
            } else {
                viewholder1.layoutRoot.setBackgroundResource(R.drawable.shape_bg_ble_adapter);
                viewholder1.tvConnecting.setVisibility(View.VISIBLE);

                if (items.get(position).getStatusTxt().equals("")) {
                    viewholder1.tvConnecting.setVisibility(View.GONE);
                } else {
                    viewholder1.tvConnecting.setVisibility(View.VISIBLE);
                    viewholder1.tvConnecting.setText(items.get(position).getStatusTxt());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        Log.d("updateScan", "getItemCount : " + items.size());
        return items.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only sets values on
     * them.
     */
    static class viewholder extends RecyclerView.ViewHolder {
        TextView tvName, tvConnecting;
        LinearLayout layoutRoot;
        ProgressBar pb;

        viewholder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvConnecting = itemView.findViewById(R.id.tvConnecting);
            layoutRoot = itemView.findViewById(R.id.layoutRoot);
            pb = itemView.findViewById(R.id.pb);
        }
    }

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public interface ListItemListener {
        void onItemClickListener(BleModel bleModel, int index);
    }

    /**
     * Out-of-range indices such as -1 or items.size() are ignored; a valid index updates the model
     * in place and rebinds just that row, e.g. index 2 in a list of 5 calls notifyItemChanged(2).
     */
    public void updateBleStatus(int index, String statusTxt) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setStatusTxt(statusTxt);
            notifyItemChanged(index);
        }
    }
}
