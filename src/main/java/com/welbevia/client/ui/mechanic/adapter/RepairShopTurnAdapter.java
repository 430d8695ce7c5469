/*
 * Lists repair-shop reservations followed by a single footer row for booking a new turn.
 * getItemCount adds the footer only when there is at least one reservation, and getItemViewType
 * marks the last position as the footer; onCreateViewHolder and onBindViewHolder both branch on
 * that type. Normal rows show the shop, rank, address, an optional mechanic note, reserve date and
 * time, specialities, profile image, and a coloured status. Taps are passed to OnItemSelect with
 * service, shop or turn ids read from the Reserve at the tapped position.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterRepairShopTurnBinding;
import com.welbevia.client.databinding.AdapterRepairShopTurnFooterBinding;
import com.welbevia.client.domain.model.Reserve;
import com.welbevia.client.utils.PersianCalendar;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RepairShopTurnAdapter extends RecyclerView.Adapter<RepairShopTurnAdapter.ViewHolder> {

    private Context context;
    /**
     * Reservations shown before the footer; the footer's shop id comes from the last entry.
     */
    private List<Reserve> items;
    private OnItemSelect onItemSelect;

    /**
     * View type values: 1 for the single trailing footer row, 0 for every reservation row.
     */
    int TYPE_FOOTER = 1;
    int TYPE_NONE = 0;


    public RepairShopTurnAdapter(Context context, List<Reserve> items, OnItemSelect onItemSelect) {
        this.context = context;
        this.items = items;
        this.onItemSelect = onItemSelect;
    }

    /**
     * Serves both row kinds. Only one of binding and footerBinding is set, depending on which
     * constructor ran, so bind code must read the one that matches the row's view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterRepairShopTurnBinding binding;
        private AdapterRepairShopTurnFooterBinding footerBinding;

        public ViewHolder(AdapterRepairShopTurnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(AdapterRepairShopTurnFooterBinding footerBinding) {
            super(footerBinding.getRoot());

            this.footerBinding = footerBinding;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than TYPE_NONE inflates the footer layout.
        if (viewType == TYPE_NONE) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            AdapterRepairShopTurnBinding binding = AdapterRepairShopTurnBinding.inflate(layoutInflater, parent, false);
            return new ViewHolder(binding);
        } else { //footer

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            AdapterRepairShopTurnFooterBinding binding = AdapterRepairShopTurnFooterBinding.inflate(layoutInflater, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int itemPosition) {


        if (getItemViewType(itemPosition) == TYPE_NONE) { //Normal Item


            holder.binding.tvName.setText(items.get(itemPosition).getShopName());
            holder.binding.tvRank.setText(items.get(itemPosition).getRank());
            holder.binding.tvAddress.setText(items.get(itemPosition).getAddress());

            // A null mechanic note hides the view and clears its text, so a recycled view does not
            // keep another reservation's note.
            if (items.get(itemPosition).getMechanicDesc() != null) {
                holder.binding.tvMechanicDesc.setVisibility(View.VISIBLE);
                holder.binding.tvMechanicDesc.setText(items.get(itemPosition).getMechanicDesc());
            } else {
                holder.binding.tvMechanicDesc.setVisibility(View.GONE);
                holder.binding.tvMechanicDesc.setText(""); //reset
            }

            // The reserve date is stored as parts separated by "@" and shown with "/", so "a@b@c"
            // becomes "a/b/c". Fewer than three parts would throw ArrayIndexOutOfBoundsException.
            String[] arrayDate = items.get(itemPosition).getReserveDate().split("@");
            holder.binding.tvReserveDate.setText(arrayDate[0] + "/" + arrayDate[1] + "/" + arrayDate[2]);
            // The reserve timestamp is a numeric string of seconds; a non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            holder.binding.tvReserveTime.setText(getHourAndMinute(Long.parseLong(items.get(itemPosition).getReserveTimeStmp())));

            holder.binding.tvSpecialities.setText(items.get(itemPosition).getSpecialityTxt());
            holder.binding.btnServiceDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Only status 0 shows the edit button. Status 1 and every other value hide it with
            // INVISIBLE, which keeps its space in the layout.
            if (items.get(itemPosition).getStatus() == 0) { //No Approve
                holder.binding.tvReserveStatus.setText("در انتظار تایید");
                holder.binding.tvReserveStatus.setTextColor(context.getResources().getColor(R.color.color_orange_09));
                holder.binding.btnEditTurn.setVisibility(View.VISIBLE);

            } else if (items.get(itemPosition).getStatus() == 1) {//Approve
                holder.binding.tvReserveStatus.setText("تایید شده");
                holder.binding.tvReserveStatus.setTextColor(context.getResources().getColor(R.color.color_green_55));
                holder.binding.btnEditTurn.setVisibility(View.INVISIBLE);

            } else {//Reject
                holder.binding.tvReserveStatus.setText("عدم پذیرش");
                holder.binding.tvReserveStatus.setTextColor(context.getResources().getColor(R.color.color_red_38));
                holder.binding.btnEditTurn.setVisibility(View.INVISIBLE);

            }

            // A null profile URL loads the repairman drawable directly, and a failed load of a
            // present URL falls back to the same drawable.
            if (items.get(itemPosition).getMechanicProfile() == null) {
                Glide.with(context).load(R.drawable.repairman).into(holder.binding.imgProfile);
            } else {
                Glide.with(context).load(items.get(itemPosition).getMechanicProfile())
                        .error(R.drawable.repairman)
                        .into(holder.binding.imgProfile);
            }

            holder.binding.imgProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSelect.onSeeRepairShopDetails(items.get(itemPosition).getShopId());
                }
            });

            holder.binding.btnEditTurn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing passes the turn's service, shop and reservation ids, together with
                    // its parsed timestamp and the raw "@"-separated date string.
                    onItemSelect.onEditTurn(
                            items.get(itemPosition).getServiceId(),
                            items.get(itemPosition).getShopId(),
                            items.get(itemPosition).getId(),
                            Long.parseLong(items.get(itemPosition).getReserveTimeStmp()),
                            items.get(itemPosition).getReserveDate());

                }
            });

            holder.binding.btnServiceDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSelect.onShowServiceDetails(items.get(itemPosition).getServiceId());
                }
            });


        } else { //Footer

            // A footer exists only when items is non-empty, so itemPosition - 1 is always a valid
            // index here. For example, with three reservations the footer sits at position 3 and
            // reads index 2.
            holder.footerBinding.llSubmitNewTurn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the footer sits after the last item, so use the last reserve's shop
                    onItemSelect.onNewTurn(items.get(itemPosition - 1).getShopId());

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // With no reservations, the list has no rows at all and no footer; otherwise there is one
        // extra row, so three reservations give four rows.
        return items.size() != 0 ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with three reservations, position 3 is TYPE_FOOTER
        // and positions 0 to 2 are TYPE_NONE.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_NONE;
    }


    /**
     * Converts a seconds timestamp to local hour:minute without zero padding, so 9:05 gives 9:5.
     * The year, month and day, and the PersianCalendar built from them, feed only the debug log
     * and do not affect the returned text.
     */
    private String getHourAndMinute(Long dateStr) {
        Calendar myCal = Calendar.getInstance(Locale.getDefault());
        myCal.setTimeInMillis(dateStr * 1000L);

        int hour = myCal.get(Calendar.HOUR_OF_DAY);
        int minute = myCal.get(Calendar.MINUTE);

        int year = myCal.get(Calendar.YEAR);
        int month = myCal.get(Calendar.MONTH);
        int day = myCal.get(Calendar.DAY_OF_MONTH);

        // convert georgian date to persian
        PersianCalendar persianCalendar = new PersianCalendar(year, month, day);
        Log.d("TAG", "getTimeStamp : " + persianCalendar.getIranianDate());


        return hour + ":" + minute;
    }

    /**
     * Every argument is read from the Reserve at the tapped position or, for onNewTurn, from the
     * last reservation.
     */
    public interface OnItemSelect {

        void onNewTurn(int shopId);

        void onSeeRepairShopDetails(int shopId);

        void onEditTurn(int serviceId, int shopId, int turnId, long serviceTimeStmp, String serviceDate);

        void onCancelTurn(int turnId);

        void onShowServiceDetails(int serviceId);
    }
}
