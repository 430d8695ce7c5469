/*
 * Lists past traffic-fine inquiries as a fixed header row followed by one row per TrafficFine,
 * with position p showing items.get(p - 1). Each row shows the inquiry date taken from createdAt.
 * When the status is "success", the row also shows the total amount divided by ten, and a click
 * passes the formatted date and the inquiry's fine items to OnItemSelect.onItemSelect. Any other
 * status shows the failure view instead, and a click calls onInboxMessageActivity. The
 * OnItemSelect given to the constructor receives every row click.
 */
package com.welbevia.client.ui.vehicle.adapter.ghabzino;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterInquiryHistoryHeaderBinding;
import com.welbevia.client.databinding.AdapterTrafficFineHistoryBinding;
import com.welbevia.client.domain.model.TrafficFine;
import com.welbevia.client.domain.model.TrafficFineItem;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class TrafficFineHistoryAdapter extends RecyclerView.Adapter<TrafficFineHistoryAdapter.ViewHolder> {

    private Context context;
    private List<TrafficFine> items;

    /**
     * Invoked from the row click listeners without a null check, so it must be non-null whenever
     * rows can be clicked.
     */
    private OnItemSelect onItemSelect;

    int TYPE_NONE = 0;
    int TYPE_HEADER = 1;

    public TrafficFineHistoryAdapter(Context context, List<TrafficFine> items, OnItemSelect onItemSelect) {
        this.context = context;
        this.items = items;
        this.onItemSelect = onItemSelect;

    }

    @NonNull
    @Override
    public TrafficFineHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NONE) {
            AdapterTrafficFineHistoryBinding binding = AdapterTrafficFineHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else {
            AdapterInquiryHistoryHeaderBinding binding = AdapterInquiryHistoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TrafficFineHistoryAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NONE) {


            holder.binding.tvDate.setText(getShamsiDate(items.get(position - 1).getCreatedAt()));

            // Objects.equals handles null, so a null status falls into the failure branch. The
            // comparison is case-sensitive.
            if (Objects.equals(items.get(position - 1).getStatus(), "success")) {

                // Both branches set both visibilities and replace the click listener, so a
                // recycled holder never keeps the previous row's amount or action.
                holder.binding.tvAmount.setVisibility(View.VISIBLE);
                holder.binding.tvFailedInquiry.setVisibility(View.GONE);

                long newAmount = items.get(position - 1).getTotalAmount() / 10;
                holder.binding.tvAmount.setText(Util.formatCurrency(String.valueOf(newAmount)));

                holder.binding.llTrafficFine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured at bind time and reads the item and formats
                        // its date again when the click happens.
                        onItemSelect.onItemSelect(getShamsiDate(items.get(position - 1).getCreatedAt()), items.get(position - 1).getTrafficFineItems());
                    }
                });

            } else {

                holder.binding.tvAmount.setVisibility(View.GONE);
                holder.binding.tvFailedInquiry.setVisibility(View.VISIBLE);

                holder.binding.llTrafficFine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemSelect.onInboxMessageActivity();
                    }
                });

            }

        } else {
            holder.headerBinding.tvDate.setText("سابقه استعلام خلافی ها");

        }
    }


    /**
     * Converts a UTC ISO timestamp with fractional seconds into "year/MM/dd" through
     * PersianCalendar, or "" on failure.
     */
    private String getShamsiDate(String miladiDate) {
        try {
            SimpleDateFormat gregorianFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US);
            // The 'Z' in the pattern is a quoted literal, so UTC must be set explicitly for the
            // instant to be read as UTC.
            gregorianFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The regex keeps only the first three fraction digits, for example ".123456Z" becomes
            // ".123Z". Otherwise "123456" would be read as 123456 milliseconds, about two minutes
            // later.
            Date date = gregorianFormat.parse(miladiDate.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));

            // Calendar.getInstance uses the device's default zone, so the day taken here is the
            // local calendar day of the UTC instant. A late UTC evening can therefore fall on the
            // next local day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            PersianCalendar persianCalendar = new PersianCalendar(
                    calendar.get(Calendar.YEAR),    //getting year, month and day as normal.
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            String day = String.format("%02d", persianCalendar.getIranianDay());
            String month = String.format("%02d", persianCalendar.getIranianMonth());
            String year = String.valueOf(persianCalendar.getIranianYear());
            // Month and day are zero-padded to two digits, but the year is not padded.
            return year + "/" + month + "/" + day;

        } catch (Exception e) {
            // On failure the row shows an empty date, and onItemSelect would receive "" as the
            // date.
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
        if (items.isEmpty()) extra = 0;
        else extra = 1;
        return items.size() + extra;
    }

    /**
     * The host implements this: onItemSelect for rows whose status is "success",
     * onInboxMessageActivity for every other row.
     */
    public interface OnItemSelect {
        void onItemSelect(String date, List<TrafficFineItem> trafficFineItems);

        void onInboxMessageActivity();
    }

    /**
     * Only the binding that matches the constructor used is non-null; the header holder has no row
     * views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterTrafficFineHistoryBinding binding;
        private AdapterInquiryHistoryHeaderBinding headerBinding;
        ViewHolder(@NonNull AdapterTrafficFineHistoryBinding view) {
            super(view.getRoot());
            binding = view;
        }

        ViewHolder(@NonNull AdapterInquiryHistoryHeaderBinding view) {
            super(view.getRoot());
            headerBinding = view;
        }
    }
}
