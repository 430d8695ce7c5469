/*
 * Shows one bid's full text in a Material bottom sheet. newInstance stores the text in the
 * fragment's argument bundle under "bid_body", and onCreateView reads it back into the text view.
 * Each time the dialog is shown it opens to its full height, and the button closes it.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics;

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

public class BottomSheetBidBodyMore extends BottomSheetDialogFragment {

    private Button btn_dismiss;
    private TextView tv_bid_body;

    private View view;

    // factory method for creating the fragment with arguments
    public static BottomSheetBidBodyMore newInstance(String bid_body) {

        BottomSheetBidBodyMore bottomSheetBidBodyMore = new BottomSheetBidBodyMore();

        Bundle args = new Bundle();
        // Keeping the text in the arguments instead of a field lets it survive the system
        // recreating the fragment.
        args.putString("bid_body",bid_body);
        bottomSheetBidBodyMore.setArguments(args);

        return bottomSheetBidBodyMore;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                BottomSheetDialog d = (BottomSheetDialog)dialog;
                FrameLayout bottomSheet = (FrameLayout)d.findViewById(R.id.design_bottom_sheet);
                // design_bottom_sheet is the container that the Material dialog wraps the content
                // in. Expanding it on show skips the collapsed peek height, so longer text is
                // visible at once.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.bottom_sheet_bid_body_more, container, false);

        // init must run after the inflate above, because it looks its views up in view.
        init();

        // requireArguments throws if the fragment was built without any arguments. A missing key
        // gives an empty text.
        String bid_body=requireArguments().getString("bid_body","");
        tv_bid_body.setText(bid_body);

        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the tap close the sheet even after the host has saved
                // its state, instead of throwing.
                dismissAllowingStateLoss();
            }
        });

        return view;
    }

    private void init() {

        tv_bid_body=view.findViewById(R.id.tv_bid_body);
        btn_dismiss=view.findViewById(R.id.btn_dismiss);

    }

}
