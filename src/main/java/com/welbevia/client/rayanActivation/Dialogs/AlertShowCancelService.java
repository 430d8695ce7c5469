/*
 * A modal confirmation dialog with a confirm button and a cancel text. Confirming notifies the
 * host through OnItemSelect and then closes the dialog, while cancelling only closes it. The host
 * is found in onAttach, which checks the parent fragment before the activity, so the listener is
 * set before the view and its buttons exist.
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

public class AlertShowCancelService extends EnhancedModalFragment {

    /**
     * Set in onAttach to whichever of the parent fragment or the activity implements OnItemSelect,
     * and stays null when neither does.
     */
    private OnItemSelect listener;

    public static AlertShowCancelService getInstance() {
        return new AlertShowCancelService();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_cancel_service, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        TextView tvCancel = view.findViewById(R.id.tvCancel);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is notified first and the dialog is dismissed after; the cancel text
                // below skips the host entirely.
                listener.onConfirmSelect();
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnItemSelect {
        void onConfirmSelect();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so a dialog shown from a fragment reports to that
        // fragment even when the activity also implements the interface.
        if (getParentFragment() instanceof OnItemSelect)
            listener = (OnItemSelect) getParentFragment();
        else if (getActivity() instanceof OnItemSelect)
            listener = (OnItemSelect) getActivity();
    }
}
