/*
 * Lists Command entries by the text of getCommandNameFa and sends each tap to OnItemSelect in one
 * of two ways. A command whose hasSubCommand is true opens its sub-commands through
 * onShowSubCommands. Any other command is selected directly through onItemSelected with its id and
 * type. The list is stored as given, so changes to it need the usual notify calls before they show
 * up.
 */
package com.welbevia.client.ui.diag.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterCommandBinding;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.db.DatabaseModel.SubCommand;

import java.util.List;

public class CommandAdapter extends RecyclerView.Adapter<CommandAdapter.ViewHolder> {

    private List<Command> commands;
    private OnItemSelect onItemSelect;

    public CommandAdapter(List<Command> commands, OnItemSelect onItemSelect) {
        this.commands = commands;
        this.onItemSelect = onItemSelect;
    }

    /**
     * onItemSelected gets the command id, its getType value as paramType, and its name.
     * onShowSubCommands gets the id, the name and the sub-command list.
     */
    public interface OnItemSelect {
        public void onItemSelected(int id, int paramType, String name);
        public void onShowSubCommands(int id, String name, List<SubCommand> subCommands);
    }

    @Override
    public CommandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCommandBinding binding = AdapterCommandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new CommandAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CommandAdapter.ViewHolder holder, final int itemPosition) {

        holder.binding.tvCommand.setText(commands.get(itemPosition).getCommandNameFa());

        holder.binding.llCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hasSubCommand picks the branch, so a command with sub-commands never reaches
                // onItemSelected from this row.
                if (commands.get(itemPosition).hasSubCommand()) {
                    onItemSelect.onShowSubCommands(commands.get(itemPosition).getId(), commands.get(itemPosition).getCommandNameFa(), commands.get(itemPosition).getSubCommands());
                } else {
                    onItemSelect.onItemSelected(commands.get(itemPosition).getId(), commands.get(itemPosition).getType(), commands.get(itemPosition).getCommandNameFa());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return commands.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterCommandBinding binding;

        public ViewHolder(AdapterCommandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
