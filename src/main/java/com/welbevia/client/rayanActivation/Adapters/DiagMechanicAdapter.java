/*
 * Lists repair-shop records as cards with name, rank, description and a profile image, and offers
 * two actions per card. A card's submit button is enabled only for records that are online and
 * have a mechanic status of zero; every other record gets a gray, disabled button. Both actions
 * hand the record's id to the OnItemSelect callback, leaving the response to the caller.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.welbevia.client.R;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;

import java.util.List;

public class DiagMechanicAdapter extends RecyclerView.Adapter<DiagMechanicAdapter.ViewHolder> {

    private List<datamodelRepairShop> items;
    /**
     * Needed by Glide to load profile images and to fetch the button drawables during binding.
     */
    private Context context;
    private OnItemSelect onItemSelect;


    /**
     * Both callbacks receive the record id rather than the adapter position.
     */
    public interface OnItemSelect {
        void onSubmit(String itemId);

        void onShowProfile(String itemId);
    }

    public DiagMechanicAdapter(Context context, List<datamodelRepairShop> items, OnItemSelect onItemSelect) {
        this.context = context;
        this.items = items;
        this.onItemSelect = onItemSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mechanic_diag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int itemPosition) {

        holder.tvName.setText(items.get(itemPosition).getName());
        holder.tvRank.setText(items.get(itemPosition).getRank());
        holder.tvDesc.setText(items.get(itemPosition).getDescription());

        // The image address is the server's address with the item's profile_img value appended. An
        // empty value requests the bare server address.
        Glide.with(context).load(com.welbevia.client.utils.UrlList.baseUrl + items.get(itemPosition).getProfile_img()).into(holder.imgProfile);


        // Example: onOffSt 1 with mechanicStatus 0 gives the filled, enabled button; onOffSt 1
        // with mechanicStatus 2, or onOffSt 0 with any status, gives the gray, disabled one. Both
        // branches set the state explicitly because recycled holders keep the previous row's
        // state.
        if (items.get(itemPosition).getOnOffSt() == 1 && items.get(itemPosition).getMechanicStatus() == 0) {
            holder.btnSubmit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_button1));
            holder.btnSubmit.setEnabled(true);
        } else {
            holder.btnSubmit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_button_gray));
            holder.btnSubmit.setEnabled(false);
        }

        // The listener is attached even when the button is disabled; a disabled button does not
        // deliver clicks.
        holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemSelect.onSubmit(items.get(itemPosition).getId());
            }
        });


        holder.btnShowProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemSelect.onShowProfile(items.get(itemPosition).getId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvRank, tvDesc;
        ShapeableImageView imgProfile;
        Button btnSubmit, btnShowProfile;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvRank = itemView.findViewById(R.id.tvRank);
            tvDesc = itemView.findViewById(R.id.tvDesc);

            imgProfile = itemView.findViewById(R.id.imgProfile);

            btnSubmit = itemView.findViewById(R.id.btnSubmit);
            btnShowProfile = itemView.findViewById(R.id.btnProfile);
        }
    }
}
