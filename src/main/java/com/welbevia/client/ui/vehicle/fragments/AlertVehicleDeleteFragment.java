/*
 * Follows the same sheet pattern as the periodic-service delete, but it carries the vehicle id and
 * model in its arguments and hands the id back with the callback.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;

/**
 * Confirmation sheet for deleting a vehicle; a yes tap calls onDelete with the vehicle's id on the
 * parent fragment or the activity.
 */
public class AlertVehicleDeleteFragment extends EnhancedModalFragment {

    private OnItemSelect listener;

    /**
     * Both values go into the arguments bundle so they survive recreation; model only feeds the
     * question text.
     */
    public static AlertVehicleDeleteFragment getInstance(int vehicleId, String model) {
        AlertVehicleDeleteFragment instance = new AlertVehicleDeleteFragment();
        Bundle args = new Bundle();
        args.putInt("vehicle_id", vehicleId);
        args.putString("model", model);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_delete_vehicle, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once each time the view is created and captured by the yes handler, so the id
        // reported is the one the sheet was created with.
        int vehicleId = getArguments().getInt("vehicle_id");
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        Button btnYes = view.findViewById(R.id.btnOk);
        Button btnNo = view.findViewById(R.id.btnCancel);

        // A missing model gives an empty pair of parentheses, so the text becomes the description
        // followed by " ()".
        tvDesc.setText(getString(R.string.delete_vehicle_desc) + " (" + getArguments().getString("model", "") + ")");

        // The host gets the id before dismiss closes the sheet.
        btnYes.setOnClickListener(v -> {
            listener.onDelete(vehicleId);
            dismiss();
        });
        btnNo.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, and the activity is used only when the parent does
        // not implement OnItemSelect.
        if (getParentFragment() instanceof OnItemSelect)
            listener = (OnItemSelect) getParentFragment();
        else if (getActivity() instanceof OnItemSelect)
            listener = (OnItemSelect) getActivity();
    }

    public interface OnItemSelect {
        void onDelete(int vehicleId);
    }
}
