/*
 * Lists car brands in a RecyclerView with a text search and reports the tapped brand's name and id
 * through the OnCarBrandSelect callback given at construction. It keeps two list references:
 * brands is the full list, and filteredBrands is the one rows are built from. Both start as the
 * same list object. getFilter matches names against the search text over the full list, then swaps
 * the result into filteredBrands and redraws all rows, so positions in binds and taps refer to the
 * filtered list.
 */
package com.welbevia.client.rayanActivation.Adapters;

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
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarBrand;

import java.util.ArrayList;
import java.util.List;

public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * brands is never reassigned after construction, so every search starts from the complete list
     * and an empty search brings back every brand.
     */
    private ArrayList<DataModelCarBrand.Brands> brands, filteredBrands;
    private OnCarBrandSelect onCarBrandSelect;

    public CarBrandAdapter(Context context, ArrayList<DataModelCarBrand.Brands> brands, OnCarBrandSelect onCarBrandSelect) {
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
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        holder.tvCarBrand.setText(filteredBrands.get(itemPosition).getName());
        holder.layoutBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads from filteredBrands when the tap happens, so the index is applied to
                // whichever filtered list is current at that moment.
                onCarBrandSelect.onCarBrandSelect(filteredBrands.get(itemPosition).getName(), filteredBrands.get(itemPosition).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredBrands.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCarBrand;
        LinearLayout layoutBrand;
        ImageView imgCarBrand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCarBrand = itemView.findViewById(R.id.tvCarBrand);
            imgCarBrand = itemView.findViewById(R.id.imgCarBrandLogo);
            layoutBrand = itemView.findViewById(R.id.layoutBrand);
        }
    }

    public interface OnCarBrandSelect {
        void onCarBrandSelect(String title, int brandId);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String search = charSequence.toString();
                List<DataModelCarBrand.Brands> filterList = new ArrayList<>();
                for (DataModelCarBrand.Brands item : brands) {
                    // String.contains is case-sensitive, and an empty search matches every name:
                    // search "" keeps all brands, while "ab" keeps only names containing exactly
                    // "ab".
                    if (item.getName().contains(search))
                        filterList.add(item);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList in values.
                filteredBrands = (ArrayList<DataModelCarBrand.Brands>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
