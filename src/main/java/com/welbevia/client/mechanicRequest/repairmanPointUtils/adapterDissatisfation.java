/*
 * Shows dissatisfaction reasons as toggle buttons and keeps each reason's selected flag in its
 * data model. A click flips the model's flag and, when a listener has been set through
 * setListItemListener, reports the reason with its new state, so the host can collect the chosen
 * reasons. Binding sets each button's checked state from the model, so a recycled row shows the
 * stored choice rather than the previous row's.
 */
package com.welbevia.client.mechanicRequest.repairmanPointUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;

import java.util.List;

public class adapterDissatisfation extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<datamodelDissatisfactions> datamodels;

    public adapterDissatisfation(Context context,List<datamodelDissatisfactions> datamodel) {
        this.context = context;
        this.datamodels=datamodel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dissatisfaction, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row uses this holder, since getItemViewType returns 1 for every position, so the
        // check only guards the cast.
        if (holder instanceof viewholder) {
            viewholder viewholder = (viewholder) holder;
            // The plain, off and on texts all get the same title, so the label stays fixed when
            // the toggle changes state.
            viewholder.btn_diss_reason.setText(datamodels.get(position).getTitle());
            viewholder.btn_diss_reason.setTextOff(datamodels.get(position).getTitle());
            viewholder.btn_diss_reason.setTextOn(datamodels.get(position).getTitle());
            viewholder.btn_diss_reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model flag is flipped by itself rather than read from the button, so the
                    // model stays the record of the choice; a reason that was false becomes true
                    // and is passed to the listener as true.
                    datamodels.get(position).setSelected(!datamodels.get(position).isSelected());
                    if (listItemListener != null) {
                        listItemListener.onItemClickListener(datamodels.get(position),datamodels.get(position).isSelected());
                    }
                }
            });
            // This runs after the click listener is attached; setChecked does not fire an
            // OnClickListener, so restoring the state here reports nothing to the listener.
            viewholder.btn_diss_reason.setChecked(datamodels.get(position).isSelected());
        }
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class viewholder extends RecyclerView.ViewHolder {

        ToggleButton btn_diss_reason;

        viewholder(@NonNull View itemView) {
            super(itemView);
            btn_diss_reason=itemView.findViewById(R.id.btn_diss_reason);
        }
    }

    /**
     * While this is null, clicks still update the models but no callback is made.
     */
    public ListItemListener listItemListener;

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public interface ListItemListener {
        void onItemClickListener(datamodelDissatisfactions datamodel,boolean isChecked);
    }
}
