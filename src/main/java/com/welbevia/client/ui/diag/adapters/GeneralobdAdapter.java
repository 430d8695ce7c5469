/*
 * Lists general OBD ECU type buttons. Each row shows its title, and a tap passes that button's
 * response command to the OnGeneralObdSelect callback given at construction. The list reference is
 * kept as passed, so the owner must notify the adapter after changing it.
 */
package com.welbevia.client.ui.diag.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.galtatec.hardware.model.GeneralObdButtonModel;

import java.util.List;

public class GeneralobdAdapter extends RecyclerView.Adapter<GeneralobdAdapter.ViewHolder> {

    private Context context;
    private List<GeneralObdButtonModel> generalObds;
    private OnGeneralObdSelect onGeneralObdSelect;
    /**
     * getItemViewType only ever returns TYPE_NONE, so every row uses the single
     * adapter_general_obd layout.
     */
    int TYPE_FOOTER = 1, TYPE_NONE = 0;

    public interface OnGeneralObdSelect {
        void onGeneralObdConnect(int responseCommand);
    }

    public GeneralobdAdapter(Context context,
                             List<GeneralObdButtonModel> generalObds, OnGeneralObdSelect onGeneralObdSelect) {
        this.context = context;
        this.generalObds = generalObds;
        this.onGeneralObdSelect = onGeneralObdSelect;
    }

    @Override
    public GeneralobdAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_general_obd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeneralobdAdapter.ViewHolder holder, int itemPosition) {
        holder.tvEcuTypeTitle.setText(generalObds.get(itemPosition).getGeneralObdEcuTypeTitle());
        holder.rlEcuType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads generalObds at click time, using the position captured when
                // the row was bound. If the list changes without a rebind, the tap can point at
                // another element or run out of range.
                onGeneralObdSelect.onGeneralObdConnect(generalObds.get(itemPosition).getResponseCommand());
            }
        });
    }

    @Override
    public int getItemCount() {
        return generalObds.size();
    }


    @Override
    public int getItemViewType(int position) {
        return TYPE_NONE;

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlEcuType;
        TextView tvEcuTypeTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            rlEcuType = itemView.findViewById(R.id.rlEcuType);
            // The tvName view in this layout holds the ECU type title.
            tvEcuTypeTitle = itemView.findViewById(R.id.tvName);
        }
    }
}
