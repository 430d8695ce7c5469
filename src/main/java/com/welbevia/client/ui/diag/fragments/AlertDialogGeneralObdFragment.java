/*
 * Shows a non-cancelable dialog that lists OBD button models decoded from a JSON string in the
 * arguments bundle, and reports the user's choice to a parent fragment or host activity that
 * implements the listener interface. getInstance stores the JSON under the key general_obds_json.
 * onViewCreated decodes that JSON with Gson into the list and then builds the adapter over it.
 * onAttach resolves the listener before any view callback runs, so the connect and cancel handlers
 * can forward to it. Picking an item passes its response command on and closes the dialog, and the
 * close icon dismisses the dialog and reports a cancel.
 */
package com.welbevia.client.ui.diag.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentAlertDialogGeneralObdBinding;
import com.welbevia.client.ui.diag.adapters.GeneralobdAdapter;
import com.galtatec.hardware.model.GeneralObdButtonModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AlertDialogGeneralObdFragment extends DialogFragment {

    GeneralobdAdapter adapter;
    private FragmentAlertDialogGeneralObdBinding binding;
    private GeneralObdAlertDialogListener listener;
    /**
     * The same list object is passed to the adapter in setupAdapter, and it is filled before that
     * call.
     */
    private ArrayList<GeneralObdButtonModel> generalObds;

    public AlertDialogGeneralObdFragment() {
        generalObds = new ArrayList<>();
    }

    public static AlertDialogGeneralObdFragment getInstance(String generalObdIds) {
        AlertDialogGeneralObdFragment f = new AlertDialogGeneralObdFragment();
        Bundle args = new Bundle();

        // The caller passes a JSON array of button models whatever the parameter name says, and
        // onViewCreated reads it back with a TypeToken for List<GeneralObdButtonModel>.
        args.putString("general_obds_json", generalObdIds);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlertDialogGeneralObdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);

        if (getArguments() != null) {
            String generalObdsJson = getArguments().getString("general_obds_json", "");

            // Gson returns null for empty input, and empty is the default when the key is missing,
            // so the null check below keeps addAll from receiving null.
            Collection parsed = new Gson().fromJson(generalObdsJson, new TypeToken<List<GeneralObdButtonModel>>() {
            }.getType());
            if (parsed != null) {
                generalObds.addAll(parsed);
            }

        }

        // Runs after parsing, so the adapter is built over the filled list.
        setupAdapter();

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onGeneralObdCancel();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setupAdapter() {
        adapter = new GeneralobdAdapter(requireContext(), generalObds, new GeneralobdAdapter.OnGeneralObdSelect() {
            @Override
            public void onGeneralObdConnect(int responseCommand) {
                listener.onGeneralObdConnect(responseCommand);
                dismiss();
            }
        });
        binding.rvGeneralObdEcus.setAdapter(adapter);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface takes precedence over the host activity,
        // and listener stays null if neither implements it.
        if (getParentFragment() instanceof GeneralObdAlertDialogListener) {
            listener = (GeneralObdAlertDialogListener) getParentFragment();
        } else if (getActivity() instanceof GeneralObdAlertDialogListener) {
            listener = (GeneralObdAlertDialogListener) getActivity();
        }
    }


    @Override
    public int getTheme() {
        return R.style.CustomDialogTheme;
    }

    public interface GeneralObdAlertDialogListener {
        void onGeneralObdConnect(int responseCommand);

        void onGeneralObdCancel();
    }
}
