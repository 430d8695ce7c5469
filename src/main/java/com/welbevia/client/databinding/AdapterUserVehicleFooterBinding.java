/*
 * Binds the adapter_user_vehicle_footer layout, whose only view is its LinearLayout root. inflate
 * builds it and bind wraps it with no child lookups, so getRoot and llAddVehicle expose the same
 * object.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

/**
 * View binding for the adapter_user_vehicle_footer layout.
 */
public final class AdapterUserVehicleFooterBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout llAddVehicle;

    private AdapterUserVehicleFooterBinding(LinearLayout rootView, LinearLayout llAddVehicle) {
        this.rootView = rootView;
        this.llAddVehicle = llAddVehicle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUserVehicleFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterUserVehicleFooterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserVehicleFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true the parent must be non-null. Inflation itself never attaches,
        // so addView is the only attachment.
        View root = inflater.inflate(R.layout.adapter_user_vehicle_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterUserVehicleFooterBinding.bind(root);
    }

    @NonNull
    public static AdapterUserVehicleFooterBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below, since casting null succeeds,
        // and would yield a binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        LinearLayout llAddVehicle = (LinearLayout) rootView;

        return new AdapterUserVehicleFooterBinding((LinearLayout) rootView, llAddVehicle);
    }
}
