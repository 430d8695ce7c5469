/*
 * Lists inquiry records under one header row. Position 0 is the header, showing the date of the
 * last item in the list, and each later position shows the item one place before it. getItemCount
 * adds the header only for a non-empty list, so an empty list shows no rows at all. A tap on a
 * successful inquiry opens its details by id through OnItemSelect; any other status sends the tap
 * to onInboxMessage.
 */
package com.welbevia.client.ui.vehicle.adapter.ghabzino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterInquiryHistoryBinding;
import com.welbevia.client.databinding.AdapterInquiryHistoryHeaderBinding;
import com.welbevia.client.domain.model.Inquiry;
import com.welbevia.client.utils.Util;

import java.util.List;
import java.util.Objects;

public class InquiryHistoryAdapter extends RecyclerView.Adapter<InquiryHistoryAdapter.ViewHolder> {

    /**
     * Instance fields used as view-type codes; getItemViewType returns them and onCreateViewHolder
     * picks the layout by them.
     */
    int TYPE_NONE = 0;
    int TYPE_HEADER = 1;
    private Context context;
    private List<Inquiry> items;
    private OnItemSelect onItemSelect;

    public interface OnItemSelect{
        void onInquiryDetails(int inquiryId);
        void onInboxMessage();
    }

    public InquiryHistoryAdapter(Context context,List<Inquiry> items,OnItemSelect onItemSelect) {
        this.context = context;
        this.items = items;
        this.onItemSelect = onItemSelect;
    }

    @NonNull
    @Override
    public InquiryHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_NONE inflates the header layout.
        if (viewType == TYPE_NONE){
            AdapterInquiryHistoryBinding binding = AdapterInquiryHistoryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ViewHolder(binding);
        }else{
            AdapterInquiryHistoryHeaderBinding binding = AdapterInquiryHistoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryHistoryAdapter.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NONE){
            // Shifts past the header: with 3 items there are 4 positions, and position 2 binds
            // items.get(1).
            final int itemPosition = position -1;
            holder.binding.tvDate.setText(Util.getShamsiDateIsoFormat(items.get(itemPosition).getDate()));
            // Objects.equals accepts a null status, which takes the failed branch like any value
            // other than "success".
            if (Objects.equals(items.get(itemPosition).getInquiryStatus(), "success")){
                holder.binding.tvFailedInquiry.setVisibility(View.GONE);
                holder.binding.llDetails.setVisibility(View.VISIBLE);
                holder.binding.llInquiryHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemSelect.onInquiryDetails(items.get(itemPosition).getId());
                    }
                });
            }else {
                holder.binding.tvFailedInquiry.setVisibility(View.VISIBLE);
                holder.binding.llDetails.setVisibility(View.GONE);
                holder.binding.llInquiryHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemSelect.onInboxMessage();
                    }
                });
            }
        }else{
            // Uses the last element, items.get(size - 1). This runs only for a non-empty list,
            // since getItemCount returns 0 otherwise.
            holder.headerBinding.tvDate.setText("آخرین تاریخ استعلام: "+Util.getShamsiDateIsoFormat(items.get(items.size()-1).getDate()));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 items gives 0 positions, and 5 items give 6.
        boolean b = !items.isEmpty();
        int newItemCount = b ? 1 : 0;
        return items.size() + newItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NONE;
    }

    /**
     * Each holder gets exactly one binding, matching the constructor used; the other field stays
     * null, so callers must choose the field by view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterInquiryHistoryBinding binding;
        private AdapterInquiryHistoryHeaderBinding headerBinding;

        ViewHolder(AdapterInquiryHistoryBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        ViewHolder(AdapterInquiryHistoryHeaderBinding headerBinding){
            super(headerBinding.getRoot());
            this.headerBinding = headerBinding;
        }
    }

}
