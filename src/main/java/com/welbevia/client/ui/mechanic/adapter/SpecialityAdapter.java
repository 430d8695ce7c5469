/*
 * Shows Speciality entries as toggle buttons, any number of which can be selected at once. The
 * selected flag on each model item is the source of truth: bind copies it into the button's
 * checked state. A tap flips the flag and refreshes the list, so the button is redrawn from the
 * model.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.databinding.AdapterSpecialityBinding;
import com.welbevia.client.domain.model.Speciality;

import java.util.List;

public class SpecialityAdapter extends RecyclerView.Adapter<SpecialityAdapter.ViewHolder> {

    private List<Speciality> items;
    private int index = -1;


    public SpecialityAdapter(List<Speciality> items) {
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AdapterSpecialityBinding binding;

        public ViewHolder(AdapterSpecialityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterSpecialityBinding binding = AdapterSpecialityBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int itemPosition) {


        // The same label is set as the plain, on and off text, so the caption does not change
        // whether the button is checked or not.
        holder.binding.btnSpeciality.setText(items.get(itemPosition).getSpeciality());
        holder.binding.btnSpeciality.setTextOn(items.get(itemPosition).getSpeciality());
        holder.binding.btnSpeciality.setTextOff(items.get(itemPosition).getSpeciality());

        // The checked state is set from the model on every bind, so a recycled button does not
        // carry over another speciality's state.
        holder.binding.btnSpeciality.setChecked(items.get(itemPosition).isSelected());

        holder.binding.btnSpeciality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the tapped item's flag flips and the others are untouched, which allows
                // several selections at once. Because the list is held by reference, the caller
                // can read the choices back from the same list it passed in.
                items.get(itemPosition).setSelected(!items.get(itemPosition).isSelected());
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
