/*
 * Binds the adapter_user_vehicle layout: a LinearLayout root, a nested LinearLayout and six
 * TextViews, the last four numbered P1 to P4. Either inflate overload creates the tree and hands
 * it to bind. bind takes the root itself as llVehicle, finds the other seven views by id in
 * declaration order, and throws on the first absent one. The result keeps final references, so it
 * is valid only for the tree passed to bind.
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
 * View binding for the adapter_user_vehicle layout.
 */
public final class AdapterUserVehicleBinding implements ViewBinding {

    /**
     * Same object as llVehicle. Both fields exist so that getRoot and the named field each reach
     * it.
     */
    private final LinearLayout rootView;

    public final LinearLayout llVehicle;

    public final LinearLayout llVehicleTag;

    public final TextView tvCarBrand;

    public final TextView tvCarModel;

    public final TextView tvVehicleTagP1;

    public final TextView tvVehicleTagP2;

    public final TextView tvVehicleTagP3;

    public final TextView tvVehicleTagP4;

    private AdapterUserVehicleBinding(LinearLayout rootView, LinearLayout llVehicle,
            LinearLayout llVehicleTag, TextView tvCarBrand, TextView tvCarModel,
            TextView tvVehicleTagP1, TextView tvVehicleTagP2, TextView tvVehicleTagP3,
            TextView tvVehicleTagP4) {
        this.rootView = rootView;
        this.llVehicle = llVehicle;
        this.llVehicleTag = llVehicleTag;
        this.tvCarBrand = tvCarBrand;
        this.tvCarModel = tvCarModel;
        this.tvVehicleTagP1 = tvVehicleTagP1;
        this.tvVehicleTagP2 = tvVehicleTagP2;
        this.tvVehicleTagP3 = tvVehicleTagP3;
        this.tvVehicleTagP4 = tvVehicleTagP4;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUserVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterUserVehicleBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater derive layout params
        // from it. Calling with attachToParent true and a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_user_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterUserVehicleBinding.bind(root);
    }

    @NonNull
    public static AdapterUserVehicleBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it identifies the first view not
        // found. For example, with tvVehicleTagP1 through P3 present and P4 absent, id ends as
        // R.id.tvVehicleTagP4.
        int id;
        missingId: {
            // The root serves as llVehicle, so it is never looked up. A root that is not a
            // LinearLayout fails this cast with ClassCastException before any lookup runs.
            LinearLayout llVehicle = (LinearLayout) rootView;

            id = R.id.ll_vehicle_tag;
            LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleTag == null) {
                break missingId;
            }

            id = R.id.tvCarBrand;
            TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBrand == null) {
                break missingId;
            }

            id = R.id.tvCarModel;
            TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tvVehicleTagP1;
            TextView tvVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleTagP1 == null) {
                break missingId;
            }

            id = R.id.tvVehicleTagP2;
            TextView tvVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleTagP2 == null) {
                break missingId;
            }

            id = R.id.tvVehicleTagP3;
            TextView tvVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleTagP3 == null) {
                break missingId;
            }

            id = R.id.tvVehicleTagP4;
            TextView tvVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleTagP4 == null) {
                break missingId;
            }

            return new AdapterUserVehicleBinding((LinearLayout) rootView, llVehicle, llVehicleTag,
                    tvCarBrand, tvCarModel, tvVehicleTagP1, tvVehicleTagP2, tvVehicleTagP3,
                    tvVehicleTagP4);
        }
        // Only reachable by break. getResourceName turns the saved id into its package:id/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
