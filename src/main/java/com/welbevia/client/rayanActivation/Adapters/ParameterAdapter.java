/*
 * RecyclerView adapter that shows ECU parameter rows, each with a name, value and unit. setData
 * supplies three lists: the parameter values, their Variable definitions at matching indexes, and
 * the ECU string table used to turn string ids into text. Binding takes the unit and name id from
 * the Variable at the same position as the value, and resolves type-5 values through the same
 * string table. Until setData is called, the item list is empty, so nothing is bound. updateData
 * empties the rows again.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.galtatec.hardware.db.DatabaseModel.EcuStrings;
import com.galtatec.hardware.db.DatabaseModel.Variable;
import com.galtatec.hardware.rayan.VARIABLE;

import java.util.ArrayList;
import java.util.List;

public class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount is 0 and onBindViewHolder never runs before setData
     * supplies variables and strings.
     */
    private List<VARIABLE.Items> parameterModels;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    private List<Variable> variables;
    private List<EcuStrings> ecuAllStrings;
    private Typeface ar_typeface, en_typeface;
    private DatabaseAccess databaseAccess;

    /**
     * Gets the shared DatabaseAccess instance and opens it. Nothing in this adapter closes it.
     */
    public ParameterAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.parameterModels = new ArrayList<>();

        databaseAccess = DatabaseAccess.getInstance(context);
        databaseAccess.open();

    }

    /**
     * Keeps all three lists by reference. variables must be non-null, since its size is logged,
     * and must have at least as many entries as items, or binding fails. The return value is
     * always true.
     */
    public boolean setData(List<VARIABLE.Items> items, List<Variable> variables, List<EcuStrings> ecuAllStrings) {

        Log.d("MechTest", "items.Count 3 : " + variables.size());
        parameterModels = items;
        this.variables = variables;
        this.ecuAllStrings = ecuAllStrings;

        notifyDataSetChanged();
        return true;
    }

    /**
     * Clears the list passed to setData in place, so the caller's list is emptied too. The adapter
     * is notified only when there was something to remove.
     */
    public void updateData() {
        if (!parameterModels.isEmpty()) {
            parameterModels.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.parameter_items, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Ids 65534 and 65535 are reserved for fixed texts. Any other id is looked up linearly and the
     * first match is returned, so with entry 12 present, id 12 gives its string. An id with no
     * match returns null. ecuAllStrings must already be set through setData.
     */
    public String getParameterValueString(long StringID) {
        if (StringID == 65534)
            return "NA/Wrong ECU";
        else if (StringID == 65535)
            return "Undefine";
        else {
            for (int i = 0; i < ecuAllStrings.size(); i++) {
                if (ecuAllStrings.get(i).getStringID() == StringID) {
                    return ecuAllStrings.get(i).getString();
                }
            }
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        String paramValue;
        String paramName;

        String paramUnit;
        Log.d("MechTest", "items.Count 4 : " + variables.size());
        Log.d("MechTest", "parameterModels : " + parameterModels.size());
        // The unit is converted with String.valueOf, so a non-text unit still reaches the view as
        // text.
        paramUnit = String.valueOf(variables.get(position).getUnit());
        holder.ParamUnit_tv.setText(paramUnit);

        // The row's name comes from the Variable's string id through the same lookup, so an id
        // missing from the table gives a null name.
        long stringID = variables.get(position).getStringID();
        paramName = getParameterValueString(stringID);
        holder.ParamName_tv.setText(paramName);

        // Type-5 data must be decimal integer text, or parseInt throws. "42" is shown as string
        // 42's text, and "65535" shows the Undefine text. Every other type shows paramData as it
        // is.
        if (position < parameterModels.size()) {
            // type 5 values are string ids to be resolved
            paramValue = parameterModels.get(position).getSvsIVType() == 5
                    ? getParameterValueString(Integer.parseInt(parameterModels.get(position).getParamData()))
                    : parameterModels.get(position).getParamData();

            holder.ParamValue_tv.setText(paramValue);
        }

    }


    @Override
    public int getItemCount() {
        // The count follows the value list, so variables and ecuAllStrings must cover every index
        // below it.
        return parameterModels.size();
    }

    /**
     * The three text views are looked up once per inflated row. A tap anywhere on the row goes to
     * onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ParamName_tv, ParamValue_tv, ParamUnit_tv;

        ViewHolder(View itemView) {
            super(itemView);
            ParamName_tv = (TextView) itemView.findViewById(R.id.paramName_tv);
            ParamValue_tv = (TextView) itemView.findViewById(R.id.paramValue_tv);
            ParamUnit_tv = (TextView) itemView.findViewById(R.id.paramUnit_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) during removal or layout, and it
            // is passed on unchanged.
            if (mClickListener != null) mClickListener.onParameterItemClick(view, getAdapterPosition());
        }

    }

    /**
     * Replaces any earlier listener. While it is null, row taps are ignored.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Reports the tapped view and its adapter position, not the parameter itself.
     */
    public interface ItemClickListener {
        void onParameterItemClick(View view, int position);
    }
}
