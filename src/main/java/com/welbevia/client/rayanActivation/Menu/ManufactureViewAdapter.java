/*
 * RecyclerView adapter that lists car manufacturers by their localized names from the local
 * database. Unlike the other menu adapters, it stores no item in the view holder. On a click it
 * reads the holder's current position, queries the database again for the name, and passes the id
 * and name to the listener.
 */
package com.welbevia.client.rayanActivation.Menu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CarManufacturer;
import com.welbevia.client.rayanActivation.db.DatabaseModel.TableString;

import java.util.List;

public class ManufactureViewAdapter extends RecyclerView.Adapter<ManufactureViewAdapter.ViewHolder> {

    private List<CarManufacturer> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    private DatabaseAccess db;
    private int lang;
    private Typeface ar_typeface, en_typeface;

    public ManufactureViewAdapter(Context context, List<CarManufacturer> data, int lang) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.lang = lang;
        db = DatabaseAccess.getInstance(context);
        // The database is opened once here because every bind, click and getManufactureName call
        // queries it.
        db.open();
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_activation_step1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name is fetched on every bind and not cached, so each row scrolled into view
        // triggers a query.
        TableString cn = db.getCarManufactoerString(mData.get(position).getID(), lang);
        String name = cn.getString();

        holder.myTextView.setText(name);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    long getItem(int id) {
        // Index equals adapter position because rows map one-to-one onto the list.
        return mData.get(id).getID();
    }

    /**
     * Looks up a manufacturer name by id directly, independent of any list position.
     */
    public String getManufactureName(long id) {
        TableString cn = db.getCarManufactoerString(id, lang);
        return cn.getString();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView myTextView;
        RoundedImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tv_company_name);
            imageView = itemView.findViewById(R.id.img_company);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at click time, so the id and name match the row's current
            // place in the list. The name is queried again rather than read from the shown text.
            if (mClickListener != null)
                mClickListener.onManufactureItemClick(mData.get(getAdapterPosition()).getID(), db.getCarManufactoerString(mData.get(getAdapterPosition()).getID(), lang).getString());
        }
    }

    // implemented by the host to respond to click events
    public interface ItemClickListener {
        /**
         * Receives the manufacturer id and its name in the adapter's language.
         */
        void onManufactureItemClick(long id, String Name);
    }
}
