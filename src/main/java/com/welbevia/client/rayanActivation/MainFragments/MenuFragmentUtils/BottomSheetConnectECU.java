/*
 * Bottom-sheet dialog with a title, a cancel button and an optional action button that posts a
 * result string on the default EventBus. newInstance packs the three strings into the fragment
 * arguments. onCreateView binds the views through init and then reads those arguments back, so the
 * arguments must already be set. The sheet is forced to full expansion each time it is shown. When
 * the button title is empty, the action button and its divider are hidden and nothing can be
 * posted.
 */
package com.welbevia.client.rayanActivation.MainFragments.MenuFragmentUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.bus.EcuActivationStep;

import org.greenrobot.eventbus.EventBus;

public class BottomSheetConnectECU extends BottomSheetDialogFragment {

    private static final String TAG = BottomSheetConnectECU.class.getName();

    private View view;
    private TextView tv_title;
    private Button btn_connect, btn_cancel;
    private String result_text;
    private View vw_div;
    private String btn_title;
    private String title = "";

    /**
     * The strings are stored as fragment arguments so they survive fragment recreation. A null
     * btn_title makes onCreateView throw when it compares the title with an empty string.
     */
    public static BottomSheetConnectECU newInstance(String title, String btn_title,String result_text) {
        BottomSheetConnectECU bottomSheetFragment = new BottomSheetConnectECU();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("btn_title", btn_title);
        bundle.putString("result_text", result_text);
        bottomSheetFragment.setArguments(bundle);
        return bottomSheetFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Expansion is applied in the show listener because the sheet container exists only once
        // the dialog is shown. Without it, the sheet can open in its default collapsed state and
        // cut off tall content.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                // design_bottom_sheet is the Material library's id for the sheet container.
                // BottomSheetBehavior.from needs that container, not the inflated layout.
                FrameLayout bottomSheet = d.findViewById(com.welbevia.client.R.id.design_bottom_sheet);

                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });

        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.bottom_sheet_connect_ecu, container, false);
        // init must run before the arguments are applied because it binds tv_title, btn_connect
        // and vw_div, which are used below.
        init();
        // getArguments is assumed to be non-null, so the fragment must be created through
        // newInstance.
        title = getArguments().getString("title");
        btn_title = getArguments().getString("btn_title");
        result_text = getArguments().getString("result_text");

        tv_title.setText(title);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss avoids an exception if the sheet is closed after the
                // host has saved its state.
                dismissAllowingStateLoss();
            }
        });

        // An empty button title leaves only cancel: the action button and its divider are removed
        // from the layout instead of just being made invisible.
        if (btn_title.equals("")) {
            btn_connect.setVisibility(View.GONE);
            vw_div.setVisibility(View.GONE);
        } else {
            btn_connect.setText(btn_title);
            btn_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Wraps the stored result string in an EcuActivationStep and posts it to
                    // subscribers of the default bus. This listener does not dismiss the sheet.
                    EventBus.getDefault().post(new EcuActivationStep(result_text));
                }
            });
        }

        return view;
    }

    /**
     * Binds the title, both buttons and the divider from view, so onCreateView must have set view
     * first.
     */
    private void init() {
        tv_title = view.findViewById(R.id.tv_title);
        btn_connect = view.findViewById(R.id.btn_connect);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        vw_div = view.findViewById(R.id.vw_div);
    }

}
