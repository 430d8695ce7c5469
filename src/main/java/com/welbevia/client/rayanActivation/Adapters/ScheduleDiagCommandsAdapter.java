/*
 * Lists commands as toggle buttons whose checked state mirrors each Command's selected flag.
 * Tapping a button flips that flag in the shared list, so the caller reads the selection back from
 * the same Command objects.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class ScheduleDiagCommandsAdapter extends RecyclerView.Adapter<ScheduleDiagCommandsAdapter.ViewHolder>{

    private List<Command> commands;

    public ScheduleDiagCommandsAdapter(List<Command> commands) {
        this.commands = commands;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_parameter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleDiagCommandsAdapter.ViewHolder holder, final int itemPosition) {
        // The same name is used for the plain, off and on text, so the label does not change when
        // the button toggles.
        holder.btnCommand.setText(commands.get(itemPosition).getCommandNameFa());
        holder.btnCommand.setTextOff(commands.get(itemPosition).getCommandNameFa());
        holder.btnCommand.setTextOn(commands.get(itemPosition).getCommandNameFa());
        holder.btnCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the model flag on each click. The ToggleButton also flips its own checked
                // state on click, so the two stay matched.
                commands.get(itemPosition).setSelected(!commands.get(itemPosition).isSelected());
            }
        });
        // Set on every bind, so a recycled button shows this command's selection. setChecked does
        // not fire the click listener, so the model is not flipped here.
        holder.btnCommand.setChecked(commands.get(itemPosition).isSelected());

    }

    @Override
    public int getItemCount() {
        return commands.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ToggleButton btnCommand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnCommand = itemView.findViewById(R.id.btnCommand);

        }
    }

}
