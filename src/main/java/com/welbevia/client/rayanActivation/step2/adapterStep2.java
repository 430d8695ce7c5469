/*
 * Feeds a RecyclerView from a list of step-two items, one row per item showing its title, and
 * hands a tapped row's item to an outside listener. The adapter stores the caller's list, not a
 * copy, so counts and bindings follow that list. setListItemListener must be called before rows
 * are tapped, because the click handler invokes the listener directly.
 */
package com.welbevia.client.rayanActivation.step2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;

import java.util.List;

public class adapterStep2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        // A single constant view type means one row layout and one holder class serve every
        // position.
        return 1;
    }

    public interface ListItemListener {
        void onItemClickListener(datamodelStep2 as);
    }

    public ListItemListener listItemListener;
    private List<datamodelStep2> datamodels;
    private Context context;

    public adapterStep2(Context context, List<datamodelStep2> datamodels) {
        this.context = context;
        this.datamodels = datamodels;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;

        // The row is inflated against the parent for layout parameters but not attached, because
        // RecyclerView attaches it.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activation_step2, parent, false);
        return new viewholder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof viewholder) {

            viewholder MyHolder = (viewholder) holder;
            // The title comes from the item at the bound position, so rows show their item titles
            // in list order.
            MyHolder.tv_vehicle_name.setText(datamodels.get(position).getTitle());

            MyHolder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up at tap time using the position captured at binding, so
                    // it reads the current list contents at that index.
                    listItemListener.onItemClickListener(datamodels.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Reading the size on every call keeps the count in step with the shared list.
        return datamodels.size();
    }

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }


    static class viewholder extends RecyclerView.ViewHolder {

        TextView tv_vehicle_name;
        RelativeLayout rl;

        viewholder(View v) {
            super(v);
            tv_vehicle_name = v.findViewById(R.id.tv_vehicle_name);
            rl = v.findViewById(R.id.rl);

        }

    }

}
