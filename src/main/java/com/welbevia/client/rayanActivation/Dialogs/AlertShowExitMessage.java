/*
 * Shows a sign-out confirmation whose exit button calls back to the host through OnExitSelect. The
 * host is found in onAttach, before onCreateView builds the view and wires the buttons, so it must
 * implement the interface by the time the dialog attaches.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.databinding.FragmentAlertShowExitBinding;

/**
 * Asks before signing out. Exit tells the host, then closes the dialog; cancel only closes it.
 */
public class AlertShowExitMessage extends EnhancedModalFragment {

    /**
     * Set only in onAttach, and null when neither the parent fragment nor the activity implements
     * OnExitSelect.
     */
    private OnExitSelect listener;

    public static AlertShowExitMessage getInstance() {
        return new AlertShowExitMessage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives only in this method, because the texts and clicks are all set here at
        // once.
        FragmentAlertShowExitBinding binding = FragmentAlertShowExitBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("آیا می خواهید از حساب کاربری خود خارج شوید؟");
        binding.tvDesc.setText("با خروج، اطلاعات حساب از این دستگاه پاک می شود و برای ورود دوباره باید شماره موبایل خود را تایید کنید.");
        binding.btnExit.setOnClickListener(view -> {
            listener.onExitSelected();
            dismiss();
        });
        // Cancel never calls the host, so the host learns nothing of a declined exit.
        binding.btnCancel.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    public interface OnExitSelect {
        void onExitSelected();
    }

    /**
     * The host is the parent fragment that showed the dialog, else the activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnExitSelect)
            listener = (OnExitSelect) getParentFragment();
        else if (getActivity() instanceof OnExitSelect)
            listener = (OnExitSelect) getActivity();
    }
}
