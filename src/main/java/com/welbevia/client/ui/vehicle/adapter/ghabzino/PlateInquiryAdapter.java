/*
 * Shows plate inquiry results under a header row holding the inquiry date from createdAt. Position
 * 0 is the header and each later position binds the plate one place before it; the header is added
 * only for a non-empty list. Each plate row shows a four-part plate, its serial number and a
 * status. Plates whose revoked value is 1 also show the revoke description and the revoke date,
 * converted through PersianCalendar from a "dd/MM/yyyy HH:mm" string into a date with time.
 */
package com.welbevia.client.ui.vehicle.adapter.ghabzino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterInquiryHistoryHeaderBinding;
import com.welbevia.client.databinding.AdapterPlateInquiryBinding;
import com.welbevia.client.domain.model.Plate;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PlateInquiryAdapter extends RecyclerView.Adapter<PlateInquiryAdapter.ViewHolder> {

    int TYPE_NONE = 0;
    int TYPE_HEADER = 1;
    private List<Plate> items;
    /**
     * The raw inquiry timestamp, used only by the header through Util.getShamsiDateIsoFormat.
     */
    private String createdAt;
    private Context context;

    public PlateInquiryAdapter(Context context, List<Plate> items, String createdAt) {
        this.context = context;
        this.items = items;
        this.createdAt = createdAt;
    }

    @NonNull
    @Override
    public PlateInquiryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than TYPE_NONE inflates the shared header layout.
        if (viewType == TYPE_NONE){
            AdapterPlateInquiryBinding binding = AdapterPlateInquiryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ViewHolder(binding);
        }else {
            AdapterInquiryHistoryHeaderBinding binding = AdapterInquiryHistoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull PlateInquiryAdapter.ViewHolder holder, final int position) {

        if (getItemViewType(position) == TYPE_NONE){
            // Skips the header: position 1 binds items.get(0).
            final int itemPosition = position - 1;

            // Util.formatGhabzinoPlate must return at least four '@'-separated parts, e.g.
            // "A@B@C@D"; fewer parts throw ArrayIndexOutOfBoundsException.
            String s = Util.formatGhabzinoPlate(items.get(itemPosition).getPlateNumber());
            String[] vehicleTagSep = s.split("@");
            holder.binding.tvValueVehicleTagP1.setText(vehicleTagSep[0]);
            holder.binding.tvValueVehicleTagP2.setText(vehicleTagSep[1]);
            holder.binding.tvValueVehicleTagP3.setText(vehicleTagSep[2]);
            holder.binding.tvValueVehicleTagP4.setText(vehicleTagSep[3]);

            // Only the value 1 counts as revoked; every other value takes the active branch.
            if (items.get(itemPosition).getRevoked() == 1) {
                holder.binding.tvRevokedStatus.setText("فک شده");
                holder.binding.tvRevokedStatus.setTextColor(ContextCompat.getColor(context,R.color.color_orange_00));
                holder.binding.llRevokedDate.setVisibility(View.VISIBLE);
                holder.binding.llRevokedLocation.setVisibility(View.VISIBLE);
                holder.binding.tvRevokeDate.setText(convertToShamsiWithTime(items.get(itemPosition).getRevokedDateTime()));
                holder.binding.tvRevokeLocation.setText(items.get(itemPosition).getRevokedDescription());
            } else {
                holder.binding.tvRevokedStatus.setText("فعال");
                holder.binding.tvRevokedStatus.setTextColor(ContextCompat.getColor(context,R.color.color_green_82));
                // The active branch hides and clears the revoke rows so a recycled view does not
                // keep an earlier plate's revoke data.
                holder.binding.llRevokedDate.setVisibility(View.GONE);
                holder.binding.llRevokedLocation.setVisibility(View.GONE);
                holder.binding.tvRevokeDate.setText("");
                holder.binding.tvRevokeLocation.setText("");
            }
            holder.binding.tvSerialNo.setText(items.get(itemPosition).getSerialNumber());
        }else{
            holder.headerBinding.tvDate.setText("تاریخ استعلام: "+Util.getShamsiDateIsoFormat(createdAt));
        }
    }


    /**
     * Parses in the device's default time zone and passes the zero-based Calendar.MONTH straight
     * to PersianCalendar. The result reads year/MM/dd - HH:mm, with month, day, hour and minute
     * padded to two digits, so 9:05 becomes 09:05.
     */
    private String convertToShamsiWithTime(String miladiDateTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            Date date = sdf.parse(miladiDateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            PersianCalendar persianCalendar = new PersianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            String shamsiDate = persianCalendar.getIranianYear() + "/" + String.format("%02d", persianCalendar.getIranianMonth()) + "/" + String.format("%02d", persianCalendar.getIranianDay());

            // Combine Shamsi date with the time
            return shamsiDate + " - " + String.format("%02d:%02d", hour, minute);

        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure, including null input, gives an empty string and leaves the revoke
            // date blank.
            return "";
        }
    }


    /**
     * Parses a timestamp with six fraction digits and a literal Z in UTC, then reads the date
     * fields from a calendar in the device's default zone, so near midnight the day can differ
     * from the UTC day. If parsing fails, it returns an empty string.
     */
    private String getShamsiDate(String date){
        String shamsiDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date1 = sdf.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);

            // Now let's convert to Shamsi date
            PersianCalendar persianCalendar = new PersianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            shamsiDate = persianCalendar.getIranianYear() + "/" + String.format("%02d",persianCalendar.getIranianMonth()) + "/" + String.format("%02d",persianCalendar.getIranianDay());

        }catch (Exception e){
            e.printStackTrace();
        }
        return shamsiDate;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else return TYPE_NONE;
    }

    @Override
    public int getItemCount() {
        // Example: 2 plates give 3 positions; an empty list gives 0, so no header is shown.
        boolean b = !items.isEmpty();
        int newItemCount = b ? 1 : 0;
        return items.size() + newItemCount;
    }

    /**
     * Each holder gets exactly one binding, matching the constructor used; the other field stays
     * null, so callers must choose the field by view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private AdapterPlateInquiryBinding binding;
        private AdapterInquiryHistoryHeaderBinding headerBinding;

        ViewHolder(AdapterPlateInquiryBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        ViewHolder(AdapterInquiryHistoryHeaderBinding headerBinding){
            super(headerBinding.getRoot());
            this.headerBinding = headerBinding;
        }


    }

}
