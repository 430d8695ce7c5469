/*
 * Shows a bottom-sheet confirmation for one schedule operation, passed in as a string argument,
 * and reports a confirm to whichever parent fragment or activity implements OnItemSelect.
 * getInstance stores the operation in the arguments bundle, onAttach picks the listener, and
 * onViewCreated reads the operation back to choose the title and description text. Confirm sends
 * the same operation string to the listener and dismisses; cancel only dismisses.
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

public class AlertShowScheduleOperation extends EnhancedModalFragment {
    private OnItemSelect listener = null;
    private String operation;
    private String desc = "";
    private String title = "";

    /**
     *
     * @param operation this param may be 'stop', 'edit' or 'remove'
     * @return instance of the dialog
     */
    public static AlertShowScheduleOperation getInstance(String operation){
        AlertShowScheduleOperation instance = new AlertShowScheduleOperation();
        Bundle bundle = new Bundle();
        // The operation travels in the arguments bundle rather than a field, so the fragment can
        // read it again after the system recreates it.
        bundle.putString("operation", operation);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_schedule_operation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null){
            operation = getArguments().getString("operation", "");
        }
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        // Only "stop", "remove" and "edit" set text; any other value, including the empty default
        // for a missing key, leaves title and description as the empty strings the fields start
        // with.
        switch (operation){
            case "stop":
                title = getString(R.string.stop_diag_schedule_title);
                desc = getString(R.string.stop_schedule_desc);
                break;
            case "remove":
                title = getString(R.string.remove_schedule_title);
                desc = getString(R.string.remove_schedule_desc);
                break;
            case "edit":
                title = getString(R.string.edit_schedule_title);
                desc = getString(R.string.edit_schedule_desc);
                break;
        }

        tvDesc.setText(desc);
        tvTitle.setText(title);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the operation string back unchanged, so one listener can tell which of
                // the three confirmations was accepted.
                listener.onConfirmSelected(operation);
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked before the activity, so when both implement OnItemSelect
        // the parent fragment gets the callback; if neither does, listener stays null.
        if(getParentFragment() instanceof OnItemSelect){
            listener = (OnItemSelect) getParentFragment();
        }else if(getActivity() instanceof OnItemSelect){
            listener = (OnItemSelect) getActivity();
        }
    }

    public interface OnItemSelect {
        void onConfirmSelected(String operation);
    }
}
