/*
 * Asks the user to confirm disconnecting a Bluetooth LE device. The device name comes from the
 * fragment arguments and is inserted into a formatted string resource. OK calls onDisconnect on
 * the listener found in onAttach (parent fragment first, then activity) and then dismisses. Cancel
 * only dismisses.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.R;

public class AlertDisconnectBle extends EnhancedModalFragment {

    private OnItemSelect listener;
    private String bleName;

    /**
     * Storing the name under "bleName" in the arguments lets it survive recreation; onViewCreated
     * reads it back from there.
     */
    public static AlertDisconnectBle getInstance(String bleName) {
        AlertDisconnectBle fragment = new AlertDisconnectBle();
        Bundle bundle = new Bundle();
        bundle.putString("bleName", bleName);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_bluetooth_connection, container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null)
            bleName = getArguments().getString("bleName");

        Button btnOk = view.findViewById(R.id.btnOk);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The disconnect callback runs before the dialog closes.
                listener.onDisconnect();
                AlertDisconnectBle.this.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without telling the listener anything.
                AlertDisconnectBle.this.dismiss();
            }
        });

        TextView tvDesc = view.findViewById(R.id.tvDesc);
        // bleName fills the placeholder in disconnect_ble_alert_desc. It is null when the fragment
        // was created without arguments.
        tvDesc.setText(getString(R.string.disconnect_ble_alert_desc, bleName));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The parent fragment takes precedence over the activity when both implement OnItemSelect.
        if (getParentFragment() instanceof OnItemSelect) {
            listener = (OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof OnItemSelect) {
            listener = (OnItemSelect) getActivity();
        }
    }

    public interface OnItemSelect {
        void onDisconnect();
    }
}
