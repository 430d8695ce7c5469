/*
 * Binds the adapter_traffic_fine_history layout: a root LinearLayout plus three TextViews below
 * it. inflate builds the tree and passes it to bind. bind uses the root itself as llTrafficFine,
 * then looks up the three text views by id and stops at the first missing one. The binding cannot
 * change once built.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * View binding for the adapter_traffic_fine_history layout.
 */
public final class AdapterTrafficFineHistoryBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout llTrafficFine;

    public final TextView tvAmount;

    public final TextView tvDate;

    public final TextView tvFailedInquiry;

    private AdapterTrafficFineHistoryBinding(LinearLayout rootView, LinearLayout llTrafficFine,
            TextView tvAmount, TextView tvDate, TextView tvFailedInquiry) {
        this.rootView = rootView;
        this.llTrafficFine = llTrafficFine;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvFailedInquiry = tvFailedInquiry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTrafficFineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterTrafficFineHistoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTrafficFineHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params from the parent
        // without adding it. The explicit addView then attaches only on request, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_traffic_fine_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterTrafficFineHistoryBinding.bind(root);
    }

    @NonNull
    public static AdapterTrafficFineHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llTrafficFine is the root, not a child, so it needs no lookup and cannot be missing.
            // A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llTrafficFine = (LinearLayout) rootView;

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFailedInquiry;
            TextView tvFailedInquiry = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedInquiry == null) {
                break missingId;
            }

            return new AdapterTrafficFineHistoryBinding((LinearLayout) rootView, llTrafficFine,
                    tvAmount, tvDate, tvFailedInquiry);
        }
        // Reached only via break, with id still set to the failed lookup. For example, a missing
        // tvFailedInquiry gives a message naming that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
