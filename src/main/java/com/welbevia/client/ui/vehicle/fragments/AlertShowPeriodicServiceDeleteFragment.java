/*
 * A yes/no sheet that reuses the vehicle-delete layout with its own question text. The host is
 * found when the sheet attaches and is told on yes, while no only closes the sheet.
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
 * Confirmation sheet for deleting a periodic service; a yes tap calls onDelete on the parent
 * fragment or the activity.
 */
public class AlertShowPeriodicServiceDeleteFragment extends EnhancedModalFragment {

    /**
     * Set in onAttach, which runs before the view and its click handlers exist.
     */
    private OnItemSelect listener;

    /**
     * The id goes into the arguments bundle so it survives the framework recreating the fragment.
     */
    public static AlertShowPeriodicServiceDeleteFragment getInstance(int periodicServiceId) {
        AlertShowPeriodicServiceDeleteFragment instance = new AlertShowPeriodicServiceDeleteFragment();
        Bundle args = new Bundle();
        args.putInt("periodic_service_id", periodicServiceId);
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
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        Button btnYes = view.findViewById(R.id.btnOk);
        Button btnNo = view.findViewById(R.id.btnCancel);

        // Replaces the text of tvDesc in the shared layout with the periodic-service question.
        tvDesc.setText("آیا از حذف این سرویس دوره ای اطمینان دارید؟");

        btnYes.setOnClickListener(v -> {
            // The host is called before dismiss, while this sheet is still attached.
            listener.onDelete();
            dismiss();
        });
        btnNo.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callback wins over the activity, so a sheet shown
        // from a child fragment manager reports to that fragment.
        if (getParentFragment() instanceof OnItemSelect)
            listener = (OnItemSelect) getParentFragment();
        else if (getActivity() instanceof OnItemSelect)
            listener = (OnItemSelect) getActivity();
    }

    public interface OnItemSelect {
        void onDelete();
    }
}
