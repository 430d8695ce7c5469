/*
 * Binds the adapter_vehicle_ecu layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout, a RecyclerView and five TextViews. inflate creates the tree and hands it to bind.
 * bind looks up imgArrow, takes the root as layoutVehicle, then finds the rest by id in order and
 * throws on the first that is absent. rcEcus is just the RecyclerView reference; this class sets
 * no adapter or layout manager on it.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * View binding for the adapter_vehicle_ecu layout.
 */
public final class AdapterVehicleEcuBinding implements ViewBinding {

    /**
     * Same object as layoutVehicle after bind.
     */
    private final LinearLayout rootView;

    public final ImageView imgArrow;

    public final LinearLayout layoutVehicle;

    public final LinearLayout llVehicleTag;

    public final RecyclerView rcEcus;

    public final TextView tvCarBrand;

    public final TextView tvValueVehicleTagP1;

    public final TextView tvValueVehicleTagP2;

    public final TextView tvValueVehicleTagP3;

    public final TextView tvValueVehicleTagP4;

    private AdapterVehicleEcuBinding(LinearLayout rootView, ImageView imgArrow,
            LinearLayout layoutVehicle, LinearLayout llVehicleTag, RecyclerView rcEcus,
            TextView tvCarBrand, TextView tvValueVehicleTagP1, TextView tvValueVehicleTagP2,
            TextView tvValueVehicleTagP3, TextView tvValueVehicleTagP4) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.layoutVehicle = layoutVehicle;
        this.llVehicleTag = llVehicleTag;
        this.rcEcus = rcEcus;
        this.tvCarBrand = tvCarBrand;
        this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
        this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
        this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
        this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVehicleEcuBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterVehicleEcuBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVehicleEcuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params. The root is
        // attached by addView, and only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_vehicle_ecu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterVehicleEcuBinding.bind(root);
    }

    @NonNull
    public static AdapterVehicleEcuBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the failure path can name the first missing view.
        int id;
        missingId: {
            // imgArrow is checked before the root cast, so a tree lacking it reports the missing
            // id rather than a cast failure.
            id = R.id.imgArrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            // The root doubles as layoutVehicle and needs no lookup. A root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout layoutVehicle = (LinearLayout) rootView;

            id = R.id.ll_vehicle_tag;
            LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleTag == null) {
                break missingId;
            }

            // The result is assigned to a RecyclerView variable. A view with this id but of
            // another type therefore throws ClassCastException rather than taking the missing
            // path.
            id = R.id.rcEcus;
            RecyclerView rcEcus = ViewBindings.findChildViewById(rootView, id);
            if (rcEcus == null) {
                break missingId;
            }

            id = R.id.tvCarBrand;
            TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBrand == null) {
                break missingId;
            }

            // These fields map to snake_case ids such as tv_value_vehicle_tag_p1. If p3 is
            // missing, the message names that id and p4 is never searched.
            id = R.id.tv_value_vehicle_tag_p1;
            TextView tvValueVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValueVehicleTagP1 == null) {
                break missingId;
            }

            id = R.id.tv_value_vehicle_tag_p2;
            TextView tvValueVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValueVehicleTagP2 == null) {
                break missingId;
            }

            id = R.id.tv_value_vehicle_tag_p3;
            TextView tvValueVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
            if (tvValueVehicleTagP3 == null) {
                break missingId;
            }

            id = R.id.tv_value_vehicle_tag_p4;
            TextView tvValueVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
            if (tvValueVehicleTagP4 == null) {
                break missingId;
            }

            return new AdapterVehicleEcuBinding((LinearLayout) rootView, imgArrow, layoutVehicle,
                    llVehicleTag, rcEcus, tvCarBrand, tvValueVehicleTagP1, tvValueVehicleTagP2,
                    tvValueVehicleTagP3, tvValueVehicleTagP4);
        }
        // Only reached by break. getResourceName gives the package:id/entry form of the saved id
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
