/*
 * Shows a bottom sheet of sort choices for the repair shop list. Tapping the rank row or the
 * nearest row posts a RepairshopsSortBus event carrying that choice's fixed label and then closes
 * the sheet. The sorting itself is left to whoever subscribes to that event.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.bus.RepairshopsSortBus;

import org.greenrobot.eventbus.EventBus;

public class BottomSheetSortList extends BottomSheetDialogFragment {

    private View view;
    private SharedPreferences setting;
    private RelativeLayout rl_nearest,rl_rank,rl_max_sale,rl_max_coupon;
    private static final String TAG = BottomSheetSortList.class.getName();

    public static BottomSheetSortList newInstance() {

        BottomSheetSortList fragment = new BottomSheetSortList();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // As in the reserve sheet, the container is expanded on show so every option is visible at
        // once instead of at the peek height.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet =
                        d.findViewById(com.welbevia.client.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_sort_list, container, false);
        // init must come first, because the listeners below are set on the views it binds.
        init();
        // Lets the inflated root take part in nested scrolling inside the sheet.
        view.setNestedScrollingEnabled(true);

        rl_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries only this label, and the sheet is dismissed right after
                // posting, with state loss allowed.
                EventBus.getDefault().post(new RepairshopsSortBus("بیشترین امتیاز"));
                dismissAllowingStateLoss();
            }
        });
        rl_nearest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the rank row, with the label for the nearest choice.
                EventBus.getDefault().post(new RepairshopsSortBus("نزدیک ترین"));
                dismissAllowingStateLoss();
            }
        });

        return view;
    }
    /**
     * Binds the two rows that get click listeners and loads the default shared preferences.
     */
    private void init(){

        rl_nearest = view.findViewById(R.id.rl_nearest);
        rl_rank = view.findViewById(R.id.rl_rank);

        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
