/*
 * RecyclerView adapter that shows manufacturers first and then cars in one combined list. Names
 * are looked up per language from the local database on every bind. Positions below the
 * manufacturer count map to manufacturers, and the rest map to cars offset by that count. Each
 * view holder keeps the last car and the last manufacturer it was bound to. A click routes to the
 * manufacturer or car callback using the same position split.
 */
package com.welbevia.client.rayanActivation.Menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.Car;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CarManufacturer;
import com.welbevia.client.rayanActivation.db.DatabaseModel.TableString;

import java.util.List;

public class CarsViewAdapter extends RecyclerView.Adapter<CarsViewAdapter.ViewHolder> {
    private List<Car> Cars;
    private List<CarManufacturer> CarManufacturers;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    private DatabaseAccess db;
    /**
     * Language code passed to every string lookup.
     */
    int lang;

    public CarsViewAdapter(Context context, List<Car> Cars, List<CarManufacturer> CarManufacturers, int lang) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.lang = lang;
        db = DatabaseAccess.getInstance(context);
        // The database is opened once in the constructor because every bind and every name lookup
        // queries it.
        db.open();

        this.CarManufacturers = CarManufacturers;
        this.Cars = Cars;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_car_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: with 3 manufacturers and 5 cars, position 2 binds manufacturer 2 and position 4
        // binds car 4 - 3 = 1.
        if (position < CarManufacturers.size()) {
            holder.setData(CarManufacturers.get(position));
        } else {
            holder.setData(Cars.get(position - CarManufacturers.size()));
        }
    }

    @Override
    public int getItemCount() {
        // The row count covers both lists together, so neither list may be null.
        return Cars.size() + CarManufacturers.size();
    }

    /**
     * The index points into the car list alone, not to an adapter position.
     */
    long getItem(int id) {
        return Cars.get(id).getID();
    }

    public String getCarName(long id) {
        // Fetches the car's string for the adapter's language on demand, without touching any
        // bound row.
        TableString cn = db.getCarString(id, lang);
        return cn.getString();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView myTextView;
        Car itemCar;
        CarManufacturer itemManufact;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tv_vehicle_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {


            // Uses the same position split as onBindViewHolder to pick the callback. Each callback
            // receives the item this holder last stored for that kind.
            if (mClickListener != null) {
                if (getAdapterPosition() < CarManufacturers.size())
                    mClickListener.onManufacturerItemClick(itemManufact);
                else
                    mClickListener.onCarItemClick(itemCar);
            }


        }


        /**
         * Looks up the car's name in the current language and shows it. The looked-up string is
         * also attached to the car, so the listener receives the item with its name.
         */
        public void setData(Car item) {
            TableString cn = db.getCarString(item.getID(), lang);
            myTextView.setText(cn.getString());
            item.setTableString(cn);
            this.itemCar = item;
        }

        /**
         * Works like the car overload but queries the manufacturer string table.
         */
        public void setData(CarManufacturer item) {
            TableString cn = db.getCarManufactoerString(item.getID(), lang);
            myTextView.setText(cn.getString());
            item.setTableString(cn);
            this.itemManufact = item;
        }
    }

    // implemented by the host to respond to click events
    public interface ItemClickListener {
        /**
         * Called for rows at or past the manufacturer count, with the car bound to that row.
         */
        void onCarItemClick(Car item);

        /**
         * Called for rows below the manufacturer count, with the manufacturer bound to that row.
         */
        void onManufacturerItemClick(CarManufacturer item);


    }
}
