/*
 * Binds the adapter_vehicle_ecu_footer layout, whose only view is a Button root. inflate builds it
 * and bind wraps it without child lookups, so btnAddVehicle and getRoot return the same Button.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

/**
 * View binding for the adapter_vehicle_ecu_footer layout.
 */
public final class AdapterVehicleEcuFooterBinding implements ViewBinding {

    private final Button rootView;

    public final Button btnAddVehicle;

    private AdapterVehicleEcuFooterBinding(Button rootView, Button btnAddVehicle) {
        this.rootView = rootView;
        this.btnAddVehicle = btnAddVehicle;
    }

    @Override
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVehicleEcuFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterVehicleEcuFooterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVehicleEcuFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for addView. Inflating with the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.adapter_vehicle_ecu_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterVehicleEcuFooterBinding.bind(root);
    }

    @NonNull
    public static AdapterVehicleEcuFooterBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a binding with a null button
        // from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a Button makes this cast throw ClassCastException.
        Button btnAddVehicle = (Button) rootView;

        return new AdapterVehicleEcuFooterBinding((Button) rootView, btnAddVehicle);
    }
}
