/*
 * Shows a list of year strings, filters them by a typed query, and returns the chosen year as
 * text. The full list and the filtered list start as the same instance. The filter replaces only
 * the filtered one, which binding, count and clicks all use. The chosen row's string is passed
 * unchanged to the caller's OnCarYearSelect callback.
 */
package com.welbevia.client.ui.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterCarYearBinding;

import java.util.ArrayList;
import java.util.List;

public class CarYearAdapter extends RecyclerView.Adapter<CarYearAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * items is the source the filter scans. filteredItems is what the rows show.
     */
    private ArrayList<String> items, filteredItems;
    private OnCarYearSelect onCarYearSelect;

    public CarYearAdapter(Context context, ArrayList<String> items, OnCarYearSelect onCarYearSelect) {
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.onCarYearSelect = onCarYearSelect;
    }

    @NonNull
    @Override
    public CarYearAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterCarYearBinding binding = AdapterCarYearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CarYearAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CarYearAdapter.ViewHolder holder, final int itemPosition) {
        // The year text is shown exactly as stored, with no parsing or formatting.
        holder.binding.tvCarYear.setText(filteredItems.get(itemPosition));
        holder.binding.llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is read from filteredItems at the position captured when the row was
                // bound.
                onCarYearSelect.onCarYearSelect(filteredItems.get(itemPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Plain substring match on the stored string. A query of two digits, for example,
                // matches every year containing those two digits anywhere. An empty query keeps
                // every year.
                String charString = charSequence.toString();
                List<String> filteredList = new ArrayList<>();
                for (String item : items) {
                    if (item.contains(charString)) {
                        filteredList.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always produces an ArrayList. All rows
                // are redrawn because the count can change.
                filteredItems = (ArrayList<String>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterCarYearBinding binding;

        ViewHolder(AdapterCarYearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the hosting screen to receive the selected year as the same string shown in
     * the row.
     */
    public interface OnCarYearSelect {
        void onCarYearSelect(String year);
    }
}
