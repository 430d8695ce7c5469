/*
 * Callback pair for showing and dismissing a waiting dialog.
 */
package com.galtatec.hardware.rayan;

public interface Waiting_CallBack {
    void showWaitingDialog();
    void cancellWaitinfDialog();
}
