/*
 * Shows a modal list of support phone numbers and passes the chosen number to its host.
 * getInstance stores the numbers as a JSON array string in the arguments. onViewCreated parses
 * that string into supportCallNumbers and builds CallNumberAdapter. Tapping a number forwards it
 * to the listener from onAttach before the dialog closes.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.databinding.FragmentAlertSupportCallNumbersBinding;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;
import com.welbevia.client.ui.mechanic.adapter.CallNumberAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AlertSupportCallNumbersFragment extends EnhancedModalFragment {

    /**
     * Stays null unless onAttach finds a parent fragment or activity that implements
     * OnCallNumberSelect.
     */
    private OnCallNumberSelect listener = null;

    FragmentAlertSupportCallNumbersBinding binding;
    CallNumberAdapter adapter;
    ArrayList<String> supportCallNumbers = new ArrayList<>();

    public static AlertSupportCallNumbersFragment getInstance(String supportCallNumbersJson) {
        AlertSupportCallNumbersFragment fragment = new AlertSupportCallNumbersFragment();

        final Bundle bundle = new Bundle();
        // This key must match the one read back in onViewCreated, or the list would load empty.
        bundle.putString("support_callNumbers_Json", supportCallNumbersJson);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlertSupportCallNumbersBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String supportCallNumbersJson = getArguments().getString("support_callNumbers_Json","");
        // Empty or absent JSON leaves the list empty; otherwise Gson decodes a list of strings
        // into it.
        if (!supportCallNumbersJson.equals("")) {
            Type listType = new TypeToken<List<String>>() {}.getType();
            supportCallNumbers.addAll(new Gson().fromJson(supportCallNumbersJson, listType));
        }

        setupAdapter();
    }

    private void setupAdapter(){
        adapter = new CallNumberAdapter(requireContext(), supportCallNumbers, new CallNumberAdapter.OnTimeSelect() {
            @Override
            public void onCallNumberSelect(String number) {
                // The adapter's callback type is named OnTimeSelect, but it delivers a phone
                // number. The number goes to the host before dismiss closes the dialog.
                listener.onCallNumberSelect(number);
                dismiss();
            }
        });
        binding.rvCallNumbers.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first and the activity second; whichever implements
        // OnCallNumberSelect first becomes the listener.
        if (getParentFragment() instanceof OnCallNumberSelect) {
            listener = (OnCallNumberSelect) getParentFragment();
        } else if (getActivity() instanceof OnCallNumberSelect) {
            listener = (OnCallNumberSelect) getActivity();
        }
    }

    public interface OnCallNumberSelect {
        void onCallNumberSelect(String callNumber);
    }
}
