/*
 * Lists the user's addresses as selectable cards with neighbourhood, receiver, optional street
 * detail and house and unit numbers. Selection is kept in each Address's selected flag: tapping a
 * card selects only the addresses with its id, redraws all rows and notifies the select listener.
 * A delete icon forwards the address to a separate delete listener, and the adapter itself does
 * not remove it from the list. Both listeners are optional and checked for null.
 */
package com.welbevia.client.ui.store.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ItemAddressBinding;
import com.welbevia.client.domain.model.Address;

import java.util.List;

public class adapterSelectAddress extends RecyclerView.Adapter<adapterSelectAddress.viewholder> {
    private List<Address> addresses;
    private String selected_address_id;
    private Context context;

    public adapterSelectAddress(Context context, List<Address> addresses, String selected_address_id) {
        this.context = context;
        this.addresses = addresses;
        this.selected_address_id = selected_address_id;
        // addresses must be non-null, since its size is read here for the log line.
        Log.e("sdvdvddae",addresses.size()+":::");
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddressBinding binding = ItemAddressBinding.inflate(LayoutInflater.from(parent.getContext()) , parent, false);
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int itemPosition) {

        // The stroke background and check icon are reset in both branches so recycled cards do not
        // keep another address's selection.
        if (addresses.get(itemPosition).isSelected()) {
            holder.binding.rlAddress.setBackground(context.getResources().getDrawable(R.drawable.box_white_r0_storck_green));
            holder.binding.imgTransState.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlAddress.setBackground(context.getResources().getDrawable(R.drawable.box_white_r0));
            holder.binding.imgTransState.setVisibility(View.INVISIBLE);
        }

        holder.binding.tvNegh.setText(addresses.get(itemPosition).getNeighbourhood());
        // getReceiver must be non-null because equals is called on it; the value
        // owner_of_this_account shows a fixed self label, and any other receiver is shown with the
        // mobile number in parentheses.
        holder.binding.tvAddress.setText(addresses.get(itemPosition).getReceiver().equals("owner_of_this_account") ? "گیرنده: خودتان" : "گیرنده: "+ addresses.get(itemPosition).getReceiver()+" ("+addresses.get(itemPosition).getReceiverMobileNo()+")");
        // The detail line is hidden for a null address but shown for an empty one.
        if(addresses.get(itemPosition).getAddress() != null) {
            holder.binding.tvAddressDetail.setVisibility(View.VISIBLE);
            holder.binding.tvAddressDetail.setText(addresses.get(itemPosition).getAddress());
        }
        else {
            holder.binding.tvAddressDetail.setVisibility(View.GONE);
        }
        // House number and unit are joined into one fixed-format label; if either getter returns
        // null, the word null appears in the text.
        holder.binding.tvPelakVahed.setText("پلاک " + addresses.get(itemPosition).getHouseNumber() + "- واحد " + addresses.get(itemPosition).getApartmentUnit());



        holder.binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItemListener_delete != null) {
                    // This only reports the address; removing it and refreshing the list are left
                    // to the listener.
                    listItemListener_delete.onItemClickListener_delete(addresses.get(itemPosition));
                }
            }
        });
        holder.binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every address is reset and only those whose id equals the tapped one's become
                // selected; notifyDataSetChanged then redraws all cards.
                for (int i = 0; i < addresses.size(); i++) {
                    if (addresses.get(itemPosition).getId()==addresses.get(i).getId()) {
                        addresses.get(i).setSelected(true);
                    } else {
                        addresses.get(i).setSelected(false);
                    }
                }
                notifyDataSetChanged();
                if (listItemListener != null) {
                    listItemListener.onItemClickListener(addresses.get(itemPosition));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public ListItemListener listItemListener;
    public ListItemListener_delete listItemListener_delete;

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public void setListItemListener_delete(ListItemListener_delete listItemListener_delete) {
        this.listItemListener_delete = listItemListener_delete;
    }

    public interface ListItemListener {
        void onItemClickListener(Address data);
    }

    public interface ListItemListener_delete {
        void onItemClickListener_delete(Address data);
    }

    static class viewholder extends RecyclerView.ViewHolder {
        ItemAddressBinding binding;
        viewholder(ItemAddressBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
