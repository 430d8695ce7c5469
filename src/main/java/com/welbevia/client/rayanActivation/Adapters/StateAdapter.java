/*
 * Shows a searchable list of states and reports the picked state's name and id. getFilter builds a
 * substring filter over the full states list, and its result replaces filteredStates. getItemCount
 * and onBindViewHolder both read filteredStates, while states itself is only read after
 * construction.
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
import com.welbevia.client.domain.model.State;

import java.util.ArrayList;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ViewHolder> implements Filterable {

    private Context context;
    private ArrayList<State> states;
    private ArrayList<State> filteredStates;
    private OnStateSelect onStateSelect;

    public StateAdapter(Context context, ArrayList<State> states, OnStateSelect onStateSelect) {
        this.context = context;
        this.states = states;
        // Both fields start as the same list, so every state is shown before any filter runs.
        this.filteredStates = states;
        this.onStateSelect = onStateSelect;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_state, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int itemPosition) {
        holder.tvState.setText(filteredStates.get(itemPosition).getStateName());
        holder.layoutState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads filteredStates at click time with the position captured at bind time, so
                // the reported state is the one shown in the current filtered list.
                onStateSelect.onStateSelect(filteredStates.get(itemPosition).getStateName(),filteredStates.get(itemPosition).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredStates.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutState;
        TextView tvState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvState = (TextView) itemView.findViewById(R.id.tvStateName);
            layoutState = (LinearLayout) itemView.findViewById(R.id.layoutState);
        }


    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The match uses a case-sensitive contains on the state name. An empty query
                // matches every state and so restores the full list. The query must not be null,
                // because toString is called on it.
                String charString = charSequence.toString();

                // Results go into a new list and states is left untouched, so each query searches
                // all states rather than the previous result.
                ArrayList<State> filteredList = new ArrayList<>();
                for (State state : states) {
                    if (state.getStateName().contains(charString)) {
                        filteredList.add(state);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls publishResults on the UI thread, so swapping the list and notifying
                // here is the point where the visible rows change.
                filteredStates = (ArrayList<State>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public interface OnStateSelect {

        void onStateSelect(String stateName, int stateId);

    }
}
