/*
 * Shows a reason field with send and dismiss buttons. Send puts the button into its loading state
 * and passes the typed reason to the registered OnLogReasonSentListener, but leaves the sheet
 * open. Dismiss closes the sheet without calling the listener.
 */
package com.welbevia.client.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.databinding.BottomSheetSendLogBinding;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;

/**
 * Asks the user why the log of this diagnosis is sent and hands the reason to the screen, which
 * uploads the log and closes the sheet when the upload ends.
 */
public class SendLogBottomSheet extends EnhancedModalFragment {

    private BottomSheetSendLogBinding binding;
    private OnLogReasonSentListener listener;

    public interface OnLogReasonSentListener {
        void onLogReasonSent(String reason);
    }

    public static SendLogBottomSheet newInstance() {
        return new SendLogBottomSheet();
    }

    public void setOnLogReasonSentListener(OnLogReasonSentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetSendLogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText("ارسال گزارش خطا");
        binding.tvDesc.setText("گزارش این عیب یابی برای پشتیبانی ارسال می شود. لطفا مشکل را شرح دهید.");
        // Dismiss never reaches the listener, so no reason is handed over.
        binding.btnDismiss.setOnClickListener(v -> dismiss());
        binding.btnSend.setOnClickListener(v -> {
            // The sheet stays open in its loading state; only the owner's dismiss call ends it.
            binding.btnSend.startLoading();
            // The reason is passed as typed, with no trimming or empty check here;
            // setOnLogReasonSentListener must have been called first.
            listener.onLogReasonSent(binding.edtLogReason.getText());
        });
    }
}
