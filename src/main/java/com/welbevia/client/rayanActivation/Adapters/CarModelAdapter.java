/*
 * Lists car models in a RecyclerView with a text search and reports the tapped model's name and id
 * through the OnCarModelSelect callback passed to the constructor. models holds the full list and
 * filteredModels holds the rows shown; both start as the same list object. getFilter matches
 * against the full list and then replaces filteredModels and redraws every row, so bind and tap
 * positions index the filtered list.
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
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarModel;

import java.util.ArrayList;
import java.util.List;

public class CarModelAdapter extends RecyclerView.Adapter<CarModelAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * models is never reassigned, so narrowing or widening a search is always computed from every
     * model.
     */
    private ArrayList<DataModelCarModel.Models> models, filteredModels;
    private OnCarModelSelect onCarModelSelect;

    public CarModelAdapter(Context context, ArrayList<DataModelCarModel.Models> models, OnCarModelSelect onCarModelSelect) {
        this.context = context;
        this.models = models;
        this.filteredModels = models;
        this.onCarModelSelect = onCarModelSelect;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_car_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        holder.tvCarModel.setText(filteredModels.get(itemPosition).getName());
        holder.layoutModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is taken against filteredModels as it is when the tap happens.
                onCarModelSelect.onCarModelSelect(filteredModels.get(itemPosition).getName() , filteredModels.get(itemPosition).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCarModel;
        LinearLayout layoutModel;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCarModel = itemView.findViewById(R.id.tvCarModel);
            layoutModel = itemView.findViewById(R.id.layoutModel);
        }
    }
    public interface OnCarModelSelect{
        void onCarModelSelect(String title , int modelId);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String search = charSequence.toString();
                List<DataModelCarModel.Models> filterList = new ArrayList<>();
                for (DataModelCarModel.Models item : models) {
                    // Case-sensitive substring match; an empty search keeps every model, e.g. ""
                    // returns the full list and "x" keeps only names containing a lowercase x.
                    if (item.getName().contains(search))
                        filterList.add(item);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Safe cast, since performFiltering always puts an ArrayList into values.
                filteredModels = (ArrayList<DataModelCarModel.Models>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
