/*
 * Shows car brands by name, lets the user narrow the list with a text filter, and reports the
 * picked brand. The adapter keeps the full list and a filtered view of it. The constructor makes
 * both the same list, and the filter replaces only the filtered view. Binding, item count and
 * clicks all read from that filtered view. A tapped row's name and id go to the OnCarBrandSelect
 * callback that the caller supplies.
 */
package com.welbevia.client.ui.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.domain.model.Brand;

import java.util.ArrayList;
import java.util.List;

public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * brands is the source that every filter pass scans. filteredBrands is what the list shows,
     * and it starts as the same list instance.
     */
    private ArrayList<Brand> brands, filteredBrands;
    private OnCarBrandSelect onCarBrandSelect;

    public CarBrandAdapter(Context context, ArrayList<Brand> brands, OnCarBrandSelect onCarBrandSelect) {
        this.context = context;
        this.brands = brands;
        this.filteredBrands = brands;
        this.onCarBrandSelect = onCarBrandSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_car_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarBrandAdapter.ViewHolder holder, final int itemPosition) {
        // Positions index into filteredBrands, so after a filter, position 0 is the first match
        // rather than the first brand.
        holder.tvCarBrand.setText(filteredBrands.get(itemPosition).getName());
        holder.layoutBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and id are read from filteredBrands at click time, using the position
                // captured when the row was bound.
                onCarBrandSelect.onCarBrandSelect(filteredBrands.get(itemPosition).getName(), filteredBrands.get(itemPosition).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredBrands.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-sensitive substring test on the name. An empty query matches
                // every brand, so clearing the search restores the full list.
                String charString = charSequence.toString();
                List<Brand> filteredList = new ArrayList<>();
                for (Brand item : brands) {
                    if (item.getName().contains(charString)) {
                        filteredList.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList. Any number
                // of rows may change, so every row is redrawn.
                filteredBrands = (ArrayList<Brand>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCarBrand;
        ImageView imgCarBrand;
        LinearLayout layoutBrand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCarBrand = itemView.findViewById(R.id.tvCarBrand);
            imgCarBrand = itemView.findViewById(R.id.imgCarBrandLogo);
            layoutBrand = itemView.findViewById(R.id.layoutBrand);
        }
    }

    /**
     * Implemented by the hosting screen to receive the chosen brand's display name and id.
     */
    public interface OnCarBrandSelect {
        void onCarBrandSelect(String carBrand, int id);
    }
}
