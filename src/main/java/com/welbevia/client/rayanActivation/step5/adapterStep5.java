/*
 * A RecyclerView adapter that shows the title of each datamodelStep2 in an item_activation_step5
 * row and passes a tapped row's item to a ListItemListener. It holds a reference to the caller's
 * list rather than a copy, so the caller must notify the adapter after changing that list.
 */
package com.welbevia.client.rayanActivation.step5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.step2.datamodelStep2;

import java.util.List;

public class adapterStep5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<datamodelStep2> datamodels;
    /**
     * This must be set through setListItemListener before any row is tapped; otherwise the click
     * handler dereferences null.
     */
    public ListItemListener listItemListener;
    private Context context;

    public adapterStep5(Context context, List<datamodelStep2> datamodel) {
        this.context = context;
        this.datamodels = datamodel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activation_step5, parent, false);
        return new viewholder(view);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof viewholder) {
            viewholder vHolder = (viewholder) holder;
            vHolder.tv_vehicle_name.setText(datamodels.get(position).getTitle());
            // The click handler captures the position from bind time, so the list must be rebound
            // after any insert or removal for a tap to report the right item.
            vHolder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listItemListener.onItemClickListener(datamodels.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same view type, so each holder this adapter creates is a
        // viewholder and the instanceof check in onBindViewHolder always passes.
        return 1;
    }

    public interface ListItemListener {
        void onItemClickListener(datamodelStep2 ver);
    }

    static class viewholder extends RecyclerView.ViewHolder {
        TextView  tv_vehicle_name;
        RelativeLayout rl;

        viewholder(View itemView) {
            super(itemView);
            tv_vehicle_name = (TextView) itemView.findViewById(R.id.tv_vehicle_name);
            rl=(RelativeLayout)itemView.findViewById(R.id.rl);

        }
    }
}
