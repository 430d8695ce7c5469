/*
 * newInstance keeps the address id in the arguments. onAttach looks for a receiver that implements
 * OnDeleteAddress, and the delete button hands the stored id to it before the sheet closes. The
 * sheet deletes nothing itself; what happens to the id is up to the receiver.
 */
package com.welbevia.client.ui.store.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.databinding.BottomSheetDeleteAddressBinding;

/**
 * Asks whether to delete one saved address. Delete hands the address id to the address list that
 * opened the sheet; either button closes it.
 */
public class BottomSheetDeleteAddress extends BottomSheetDialogFragment {

    private BottomSheetDeleteAddressBinding binding;
    /**
     * Set only in onAttach; it stays null when no matching fragment is found.
     */
    private OnDeleteAddress listener;

    public interface OnDeleteAddress {
        void onDeleteAddress(int addressId);
    }

    /**
     * The id goes into the arguments rather than a field, so it is still there after the system
     * recreates the sheet.
     */
    public static BottomSheetDeleteAddress newInstance(int addressId) {
        BottomSheetDeleteAddress fragment = new BottomSheetDeleteAddress();
        Bundle args = new Bundle();
        args.putInt("address_id", addressId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The address list shows this sheet on the manager it stands in itself, so the receiver is
        // the fragment beside the sheet there, or else the parent fragment.
        if (getParentFragment() instanceof OnDeleteAddress) {
            listener = (OnDeleteAddress) getParentFragment();
        } else {
            // If several fragments match, the last one in the manager's list wins; if none
            // matches, delete only closes the sheet.
            for (Fragment fragment : getParentFragmentManager().getFragments()) {
                if (fragment instanceof OnDeleteAddress) {
                    listener = (OnDeleteAddress) fragment;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetDeleteAddressBinding.inflate(inflater, container, false);
        binding.sheetTitle.setText("حذف آدرس");
        binding.tvOpenTime.setText("آیا از حذف این آدرس اطمینان دارید؟");
        binding.btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                // When the listener is null, the tap closes the sheet and nothing receives the id.
                listener.onDeleteAddress(requireArguments().getInt("address_id"));
            }
            // Closes even after the host's state has been saved, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss();
        });
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
