/*
 * Shows a non-cancelable wait dialog while a hardware operation runs, guarded by a countdown.
 * showLoading displays the dialog and starts a fresh timer; if the timer runs out, it calls
 * Rdip.escape().execute(), closes the dialog and shows an error toast. dismiss cancels the timer
 * before closing, so a normal finish does not trigger the timeout path. setTimeout only affects
 * the next showLoading.
 */
package com.welbevia.client.ui.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.welbevia.client.R;
import com.galtatec.hardware.Rdip;

public class EcuOperationWaitDialog {
    Dialog dialog;
    TextView tvDesc;
    CountDownTimer timer;
    private Activity activity;
    /**
     * Timeout in milliseconds; 0, the initial value, selects the default.
     */
    private int timeout;

    public EcuOperationWaitDialog(Activity activity) {
        this.activity = activity;
        configDialog();
    }

    /**
     * Built once in the constructor; because it is not cancelable, the back key cannot close it,
     * only dismiss or the timer can.
     */
    private void configDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading);
        tvDesc = dialog.findViewById(R.id.tvDesc);
        tvDesc.setText("در حال تلاش جهت برقراری ارتباط ماژول آردیپ با ایسیوی خودرو، لطفا کمی صبر کنید...");
    }

    public void showLoading() {
        dialog.show();
        // Cancelling the previous timer first keeps a single countdown running when showLoading is
        // called repeatedly.
        if(timer!=null){
            timer.cancel();
        }
        // Falls back to three minutes when no timeout has been set
        timer = new CountDownTimer((timeout==0)?180 * 1000:timeout, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // The escape call runs before the dialog is dismissed and the toast is shown.
                Rdip.escape().execute();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(activity, "خطا در ارتباط با ایسیو به دلیل طولانی شدن مدت انتظار", Toast.LENGTH_LONG).show();
            }
        };

        timer.start();

    }

    public void setMessage(String message) {
        tvDesc.setText(message);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        // Cancelling before dismissing stops onFinish from firing later on an already closed
        // dialog.
        if(timer!=null){
            timer.cancel();
        }
        dialog.dismiss();
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
