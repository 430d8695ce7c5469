/*
 * Gives typed access to the views of the fragment_add_vehicle layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass its root to bind. bind finds
 * each required child by ID in a fixed order, and passes the header view it finds to
 * HeaderBinding.bind. Only when every lookup succeeds does bind call the private constructor; the
 * first missing ID ends the lookups and is reported in a NullPointerException.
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
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.ui.views.CustomLoadingButton;

/**
 * All fields are final and set once in the constructor, so each instance stays tied to the single
 * tree bind was given.
 */
public final class FragmentAddVehicleBinding implements ViewBinding {
    /**
     * Field names follow the layout IDs. Most IDs here are already camel case, like btnAddVehicle,
     * while ll_vehicle_tag becomes llVehicleTag.
     */
    @NonNull
    public final CustomLoadingButton btnAddVehicle;
    @NonNull
    public final CustomEditText edtCarBrand;
    @NonNull
    public final CustomEditText edtCarModel;
    @NonNull
    public final CustomEditText edtCarYear;
    @NonNull
    public final CustomEditText edtMotor;
    @NonNull
    public final CustomEditText edtShasi;
    @NonNull
    public final CustomEditText edtVehicleTagP1;
    @NonNull
    public final CustomEditText edtVehicleTagP2;
    @NonNull
    public final CustomEditText edtVehicleTagP3;
    @NonNull
    public final CustomEditText edtVehicleTagP4;
    @NonNull
    public final CustomEditText edtVin;
    @NonNull
    public final LinearLayout layoutAddVehicle;
    @NonNull
    public final LinearLayout llVehicleTag;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Unlike the other fields, this holds a nested binding rather than a view: bind finds the view
     * with ID rlHeader, passes it to HeaderBinding.bind and stores the result.
     */
    @NonNull
    public final HeaderBinding rlHeader;
    @NonNull
    public final TextView tvRequired;
    @NonNull
    public final TextView tvVehicleTagError;
    @NonNull
    public final TextView txt;

    /**
     * Private, so instances come only from bind; it stores its arguments without checking them.
     */
    private FragmentAddVehicleBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomLoadingButton btnAddVehicle,
            @NonNull CustomEditText edtCarBrand,
            @NonNull CustomEditText edtCarModel,
            @NonNull CustomEditText edtCarYear,
            @NonNull CustomEditText edtMotor,
            @NonNull CustomEditText edtShasi,
            @NonNull CustomEditText edtVehicleTagP1,
            @NonNull CustomEditText edtVehicleTagP2,
            @NonNull CustomEditText edtVehicleTagP3,
            @NonNull CustomEditText edtVehicleTagP4,
            @NonNull CustomEditText edtVin,
            @NonNull LinearLayout layoutAddVehicle,
            @NonNull LinearLayout llVehicleTag,
            @NonNull HeaderBinding rlHeader,
            @NonNull TextView tvRequired,
            @NonNull TextView tvVehicleTagError,
            @NonNull TextView txt) {
        this.rootView = rootView;
        this.btnAddVehicle = btnAddVehicle;
        this.edtCarBrand = edtCarBrand;
        this.edtCarModel = edtCarModel;
        this.edtCarYear = edtCarYear;
        this.edtMotor = edtMotor;
        this.edtShasi = edtShasi;
        this.edtVehicleTagP1 = edtVehicleTagP1;
        this.edtVehicleTagP2 = edtVehicleTagP2;
        this.edtVehicleTagP3 = edtVehicleTagP3;
        this.edtVehicleTagP4 = edtVehicleTagP4;
        this.edtVin = edtVin;
        this.layoutAddVehicle = layoutAddVehicle;
        this.llVehicleTag = llVehicleTag;
        this.rlHeader = rlHeader;
        this.tvRequired = tvRequired;
        this.tvVehicleTagError = tvVehicleTagError;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Delegates to the three-argument overload with no parent and no attaching.
     */
    public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddVehicleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_add_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, which the cast in the return enforces only after all
     * lookups pass.
     */
    public static FragmentAddVehicleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id before searching, so a break leaves id naming the failed lookup.
            // When several views are absent, the first one in this sequence is the one reported.
            id = R.id.btnAddVehicle;
            CustomLoadingButton btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
            if (btnAddVehicle == null) {
                break missingId;
            }

            id = R.id.edtCarBrand;
            CustomEditText edtCarBrand = ViewBindings.findChildViewById(rootView, id);
            if (edtCarBrand == null) {
                break missingId;
            }

            id = R.id.edtCarModel;
            CustomEditText edtCarModel = ViewBindings.findChildViewById(rootView, id);
            if (edtCarModel == null) {
                break missingId;
            }

            id = R.id.edtCarYear;
            CustomEditText edtCarYear = ViewBindings.findChildViewById(rootView, id);
            if (edtCarYear == null) {
                break missingId;
            }

            id = R.id.edtMotor;
            CustomEditText edtMotor = ViewBindings.findChildViewById(rootView, id);
            if (edtMotor == null) {
                break missingId;
            }

            id = R.id.edtShasi;
            CustomEditText edtShasi = ViewBindings.findChildViewById(rootView, id);
            if (edtShasi == null) {
                break missingId;
            }

            id = R.id.edtVehicleTagP1;
            CustomEditText edtVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleTagP1 == null) {
                break missingId;
            }

            id = R.id.edtVehicleTagP2;
            CustomEditText edtVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleTagP2 == null) {
                break missingId;
            }

            id = R.id.edtVehicleTagP3;
            CustomEditText edtVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleTagP3 == null) {
                break missingId;
            }

            id = R.id.edtVehicleTagP4;
            CustomEditText edtVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleTagP4 == null) {
                break missingId;
            }

            id = R.id.edtVin;
            CustomEditText edtVin = ViewBindings.findChildViewById(rootView, id);
            if (edtVin == null) {
                break missingId;
            }

            id = R.id.layoutAddVehicle;
            LinearLayout layoutAddVehicle = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddVehicle == null) {
                break missingId;
            }

            id = R.id.ll_vehicle_tag;
            LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleTag == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            // Fetched as a plain View because it is handed to HeaderBinding.bind rather than
            // stored directly.
            View rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }
            // Runs only after the header view is known to exist. If HeaderBinding.bind throws, the
            // exception propagates unchanged and the lookups below never run.
            HeaderBinding rlHeaderBinding = HeaderBinding.bind(rlHeader);

            id = R.id.tvRequired;
            TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvRequired == null) {
                break missingId;
            }

            id = R.id.tvVehicleTagError;
            TextView tvVehicleTagError = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleTagError == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // The argument order must match the constructor. The CustomEditText parameters sit
            // next to each other, so swapping two would compile but fill the wrong fields.
            return new FragmentAddVehicleBinding((LinearLayout) rootView, btnAddVehicle, edtCarBrand,
                    edtCarModel, edtCarYear, edtMotor, edtShasi, edtVehicleTagP1, edtVehicleTagP2,
                    edtVehicleTagP3, edtVehicleTagP4, edtVin, layoutAddVehicle, llVehicleTag, rlHeaderBinding,
                    tvRequired, tvVehicleTagError, txt);
        }
        // Turns the failing ID into its package:type/entry resource name for the message. E.g. a
        // layout without txt yields a message ending in the name of R.id.txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
