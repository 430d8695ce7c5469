/*
 * Binds the items of one store order to the rows of a nested RecyclerView, each row showing the
 * item's image, name and count. The adapter keeps the list and Context it was given and reads them
 * on every bind. It has one row type, so every holder it creates is a viewholder.
 */
package com.welbevia.client.mainUtils.drawer.storeOrders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;
import com.welbevia.client.utils.UrlList;

import java.util.List;

public class adapterStoreOrderItems extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the rows reflect whatever list adapterStoreOrders passed in for that
     * order.
     */
    private List<? extends datamodelStoreOrders.Orders.Items> datamodels;
    private Context context;


    public adapterStoreOrderItems(Context context, List<? extends datamodelStoreOrders.Orders.Items> datamodels) {
        this.datamodels = datamodels;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_order_items, parent, false);

        return new adapterStoreOrderItems.viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof viewholder) {
            // The image field uses the text "null" to mean no picture, and in that case the local
            // repairman drawable is shown instead of a network load.
            String image = datamodels.get(position).getImages();
            if (image.equals("null")) {
                Glide.with(context).load(R.drawable.repairman).into(((viewholder) holder).rimgv);
            } else {
                // Otherwise the image name is appended to UrlList.storeProductsImageUrl, and a
                // failed load falls back to the same drawable. The count is shown with a fixed
                // unit word after it.
                Glide.with(context).load(UrlList.storeProductsImageUrl + image)
                        .error(R.drawable.repairman)
                        .into(((viewholder) holder).rimgv);
            }
            ((viewholder) holder).tv_title.setText(datamodels.get(position).getName());
            ((viewholder) holder).tv_count.setText(datamodels.get(position).getCount() + " \u0639\u062f\u062f ");
        }

    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }


    /**
     * Caches the title, count and image views of item_store_order_items, so binding does no view
     * lookups.
     */
    static
    class viewholder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_count;
        RoundedImageView rimgv;

        viewholder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_count = itemView.findViewById(R.id.tv_count);
            rimgv = itemView.findViewById(R.id.rimgv);

        }
    }
}
