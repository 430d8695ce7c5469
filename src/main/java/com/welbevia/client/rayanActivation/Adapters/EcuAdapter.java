/*
 * Shows one row per ECU id, with the row's label fetched from the database through
 * Util.getDatabaseAccess, and reports the tapped id through OnEcuConnect. The label lookup runs on
 * every bind, so each row that scrolls into view repeats the query.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.utils.Util;

import java.util.ArrayList;

public class EcuAdapter extends RecyclerView.Adapter<EcuAdapter.ViewHolder> {
    private Context context;
    /**
     * The empty list is replaced by the constructor's argument, so rows always come from the
     * caller's list.
     */
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    private OnEcuConnect onEcuConnect;

    public EcuAdapter(ArrayList<Integer> ecuIds, Context context, OnEcuConnect onEcuConnect) {
        this.ecuIds = ecuIds;
        this.onEcuConnect = onEcuConnect;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ecu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        // The Integer at this position and 1L are passed to getECUString, and the text from
        // getString on its result becomes the row label.
        String ecuId = Util.getDatabaseAccess(context).getECUString(ecuIds.get(itemPosition), 1L).getString();
        holder.tvEcuName.setText(ecuId);
        holder.layoutEcu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw id from the list, not the label shown in the row.
                onEcuConnect.onEcuConnect(ecuIds.get(itemPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ecuIds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvEcuName;
        LinearLayout layoutEcu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvEcuName = itemView.findViewById(R.id.tvEcuName);
            layoutEcu = itemView.findViewById(R.id.layoutEcu);
        }
    }

    public interface OnEcuConnect {
        void onEcuConnect(int ecuId);
    }
}
