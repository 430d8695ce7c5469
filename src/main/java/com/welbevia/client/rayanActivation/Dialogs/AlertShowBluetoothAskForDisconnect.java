/*
 * Shows a two-button dialog about dropping the Bluetooth link and reports the choice to its host
 * through OnItemSelect. onAttach finds the host, and onCreateView inflates the layout.
 * onViewCreated then fills the texts and wires the buttons, so the host must implement the
 * interface before the dialog attaches.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.databinding.FragmentAlertBluetoothConnectionBinding;

/**
 * Asks whether to drop the Bluetooth connection to the RDIP. OK and cancel both report back, so the
 * screen decides whether to stay.
 */
public class AlertShowBluetoothAskForDisconnect extends EnhancedModalFragment {

    private OnItemSelect listener;
    /**
     * Kept as a field because the view is inflated in onCreateView but filled later in
     * onViewCreated.
     */
    private FragmentAlertBluetoothConnectionBinding binding;

    public static AlertShowBluetoothAskForDisconnect getInstance() {
        return new AlertShowBluetoothAskForDisconnect();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlertBluetoothConnectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText("قطع اتصال بلوتوث");
        binding.tvDesc.setText("آیا می خواهید اتصال بلوتوث با دستگاه عیب یاب آردیپ قطع شود؟");
        binding.btnOk.setOnClickListener(v -> {
            // Each button dismisses before calling back, so the dialog is already closing when the
            // host reacts.
            dismiss();
            listener.onDisconnectBle();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            listener.onCancelDisconnectBle();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface wins over the activity; if neither does,
        // listener stays null.
        if (getParentFragment() instanceof OnItemSelect) {
            listener = (OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof OnItemSelect) {
            listener = (OnItemSelect) getActivity();
        }
    }

    public interface OnItemSelect {
        void onDisconnectBle();

        void onCancelDisconnectBle();
    }
}
