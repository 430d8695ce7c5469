// Stand-in for OtpView's OnOtpCompletionListener (com.mukesh): called once every box of the code is filled.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
