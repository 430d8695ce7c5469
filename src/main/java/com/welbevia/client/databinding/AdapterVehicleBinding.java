/*
 * Binds the adapter_vehicle layout: a RelativeLayout root holding an ImageView, a nested
 * LinearLayout and six TextViews. inflate creates the tree and passes it to bind. bind looks up
 * imgRdip first, then takes the root as layoutVehicle, then resolves the remaining seven views by
 * id and gives up at the first missing one. The final fields tie the binding to exactly the tree
 * given to bind.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * View binding for the adapter_vehicle layout.
 */
public final class AdapterVehicleBinding implements ViewBinding {

    /**
     * Same object as layoutVehicle once bind has run.
     */
    private final RelativeLayout rootView;

    public final ImageView imgRdip;

    public final RelativeLayout layoutVehicle;

    public final LinearLayout llVehicleTag;

    public final TextView tvCarBrand;

    public final TextView tvCarModel;

    public final TextView tvVehicleTagP1;

    public final TextView tvVehicleTagP2;

    public final TextView tvVehicleTagP3;

    public final TextView tvVehicleTagP4;

    private AdapterVehicleBinding(RelativeLayout rootView, ImageView imgRdip,
            RelativeLayout layoutVehicle, LinearLayout llVehicleTag, TextView tvCarBrand,
            TextView tvCarModel, TextView tvVehicleTagP1, TextView tvVehicleTagP2,
            TextView tvVehicleTagP3, TextView tvVehicleTagP4) {
        this.rootView = rootView;
        this.imgRdip = imgRdip;
        this.layoutVehicle = layoutVehicle;
        this.llVehicleTag = llVehicleTag;
        this.tvCarBrand = tvCarBrand;
        this.tvCarModel = tvCarModel;
        this.tvVehicleTagP1 = tvVehicleTagP1;
        this.tvVehicleTagP2 = tvVehicleTagP2;
        this.tvVehicleTagP3 = tvVehicleTagP3;
        this.tvVehicleTagP4 = tvVehicleTagP4;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterVehicleBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the root layout params that match the
        // parent. addView then attaches it only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterVehicleBinding.bind(root);
    }

    @NonNull
    public static AdapterVehicleBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // missing.
        int id;
        missingId: {
            // Looked up before the root cast, so a tree lacking imgRdip fails with the
            // missing-view message even if its root is not a RelativeLayout.
            id = R.id.imgRdip;
            ImageView imgRdip = ViewBindings.findChildViewById(rootView, id);
            if (imgRdip == null) {
                break missingId;
            }

            // The root itself is layoutVehicle and is never searched for. If it is not a
            // RelativeLayout, this cast throws ClassCastException.
            RelativeLayout layoutVehicle = (RelativeLayout) rootView;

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

            // The four tag text views are found in order P1 to P4. If P2 is absent, P3 and P4 are
            // never searched and the message names tvVehicleTagP2.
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

            return new AdapterVehicleBinding((RelativeLayout) rootView, imgRdip, layoutVehicle,
                    llVehicleTag, tvCarBrand, tvCarModel, tvVehicleTagP1, tvVehicleTagP2,
                    tvVehicleTagP3, tvVehicleTagP4);
        }
        // Reached only via break. The saved id becomes its full resource name in the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
