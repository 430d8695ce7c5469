/*
 * Shows a confirm/cancel dialog whose title, description and ECU type travel in the fragment's
 * arguments Bundle. getInstance writes them and onViewCreated reads them back, so they survive the
 * fragment being recreated. onAttach finds the listener, checking the parent fragment first and
 * then the activity. Each button calls the matching listener method and then dismisses the dialog.
 * The ECU type either picks the header icon or hides it.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welbevia.client.R;

public class AlertDialogFragment extends DialogFragment {

    private AlertDialogListener listener;
    private String title, desc;
    private int ecuType;

    /**
     * Use this factory rather than the constructor, so the values are stored under the keys
     * "title", "desc" and "ecu_type" that onViewCreated reads.
     */
    public static AlertDialogFragment getInstance(String title,
                                                  String desc,
                                                  int ecuType) {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putInt("ecu_type", ecuType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the fields keep their defaults: null texts and ecuType 0. Type 0 is
        // not -1, so it falls through to the mini dashboard icon.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            desc = getArguments().getString("desc");
            ecuType = getArguments().getInt("ecu_type");
        }

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        ImageView img = view.findViewById(R.id.img);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        tvTitle.setText(title);
        tvDesc.setText(desc);

        // -1 removes the image entirely. Types 1 and 2 share the engine icon, and an unlisted type
        // such as 3 gets the mini dashboard icon.
        if (ecuType == -1) img.setVisibility(View.GONE);
        else {
            switch (ecuType) {
                case 1:
                case 2:
                    img.setImageResource(R.drawable.ic_engine);
                    break;
                case 12:
                    img.setImageResource(R.drawable.ic_ac);
                    break;
                case 6:
                    img.setImageResource(R.drawable.ic_abs);
                    break;
                case 7:
                    img.setImageResource(R.drawable.ic_airbag);
                    break;
                case 10:
                    img.setImageResource(R.drawable.ic_at);
                    break;
                default:
                    img.setImageResource(R.drawable.ic_ecu_minidashboard);
            }
        }

        // The listener is told first and the dialog is closed afterwards. Cancel follows the same
        // order with onCancel.
        btnConfirm.setOnClickListener(v -> {
            listener.onConfirm();
            this.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            listener.onCancel();
            this.dismiss();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A parent fragment that implements the interface wins over the activity. If neither
        // implements it, listener stays null.
        if (getParentFragment() instanceof AlertDialogListener)
            listener = (AlertDialogListener) getParentFragment();
        else if (getActivity() instanceof AlertDialogListener)
            listener = (AlertDialogListener) getActivity();
    }

    public interface AlertDialogListener {
        void onConfirm();

        void onCancel();
    }
}
