/*
 * Shows car models by name, filters them by a typed query, and reports the picked model. The full
 * list stays fixed while a filtered view of it drives what is shown. Both start as the same list,
 * and each filter pass rebuilds only the filtered view. Binding, item count and clicks all index
 * into the filtered view. A tap sends the model's name and id to the OnCarModelSelect callback
 * that the caller provides.
 */
package com.welbevia.client.ui.vehicle.adapter;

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
import com.welbevia.client.domain.model.Model;

import java.util.ArrayList;
import java.util.List;

public class CarModelAdapter extends RecyclerView.Adapter<CarModelAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * models is what the filter scans. filteredModels is what the rows display, and it starts as
     * the same instance.
     */
    private ArrayList<Model> models, filteredModels;
    private OnCarModelSelect onCarModelSelect;

    public CarModelAdapter(Context context, ArrayList<Model> models, OnCarModelSelect onCarModelSelect) {
        this.context = context;
        this.models = models;
        this.filteredModels = models;
        this.onCarModelSelect = onCarModelSelect;
    }

    @NonNull
    @Override
    public CarModelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_car_model, parent, false);
        return new CarModelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarModelAdapter.ViewHolder holder, final int itemPosition) {
        // After filtering, positions refer to matches only. For example, with two matches,
        // position 1 is the second match, not the second model.
        holder.tvCarModel.setText(filteredModels.get(itemPosition).getName());
        holder.layoutModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked model is read from filteredModels using the position captured when
                // the row was bound.
                onCarModelSelect.onCarModelSelect(filteredModels.get(itemPosition).getName(), filteredModels.get(itemPosition).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredModels.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Case-sensitive substring match on the model name. An empty query matches every
                // model, so clearing the search shows the full list again.
                String charString = charSequence.toString();
                List<Model> filteredList = new ArrayList<>();
                for (Model item : models) {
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
                // The cast is valid because performFiltering always builds an ArrayList. The full
                // redraw covers any change in row count.
                filteredModels = (ArrayList<Model>) filterResults.values;
                notifyDataSetChanged();
            }
        };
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

    /**
     * Implemented by the hosting screen to receive the chosen model's display name and id.
     */
    public interface OnCarModelSelect {
        void onCarModelSelect(String carModel, int id);
    }
}
