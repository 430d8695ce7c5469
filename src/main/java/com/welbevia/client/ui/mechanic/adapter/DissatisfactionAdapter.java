/*
 * Shows Dissatisfaction items as rows the user can switch on and off. The selected state lives on
 * each model object through isSelected and setSelected, so after taps the caller's own list shows
 * what was picked. A tap flips that flag and calls notifyDataSetChanged, and the next bind redraws
 * every row from the flags.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterDissatisfactionBinding;
import com.welbevia.client.domain.model.Dissatisfaction;

import java.util.List;

public class DissatisfactionAdapter extends RecyclerView.Adapter<DissatisfactionAdapter.viewholder> {


    private Context context;
    /**
     * Kept as given and changed in place by taps, so the caller reads the selections back from
     * this same list.
     */
    private List<Dissatisfaction> dissatisfactions;

    public DissatisfactionAdapter(Context context, List<Dissatisfaction> dissatisfactions) {
        this.context = context;
        this.dissatisfactions = dissatisfactions;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDissatisfactionBinding binding = AdapterDissatisfactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int itemPosition) {

        // A selected row gets shape_bg_item3 and a visible tick; an unselected row gets
        // shape_bg_item1, and its tick is set to GONE so it takes no space.
        if (dissatisfactions.get(itemPosition).isSelected()) {
            holder.binding.llDissatisfaction.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item3));
            holder.binding.imgTick.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llDissatisfaction.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item1));
            holder.binding.imgTick.setVisibility(View.GONE);
        }

        holder.binding.tvName.setText(dissatisfactions.get(itemPosition).getTitle());

        holder.binding.llDissatisfaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared model object; the row changes its look only through
                // the full rebind that follows.
                dissatisfactions.get(itemPosition).setSelected(!dissatisfactions.get(itemPosition).isSelected());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dissatisfactions.size();
    }

    static class viewholder extends RecyclerView.ViewHolder {

        private final AdapterDissatisfactionBinding binding;

        viewholder(AdapterDissatisfactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
