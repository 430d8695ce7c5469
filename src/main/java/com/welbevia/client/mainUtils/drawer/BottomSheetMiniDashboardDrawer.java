/*
 * Shows a small bottom sheet of diagnostic shortcuts that opens fully expanded. In onAttach the
 * sheet takes its OnStartDiagnostic listener from the parent fragment, or else from the activity,
 * and the first row forwards its tap to it. The other rows open the ECU management screen, finish
 * the host activity, or only close the sheet, and every row dismisses the sheet.
 */
package com.welbevia.client.mainUtils.drawer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.ui.diag.activities.DiagEcuManagementActivity;

public class BottomSheetMiniDashboardDrawer extends BottomSheetDialogFragment {

    private static final String TAG = BottomSheetMiniDashboardDrawer.class.getName();

    private View view;
    private Button btn_delete, btn_cancel;
    private SharedPreferences setting;
    private String image_number = "";
    private RelativeLayout layoutNearDiag, layoutRequestMechanic, layoutSetEcu, layoutSetSchedule;
    private View vw_notif_sign;
    /**
     * listener is assigned in onAttach, before onCreateView wires the clicks, and is read by the
     * first row.
     */
    private OnStartDiagnostic listener,onStartDiagnostic;

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                // Same expand-on-show step as the main drawer, so all four rows are visible
                // without dragging.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    public static BottomSheetMiniDashboardDrawer newInstance() {
        return new BottomSheetMiniDashboardDrawer();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_drawer_mini_dashboard, container, false);

        init();

        layoutNearDiag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a host that implements OnStartDiagnostic, since listener is called
                // without a null check; the callback runs before the sheet is dismissed.
                listener.onStartDiagnostic();
                dismissAllowingStateLoss();
            }
        });

        layoutRequestMechanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // Besides closing the sheet this finishes the whole hosting activity, so
                // getActivity must still be non-null when the click arrives.
                getActivity().finish();
            }
        });

        layoutSetEcu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DiagEcuManagementActivity.class));
                dismissAllowingStateLoss();
            }
        });

        layoutSetSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row only closes the sheet and starts nothing.
                dismissAllowingStateLoss();
            }
        });

        return view;
    }

    private void init() {
        layoutNearDiag = view.findViewById(R.id.layoutNearDiag);
        layoutRequestMechanic = view.findViewById(R.id.layoutRequestMechanic);
        layoutSetEcu = view.findViewById(R.id.layoutSetEcu);
        layoutSetSchedule = view.findViewById(R.id.layoutSetSchedule);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the hosting activity as listener
        if (getParentFragment() instanceof OnStartDiagnostic) {
            // For example, when both the parent fragment and the activity implement the interface,
            // only the parent fragment receives the callback.
            listener = (OnStartDiagnostic) getParentFragment();
        } else
            if (getActivity() instanceof OnStartDiagnostic) {
            // When neither the parent fragment nor the activity implements the interface, listener
            // stays null.
            listener = (OnStartDiagnostic) getActivity();
        }
    }

    /**
     * Callback the host implements to be told that the user picked the diagnostic row.
     */
    public interface OnStartDiagnostic {
        void onStartDiagnostic();
    }
}
