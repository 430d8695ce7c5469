/*
 * Takes the failure list as a string in newInstance, stores it in the fragment arguments under the
 * errors key, and shows it below a fixed title and description. Send passes that same string,
 * unchanged, to the registered listener as the log reason and then closes the sheet. Dismiss only
 * closes it.
 */
package com.welbevia.client.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.databinding.BottomSheetSendRdipTestLogBinding;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;

/**
 * Shows the parts that failed the RDIP test and, on send, hands them to the screen as the reason of
 * the log it uploads.
 */
public class SendRdipTestLogBottomSheet extends EnhancedModalFragment {

    private static final String ERRORS = "errors";
    private BottomSheetSendRdipTestLogBinding binding;
    private OnLogReasonSentListener listener;

    public interface OnLogReasonSentListener {
        void onLogReasonSent(String reason);
    }

    /**
     * Keeping the errors in the arguments rather than in a field lets them survive when the system
     * recreates the fragment.
     */
    public static SendRdipTestLogBottomSheet newInstance(String errors) {
        SendRdipTestLogBottomSheet sheet = new SendRdipTestLogBottomSheet();
        Bundle args = new Bundle();
        args.putString(ERRORS, errors);
        sheet.setArguments(args);
        return sheet;
    }

    public void setOnLogReasonSentListener(OnLogReasonSentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetSendRdipTestLogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getString with a default returns "" both when the key is absent and when it maps
        // to null, so newInstance(null) still shows and sends an empty string.
        String errors = requireArguments().getString(ERRORS, "");
        binding.tvTitle.setText("ایراد در دستگاه آردیپ");
        binding.tvDesc.setText("بخش های زیر در تست دستگاه ایراد داشتند. گزارش را برای پشتیبانی ارسال کنید.");
        binding.tvErrors.setText(errors);
        binding.btnDismiss.setOnClickListener(v -> dismiss());
        binding.btnSend.setOnClickListener(v -> {
            // Unlike SendLogBottomSheet, this closes at once and shows no loading state; the
            // listener must be set before send is tapped.
            listener.onLogReasonSent(errors);
            dismiss();
        });
    }
}
