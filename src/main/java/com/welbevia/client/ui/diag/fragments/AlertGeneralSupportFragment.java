/*
 * Shows a non-cancelable confirmation dialog that asks about support for a car model, with the
 * model name in bold, and reports confirm or cancel to a listener. getInstance stores the model
 * name and an int status in the arguments. onViewCreated reads both back, formats the question
 * string resource with the name, and wires the two buttons. The status is kept in a field and
 * handed back unchanged on confirm. The listener is resolved in onAttach, and a parent fragment
 * takes precedence over the host activity.
 */
package com.welbevia.client.ui.diag.fragments;

import static android.graphics.Typeface.BOLD;
import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentAlertGeneralSupportBinding;

public class AlertGeneralSupportFragment extends DialogFragment {

    private FragmentAlertGeneralSupportBinding binding;
    /**
     * Copied from the arguments in onViewCreated and read later by the confirm handler, so it must
     * be stored as a field rather than as a local variable.
     */
    private int status;

    private GeneralSupportListener listener;

    public static AlertGeneralSupportFragment getInstance(String carModel, int status) {
        AlertGeneralSupportFragment f = new AlertGeneralSupportFragment();
        Bundle args = new Bundle();

        args.putString("car_model", carModel);
        args.putInt("status", status);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlertGeneralSupportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);

        String car = "";

        if (getArguments() != null) {
            car = getArguments().getString("car_model", "");
            status = getArguments().getInt("status", 0);
        }

        // The model name fills the resource's format placeholder, and it stays an empty string
        // when there are no arguments.
        String question = getString(R.string.general_support_question, car);

        // indexOf finds the first occurrence of the name in the formatted text, so the bold span
        // may land on template text that happens to match. For example, a name of length 5 that
        // starts at index 10 gives a span from 10 to 15.
        int start = question.indexOf(car);
        int end = start + car.length();

        SpannableString spannableString = new SpannableString(question);
        StyleSpan boldSpan = new StyleSpan(BOLD);
        spannableString.setSpan(boldSpan, start, end, SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvGeneralSupportDesc.setText(spannableString);

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener is notified, so the listener runs
                // while this dialog is already closing.
                dismiss();
                listener.onConfirmGeneralSupport(status);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onCancelGeneralSupport();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof GeneralSupportListener) {
            listener = (GeneralSupportListener) getParentFragment();
        } else if (getActivity() instanceof GeneralSupportListener) {
            listener = (GeneralSupportListener) getActivity();
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomDialogTheme;
    }

    public interface GeneralSupportListener {
        void onConfirmGeneralSupport(int status);

        void onCancelGeneralSupport();
    }
}
