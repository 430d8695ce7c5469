/*
 * Base bottom sheet extended by several dialogs in this package. It applies the SheetDialog style,
 * and when the sheet is shown it caps the sheet's height at 80 percent of the screen height and
 * opens it fully expanded.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.utils.Util;

public class EnhancedModalFragment extends BottomSheetDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the base class builds the dialog in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The sizing runs in the show listener and is skipped when the fragment no longer
                // has an activity.
                if (getActivity() != null) {
                    BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
                    View bottomSheetInternal =  dialog1.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheetInternal != null) {
                        ViewGroup.LayoutParams params = bottomSheetInternal.getLayoutParams();
                        int screenHeight = Util.getScreenHeight(getContext());
                        if(params != null) {
                            int bottomSheetHeight = bottomSheetInternal.getHeight();
                            // Integer math, multiplying before dividing: a 2000 px screen gives
                            // 1600, so an 1800 px sheet is cut to 1600 while a 1500 px sheet keeps
                            // its own height.
                            int maxAllowedHeight = (screenHeight * 80) / 100;
                            if(bottomSheetHeight > maxAllowedHeight){
                                params.height = maxAllowedHeight;
                                bottomSheetInternal.setLayoutParams(params);
                            }
                        }
                        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetInternal);
                        // The expanded state opens the sheet at its full height instead of a
                        // partly collapsed peek.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });
        return dialog;
    }
}
