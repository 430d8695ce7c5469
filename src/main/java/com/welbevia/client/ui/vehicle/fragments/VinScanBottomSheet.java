/*
 * Bottom sheet offering two ways to capture a VIN: opening VinRecognizerActivity to read it from
 * an image, or posting a barcodeEvent with start on the app's event bus so a subscriber can begin
 * scanning. Each action closes the sheet, and the dismiss button only closes it. onCreateDialog
 * gives the sheet its own background and opens it fully expanded. The cancel, dismiss and destroy
 * overrides only log and then defer to the superclass.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.barcodeEvent;
import com.welbevia.client.ui.vehicle.activities.VinRecognizerActivity;

public class VinScanBottomSheet extends BottomSheetDialogFragment {

    private View view;
    private Button btn_dismiss, btn_image_to_text, btn_scan_barcode;

    public static VinScanBottomSheet newInstance() {
        return new VinScanBottomSheet();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material container that wraps the content. It is
                // looked up in the show listener because it exists once the dialog is shown.
                // Setting STATE_EXPANDED makes the sheet open at full height and not at its peek
                // height.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_vin_bottom_sheet));
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_vin_scan, container, false);

        // init looks up the buttons on view, so it has to run after the inflation above.
        init();
        return view;
    }

    void init() {
        btn_dismiss = view.findViewById(R.id.btn_dismiss);
        btn_image_to_text = view.findViewById(R.id.btn_image_to_text);
        btn_scan_barcode = view.findViewById(R.id.btn_scan_barcode);

        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_image_to_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before the sheet closes, using the fragment's context.
                startActivity(new Intent(getContext(), VinRecognizerActivity.class));
                dismiss();
            }
        });

        btn_scan_barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet waits for no result; any subscriber registered on EventBusManager
                // reacts to the start event after the sheet has gone.
                barcodeEvent b = new barcodeEvent();
                b.event = barcodeEvent.barcode.start;
                EventBusManager.getInstance().post(b);

                dismiss();
            }
        });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling by back press or an outside tap is logged here and then also reaches
        // onDismiss.
        Log.d("devlog", "cancled");
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Log.d("devlog", "onDismiss");

        super.onDismiss(dialog);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("devlog", "onDestroy bottomsheet bluetooth");
    }
}
