/*
 * RecyclerView adapter that lists ECUs with localized names from the local database and an icon
 * picked by each ECU's type. A forInfo flag set at construction decides whether rows show their
 * arrow image: zero shows it, and any other value hides it. Each holder remembers the ECU it last
 * bound, so a click hands that ECU to the optional listener.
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
import com.welbevia.client.rayanActivation.db.DatabaseModel.ECU;
import com.welbevia.client.rayanActivation.db.DatabaseModel.TableString;

import java.util.List;

public class EcusViewAdapter extends RecyclerView.Adapter<EcusViewAdapter.ViewHolder> {
    private List<ECU> Ecus;
    private LayoutInflater mInflater;
    private ItemListener mClickListener;
    private Context context;
    private DatabaseAccess db;
    private int lang;
    /**
     * Zero shows the row arrow, and any other value hides it. The constructor always overwrites
     * this initial value.
     */
    private int forInfo = 0;

    public EcusViewAdapter(Context context, List<ECU> Ecus, int lang, int forInfo) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.lang = lang;
        db = DatabaseAccess.getInstance(context);
        db.open();
        this.Ecus = Ecus;
        // The database is opened once here because every bind and every getECUName call queries
        // it.
        this.forInfo = forInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_activation_step5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(Ecus.get(position));
        // Visibility is set in both branches on every bind because a recycled holder keeps the
        // arrow state of its previous row.
        if (forInfo == 0)
            holder.imgArrow.setVisibility(View.VISIBLE);
        else
            holder.imgArrow.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return Ecus.size();
    }

    long getItem(int id) {
        // Index equals adapter position because rows map one-to-one onto the list.
        return Ecus.get(id).getID();
    }

    /**
     * Takes an int id, unlike the long ids the ECU items carry.
     */
    public String getECUName(int id) {
        TableString cn = db.getECUString(id, lang);
        return cn.getString();
    }

    public void setClickListener(ItemListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView myTextView;
        ImageView imgArrow;
        ECU item;
        ImageView imgEcuType;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = (TextView) itemView.findViewById(R.id.tv_vehicle_name);
            imgArrow = (ImageView) itemView.findViewById(R.id.img_blt_state);
            imgEcuType = (ImageView) itemView.findViewById(R.id.imgEcuType);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the ECU stored by this holder's most recent setData call.
            if (mClickListener != null) mClickListener.onECUItemClick(item);
        }

        public void setData(ECU item) {
            // The long ECU id is narrowed to int for the lookup, so ids beyond int range would
            // wrap.
            TableString cn = db.getECUString((int) item.getID(), lang);
            myTextView.setText(cn.getString());
            item.setTableString(cn);
            // The icon follows the ECU's type, not its own id, and uses the same mapping as the
            // ECU type list. Types 1 and 2 share one icon, 10, 6, 7 and 12 each have their own,
            // and any other type, such as 3, gets the default.
            switch ((int) item.getType()) {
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
            // Stored after the view is filled, so a click passes the ECU now shown.
            this.item = item;
        }
    }

    public interface ItemListener {
        void onECUItemClick(ECU item);
    }
}
