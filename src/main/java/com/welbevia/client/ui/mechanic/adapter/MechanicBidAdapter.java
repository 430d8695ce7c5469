/*
 * Shows offers from mechanics, one row per Bid, with the mechanic's photo, name, rank and
 * specialities and the transport and offer prices. The photo is loaded with Glide from
 * UrlList.baseUrl plus the image name, and the bundled repairman drawable is used when there is no
 * name or the load fails. Each price is turned into a string: -1 and 0 get fixed Persian labels,
 * and any other value goes through Util.formatCurrency. The two buttons send the bid and mechanic
 * ids to OnBidSelect.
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
import com.welbevia.client.databinding.AdapterMobileMechanicBidBinding;
import com.welbevia.client.domain.model.Bid;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.Util;

import java.util.List;

public class MechanicBidAdapter extends RecyclerView.Adapter<MechanicBidAdapter.viewholder> {


    private Context context;
    private List<Bid> bids;

    private OnBidSelect listener;


    public MechanicBidAdapter(Context context, List<Bid> bids, OnBidSelect listener) {
        this.context = context;
        this.bids = bids;
        this.listener = listener;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterMobileMechanicBidBinding binding = AdapterMobileMechanicBidBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int position) {


        // A null image name skips the network and shows the bundled drawable directly; otherwise
        // the same drawable serves as Glide's error fallback.
        String imageName = bids.get(position).getMechanic().getProfileImg();
        if (imageName == null) {
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.repairman)
                    .into(holder.binding.imgProfile);

        } else {
            Glide.with(holder.itemView.getContext())
                    .load(UrlList.baseUrl + imageName)
                    .error(R.drawable.repairman)
                    .into(holder.binding.imgProfile);
        }

        holder.binding.tvName.setText(bids.get(position).getMechanic().getName());
        // A rank of "0" is shown as the placeholder "- -" instead of a zero.
        holder.binding.tvRank.setText(bids.get(position).getMechanic().getRank().equals("0") ? "- -" : bids.get(position).getMechanic().getRank());
        holder.binding.tvSkills.setText(bids.get(position).getMechanic().getSpecialitiesText());


        // The amount is compared as text: "-1" and "0" pick fixed labels, and any other value,
        // such as 150000, is passed as "150000" to Util.formatCurrency.
        String transportationAmount = String.valueOf(bids.get(position).getTransportationAmount());
        if (transportationAmount != null)
            if (transportationAmount.equals("-1")) {
                holder.binding.tvTransportationPrice.setText("توافقی");
            } else if (transportationAmount.equals("0")) {
                holder.binding.tvTransportationPrice.setText("رایگان");
            } else {
                holder.binding.tvTransportationPrice.setText(Util.formatCurrency(transportationAmount));
            }

        String offerAmount = String.valueOf(bids.get(position).getOfferAmount());
        // Writes every bound offer amount to the log at error level.
        Log.e("TAG", "onBindViewHolder: offerAmount -> " + offerAmount);
        // Applies the same -1, 0 and other-value mapping as the transport price.
        if (offerAmount.equals("-1")) {
            holder.binding.tvOfferAmount.setText("توافقی");
        } else if (offerAmount.equals("0")) {
            holder.binding.tvOfferAmount.setText("رایگان");
        } else
            holder.binding.tvOfferAmount.setText(Util.formatCurrency(offerAmount));

        holder.binding.btnSubmit.setOnClickListener(view -> {
            // Accepting sends the bid's id together with the id read from its nested mechanic
            // object.
            listener.onAcceptBid(bids.get(position).getId(),bids.get(position).getMechanic().getId());
        });

        holder.binding.btnShowProfile.setOnClickListener(view -> {
            // The profile request uses the bid's own getMechanicId, not the nested mechanic's id.
            listener.onShowProfile(bids.get(position).getMechanicId());
        });

    }

    @Override
    public int getItemCount() {
        return bids.size();
    }

    static class viewholder extends RecyclerView.ViewHolder {

        private final AdapterMobileMechanicBidBinding binding;

        viewholder(AdapterMobileMechanicBidBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host screen; it is called from the two row buttons.
     */
    public interface OnBidSelect
    {
        void onShowProfile(int mechanicId);

        void onAcceptBid(int id, int mechanicId);

    }
}
