/*
 * Displays update files as "version description" rows and forwards row taps to an optional
 * ItemClickListener with the tapped adapter position. The list starts empty. setData swaps in the
 * caller's list, and updateData clears whichever list is currently held. The constructor also
 * loads two fonts from assets and opens the DatabaseAccess instance.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.FTPUpdate.FTPValidateFileModel;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;

public class UpdateAdapter extends RecyclerView.Adapter<UpdateAdapter.ViewHolder> {

    private List<FTPValidateFileModel> ftpValidateFileList;
    private DatabaseAccess databaseAccess;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    private Typeface en_typeface, ar_typeface;

    public UpdateAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // Both typefaces are loaded from assets once per adapter. ar_typeface is applied to each
        // row's text in the ViewHolder constructor.
        en_typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sansation_Regular.ttf");
        ar_typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Vazir-Thin.ttf");
        this.ftpValidateFileList = new ArrayList<>();
        databaseAccess = DatabaseAccess.getInstance(context);
        databaseAccess.open();
    }

    public boolean setData(List<FTPValidateFileModel> data) {
        // Keeps the caller's list by reference, so a later updateData clears that same list. The
        // method always returns true.
        this.ftpValidateFileList = data;
        notifyDataSetChanged();
        return true;

    }

    public void updateData() {
        // Clears the list in place and notifies only when there is something to remove. An already
        // empty list is left alone and triggers no refresh.
        if (!this.ftpValidateFileList.isEmpty()) {
            this.ftpValidateFileList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.update_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row text is the version and the description joined by one space.
        holder.UpdateName_tv.setText(ftpValidateFileList.get(position).getVersion() + " " + ftpValidateFileList.get(position).getDescription());
    }


    @Override
    public int getItemCount() {
        return ftpValidateFileList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView UpdateName_tv;

        ViewHolder(View itemView) {
            super(itemView);
            UpdateName_tv = itemView.findViewById(R.id.updateName_tv);
            // The font is set once when the holder is created, because holders are reused across
            // rows.
            UpdateName_tv.setTypeface(ar_typeface);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until setClickListener is called. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while the adapter is changing, and the listener
            // receives that value as is.
            if (mClickListener != null)
                mClickListener.onParameterItemClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    public interface ItemClickListener {
        void onParameterItemClick(View view, int position);
    }


}
