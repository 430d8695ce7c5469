/*
 * Shows a non-cancelable, untitled loading dialog built once in the constructor from the loading
 * layout, and closes it after two minutes unless dismiss is called first. Each showLoading call
 * shows the dialog and starts a fresh CountDownTimer that is stored in the timer field. dismiss
 * cancels whichever timer is stored at that moment and then closes the dialog.
 */
package com.welbevia.client.rayanActivation.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.TextView;

import com.welbevia.client.R;

public class LoadingDialog {
    /**
     * Stays null until the first showLoading call, which is why dismiss checks it before
     * cancelling.
     */
    CountDownTimer timer;
    Dialog dialog;
    private Activity activity;
    private TextView tvDesc;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        configDialog();
    }

    private void configDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With setCancelable(false), the back key does not close the dialog; only dismiss or the
        // timer's onFinish does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading);
    }

    public void showLoading() {
        dialog.show();
        // Dismiss automatically after two minutes
        timer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (activity != null) {
                    dismiss();
                }
            }
        };
        // 120000 ms with 1000 ms ticks gives about 120 ticks, and onTick ignores all of them; only
        // onFinish acts, by calling dismiss.
        timer.start();
    }

    public void showLoading(String desc) {
        dialog.show();
        timer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (activity != null) {
                    dismiss();

                }
            }
        };
        timer.start();
    }

    /**
     * Can be called before any showLoading, because the null check skips the cancel when no timer
     * exists yet.
     */
    public void dismiss() {
        if (timer != null)
            timer.cancel();
        if (activity != null)
            dialog.dismiss();
    }
}
