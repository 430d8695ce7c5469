/*
 * Drives on-screen prompts from a numeric button code and a message type. setConfig maps the type
 * to a title, expands coded message text through getMessage, and then shows a button dialog, a
 * buttonless dialog, a progress dialog or a wait dialog. Button taps are reported through the
 * AlertShowCallback set by getAlertShowCallBack, which must be set before any button dialog is
 * tapped. currentDialog tracks the last dialog shown so the next setConfig call or cancel can
 * close it. The progress dialog is reused until cancel clears it. The constructor opens the
 * DatabaseAccess that getMessage uses for string lookups.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.ui.views.CustomLoadingButton;
import com.welbevia.client.ui.views.EcuOperationWaitDialog;

public class AlertShow {

    /**
     * The button lambdas read this field at click time, so the callback that counts is the one set
     * when the button is pressed, not when the dialog was built.
     */
    private AlertShowCallback alertShowCallback;
    /**
     * Holds the last dialog shown by any show method, including the progress dialog. isShowing and
     * the dismiss steps look only at this reference.
     */
    private Dialog currentDialog;
    /**
     * Built on the first progress call and reused for later updates. Only cancel resets it to
     * null, which makes the next progress call build a fresh dialog.
     */
    private Dialog progressDialog;
    private final Activity activity;
    private final DatabaseAccess db;
    /**
     * The wait dialog used by code 6. It is created once here and is separate from currentDialog.
     */
    private final EcuOperationWaitDialog mWaitDialog;

    /**
     * Whether "please wait" messages are shown in the wait dialog.
     */
    private boolean showRdipPleaseWait = true;

    public AlertShow(Activity activity) {
        this.activity = activity;
        // Opened here because getMessage queries the database for system strings on every coded
        // message.
        db = DatabaseAccess.getInstance(activity.getApplicationContext());
        db.open();
        mWaitDialog = new EcuOperationWaitDialog(activity);
        mWaitDialog.setMessage("لطفا صبر کنید...");
    }

    /**
     * @param showRdipPleaseWait whether "please wait" messages are shown in the wait dialog
     */
    public void setShowRdipPleaseWait(boolean showRdipPleaseWait) {
        this.showRdipPleaseWait = showRdipPleaseWait;
    }

    public void getAlertShowCallBack(AlertShowCallback alertShowCallback) {
        this.alertShowCallback = alertShowCallback;
    }

    /**
     * btn selects the dialog shape and type selects the title. progressValue matters only for
     * codes 5 and 12.
     */
    public void setConfig(int btn, int type, int progressValue, String rate, String message) {
        // Dismiss previous dialogs

        if (btn != 5 && btn != 12) {
            // Progress codes 5 and 12 skip this block, so repeated progress updates do not close
            // and reopen dialogs. Every other code first closes the wait dialog and the last
            // dialog shown.
            if (mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }

            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
        }

        // Types 0, 1 and 2 each get a fixed title; any other type gets an empty title.
        String title;
        switch (type) {
            case 0:
                title = "اطلاعات";
                break;
            case 1:
                title = "اخطار";
                break;
            case 2:
                title = "خطا";
                break;
            default:
                title = "";
                break;
        }

        Log.d("AlertShow", "message: " + message);
        Log.d("AlertShow", "MESSAGES.Type.INFO: " + 0);

        // The message is expanded once here, before the branch, so every dialog shape shows the
        // resolved text.
        String displayMessage = getMessage(message);

        // Codes with no case, such as 9 or 10, show nothing, although the dismissals above have
        // already run. The callback receives byte 1 for YES, 0 for NO, 2 for CANCEL, 3 for ABORT
        // and 4 for MAP.
        switch (btn) {
            case 0: // Show dialog without buttons
                showCustomDialogNoButtons(title, displayMessage);
                break;
            case 1: // Show confirmation dialog (OK, Cancel)
                showCustomDialog(title, displayMessage, "تایید", "لغو",
                        (dialog, which) -> alertShowCallback.YES((byte) 1),
                        (dialog, which) -> alertShowCallback.NO((byte) 0));
                break;
            case 2: // Show confirmation dialog (OK, Cancel, Abort)
                // Same as code 1, plus a neutral third button that reports CANCEL.
                showCustomDialog(title, displayMessage, "تایید", "لغو",
                        (dialog, which) -> alertShowCallback.YES((byte) 1),
                        (dialog, which) -> alertShowCallback.NO((byte) 0), "انصراف",
                        (dialog, which) -> {
                            alertShowCallback.CANCEL((byte) 2);
                        });
                break;
            case 3: // Show dialog (Abort)
                // A single button whose tap reports ABORT; no negative button is shown.
                showCustomDialog(title, displayMessage, "انصراف", null,
                        (dialog, which) -> {
                            alertShowCallback.ABORT((byte) 3);
                        }, null);
                break;
            case 4: // Show dialog (OK)
                showCustomDialog(title, displayMessage, "تایید", null, (dialog, which) -> alertShowCallback.YES((byte) 1), null);
                break;
            case 5:
            case 12:
                // اجرای پروس بار
                showProgressDialog("در حال بارگذاری...", progressValue);
                break;
            case 6: {
                // When wait messages are switched off, text containing either of the two wait
                // phrases returns early. The earlier dismissals have still happened by then.
                if (!showRdipPleaseWait && (displayMessage.contains("لطفا صبر") || displayMessage.contains("Please wait")))
                    return;
                // If the wait dialog is already on screen, its message is not updated.
                if (mWaitDialog != null && !mWaitDialog.isShowing()) {
                    mWaitDialog.setMessage(displayMessage);
                    mWaitDialog.showLoading();
                }
                break;
            }
            case 7:
                // The positive button reports YES and the second button reports MAP instead of NO.
                showCustomDialog(title, displayMessage, "بله", "نقشه",
                        (dialog, which) -> alertShowCallback.YES((byte) 1),
                        (dialog, which) -> alertShowCallback.MAP((byte) 4));
                break;
            case 8: // Show confirmation dialog (Yes, No, Map)
                showCustomDialog(title, displayMessage, "بله", "خیر",
                        (dialog, which) -> alertShowCallback.YES((byte) 1),
                        (dialog, which) -> alertShowCallback.NO((byte) 0), "نقشه",
                        (dialog, which) -> {
                            alertShowCallback.MAP((byte) 4);
                        });
                break;
            case 11:
                // A single button that calls onReadFaultCodes, which does nothing unless the
                // callback overrides it.
                showCustomDialog(title, displayMessage, "متوجه شدم", null, (dialog, which) -> {
                    alertShowCallback.onReadFaultCodes();
                }, null);
                break;
        }
    }

    /**
     * The two-button form; it passes no neutral text, so the neutral button is hidden.
     */
    private void showCustomDialog(String title, String message,
                                  String positiveButtonText, String negativeButtonText,
                                  DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener
    ) {
        showCustomDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener, null, null);
    }


    private void showCustomDialog(String title, String message,
                                  String positiveButtonText, String negativeButtonText,
                                  DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener,
                                  String neutralButtonText,
                                  DialogInterface.OnClickListener neutralListener
    ) {
        // Each call builds a new Dialog. Because it is not cancelable, the back key does not close
        // it and a button tap is the only way out.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_custom);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView titleText = dialog.findViewById(R.id.dialog_title);
        TextView messageText = dialog.findViewById(R.id.dialog_message);
        CustomLoadingButton positiveButton = dialog.findViewById(R.id.dialog_btn_positive);
        TextView negativeButton = dialog.findViewById(R.id.dialog_btn_negative);
        CustomLoadingButton neutralButton = dialog.findViewById(R.id.dialog_btn_neutral);
        View buttonContainer = dialog.findViewById(R.id.dialog_button_container);

        buttonContainer.setVisibility(View.VISIBLE);

        titleText.setText(title);
        messageText.setText(message);

        // Positive button
        positiveButton.setText(positiveButtonText);
        positiveButton.setVisibility(View.VISIBLE);
        // The listener runs before the dialog closes. The negative and neutral buttons below
        // follow the same order.
        positiveButton.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        });

        // Negative button
        if (negativeButtonText != null) {
            negativeButton.setText(negativeButtonText);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                dialog.dismiss();
            });
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        // Neutral button
        if (neutralButtonText != null) {
            neutralButton.setText(neutralButtonText);
            neutralButton.setVisibility(View.VISIBLE);
            neutralButton.setOnClickListener(v -> {
                if (neutralListener != null) {
                    neutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
                dialog.dismiss();
            });
        } else {
            neutralButton.setVisibility(View.GONE);
        }

        // Recorded before showing, so a later setConfig or cancel can close this dialog.
        currentDialog = dialog;
        dialog.show();

        // Width is applied after show as 80% of the screen; for example, 1080 px gives 864 px.
        // Height wraps the content.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8); // 80% of screen width
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    private void showProgressDialog(String message, int progressValue) {
        // The first call builds, shows and sizes the dialog at 90% width. Later calls only update
        // its views.
        if (progressDialog == null) {
            progressDialog = new Dialog(activity);
            progressDialog.setContentView(R.layout.dialog_progress);

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();

            Window window = progressDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(window.getAttributes());
                params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9); // 90% of screen width
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }

        // Needed because setConfig with a non-progress code closes the progress dialog through
        // currentDialog while leaving progressDialog set. A later progress call reopens it here.
        if (!progressDialog.isShowing())
            progressDialog.show();

        TextView messageText = progressDialog.findViewById(R.id.dialog_progress_message);
        ProgressBar progressBar = progressDialog.findViewById(R.id.dialog_progress_bar);
        TextView progressPercent = progressDialog.findViewById(R.id.dialog_progress_percent);

        // The percent label is the raw value plus a sign, for example 45 becomes "45%".
        progressBar.setProgress(progressValue);
        progressPercent.setText(progressValue + "%");
        if (messageText != null) {
            messageText.setText(message);
        }
        if (progressBar != null) {
            progressBar.setProgress(progressValue);
        }

        currentDialog = progressDialog;
    }

    /**
     * Uses the same layout with the button row hidden. Because it is cancelable, the back key
     * closes it.
     */
    private void showCustomDialogNoButtons(String title, String message) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_custom); // Use the same layout

        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView titleText = dialog.findViewById(R.id.dialog_title);
        TextView messageText = dialog.findViewById(R.id.dialog_message);
        View buttonContainer = dialog.findViewById(R.id.dialog_button_container);

        buttonContainer.setVisibility(View.GONE);

        titleText.setText(title);

        messageText.setText(message);

        currentDialog = dialog;
        dialog.show();

        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // 70% of screen width. Only the width changes; the other window attributes are kept.
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7); // 70% of screen width
            dialog.getWindow().setAttributes(params);
        }
    }


    /**
     * For text containing "%$S", the marker is replaced with "@" and the text is split on it. Each
     * part of at least 4 characters has its first 4 characters read as a hex id. That id is looked
     * up with db.getSystemString(id, 1), and the result is joined with the rest of the part plus
     * "\r\n". For example, "%$S000AX" splits into "" and "000AX": the empty part is skipped and id
     * 10 is looked up, followed by "X". Shorter parts are dropped, and any "@" already in the text
     * also splits it. If any exception occurs, such as a non-hex id, the original message is
     * returned.
     */
    public String getMessage(String message) {
        try {
            StringBuilder msg = new StringBuilder();
            if (message.contains("%$S")) {
                Log.d("AlertShow", "message.contains(\"%$S\")");

                String[] messageParts = message.replace("%$S", "@").split("@");
                Log.d("AlertShow", "msg");

                for (String part : messageParts) {
                    if (part.length() >= 4) {
                        // The first four characters are a hex id of a system string
                        String stringID = part.substring(0, 4);
                        String remainingText = part.substring(4);
                        Log.d("AlertShow", "Integer.parseInt(stringID, 16): " + Integer.parseInt(stringID, 16));
                        String extractedText = db.getSystemString(Integer.parseInt(stringID, 16), 1);
                        if (extractedText.isEmpty()) {
                            extractedText = "Not Found";
                        }
                        msg.append(extractedText).append(remainingText).append("\r\n");
                    }
                }
                message = msg.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Closes all three dialogs. Only progressDialog is reset to null, so the next progress call
     * rebuilds it.
     */
    public void cancel() {
        if (mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }

        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Checks only currentDialog, so a visible wait dialog does not count.
     */
    public boolean isShowing() {
        return currentDialog != null && currentDialog.isShowing();
    }

    public void show() {
    }

    /**
     * Each method receives the byte code that setConfig passes for its button.
     */
    public interface AlertShowCallback {
        void YES(byte number);

        void NO(byte number);

        void ABORT(byte number);

        void CANCEL(byte number);

        void MAP(byte number);

        /**
         * The default body lets implementers skip this method unless they use code 11.
         */
        default void onReadFaultCodes() {
        }
    }
}
