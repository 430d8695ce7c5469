/*
 * Lists database Command rows by their getCommandNameFa text and, on tap, reports the command's
 * id, type and that same name through the OnItemSelect callback. The list is held as passed and is
 * never filtered or changed here, so row positions match the caller's list indices.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class DiagItemDetailsAdapter extends RecyclerView.Adapter<DiagItemDetailsAdapter.ViewHolder> {
    private List<Command> commands;
    private OnItemSelect onItemSelect;

    public DiagItemDetailsAdapter(List<Command> commands, OnItemSelect onItemSelect) {
        this.commands = commands;
        this.onItemSelect = onItemSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_diag_item_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        holder.tvCommand.setText(commands.get(itemPosition).getCommandNameFa());
        holder.layoutDiagItemDeatils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values come from the Command at the position given to this bind, read
                // when the tap happens.
                onItemSelect.onItemSelected(commands.get(itemPosition).getId(), commands.get(itemPosition).getType(), commands.get(itemPosition).getCommandNameFa());
            }
        });
    }

    @Override
    public int getItemCount() {
        return commands.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCommand;
        LinearLayout layoutDiagItemDeatils;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCommand = itemView.findViewById(R.id.tvCommand);
            layoutDiagItemDeatils = itemView.findViewById(R.id.layoutDiagItemDetails);
        }
    }

    public interface OnItemSelect{
        /**
         * ID and type are the long values returned by the Command getters, passed on unchanged.
         */
        void onItemSelected(long ID, long type, String commandName);
    }
}
