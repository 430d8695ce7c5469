/*
 * Lists sub-commands by name and routes each tap to one of two OnItemSelect callbacks, depending
 * on the row's isGobdMenuMode flag. Menu-mode rows pass their GOBD menu command index. All other
 * rows pass their ID, command type and name, which are read from the list the constructor
 * received.
 */
package com.welbevia.client.ui.diag.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterSubCommandBinding;
import com.galtatec.hardware.db.DatabaseModel.SubCommand;

import java.util.List;

public class SubCommandAdapter extends RecyclerView.Adapter<SubCommandAdapter.ViewHolder> {

    private List<SubCommand> subCommands;
    private OnItemSelect onItemSelect;
    private AdapterSubCommandBinding binding;

    public interface OnItemSelect {
        void onSubCommandSelect(int id, int commandType, String commanName);
        void onSubCommandGobdMenuSelect(int id);
    }

    public SubCommandAdapter(List<SubCommand> subCommands, OnItemSelect onItemSelect) {
        this.subCommands = subCommands;
        this.onItemSelect = onItemSelect;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSubCommandBinding binding = AdapterSubCommandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int itemPosition) {
        holder.binding.tvSubCommand.setText(subCommands.get(itemPosition).getCommandName());
        // A listener is set in both branches, replacing the one from the holder's previous row. A
        // reused holder therefore never keeps the other mode's handler.
        if (subCommands.get(itemPosition).isGobdMenuMode()){
            holder.binding.llSubCommand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is read from subCommands when the row is tapped, using the
                    // position captured when it was bound.
                    onItemSelect.onSubCommandGobdMenuSelect(subCommands.get(itemPosition).getGobdMenuCommandIndex());
                }
            });
        }else {
            holder.binding.llSubCommand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All three values are read at click time using the position captured at bind,
                    // so the list must not change without rebinding.
                    onItemSelect.onSubCommandSelect(subCommands.get(itemPosition).getId(),subCommands.get(itemPosition).getCommandType(),subCommands.get(itemPosition).getCommandName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return subCommands.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The view binding inflated in onCreateViewHolder for this row. The binding field on the
         * adapter is never used for rows.
         */
        AdapterSubCommandBinding binding;

        public ViewHolder(AdapterSubCommandBinding subCommand) {
            super(subCommand.getRoot());
            this.binding = subCommand;
        }
    }
}
