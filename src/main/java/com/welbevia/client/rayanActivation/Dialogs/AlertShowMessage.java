/*
 * A modal message box that shows a title and body text taken from its arguments. It closes on its
 * single button and reports nothing back to any host.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.R;

public class AlertShowMessage extends EnhancedModalFragment {
    /**
     * These start as empty strings, but onViewCreated overwrites them with whatever the arguments
     * hold, which is null when a key is missing.
     */
    private String desc = "";
    private String title = "";

    /**
     * The parameters come in title-then-message order, but the message is stored under "desc";
     * these keys must match the ones read in onViewCreated.
     */
    public static AlertShowMessage getInstance(String title, String message) {
        AlertShowMessage fragment = new AlertShowMessage();
        Bundle bundle = new Bundle();
        bundle.putString("desc", message);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        desc = getArguments().getString("desc");
        title = getArguments().getString("title");
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        tvDesc.setText(desc);
        tvTitle.setText(title);

        // No listener is involved, so pressing the button only closes the dialog.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


}
