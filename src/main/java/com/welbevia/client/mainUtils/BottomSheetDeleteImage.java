/*
 * Confirms removal of one picture. The slot name goes into the arguments through newInstance. On
 * delete, the sheet posts the slot name on the default EventBus, so whichever subscriber
 * registered for that event class does the removal, and then the sheet closes. The caller gets no
 * direct return value.
 */
package com.welbevia.client.mainUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.bus.deleteImageReportProblemBus;
import com.welbevia.client.databinding.BottomSheetDeleteImageBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether to remove one attached picture. Delete posts a deleteImageReportProblemBus with
 * the picture's slot name ("one", "two" or "three"); either button closes the sheet.
 */
public class BottomSheetDeleteImage extends BottomSheetDialogFragment {

    private BottomSheetDeleteImageBinding binding;

    public static BottomSheetDeleteImage newInstance(String image) {
        BottomSheetDeleteImage fragment = new BottomSheetDeleteImage();
        Bundle args = new Bundle();
        args.putString("image", image);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetDeleteImageBinding.inflate(inflater, container, false);
        binding.btnDelete.setOnClickListener(v -> {
            // getString without a default gives null when the image key is missing, and that null
            // goes into the event unchanged; the post happens before the dismiss.
            EventBus.getDefault().post(new deleteImageReportProblemBus(requireArguments().getString("image")));
            dismissAllowingStateLoss();
        });
        // Cancel posts nothing, so no subscriber learns of the choice.
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
