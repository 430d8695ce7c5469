/*
 * Modal yes/no dialog that confirms deletion of a vehicle. The host that receives the answer is
 * found in onAttach. Only the confirm button reaches it, through onDelete; the cancel button just
 * closes the dialog.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welbevia.client.R;

public class AlertVehicleDeleteFragment extends EnhancedModalFragment {

    private com.welbevia.client.rayanActivation.Dialogs.AlertVehicleDeleteFragment.OnItemSelect listener = null;

    TextView tvDesc;
    Button btnYes, btnNo;

    /**
     * The brand goes into the arguments bundle, which the framework restores when the fragment is
     * recreated.
     */
    public static AlertVehicleDeleteFragment getInstance(String brand) {
        AlertVehicleDeleteFragment instance = new AlertVehicleDeleteFragment();
        Bundle args = new Bundle();
        args.putString("brand", brand);


        instance.setArguments(args);

        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_delete_vehicle, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments().getString("brand", "");
        tvDesc = view.findViewById(R.id.tvDesc);
        btnYes = view.findViewById(R.id.btnOk);
        btnNo = view.findViewById(R.id.btnCancel);

        // The message comes from a fixed string resource.
        tvDesc.setText(getString(R.string.delete_vehicle_desc));

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onDelete runs before dismiss, so the host acts while the dialog is still
                // attached.
                listener.onDelete();
                dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener, so the host is never told
                // about it.
                dismiss();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements OnItemSelect takes precedence over the activity. If
        // neither implements it, listener stays null.
        if (getParentFragment() instanceof com.welbevia.client.rayanActivation.Dialogs.AlertVehicleDeleteFragment.OnItemSelect)
            listener = (com.welbevia.client.rayanActivation.Dialogs.AlertVehicleDeleteFragment.OnItemSelect) getParentFragment();
        else if (getActivity() instanceof com.welbevia.client.rayanActivation.Dialogs.AlertVehicleDeleteFragment.OnItemSelect)
            listener = (com.welbevia.client.rayanActivation.Dialogs.AlertVehicleDeleteFragment.OnItemSelect) getActivity();
    }

    public interface OnItemSelect {
        void onDelete();
    }
}
