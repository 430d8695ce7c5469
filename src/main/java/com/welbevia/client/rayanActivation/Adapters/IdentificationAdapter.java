/*
 * RecyclerView adapter that lists identification entries, each showing its name, unit and value in
 * an identification_items row. A tap on a row reports the view and its adapter position to an
 * optional ItemClickListener. The listener is set through a package-private setter.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.IdentificationModel;

import java.util.List;

public class IdentificationAdapter extends RecyclerView.Adapter<IdentificationAdapter.ViewHolder> {

    private List<IdentificationModel> parameterModels;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    /**
     * One inflater is built here from the context and reused for every row. The data list is kept
     * by reference, so later changes to it need a notify call.
     */
    public IdentificationAdapter(Context context, List<IdentificationModel> data, int language) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.parameterModels = data;
    }

    @NonNull
    @Override
    public IdentificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.identification_items, parent, false);
        return new IdentificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentificationAdapter.ViewHolder holder, final int position) {

        String paramValue;
        String paramName;
        String paramUnit;
        // All three strings are copied to their text views unchanged, with no formatting or unit
        // conversion.
        paramName = parameterModels.get(position).getIdentificationName();
        paramUnit = parameterModels.get(position).getIdentificationUnit();
        paramValue = parameterModels.get(position).getIdentificationValue();

        holder.ParamName_tv.setText(paramName);
        holder.ParamUnit_tv.setText(paramUnit);
        holder.ParamValue_tv.setText(paramValue);

    }

    @Override
    public int getItemCount() {
        return parameterModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ParamName_tv, ParamValue_tv, ParamUnit_tv;
        CardView cardView;

        /**
         * The click listener goes on the whole row, so a tap anywhere in it counts as selecting
         * that entry.
         */
        ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.item);
            ParamName_tv = (TextView) itemView.findViewById(R.id.paramName_tv);
            ParamValue_tv = itemView.findViewById(R.id.paramValue_tv);
            ParamUnit_tv = itemView.findViewById(R.id.paramUnit_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed or laid out. The listener receives that value unchanged and must check it
            // before indexing.
            if (mClickListener != null) mClickListener.onCarsItemClick(view, getAdapterPosition());
        }

    }

    /**
     * Package-private, so only classes in this adapters package can set the listener. Until one is
     * set, taps are ignored.
     */
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Receives the tapped view and position, not the model, so the caller looks the entry up in
     * its own list.
     */
    public interface ItemClickListener {
        void onCarsItemClick(View view, int position);
    }
}
