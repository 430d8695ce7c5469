/*
 * Shows favorite locations as a RecyclerView list, one row each, with the location name in a text
 * view. Taps on a row go to one listener and taps on its delete icon go to another, each passed
 * the entry at that row. Callers set both listeners through the setters after construction, before
 * the user taps, because the click handlers call them directly. The adapter never changes the list
 * itself.
 */
package com.welbevia.client.mainUtils.drawer.favoriteLocations.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;

import java.util.List;

public class adapterFavoriteLocation extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept by reference from the constructor, so changes the caller makes to this list show up
     * once the adapter is notified.
     */
    private List<datamodelFavoriteLocation> datamodels;
    public ListItemListener listItemListener;
    public listItemListenerDelete listItemListenerDelete;

    public adapterFavoriteLocation(Context context, List<datamodelFavoriteLocation> datamodel) {
        this.context = context;
        this.datamodels = datamodel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_location, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof viewholder) {
            final viewholder viewholder = (viewholder) holder;
            viewholder.tv_location_name.setText(datamodels.get(position).getLoc_name());
            // Each click handler reads the entry at the position bound here when the tap happens.
            viewholder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listItemListener.onItemClickListener(datamodels.get(position));
                }
            });
            // Only the delete icon calls the delete listener. A tap elsewhere in the row goes to
            // the row listener.
            viewholder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listItemListenerDelete.onItemClickListener(datamodels.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }

    public void setListItemListener(final ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public void setListItemListenerDelete(final listItemListenerDelete listItemListener) {
        this.listItemListenerDelete = listItemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, so all of them use the item_favorite_location layout.
        return 1;
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding reuses them without searching
     * again.
     */
    static class viewholder extends RecyclerView.ViewHolder {

        TextView tv_location_name;
        ImageView img_delete;
        RelativeLayout rl;

        viewholder(View itemView) {
            super(itemView);
            tv_location_name = itemView.findViewById(R.id.tv_location_name);
            img_delete = itemView.findViewById(R.id.img_delete);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    public interface ListItemListener {
        void onItemClickListener(final datamodelFavoriteLocation data);
    }

    /**
     * Has the same method as ListItemListener but is a separate type, set and called apart from
     * it.
     */
    public interface listItemListenerDelete {
        void onItemClickListener(final datamodelFavoriteLocation data);
    }
}
