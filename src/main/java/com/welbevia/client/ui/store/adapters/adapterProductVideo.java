/*
 * Provides rows for a list of product videos, each inflated from item_product_video with a title
 * text view looked up in its holder. Binding writes each item's video title to the error log under
 * a fixed tag and sets no view text. A listener can be stored through setListItemListener; its
 * callback takes a product image model.
 */
package com.welbevia.client.ui.store.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.ui.store.datamodels.datamodelProductImage;
import com.welbevia.client.ui.store.datamodels.datamodelProductVideo;

import java.util.List;

public class adapterProductVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public adapterProductVideo(Context mContext, List<datamodelProductVideo> datamodel) {
        this.context = mContext;
        this.datamodels = datamodel;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_video, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only the log call runs here, so rows keep whatever text the layout or a previous bind
        // left.
        Log.e("dpanocod",datamodels.get(position).getVideo_title());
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


    /**
     * Caches the title view found by id once per inflated row.
     */
    static class viewholder extends RecyclerView.ViewHolder {

        TextView tv_title;


        viewholder(View convertView) {
            super(convertView);
            tv_title = convertView.findViewById(R.id.tv_title);
        }
    }

    private List<datamodelProductVideo> datamodels;
}
