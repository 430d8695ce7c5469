/*
 * A modal sheet built from view binding that sets its own title and wait text and offers one
 * dismiss button. The owning screen creates it with newInstance and registers an OnCancelListener
 * before showing it. When the user taps dismiss, the screen receives OnCancel just before the
 * sheet closes itself.
 */
package com.welbevia.client.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.databinding.BottomSheetMemoryTestLoadingBinding;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;

/**
 * Stays up while the RDIP tests its memory; the screen closes it when the result comes.
 */
public class MemoryTestLoadingBottomSheet extends EnhancedModalFragment {

    private BottomSheetMemoryTestLoadingBinding binding;
    private OnCancelListener listener;

    public interface OnCancelListener {
        void OnCancel();
    }

    public static MemoryTestLoadingBottomSheet newInstance() {
        return new MemoryTestLoadingBottomSheet();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the returned root to container
        // itself.
        binding = BottomSheetMemoryTestLoadingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title and description are set in code here, so they replace whatever text the layout
        // holds.
        binding.tvTitle.setText("تست حافظه دستگاه آردیپ");
        binding.tvDesc.setText("در حال تست حافظه دستگاه، لطفا صبر کنید...");
        binding.btnDismiss.setOnClickListener(v -> {
            // Requires setOnCancelListener to have been called already; the listener runs first
            // and the sheet closes after it.
            listener.OnCancel();
            dismiss();
        });
    }
}
