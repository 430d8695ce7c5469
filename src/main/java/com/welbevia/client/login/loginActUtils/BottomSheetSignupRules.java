/*
 * Creates a Material bottom sheet whose body renders the HTML rules string given to newInstance,
 * which is kept in the fragment arguments so it survives recreation.
 */
package com.welbevia.client.login.loginActUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.databinding.BottomSheetSignupRulesBinding;

/**
 * Shows the sign-up rules, which the server sends as HTML; the button closes the sheet.
 */
public class BottomSheetSignupRules extends BottomSheetDialogFragment {

    private BottomSheetSignupRulesBinding binding;

    public static BottomSheetSignupRules newInstance(String rules) {
        BottomSheetSignupRules fragment = new BottomSheetSignupRules();
        Bundle args = new Bundle();
        args.putString("rules", rules);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetSignupRulesBinding.inflate(inflater, container, false);
        // The "" default means fromHtml never gets null, even without rules. FROM_HTML_MODE_LEGACY
        // puts a blank line between block elements such as paragraphs.
        binding.tvBody.setText(HtmlCompat.fromHtml(requireArguments().getString("rules", ""), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // dismissAllowingStateLoss still closes the sheet after the host has saved its state,
        // where a plain dismiss would throw IllegalStateException.
        binding.btnSubmit.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
