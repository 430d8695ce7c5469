/*
 * Shows diagnostic faults as one flat RecyclerView list in which each group title row is followed
 * by that group's fault rows. setData flattens the FaultModel groups into displayItems, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read that one list, so it must be
 * rebuilt before the adapter is notified. A fault row's detail and status text come from looking
 * up string IDs in the two FaultCode lists handed in with the data. Taps on a fault row's AI
 * search or freeze-frame area go to the ItemClickListener, which must be set before either can be
 * clicked.
 */
package com.welbevia.client.ui.diag.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.FaultItemsBinding;
import com.welbevia.client.databinding.FaultTitleItemBinding;
import com.welbevia.client.domain.model.FaultDisplayItem;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.db.DatabaseModel.Variable;
import com.galtatec.hardware.model.FaultModel;
import com.galtatec.hardware.rayan.FAULTS;

import java.util.ArrayList;
import java.util.List;

public class FaultAdapter extends RecyclerView.Adapter<FaultAdapter.ViewHolder> {
    private List<Variable> vars;
    /**
     * Lookup tables for fault text: faultStringsID is searched first, and fault56StringsID is used
     * only when it has no match. The constructor starts both as empty lists.
     */
    private List<FaultCode> faultStringsID, fault56StringsID;
    private ItemClickListener mClickListener;
    private Context context;
    private ArrayList<String> faultCommandTitles = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * When true, every fault row shows its freeze-frame area. It is set by both setData and
     * setFreezeFaultData.
     */
    private boolean hasFreeze;
    /**
     * Fixed at construction. onBindViewHolder attaches the AI search click handler only when this
     * is true.
     */
    boolean isOnline = false;
    /**
     * Each FaultDisplayItem stores one of these two values, and getItemViewType returns it so
     * onCreateViewHolder can pick the title layout or the fault layout.
     */
    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Rows backing the list. RecyclerView position n is element n here, and title rows count as
     * positions.
     */
    private List<FaultDisplayItem> displayItems = new ArrayList<>();

    // data is passed into the constructor
    public FaultAdapter(Context context,boolean isOnline) {
        this.isOnline = isOnline;
        mInflater = LayoutInflater.from(context);
        this.context = context;
        faultStringsID = new ArrayList<FaultCode>();
        fault56StringsID = new ArrayList<FaultCode>();
    }

    /**
     * Replaces the lookup tables and rebuilds displayItems from scratch. Example: two models with
     * 3 and 0 faults give 5 rows: title, 3 fault rows, title. A model with no faults still adds
     * its title row. A full refresh is used because both the row count and the row types can
     * change.
     */
    public void setData(List<FaultModel> faultModels,List<FaultCode> faultStringsID,List<FaultCode> fault56StringsID,boolean hasFreeze) {
        this.faultStringsID = faultStringsID;
        this.fault56StringsID = fault56StringsID;
        this.hasFreeze = hasFreeze;

        displayItems.clear();
        for (FaultModel model : faultModels) {
            // اضافه کردن عنوان
            displayItems.add(new FaultDisplayItem(VIEW_TYPE_TITLE, model.getFaultCommandTitle(), null));
            // اضافه کردن آیتم‌ها
            for (FAULTS.Items item : model.getFaultItems()) {
                // Each fault row keeps its group's title so onBindViewHolder can style it by
                // group.
                displayItems.add(new FaultDisplayItem(VIEW_TYPE_ITEM, model.getFaultCommandTitle(), item));
            }
        }
        notifyDataSetChanged(); // refresh recyclerView
    }

    /**
     * Swaps only the lookup tables and the freeze flag. displayItems is kept, so the same rows are
     * rebound with the new text and freeze visibility.
     */
    public void setFreezeFaultData(List<FaultCode> faultStringsID, List<FaultCode> fault56StringsID, boolean hasFreeze) {
        faultCommandTitles.clear();
        this.faultStringsID = faultStringsID;
        this.fault56StringsID = fault56StringsID;
        this.hasFreeze = hasFreeze;
        notifyDataSetChanged(); // refresh recyclerView
    }

    /**
     * Empties the list. The check skips a refresh when the list is already empty.
     */
    public void updateData() {
        if (!this.displayItems.isEmpty()) {
            this.displayItems.clear();
            notifyDataSetChanged(); // refresh recyclerView
        }
    }

