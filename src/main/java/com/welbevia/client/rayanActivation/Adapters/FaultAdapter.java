/*
 * Feeds a RecyclerView with fault rows. Each FAULTS.Items entry becomes one card showing its code
 * string, an optional extension, and detail and status texts looked up by ID in a FaultCode table.
 * Callers hand in both lists through setData and empty the display through updateData; the adapter
 * keeps the references they pass, not copies. Row taps and taps on the search area go to a single
 * ItemClickListener, which must be registered with setClickListener before rows are tapped.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.db.DatabaseModel.Variable;
import com.galtatec.hardware.rayan.FAULTS;

import java.util.ArrayList;
import java.util.List;

public class FaultAdapter extends RecyclerView.Adapter<FaultAdapter.ViewHolder> {

    /**
     * Rows to display, one per fault. setData stores the caller's list itself, so the clear() in
     * updateData empties that same list for the caller too.
     */
    private List<FAULTS.Items> faultItems;
    /**
     * Text table searched by string ID for both the detail text and the status text of each row.
     */
    private List<FaultCode> faultStringsID;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Typeface ar_typeface;
    private Typeface en_typeface;
    private Context context;
    private List<Variable> vars;

    // starts with empty lists and loads the fonts
    public FaultAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.en_typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sansation_Regular.ttf");
        this.ar_typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Vazir-Thin.ttf");
        this.faultItems = new ArrayList<>();
        this.faultStringsID= new ArrayList<>();
    }

    /**
     * Swaps the rows without notifying the RecyclerView, so the caller must call
     * notifyDataSetChanged() before the new rows appear; the text table is kept as it was.
     */
    public void setData(List<FAULTS.Items> data) {
        faultItems = data;
    }
    /**
     * Replaces rows and text table together, then rebinds every visible row so the new texts show
     * at once.
     */
    public void setData(List<FAULTS.Items> data,List<FaultCode> faultStringsID) {
        faultItems = data;
        this.faultStringsID=faultStringsID;
        notifyDataSetChanged();

    }

    /**
     * Clears the list in place; the notify is skipped when the list is already empty, since
     * nothing on screen would change.
     */
    public void updateData() {
        if (!faultItems.isEmpty()) {
            faultItems.clear();
            notifyDataSetChanged();
        }
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.fault_items, parent, false);
        Log.d("MechTest", "Fault Adapter 1 ");
        return new ViewHolder(view);
    }

    /**
     * Linear search that returns the text of the first entry whose string ID matches, so duplicate
     * IDs resolve to the earliest entry. With no match or an empty table the result is
     * "Undefined". For example, looking up 12 in entries with IDs 5, 12, 12 returns the text of
     * the second entry.
     */
    private String getFaultStringID(int StringID,List<FaultCode> faultStringsID ) {
        for (int i = 0; i < faultStringsID.size(); i++) {
            if (faultStringsID.get(i).getStringID() == StringID) {
                return faultStringsID.get(i).getString();
            }
        }
        return "Undefined";
    }

    /**
     * Same search over the same table, used for the status text, so status IDs and detail IDs are
     * matched against one shared set of entries.
     */
    private String getFaultStatusStringID(int StringID,List<FaultCode> faultStringsID ) {
        for (int i = 0; i < faultStringsID.size(); i++) {
            if (faultStringsID.get(i).getStringID() ==  StringID) {
                return faultStringsID.get(i).getString();
            }
        }
        return "Undefined";
    }

    // binds the data to the items in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d("MechTest", "Fault Adapter 2 ");

        // The extension shows only when getLEX() is positive; otherwise the field is blanked so a
        // recycled view does not keep a previous row's extension.
        if (faultItems.get(position).getLEX() > 0) {

            holder.FaultExtenstion_tv.setText(new String(faultItems.get(position).getFaultCode()));
        }else {
            holder.FaultExtenstion_tv.setText("");

        }
        final String parameterName = String.valueOf(faultItems.get(position).getFaultCodeString());
        holder.FaultName_tv.setText(parameterName);
        // An ID missing from the table shows "Undefined" instead of leaving stale text from a
        // recycled row.
        final String parameterValue = getFaultStringID(faultItems.get(position).getFaultStringID(),faultStringsID);

        holder.FaultDetails_tv.setText(parameterValue);

        final String statusString = getFaultStatusStringID (faultItems.get(position).getStateStringID(),faultStringsID);

        holder.FaultUnit_tv.setText(statusString);

        // The listener captures this row's name and detail text at bind time, and each rebind of
        // the holder replaces it with the new row's values.
        holder.layoutSearchAi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onSearchAi(parameterName, parameterValue);
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return faultItems.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        TextView FaultName_tv;
        TextView FaultDetails_tv;
        TextView FaultUnit_tv;
        TextView FaultExtenstion_tv;

        LinearLayout layoutSearchAi;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.item);
            FaultName_tv = (TextView) itemView.findViewById(R.id.faultName_tv);
            FaultDetails_tv = (TextView) itemView.findViewById(R.id.faultDetail_tv);
            FaultUnit_tv = (TextView) itemView.findViewById(R.id.faultStatus_tv);
            FaultExtenstion_tv = (TextView) itemView.findViewById(R.id.faultExtenstion_tv);
            // Only the name view gets a custom font here; the other text views keep the layout's
            // font.
            FaultName_tv.setTypeface(ar_typeface);
            layoutSearchAi = itemView.findViewById(R.id.layoutSearchAi);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before layout, so the listener may receive -1.
            if (mClickListener != null) mClickListener.onFaultItemClick(view, getAdapterPosition());
        }

    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives row clicks and AI search requests
    public interface ItemClickListener {
        void onFaultItemClick(View view, int position);

        void onSearchAi(String name, String value);
    }
}
