/*
 * Shows basket lines, each a Basket pairing a product with a count, with image, name, count and
 * price fields, and lets the user change the count in place. The plus and minus buttons edit the
 * count on the Basket object inside the adapter's list and update only that row's count text. They
 * then report the list, the changed line and the step (+1 or -1) to the listener set via
 * setListItemListener. Prices follow the same rule as the product cards: an offValue above zero
 * shows the percent and a struck-through price.
 */
package com.welbevia.client.ui.store.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;
import com.welbevia.client.domain.model.Basket;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.UtilsNumbers;

import java.util.List;

public class adapterBasketProducts extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private List<Basket> datamodels;

    public adapterBasketProducts(List<Basket> datamodel) {
        this.datamodels = datamodel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket, parent, false);
        return new viewholder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The product's images string is split on '@' and its first name is joined to the store
        // image base URL; getImages must be non-null here.
        Glide.with(holder.itemView.getContext()).load(UrlList.storeProductsImageUrl + datamodels.get(position).getProduct().getImages().split("@")[0]).into(((adapterBasketProducts.viewholder) holder).rimgv);

        ((viewholder) holder).tv_title.setText(datamodels.get(position).getProduct().getName());

        int count = datamodels.get(position).getCount();
        ((viewholder) holder).tv_count.setText(String.valueOf(count));
        // The discount and the price go through String and back through Integer.parseInt, so each
        // must print as a plain integer; a value such as 12.5 would throw NumberFormatException.
        String offValue = String.valueOf(datamodels.get(position).getProduct().getOffValue());
        String offPercent = String.valueOf(datamodels.get(position).getProduct().getOffPercent());
        String tSum = String.valueOf(datamodels.get(position).getProduct().getPrice());

        // Example: price 50000 with offValue 5000 shows 50000 struck through and 45000 payable; an
        // offValue of 0 hides both discount views.
        if (Integer.parseInt(offValue) > 0) {
            ((viewholder) holder).tv_off_percent.setVisibility(View.VISIBLE);
            ((viewholder) holder).tv_off_percent.setText(offPercent + "%");
            ((viewholder) holder).tv_without_off.setVisibility(View.VISIBLE);
            ((viewholder) holder).tv_without_off.setPaintFlags(((viewholder) holder).tv_without_off.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((viewholder) holder).tv_without_off.setText(String.valueOf(tSum));
            ((viewholder) holder).tv_without_off.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(tSum)), 0, true));
            ((viewholder) holder).tv_payable_value.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(Integer.parseInt(tSum) - Integer.parseInt(offValue))), 0, true) + " تومان ");
        } else {
            ((viewholder) holder).tv_off_percent.setVisibility(View.GONE);
            ((viewholder) holder).tv_without_off.setVisibility(View.GONE);
            ((viewholder) holder).tv_payable_value.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(tSum)), 0, true) + " تومان ");
        }
        ((viewholder) holder).imgbtn_increase.setOnClickListener(view -> {
            // The count is changed on the shared Basket object itself, so the list passed to the
            // listener already holds the new value.
            datamodels.get(position).setCount(datamodels.get(position).getCount()+1);
            ((viewholder) holder).tv_count.setText(String.valueOf(datamodels.get(position).getCount()));
            // Only the count text is refreshed, with no notify call; the listener must be set
            // before any button is tapped, since it is called without a null check.
            listItemListener.onItemClickListener(datamodels,datamodels.get(position),1);
        });
        ((viewholder) holder).imgbtn_decrease.setOnClickListener(view -> {
            // Mirrors the increase path with a step of -1; the new count is written before the
            // listener runs.
            datamodels.get(position).setCount(datamodels.get(position).getCount()-1);
            ((viewholder) holder).tv_count.setText(String.valueOf(datamodels.get(position).getCount()));
            listItemListener.onItemClickListener(datamodels,datamodels.get(position),-1);
        });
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
        void onItemClickListener(List<Basket> data,Basket basket,int count);
    }

    /**
     * Caches the row views found by id so each bind reuses them instead of searching again.
     */
    static class viewholder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_count, tv_off_percent, tv_without_off, tv_payable_value;
        ImageButton imgbtn_decrease, imgbtn_increase;
        RelativeLayout rl;
        RoundedImageView rimgv;

        viewholder(View convertView) {
            super(convertView);
            tv_title = convertView.findViewById(R.id.tv_title);
            tv_count = convertView.findViewById(R.id.tv_count);
            tv_off_percent = convertView.findViewById(R.id.tv_off_percent);
            tv_without_off = convertView.findViewById(R.id.tv_without_off);
            tv_payable_value = convertView.findViewById(R.id.tv_payable_value);
            imgbtn_decrease = convertView.findViewById(R.id.imgbtn_decrease);
            imgbtn_increase = convertView.findViewById(R.id.imgbtn_increase);
            rl = convertView.findViewById(R.id.rl);
            rimgv = convertView.findViewById(R.id.rimgv);
        }
    }
}
