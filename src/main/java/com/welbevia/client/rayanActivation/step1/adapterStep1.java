/*
 * Feeds a RecyclerView from a list of step-one items, showing each item's title in a row and
 * passing a tapped row's item to an outside listener. The adapter keeps the caller's list
 * reference, so the item count and binding read that list directly. A listener must be set through
 * setListItemListener before any row is tapped, because the click handler calls it directly.
 */
package com.welbevia.client.rayanActivation.step1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;

import java.util.List;

public class adapterStep1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so onCreateViewHolder builds one kind of holder
        // whatever viewType it receives.
        return 1;
    }

    public interface ListItemListener {
        void onItemClickListener(datamodelStep1 as);
    }

    public ListItemListener listItemListener;
    private List<datamodelStep1> datamodels;
    private Context context;

    public adapterStep1(Context context, List<datamodelStep1> datamodels) {
        this.context = context;
        this.datamodels = datamodels;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;

        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout parameters.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activation_step1, parent, false);
        return new viewholder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Every holder comes from onCreateViewHolder as a viewholder, so this check passes for
        // each bound row.
        if (holder instanceof viewholder) {

            viewholder MyHolder = (viewholder) holder;
            MyHolder.tv_company_name.setText(datamodels.get(position).getTitle());

            MyHolder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time picks the item, and the lookup happens
                    // when the row is tapped, so it returns whatever the list holds at that index
                    // then.
                    listItemListener.onItemClickListener(datamodels.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so the caller's changes to it show up here.
        return datamodels.size();
    }

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }


    static class viewholder extends RecyclerView.ViewHolder {

        TextView tv_company_name;
        RoundedImageView img_company;
        RelativeLayout rl;

        viewholder(View v) {
            super(v);
            tv_company_name = v.findViewById(R.id.tv_company_name);
            img_company = v.findViewById(R.id.img_company);
            rl = v.findViewById(R.id.rl);

        }

    }

}
