/*
 * Shows a product's pictures as rounded images, each loaded by Glide from the store image base URL
 * plus the item's image name. A tap passes the item to the listener, if one was set. Items get one
 * of two view type values, but every type inflates the same layout.
 */
package com.welbevia.client.ui.store.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;
import com.welbevia.client.ui.store.datamodels.datamodelProductImage;
import com.welbevia.client.utils.UrlList;

import java.util.List;

public class adapterProductImage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public adapterProductImage(Context mContext, List<datamodelProductImage> datamodel) {
        this.context = mContext;
        this.datamodels = datamodel;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_image, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder made by onCreateViewHolder is this viewholder, so the check passes for each
        // row.
        if (holder instanceof adapterProductImage.viewholder) {

            RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext()).load(UrlList.storeProductsImageUrl + datamodels.get(position).getImage());

            requestBuilder.into(((adapterProductImage.viewholder) holder).img_product);

            ((adapterProductImage.viewholder) holder).img_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing instead of throwing.
                    if (listItemListener != null) {
                        listItemListener.onItemClickListener(datamodels.get(position));
                    }
                }
            });

        }
    }

    /**
     * VIEW_TYPE_END marks the last image only when the list has more than eight items; all other
     * rows, and every row of shorter lists, are VIEW_TYPE_BETWEEN.
     */
    private final int VIEW_TYPE_END = 0;
    private final int VIEW_TYPE_BETWEEN = 1;

    @Override
    public int getItemViewType(int position) {
        // With 10 images, position 9 returns 0 and positions 0 to 8 return 1; with 8 images, every
        // position returns 1.
        if ((datamodels.size() - 1 == position ) && datamodels.size() > 8){
            return VIEW_TYPE_END;
        }
        else{
            return VIEW_TYPE_BETWEEN;
        }
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }

    public ListItemListener listItemListener;

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public interface ListItemListener {
        void onItemClickListener(datamodelProductImage data);
    }


    static class viewholder extends RecyclerView.ViewHolder {

        RoundedImageView img_product;


        viewholder(View convertView) {
            super(convertView);
            img_product = convertView.findViewById(R.id.img_product);
        }
    }

    /**
     * Holds the items as passed to the constructor; the list is read on every bind and count.
     */
    private List<datamodelProductImage> datamodels;
}
