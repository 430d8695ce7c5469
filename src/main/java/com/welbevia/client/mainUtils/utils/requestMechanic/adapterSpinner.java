/*
 * Extends ArrayAdapter so that the base class inflates or reuses each row, then replaces the row's
 * text with the item's speciality instead of its toString. Both the closed spinner and its
 * drop-down list go through withSpeciality.
 */
package com.welbevia.client.mainUtils.utils.requestMechanic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Shows the specialities in a spinner, one row of the given layout (a TextView) each.
 */
public class adapterSpinner extends ArrayAdapter<datamodelSpinner> {

    public adapterSpinner(Context context, int resource, List<datamodelSpinner> datamodels) {
        super(context, resource, datamodels);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The base class inflates the constructor's resource on first use and reuses convertView
        // afterwards.
        return withSpeciality(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return withSpeciality(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The cast needs the row root to be a TextView. For example, position 2 shows the speciality
     * of the third item, and a null speciality shows empty text.
     */
    private View withSpeciality(View view, int position) {
        ((TextView) view).setText(getItem(position).getSpeciality());
        return view;
    }
}
