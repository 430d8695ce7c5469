/*
 * Shows each EcuCommand as a row with its root command name and image. When the row is tapped, the
 * adapter hands that item's list of Command objects to the OnItemSelect callback. The adapter
 * keeps the list reference it was given and reads it on every bind and count.
 */
package com.welbevia.client.rayanActivation.Diag.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.domain.model.EcuCommand;
import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.ArrayList;
import java.util.List;

public class DiagItemAdapter extends RecyclerView.Adapter<DiagItemAdapter.ViewHolder> {

    /**
     * Rows index straight into this list and getItemCount returns its size, so the owner must
     * notify the adapter after adding or removing items.
     */
    private ArrayList<EcuCommand> ecuCommands;
    private OnItemSelect onItemSelect;

    public DiagItemAdapter(ArrayList<EcuCommand> ecuCommands,
                           OnItemSelect onItemSelect) {
        this.ecuCommands = ecuCommands;
        this.onItemSelect = onItemSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_diag_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 int itemPosition) {

        holder.tvRootCammandTitle.setText(ecuCommands.get(itemPosition).getRootCommandName());

        // getImage() is treated as a drawable resource id and resolved against the row's own
        // context.
        holder.imgDiagItem.setImageDrawable(
                holder.itemView.getContext().getDrawable(ecuCommands.get(itemPosition).getImage()));

        // A new listener is set on every bind, so a recycled holder always reports the item it was
        // last bound to.
        holder.layoutDiagItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelect.onItemSelected(ecuCommands.get(itemPosition).getCommands());
            }
        });
    }

    @Override
    public int getItemCount() {
        return ecuCommands.size();
    }

    /**
     * Looks up the three row views once per inflated row, so later binds reuse them without
     * further findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRootCammandTitle;
        ImageView imgDiagItem;
        LinearLayout layoutDiagItem;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRootCammandTitle = itemView.findViewById(R.id.tvRootCommandTitle);
            imgDiagItem = itemView.findViewById(R.id.imgDiagItem);
            layoutDiagItem = itemView.findViewById(R.id.layoutDiagItem);

        }
    }

    /**
     * Receives the tapped item's command list exactly as getCommands() returns it.
     */
    public interface OnItemSelect {
        void onItemSelected(List<Command> commands);
    }

}
