/*
 * A modal confirmation dialog for ECU actions that works in one of two modes. When the ECU id
 * equals the value checked below, it asks whether to stop automatic detection; on yes it dismisses
 * and then calls onConfirmEcuOperation. For any other id, the isConnect flag picks a connect
 * prompt or a prompt to end diagnostics, and yes calls onConnect or onDisconnect. In that mode the
 * name view is hidden and the icon is chosen from the ECU type. Every method of the host interface
 * has an empty default body, so a host implements only the callbacks it uses.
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

import com.welbevia.client.R;

public class AlertShowEcuConnectDisconnectFragment extends EnhancedModalFragment {
    TextView tvEcuConnectionDesc;
    Button btnYes;
    TextView btnNo;
    ImageView imgEcu;
    TextView tvEcuName;
    TextView tvTitle;
    /**
     * Resolved in onAttach from the parent fragment or the activity, and stays null if neither
     * implements OnItemSelect.
     */
    private OnItemSelect listener = null;

    private int ecuType;
    private int ecuId;

    /**
     * All four values go into the arguments, so onViewCreated can build the dialog from them
     * alone.
     */
    public static AlertShowEcuConnectDisconnectFragment getInstance(int ecuId, String ecuName, int ecuType, boolean isConnect) {
        AlertShowEcuConnectDisconnectFragment fragment = new AlertShowEcuConnectDisconnectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ecuConnect", isConnect);
        bundle.putString("ecuName", ecuName);
        bundle.putInt("ecu_type", ecuType);
        bundle.putInt("ecu_id", ecuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_ecu_connection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String ecuName = getArguments().getString("ecuName", "");
        // A missing ecuConnect key reads as false, which selects the end-diagnostics wording and
        // the onDisconnect callback.
        boolean ecuConnectionStatus = getArguments().getBoolean("ecuConnect");


        // Both default to 0 when absent; an id of 0 takes the normal branch, and a type of 0 gets
        // the default icon.
        ecuType = getArguments().getInt("ecu_type", 0);
        ecuId = getArguments().getInt("ecu_id", 0);

        tvTitle = view.findViewById(R.id.tvTitle);
        tvEcuConnectionDesc = view.findViewById(R.id.tvEcuConnectionDesc);
        tvEcuName = view.findViewById(R.id.tvEcuName);
        btnYes = view.findViewById(R.id.btnOk);
        btnNo = view.findViewById(R.id.btnCancel);
        imgEcu = view.findViewById(R.id.imgEcu);


        // this id stands for stopping the automatic detection rather than a real ECU
        if (ecuId == 1654) {
            tvTitle.setText("توقف شناسایی اتوماتیک");
            tvEcuConnectionDesc.setText("برای توقف شناسایی اتوماتیک اطمینان دارید؟");
            imgEcu.setImageResource(R.drawable.ic_search);
            // In this mode the dialog is dismissed before the host is called, which is the reverse
            // of the order in the connect/disconnect branch.
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    listener.onConfirmEcuOperation();
                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        } else {

            // True gives the connect prompt; false gives the prompt to end the diagnostic session.
            if (ecuConnectionStatus) {
                tvTitle.setText("اتصال به ایسیو");
                tvEcuConnectionDesc.setText("برای اتصال اطمینان دارید؟");
            } else {
                tvTitle.setText("پیغام");
                tvEcuConnectionDesc.setText("آیا قصد اتمام عملیات عیب یابی را دارید؟");
            }

            tvEcuName.setVisibility(View.GONE);

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The same flag decides the callback: false calls onDisconnect and true calls
                    // onConnect, and the dialog closes after either.
                    if (!ecuConnectionStatus) {
                        listener.onDisconnect();
                    } else {
                        listener.onConnect();
                    }
                    dismiss();
                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // icon by ECU type
            switch (ecuType) {
                // Types 1 and 2 share ic_engine, and 6, 10, 7 and 12 each get their own drawable.
                // Any other type, such as 0 when the argument is missing, falls to
                // ic_ecu_minidashboard.
                case 1:
                case 2:
                    imgEcu.setImageResource(R.drawable.ic_engine);
                    break;
                case 6:
                    imgEcu.setImageResource(R.drawable.ic_abs);
                    break;
                case 10:
                    imgEcu.setImageResource(R.drawable.ic_at);
                    break;
                case 7:
                    imgEcu.setImageResource(R.drawable.ic_airbag);
                    break;

                case 12:
                    imgEcu.setImageResource(R.drawable.ic_ac);
                    break;
                default:
                    imgEcu.setImageResource(R.drawable.ic_ecu_minidashboard);
                    break;
            }

        }


    }

    /**
     * Callbacks fire only from the yes button; the no button is never reported to the host.
     */
    public interface OnItemSelect {
        default void onDisconnect() {
        }

        default void onConnect() {
        }

        default void onConfirmEcuOperation() {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnItemSelect) {
            listener = (OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof OnItemSelect) {
            listener = (OnItemSelect) getActivity();
        }


    }
}
