/*
 * Shows the fines of one inquiry as a header row followed by one row per TrafficFineItem. The
 * header title joins a fixed label with the date string given to the constructor. Each row shows
 * the fine's converted date and time, its location, its amount divided by ten and passed through
 * Util.formatCurrency, its type text, and an image section whose visibility depends on
 * getHasImage. Row positions and the item count follow the header-plus-items scheme: position p
 * shows items.get(p - 1).
 */
package com.welbevia.client.ui.vehicle.adapter.ghabzino;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterTrafficFineDetailsBinding;
import com.welbevia.client.databinding.AdapterTrafficFineHeaderBinding;
import com.welbevia.client.domain.model.TrafficFineItem;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrafficFineDetailsAdapter extends RecyclerView.Adapter<TrafficFineDetailsAdapter.ViewHolder> {
    private Context context;
    private List<TrafficFineItem> items;

    /**
     * Used as given, appended to the header title without any parsing or formatting.
     */
    private String date;

    int TYPE_NONE = 0;
    int TYPE_HEADER = 1;

    public TrafficFineDetailsAdapter(Context context, String date, List<TrafficFineItem> items) {
        this.context = context;
        this.items = items;
        this.date = date;
    }

    @NonNull
    @Override
    public TrafficFineDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NONE) {

            AdapterTrafficFineDetailsBinding binding = AdapterTrafficFineDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);

        } else {

            AdapterTrafficFineHeaderBinding binding = AdapterTrafficFineHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TrafficFineDetailsAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NONE) {


            // If the date cannot be parsed, convertToShamsiWithTime returns "", so the row shows
            // an empty date.
            holder.binding.tvDate.setText(convertToShamsiWithTime(items.get(position - 1).getDateTime()));
            holder.binding.tvLocation.setText(items.get(position - 1).getLocation());
            // Integer division drops the remainder, for example 125005 becomes 12500.
            long newAmount = items.get(position - 1).getAmount() / 10;
            holder.binding.tvAmount.setText(Util.formatCurrency(String.valueOf(newAmount)));
            holder.binding.tvDesc.setText(items.get(position - 1).getType());

            // Only the exact value 1 shows the image section. Both branches set visibility so that
            // a recycled holder does not keep the previous row's state.
            if (items.get(position - 1).getHasImage() == 1) {
                holder.binding.llImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llImage.setVisibility(View.GONE);
            }


        } else {
            holder.headerBinding.tvTitle.setText("جزئیات استعلام خلافی " + date);

        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and hands the Gregorian year, zero-based Calendar.MONTH and day
     * to PersianCalendar. It then builds "year/MM/dd - HH:mm", keeping the Gregorian hour and
     * minute unchanged; hour 9 and minute 5 become "09:05".
     */
    private String convertToShamsiWithTime(String miladiDateTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // No time zone is set, so parsing and the Calendar below both use the device default
            // zone, and the fields read back match the text.
            Date date = format.parse(miladiDateTime);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            PersianCalendar persianCalendar = new PersianCalendar(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            String iranianDate = persianCalendar.getIranianYear() + "/" + String.format("%02d", persianCalendar.getIranianMonth()) + "/" + String.format("%02d", persianCalendar.getIranianDay());
            String iranianTime = String.format("%02d:%02d", hourOfDay, minute);

            return iranianDate + " - " + iranianTime;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        return TYPE_NONE;
    }

    @Override
    public int getItemCount() {

        int extra;
        // Adds the header slot only when there is at least one fine; with no fines the list has no
        // rows.
        if (items.isEmpty()) extra = 0;
        else extra = 1;
        return items.size() + extra;

    }

    /**
     * Holds either the row binding or the header binding, never both; onBindViewHolder picks one
     * by view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterTrafficFineDetailsBinding binding;
        private AdapterTrafficFineHeaderBinding headerBinding;

        ViewHolder(@NonNull AdapterTrafficFineDetailsBinding view) {
            super(view.getRoot());
            binding = view;
        }

        ViewHolder(@NonNull AdapterTrafficFineHeaderBinding view) {
            super(view.getRoot());
            headerBinding = view;
        }
    }
}
