/*
 * Modal dialog with two buttons, enable vehicle and cancel, that reports the choice to the parent
 * fragment or hosting activity implementing OnItemSelect. It cannot be closed by back press or an
 * outside touch, so the two buttons are the only way out. Each button dismisses the dialog before
 * calling its listener method.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.welbevia.client.R;

public class AlertVehicleFragment extends DialogFragment {
    private OnItemSelect listener;
    private Button btnEnableVehicle, btnCancel;

    public static AlertVehicleFragment getInstance() {
        return new AlertVehicleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicle_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, back or an outside tap would close the dialog with neither listener method
        // called.
        setCancelable(false);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        btnEnableVehicle = view.findViewById(R.id.btnEnableVehicle);
        btnCancel = view.findViewById(R.id.btnCancel);

        btnEnableVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onEnableVehicleSelect();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCancel();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is preferred over the activity when choosing the listener.
        if (getParentFragment() instanceof OnItemSelect) {
            listener = (OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof OnItemSelect) {
            listener = (OnItemSelect) getActivity();
        }
    }

    public interface OnItemSelect {
        void onEnableVehicleSelect();

        void onCancel();
    }
}
