/*
 * Shows a bottom sheet that opens fully expanded and offers to turn on Bluetooth or to close. The
 * activate button runs a chain of checks: on Android 12 (S) and later it first asks for the
 * BLUETOOTH_CONNECT and BLUETOOTH_SCAN runtime permissions, and only when SCAN is granted, or on
 * older versions, does it read the default adapter. If the adapter exists but is off, it launches
 * the system enable-Bluetooth screen; otherwise it dismisses the sheet. An image_number string
 * passes in through newInstance's argument bundle and is read back when the view is created.
 */
package com.welbevia.client.rayanActivation.step5;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;

public class BottomSheetActivateBluetooth extends BottomSheetDialogFragment {

    private static final String TAG = BottomSheetActivateBluetooth.class.getName();
    private Button btn_bluetooth_activate, btn_cancel;
    private View view;
    private SharedPreferences setting;
    /**
     * Starts empty and is replaced in onCreateView by the argument that newInstance stored.
     */
    private String image_number = "";


    /**
     * The value goes into the arguments bundle rather than a field, so it survives when the
     * framework recreates the fragment; onCreateView reads it back under the same "image_number"
     * key.
     */
    public static BottomSheetActivateBluetooth newInstance(String image_number) {
        BottomSheetActivateBluetooth bottomSheetFragment = new BottomSheetActivateBluetooth();
        Bundle args = new Bundle();
        args.putString("image_number", image_number);
        bottomSheetFragment.setArguments(args);
        return bottomSheetFragment;


    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The listener runs after the dialog is on screen, which is when Material's
        // design_bottom_sheet container can be found; setting STATE_EXPANDED there makes the sheet
        // open at full height instead of its peek height.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.welbevia.client.R.id.design_bottom_sheet);
                BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return bottomSheetDialog;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_activate_bluetooth, container, false);
        // init() must come right after inflation because it looks up the buttons inside the view
        // that was just inflated.
        init();

        // The fragment must be built through newInstance; with the plain constructor
        // getArguments() returns null and this line throws.
        image_number = getArguments().getString("image_number");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing while allowing state loss avoids an IllegalStateException if the host
                // has already saved its state.
                dismissAllowingStateLoss();

            }
        });


        btn_bluetooth_activate.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.S)
            @Override
            public void onClick(View v) {


                // Request codes 1 and 2 tell the two permission requests apart; because the
                // requests go through the activity, their results are delivered to the activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
                }


                // Both checks can fire on one click. For example, on API 31 with neither
                // permission granted, two requests go out, the else branch is skipped, and the
                // user must press the button again after granting SCAN.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.BLUETOOTH_SCAN}, 2);

                } else {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                    // A null adapter means the device has no Bluetooth, and an enabled one needs
                    // no action, so both cases fall through to dismissing the sheet.
                    if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                        Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // The sheet stays open while the system enable dialog is shown; request
                        // code 1 identifies that result.
                        startActivityForResult(enableBTIntent, 1);


                    } else {
                        dismissAllowingStateLoss();

                    }
                }


            }
        });
        return view;
    }

    private void init() {
        btn_bluetooth_activate = (Button) view.findViewById(R.id.btn_bluetooth_activate);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        // The default shared preferences are loaded into setting here, using the fragment's
        // context.
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());


    }




}
