/*
 * Lists City records in a RecyclerView and narrows them by a search string through the Filterable
 * contract. The full list stays in cities while filteredCities holds what is shown. Binding, item
 * count and click callbacks all read filteredCities, so positions always refer to the current
 * filtered view. A tapped row reports its name and id to the OnCitySelect callback.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.domain.model.City;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> implements Filterable {

    private ArrayList<City> cities;
    /**
     * Starts as the same list object as cities, so before any filtering every city is shown;
     * publishResults later replaces it with a new list.
     */
    private ArrayList<City> filteredCities;
    private OnCitySelect onCitySelect;
    private Context context;

    public interface OnCitySelect {
        void onCitySelected(String cityName, int cityId);
    }


    public CityAdapter(Context context , ArrayList<City> cities , OnCitySelect onCitySelect) {
        this.context = context;
        this.cities = cities;
        filteredCities = cities;
        this.onCitySelect = onCitySelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int itemPosition) {


        holder.tvCity.setText(filteredCities.get(itemPosition).getCityName());


        holder.layoutCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemPosition is captured when the row is bound, and the lookup happens at click
                // time against whatever filteredCities holds then.
                onCitySelect.onCitySelected(filteredCities.get(itemPosition).getCityName(), filteredCities.get(itemPosition).getId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return filteredCities.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-sensitive substring test on the city name. An empty query
                // matches every city because any string contains the empty string; the query "an"
                // keeps "Tehran" but drops "Shiraz".
                String charString = charSequence.toString();
                List<City> filteredList = new ArrayList<>();

                // Always scans the full cities list, so a shorter query widens the results again
                // instead of filtering the previous result.
                for (City model : cities) {
                    if (model.getCityName().contains(charString)) {
                        filteredList.add(model);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs publishResults on the UI thread, so swapping the list and notifying
                // here is where the visible rows change.
                filteredCities = (ArrayList<City>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvCity;
        LinearLayout layoutCity;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCity = (TextView) itemView.findViewById(R.id.tvCity);
            layoutCity = (LinearLayout) itemView.findViewById(R.id.layoutCity);





        }
    }
}
