/*
 * Holds direct references to the root LinearLayout and five child views of one inflated
 * adapter_traffic_fine_details tree. Either inflate overload builds the tree and hands it to bind.
 * bind resolves each child by id in a fixed order and throws as soon as one is absent. bind also
 * works on a tree inflated elsewhere, and the final fields tie the binding to the exact tree it
 * was given.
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
 * View binding for the adapter_traffic_fine_details layout.
 */
public final class AdapterTrafficFineDetailsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout llImage;

    public final TextView tvAmount;

    public final TextView tvDate;

    public final TextView tvDesc;

    public final TextView tvLocation;

    private AdapterTrafficFineDetailsBinding(LinearLayout rootView, LinearLayout llImage, TextView tvAmount, TextView tvDate, TextView tvDesc, TextView tvLocation) {
        this.rootView = rootView;
        this.llImage = llImage;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvLocation = tvLocation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTrafficFineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterTrafficFineDetailsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTrafficFineDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but not attached to, so the inflater can build layout params that
        // suit the parent's type. Attaching happens separately below. If attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.adapter_traffic_fine_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterTrafficFineDetailsBinding.bind(root);
    }

    @NonNull
    public static AdapterTrafficFineDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still names the first view not found.
        // For example, if llImage is found but tvAmount is not, id ends as R.id.tvAmount.
        int id;
        missingId: {
            id = R.id.llImage;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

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

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new AdapterTrafficFineDetailsBinding((LinearLayout) rootView, llImage, tvAmount,
                    tvDate, tvDesc, tvLocation);
        }
        // getResourceName turns the saved id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
