/*
 * Displays Bluetooth devices by name, one row each, and forwards a tapped device to a
 * ListItemListener. The listener is not passed to the constructor; it must be installed with
 * setListItemListener before any row is clicked. A tapped row also starts its progress spinner.
 * The device list is read by reference from the caller.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;

import java.util.ArrayList;
import java.util.List;

public class DevicesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<BluetoothDevice> datamodels;
  public ListItemListener listItemListener;


  public DevicesListAdapter(Context context, ArrayList<BluetoothDevice> datamodel) {

    this.context = context;
    this.datamodels = datamodel;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activation_step6, parent, false);
    return new viewholder(v);
  }


  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof viewholder) {
      // From API 31, BluetoothDevice.getName needs the BLUETOOTH_CONNECT runtime permission;
      // without it the method returns before setting the name or the click handler.
      if(Build.VERSION.SDK_INT >= 31){
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
          return;
        }
      }
      Log.d("DevicesListAdapter", "updateScan onBindViewHolder " + datamodels.get(position).getName());
      ((viewholder) holder).tv_name.setText(datamodels.get(position).getName());
      ((viewholder) holder).rl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The listener receives the device first, then the row's progress bar is made visible as
          // feedback for the tap.
          listItemListener.onItemClickListener(datamodels.get(position));
          ((viewholder) holder).pb.setVisibility(View.VISIBLE);
        }
      });
    }
  }


  @Override
  public int getItemCount() {
    Log.d("updateScan", "getItemCount : " + datamodels.size());
    return datamodels.size();
  }


  /**
   * Row views are looked up once per inflated row and reused each time the row is bound to another
   * device.
   */
  static class viewholder extends RecyclerView.ViewHolder {
    TextView tv_name;
    ProgressBar pb;
    RelativeLayout rl;
     ImageView imgStatus;

    viewholder(View itemView) {
      super(itemView);
      tv_name = itemView.findViewById(R.id.tv_name);
      pb = itemView.findViewById(R.id.pb);
      rl = itemView.findViewById(R.id.rl);
      imgStatus = itemView.findViewById(R.id.imgStatus);

    }
  }

  public void setListItemListener(ListItemListener listener) {
    listItemListener = listener;
  }


  public interface ListItemListener {
    void onItemClickListener(BluetoothDevice device);
  }


}