    // inflates the row layout from xml when needed
    @Override
    public FaultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the title type gets the fault layout.
        if (viewType == VIEW_TYPE_TITLE) {
            FaultTitleItemBinding binding = FaultTitleItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        } else {
            FaultItemsBinding binding = FaultItemsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(FaultAdapter.ViewHolder holder, int position) {
        Log.d("MechTest", "Fault Adapter 2 ");
        FaultDisplayItem displayItem = displayItems.get(position);
        if (displayItem.type == VIEW_TYPE_TITLE) {
            holder.titleBinding.tvFaultTitle.setText(displayItem.title);
        } else {
            FAULTS.Items item = displayItem.faultItem;
            // Extension text is shown only when getLEX() is positive. Otherwise it is cleared,
            // because a reused holder may still show another row's extension.
            if (item.getLEX() > 0) {
                String faultExtensionString = item.getExtensionString();
                holder.binding.faultExtenstionTv.setText(faultExtensionString);
            } else {
                holder.binding.faultExtenstionTv.setText("");
            }
            final String faultNameStr = String.valueOf(item.getFaultCodeString());
            holder.binding.faultNameTv.setText(faultNameStr);
            // Looks up the detail text by string ID. The result is "Undefined" when neither table
            // has the ID.
            final String faultDetailStr = getFaultStringID((item.getFaultStringID()), faultStringsID, fault56StringsID);
            holder.binding.faultDetailTv.setText(faultDetailStr);
            // The status lookup also falls back to "Undefined", so the status view is hidden only
            // when a matching entry's own text is empty.
            String Status = getFaultStatusStringID(item.getStateStringID(), faultStringsID, fault56StringsID);
            if (Status.isEmpty()){
                holder.binding.faultStatusTv.setVisibility(View.GONE);
            }else {
                holder.binding.faultStatusTv.setVisibility(View.VISIBLE);
                holder.binding.faultStatusTv.setText(Status);
            }
            // The click handler captures this row's fault code and resolved detail text at bind
            // time.
            if (isOnline) {
                holder.binding.layoutSearchAi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClickListener.onSearchAi(faultNameStr, faultDetailStr);
                    }
                });
            } else {
                holder.binding.layoutSearchAi.setVisibility(View.GONE);
            }
            if (hasFreeze) {
                holder.binding.llFreezeFrame.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llFreezeFrame.setVisibility(View.GONE);
            }
            // The listener is set on every fault row, even when the freeze-frame area is hidden.
            holder.binding.llFreezeFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, not at bind time. It indexes
                    // displayItems, so title rows are counted.
                    mClickListener.onFreezeFrame(holder.getAdapterPosition());
                }
            });
            // Rows whose group title contains this marker text get the muted style: grey text, the
            // alternate background and a hidden AI search area. Every style value is set in both
            // branches because holders are reused across both kinds of row.
            if (displayItem.title.contains("تاریخچه")) {
                holder.binding.item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_item_fault_history));
                holder.binding.layoutSearchAi.setVisibility(View.GONE);
                holder.binding.faultNameTv.setTextColor(ContextCompat.getColor(context, R.color.grayButtonBorder));
                holder.binding.faultDetailTv.setTextColor(ContextCompat.getColor(context, R.color.grayButtonBorder));
                holder.binding.faultStatusTv.setTextColor(ContextCompat.getColor(context, R.color.grayButtonBorder));
            } else {
                holder.binding.item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_item2));
                holder.binding.layoutSearchAi.setVisibility(View.VISIBLE);
                holder.binding.faultNameTv.setTextColor(ContextCompat.getColor(context, R.color.color_black_67));
                holder.binding.faultDetailTv.setTextColor(ContextCompat.getColor(context, R.color.color_black_67));
                holder.binding.faultStatusTv.setTextColor(ContextCompat.getColor(context, R.color.color_black_85));
            }
        }
    }

    /**
     * Returns the first match in faultStringsID. Otherwise it scans all of fault56Codes: among
     * entries with that ID, a command ID 1072 entry wins over a 2230 one, the last of each kind
     * wins, and other command IDs are ignored. Example: the entries (2230,"A") and (1072,"B") give
     * "B"; only (2230,"A") gives "A"; no match gives "Undefined".
     */
    private String getFaultStringID(int StringID, List<FaultCode> faultStringsID, List<FaultCode> fault56Codes) {
        for (int i = 0; i < faultStringsID.size(); i++) {
            if (faultStringsID.get(i).getStringID() == StringID) {
                return faultStringsID.get(i).getString();
            }
        }
        String string1 = null;
        String string2 = null;
        for (int i = 0; i < fault56Codes.size(); i++) {
            if (fault56Codes.get(i).getStringID() == StringID) {
                if (fault56Codes.get(i).get_CommandID() == 1072) {
                    string1 = fault56Codes.get(i).getString();
                } else if (fault56Codes.get(i).get_CommandID() == 2230) {
                    string2 = fault56Codes.get(i).getString();
                }
            }
        }
        String string = null;
        if (string1 != null) {
            string = string1;
        } else if (string2 != null) {
            string = string2;
        } else {
            string = "Undefined";
        }
        return string;
    }

    /**
     * Uses the same lookup order and "Undefined" fallback as getFaultStringID, applied to a status
     * string ID.
     */
    private String getFaultStatusStringID(int StringID, List<FaultCode> faultStringsID, List<FaultCode> fault56Codes) {
        for (int i = 0; i < faultStringsID.size(); i++) {
            if (faultStringsID.get(i).getStringID() == StringID) {
                return faultStringsID.get(i).getString();
            }
        }
        String string1 = null;
        String string2 = null;
        for (int i = 0; i < fault56Codes.size(); i++) {
            if (fault56Codes.get(i).getStringID() == StringID) {
                if (fault56Codes.get(i).get_CommandID() == 1072) {
                    string1 = fault56Codes.get(i).getString();
                } else if (fault56Codes.get(i).get_CommandID() == 2230) {
                    string2 = fault56Codes.get(i).getString();
                }
            }
        }
        String string = null;
        if (string1 != null) {
            string = string1;
        } else if (string2 != null) {
            string = string2;
        } else {
            string = "Undefined";
        }
        return string;
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        private FaultItemsBinding binding;
        private FaultTitleItemBinding titleBinding;

        ViewHolder(FaultItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        ViewHolder(FaultTitleItemBinding binding) {
            super(binding.getRoot());
            this.titleBinding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return displayItems.get(position).type;
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * onSearchAi receives the fault code string and the resolved detail text. onFreezeFrame
     * receives the adapter position of the tapped fault row.
     */
    public interface ItemClickListener {
        void onSearchAi(String title, String msg);

        void onFreezeFrame(int position);
    }
}
