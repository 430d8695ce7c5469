/*
 * Shows one checklist with suggested services first and periodic service items after them, with a
 * single text filter covering both. Two pairs of lists back it. The full items and suggestions are
 * what the filter scans, and their filtered counterparts drive the count, the view types and the
 * binding. Positions below the filtered suggestion count are suggestion rows. The remaining
 * positions map to periodic items by subtracting that count. Checking a row stores the state on
 * the model object itself, so the choice survives filtering and row recycling.
 */
package com.welbevia.client.ui.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterAiSuggestPeriodicServiceBinding;
import com.welbevia.client.databinding.AdapterPeriodicItemBinding;
import com.welbevia.client.domain.model.PeriodicItem;
import com.welbevia.client.domain.model.Suggest;
import com.welbevia.client.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class PeriodicItemAdapter extends RecyclerView.Adapter<PeriodicItemAdapter.ViewHolder> implements Filterable {
    /**
     * TYPE_HEADER marks suggestion rows and TYPE_NONE marks periodic item rows. getItemViewType
     * decides between them by position, and onCreateViewHolder picks the layout from the result.
     */
    int TYPE_HEADER = 1;
    int TYPE_NONE = 0;
    private List<PeriodicItem> items, filteredItems;
    private List<Suggest> suggestItems, filteredSuggestItems;

    /**
     * The filtered lists start as the same instances as the full lists, so everything is shown
     * until a filter is applied.
     */
    public PeriodicItemAdapter(List<PeriodicItem> items, List<Suggest> suggestedItems) {
        this.items = items;
        this.suggestItems = suggestedItems;
        this.filteredItems = items;
        this.filteredSuggestItems = suggestedItems;
    }

    @NonNull
    @Override
    public PeriodicItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_NONE gets the suggestion layout, so only these two layouts
        // ever reach binding.
        if (viewType == TYPE_NONE) {
            AdapterPeriodicItemBinding binding = AdapterPeriodicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PeriodicItemAdapter.ViewHolder(binding);
        } else {
            AdapterAiSuggestPeriodicServiceBinding binding = AdapterAiSuggestPeriodicServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PeriodicItemAdapter.ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // Suggestion rows come first, so the adapter position indexes filteredSuggestItems
            // directly.
            Suggest item = filteredSuggestItems.get(position);

            // حذف listener قبلی
            holder.headerBinding.checkAiSuggest.setOnCheckedChangeListener(null);

            // تنظیم متن‌ها
            holder.headerBinding.checkAiSuggest.setChecked(item.isChecked());
            // The checkbox label is looked up in Constants.periodicItemsMap by the suggestion's
            // service key, rather than showing the key itself.
            holder.headerBinding.checkAiSuggest.setText(Constants.periodicItemsMap.get(item.getService()));
            holder.headerBinding.tvDesc.setText(item.getReason());
            holder.headerBinding.tvPrice.setText(item.getEstimatedCost());

            // تنظیم لیسنر جدید
            holder.headerBinding.checkAiSuggest.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The checked state is kept on the Suggest object, so a recycled row rebinds with
                // the right value. notifyItemChanged then redraws the row from that object.
                item.setChecked(isChecked);
                notifyItemChanged(holder.getAdapterPosition());
            });

        } else {
            // آیتم‌های دوره‌ای بعد از پیشنهادها قرار می‌گیرند
            int realPos = position - filteredSuggestItems.size();
            // For example, with 2 filtered suggestions, position 2 gives realPos 0, the first
            // filtered periodic item, and position 4 gives realPos 2.
            PeriodicItem item = filteredItems.get(realPos);

            holder.binding.checkPeriodicService.setOnCheckedChangeListener(null);

            holder.binding.checkPeriodicService.setChecked(item.isChecked());
            holder.binding.checkPeriodicService.setText(item.getTitle());

            holder.binding.checkPeriodicService.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // As with suggestions, the state lives on the PeriodicItem, so it persists across
                // filtering and rebinding.
                item.setChecked(isChecked);
                notifyItemChanged(holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        // Suggestions and periodic items share one position range, with suggestions first. Both
        // lists empty means no rows.
        return filteredSuggestItems.size() + filteredItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The split point moves whenever a filter changes the suggestion count. Every position
        // check therefore uses filteredSuggestItems, not suggestItems.
        if (position < filteredSuggestItems.size()) {
            return TYPE_HEADER;
        }
        return TYPE_NONE;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is trimmed and lowercased, and each compared field is lowercased too.
                // Matching therefore ignores case and surrounding spaces. An empty query keeps
                // every periodic item, and every suggestion that has at least one non-null field.
                String query = charSequence.toString().trim().toLowerCase();

                List<PeriodicItem> filteredList = new ArrayList<>();
                List<Suggest> filteredSuggestList = new ArrayList<>();

                for (PeriodicItem item : items) {
                    if (item.getTitle().toLowerCase().contains(query)) {
                        filteredList.add(item);
                    }
                }

                for (Suggest item : suggestItems) {
                    // A suggestion matches on its service key, its reason or its estimated cost.
                    // Null fields are skipped rather than compared.
                    if ((item.getService() != null && item.getService().toLowerCase().contains(query)) ||
                            (item.getReason() != null && item.getReason().toLowerCase().contains(query)) ||
                            (item.getEstimatedCost() != null && item.getEstimatedCost().toLowerCase().contains(query))) {
                        filteredSuggestList.add(item);
                    }
                }

                FilterResults results = new FilterResults();
                // Both results travel in one FilterResults as a two-element list: index 0 holds
                // the periodic items and index 1 the suggestions. publishResults reads them back
                // in that same order.
                List<Object> combined = new ArrayList<>();
                combined.add(filteredList);
                combined.add(filteredSuggestList);

                results.values = combined;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<Object> resultValues = (List<Object>) results.values;

                filteredItems = (List<PeriodicItem>) resultValues.get(0);
                filteredSuggestItems = (List<Suggest>) resultValues.get(1);

                // Both lists may have changed size, so the whole list is redrawn, and the
                // header/row boundary follows the new suggestion count.
                notifyDataSetChanged();
            }
        };
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterPeriodicItemBinding binding;
        /**
         * Only the binding that matches the holder's view type is set, and the other stays null.
         * onBindViewHolder therefore checks the view type before touching either one.
         */
        AdapterAiSuggestPeriodicServiceBinding headerBinding;

        public ViewHolder(AdapterPeriodicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(AdapterAiSuggestPeriodicServiceBinding headerBinding) {
            super(headerBinding.getRoot());
            this.headerBinding = headerBinding;
        }
    }
}
