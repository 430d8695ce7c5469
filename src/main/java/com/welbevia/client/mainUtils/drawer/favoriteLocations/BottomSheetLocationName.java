/*
 * Prefills an edit field with the name given to newInstance and lets the user change it. On
 * submit, it posts the trimmed text on the default EventBus for whichever subscriber handles
 * SelectLocationNameBus, then closes. There is no cancel button, and closing the sheet any other
 * way posts nothing.
 */
package com.welbevia.client.mainUtils.drawer.favoriteLocations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.bus.SelectLocationNameBus;
import com.welbevia.client.databinding.BottomSheetLocationNameBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the name of a favourite location. Submit posts a SelectLocationNameBus with the typed
 * name and closes the sheet.
 */
public class BottomSheetLocationName extends BottomSheetDialogFragment {

    private BottomSheetLocationNameBinding binding;

    public static BottomSheetLocationName newInstance(String name) {
        BottomSheetLocationName fragment = new BottomSheetLocationName();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetLocationNameBinding.inflate(inflater, container, false);
        // A null name, such as from newInstance(null), leaves the field empty.
        binding.etLocationName.setText(requireArguments().getString("name"));
        binding.btnSubmit.setOnClickListener(v -> {
            // trim strips the surrounding spaces, so " Home " is posted as "Home"; an all-blank
            // field posts an empty string, since no check is made here.
            EventBus.getDefault().post(new SelectLocationNameBus(binding.etLocationName.getText().toString().trim()));
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }
}
