/*
 * Shows a list of command names as plain text rows, one row per string in the list given to the
 * constructor, with no click handling.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;

import java.util.List;

public class DiagCommandAdapter extends RecyclerView.Adapter<DiagCommandAdapter.ViewHolder> {

    /**
     * Kept by reference; the displayed rows follow this list, so callers must notify the adapter
     * after changing it.
     */
    private List<String> commandNames;

    public DiagCommandAdapter(List<String> commandNames) {
        this.commandNames = commandNames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_diag_command, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each row shows the string at its adapter position unchanged.
        holder.tvCommandName.setText(commandNames.get(position));



    }

    @Override
    public int getItemCount() {
        return commandNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCommandName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCommandName = (TextView) itemView.findViewById(R.id.tvCommandName);

        }
    }
}
