/*
 * Fills store product cards from a list of Product objects, one card per element, using view
 * binding for the item layout. Each bind picks either an image with a white oval or a plain gray
 * oval, shows the name, and shows either a discounted price pair or a single price, both formatted
 * through UtilsNumbers. Tapping a card hands that product's id to the OnItemSelect callback given
 * to the constructor.
 */
package com.welbevia.client.ui.store.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterStoreProductBinding;
import com.welbevia.client.domain.model.Product;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.UtilsNumbers;

import java.util.List;

public class StoreProductsAdapter extends RecyclerView.Adapter<StoreProductsAdapter.viewholder> {
    private List<Product> products;
    private Context context;
    /**
     * Receives the id of a tapped product; it is called without a null check, so a non-null
     * callback must be passed in.
     */
    public OnItemSelect listener;

    public interface OnItemSelect {
        void onItemClickListener(int productid);
    }

    public StoreProductsAdapter(Context context, List<Product> data, OnItemSelect listener) {
        this.context = context;
        this.products = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterStoreProductBinding binding = AdapterStoreProductBinding.inflate(LayoutInflater.from(parent.getContext()) , parent, false);
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int itemPosition) {

        // A product with an images string gets a white oval behind the picture loaded by Glide;
        // without one, only the gray oval background is set.
        if (products.get(itemPosition).getImages() != null) {
            holder.binding.imgProduct.setBackground(context.getDrawable(R.drawable.shape_white_oval));
            Glide.with(context).load(UrlList.storeProductsImageUrl + products.get(itemPosition).getImages().split("@")[0]).into(holder.binding.imgProduct);
        } else {
            holder.binding.imgProduct.setBackground(context.getDrawable(R.drawable.shape_gray_oval));
        }

        holder.binding.tvTitle.setText(products.get(itemPosition).getName());
        // Both discount views are shown or hidden on every bind because holders are recycled
        // between products with and without a discount.
        if (products.get(itemPosition).getOffValue() > 0) {
            holder.binding.tvOffPercent.setVisibility(View.VISIBLE);
            holder.binding.tvOffPercent.setText(products.get(itemPosition).getOffPercent() + "%");
            holder.binding.tvWithoutOff.setVisibility(View.VISIBLE);
            // The strike-through flag is OR-ed in and never removed; this stays invisible because
            // the view is GONE in the no-discount branch.
            holder.binding.tvWithoutOff.setPaintFlags(holder.binding.tvWithoutOff.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvWithoutOff.setText(String.valueOf(products.get(itemPosition).getPrice()));
            holder.binding.tvWithoutOff.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(products.get(itemPosition).getPrice())), 0, true));
            // The payable amount is price minus the absolute discount offValue, not a value
            // derived from offPercent; e.g. price 120000 and offValue 20000 gives 100000.
            holder.binding.tvPayableValue.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(products.get(itemPosition).getPrice() - products.get(itemPosition).getOffValue())), 0, true)
                    + " تومان ");
        } else {
            holder.binding.tvOffPercent.setVisibility(View.GONE);
            holder.binding.tvWithoutOff.setVisibility(View.GONE);
            holder.binding.tvPayableValue.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(products.get(itemPosition).getPrice())), 0, true) + " تومان ");
        }

        // The click reports the product at the position captured when this row was bound.
        holder.binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(products.get(itemPosition).getId());
            }
        });

    }

    static class viewholder extends RecyclerView.ViewHolder {
        private final AdapterStoreProductBinding binding;
        viewholder(AdapterStoreProductBinding itemview) {
            super(itemview.getRoot());
            binding = itemview;
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

}
