/*
 * RecyclerView adapter that lists ECU types, each with a name looked up per language from the
 * local database and an icon chosen by the type id. Each bind queries the database, attaches the
 * string to the item and remembers the item in its holder. A click therefore hands the listener
 * the item last bound to that row. The listener is optional, and clicks are ignored until one is
 * set.
 */
package com.welbevia.client.rayanActivation.Menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.ECUTypes;
import com.welbevia.client.rayanActivation.db.DatabaseModel.TableString;

import java.util.List;

public class EcuTypeViewAdapter extends RecyclerView.Adapter<EcuTypeViewAdapter.ViewHolder> {
    private List<ECUTypes> EcuTypes;
    private LayoutInflater mInflater;
    private ItemListener mClickListener;
    private Context context;
    private DatabaseAccess db;
    int lang;

    public EcuTypeViewAdapter(Context context, List<ECUTypes> EcuTypes, int lang) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        db = DatabaseAccess.getInstance(context);
        // Opened once here because each bind and each getEcuTypeName call queries the database.
        db.open();
        this.lang = lang;
        this.EcuTypes = EcuTypes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_activation_step2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows map one-to-one onto list entries, so the position indexes the list directly.
        holder.setData(EcuTypes.get(position));
    }

    @Override
    public int getItemCount() {
        return EcuTypes.size();
    }

    long getItem(int id) {
        // Returns the type id at a list index, which here equals the adapter position.
        return EcuTypes.get(id).getID();
    }

    /**
     * Takes a type id, not a list position.
     */
    String getEcuTypeName(long id) {
        TableString cn = db.getECUTypeString(id, lang);
        return cn.getString();
    }

    public void setClickListener(ItemListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView myTextView;
        ImageView imgEcuType;
        ECUTypes item;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tv_vehicle_name);
            imgEcuType = (ImageView) itemView.findViewById(R.id.imgEcuType);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the item stored by this holder's most recent setData call.
            if (mClickListener != null) mClickListener.onECUTypeItemClick(item);
        }

        public void setData(ECUTypes item) {
            TableString cn = db.getECUTypeString(item.getID(), lang);
            myTextView.setText(cn.getString());
            // Attaching the string to the item lets code that holds only the item read its display
            // name.
            item.setTableString(cn);
            // The long id is cast to int before matching. Ids 1 and 2 share one icon, while 10, 6,
            // 7 and 12 each get their own. Any other id, such as 4, falls through to the default
            // icon.
            switch ((int) item.getID()) {
                case 1:
                case 2: {
                    imgEcuType.setImageResource(R.drawable.ic_engine);
                    break;
                }
                case 10: {
                    imgEcuType.setImageResource(R.drawable.ic_at);
                    break;
                }
                case 6: {
                    imgEcuType.setImageResource(R.drawable.ic_abs);
                    break;
                }
                case 7: {
                    imgEcuType.setImageResource(R.drawable.ic_airbag);
                    break;
                }
                case 12: {
                    imgEcuType.setImageResource(R.drawable.ic_ac);
                    break;
                }
                default: {
                    imgEcuType.setImageResource(R.drawable.ic_ecu_minidashboard);
                    break;
                }
            }
            // The item is stored after the view is updated, so a click passes the item now shown.
            this.item = item;
        }
    }

    public interface ItemListener {
        void onECUTypeItemClick(ECUTypes item);
    }
}
