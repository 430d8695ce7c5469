/*
 * Feeds a RecyclerView with one header row followed by one row per plate history record.
 * getItemCount reserves a header slot only when the list is non-empty, getItemViewType marks
 * position 0 as the header, and onBindViewHolder maps any later position p to items.get(p - 1).
 * Each ViewHolder holds only the binding for its own view type, so binding must read the field
 * that matches getItemViewType.
 */
package com.welbevia.client.ui.vehicle.adapter.ghabzino;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterInquiryHistoryHeaderBinding;
import com.welbevia.client.databinding.AdapterPlateNumberHistoryInquiryBinding;
import com.welbevia.client.domain.model.PlateNumberHistoryInquiry;
import com.welbevia.client.utils.Util;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PlateNumberHistoryInquiryAdapter extends RecyclerView.Adapter<PlateNumberHistoryInquiryAdapter.ViewHolder> {

    private Context context;
    private List<PlateNumberHistoryInquiry> items;
    /**
     * Raw timestamp shown in the header; it is formatted through Util.getShamsiDateIsoFormat only
     * when the header binds.
     */
    private String createdAt;

    /**
     * onCreateViewHolder treats only 0 as a data row, so any other value returned by
     * getItemViewType gets the header layout.
     */
    int TYPE_NONE = 0;
    int TYPE_HEADER = 1;

    public PlateNumberHistoryInquiryAdapter(Context context, List<PlateNumberHistoryInquiry> items, String createdAt) {
        this.context = context;
        this.items = items;
        this.createdAt = createdAt;
    }

    @NonNull
    @Override
    public PlateNumberHistoryInquiryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NONE) {
            AdapterPlateNumberHistoryInquiryBinding binding = AdapterPlateNumberHistoryInquiryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else {
            AdapterInquiryHistoryHeaderBinding binding = AdapterInquiryHistoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PlateNumberHistoryInquiryAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NONE) {

            // Position 0 is the header, so data rows are shifted by one: adapter position 3 shows
            // items.get(2).
            holder.binding.tvAttachDate.setText(handleDateTimeInput(items.get(position - 1).getAttachDate()));
            holder.binding.tvDetachDate.setText(handleDateTimeInput(items.get(position - 1).getDetachDate()));
            holder.binding.tvVehicleBrand.setText(items.get(position - 1).getVehicleBrand());
            holder.binding.tvVehicleModel.setText(items.get(position - 1).getVehicleModel());
            holder.binding.tvVehicleType.setText(items.get(position - 1).getVehicleType());
            holder.binding.tvPlateStatus.setText(items.get(position - 1).getPlateStatus());


        } else {
            holder.headerBinding.tvDate.setText("تاریخ استعلام: " + Util.getShamsiDateIsoFormat(createdAt));
        }
    }

    /**
     * Tries two strict patterns in order and sends the text to Util.convertToShamsiWithTime if
     * either parses; anything else is returned unchanged and shown as raw text.
     * SimpleDateFormat.parse(String) does not need to consume the whole string, so a value such as
     * "yyyy-MM-dd HH:mm:ss" still matches the second pattern.
     */
    public static String handleDateTimeInput(String date) {
        if (isValidFormat("dd/MM/yyyy HH:mm", date)) {
            return Util.convertToShamsiWithTime(date);
        } else if (isValidFormat("yyyy-MM-dd HH:mm", date)) {
            return Util.convertToShamsiWithTime(date);
        } else {
            return date;
        }
    }

    /**
     * Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
     * over. Locale.US keeps parsing independent of the device locale. Any exception, whatever its
     * cause, yields false.
     */
    private static boolean isValidFormat(String pattern, String dateTime) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
            dateFormat.setLenient(false);
            dateFormat.parse(dateTime);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first slot is the header; every other position is a data row.
        if (position == 0) return TYPE_HEADER;
        return TYPE_NONE;
    }

    @Override
    public int getItemCount() {

        int extra;
        // An empty list gives zero rows, so no header appears; otherwise the header adds one, for
        // example 3 items give 4 rows.
        if (items.isEmpty()) extra = 0;
        else extra = 1;
        return items.size() + extra;
    }

    /**
     * Exactly one of the two bindings is set, depending on which constructor ran; the other stays
     * null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterPlateNumberHistoryInquiryBinding binding;
        private AdapterInquiryHistoryHeaderBinding headerBinding;

        ViewHolder(@NonNull AdapterPlateNumberHistoryInquiryBinding view) {
            super(view.getRoot());
            binding = view;
        }

        ViewHolder(@NonNull AdapterInquiryHistoryHeaderBinding view) {
            super(view.getRoot());
            headerBinding = view;
        }
    }
}
