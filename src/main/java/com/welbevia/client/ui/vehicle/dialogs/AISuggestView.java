/*
 * A non-cancellable dialog with a fixed title and three header or footer buttons. The back and
 * close buttons cancel it, and the support button opens SupportActivity. setSuggestions replaces
 * the stored Suggest list and then shows the dialog, so the caller hands over data and triggers
 * display in one call.
 */
package com.welbevia.client.ui.vehicle.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AiSuggestDialogBinding;
import com.welbevia.client.domain.model.Suggest;
import com.welbevia.client.ui.support.activities.SupportActivity;

import java.util.ArrayList;
import java.util.List;

public class AISuggestView extends Dialog {
    private AiSuggestDialogBinding binding;
    /**
     * Filled only through setSuggestions and kept between calls.
     */
    private ArrayList<Suggest> suggests = new ArrayList<>();

    public AISuggestView(@NonNull Context context) {
        super(context, R.style.AnimateDialog);
        binding = AiSuggestDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Back presses and outside touches will not dismiss the dialog, so the back and close
        // buttons are the only ways out.
        setCancelable(false);

        getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.color_bg_new_ui));

        // The light status and navigation bar flags ask the system to draw dark icons, to match
        // the light colour set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        binding.rlHeader.tvTitle.setText("پیشنهادات آیکپ");

        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AISuggestView.this.cancel();
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the context the dialog was built with to start the support screen.
                Intent intent = new Intent(context, SupportActivity.class);
                context.startActivity(intent);
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AISuggestView.this.cancel();
            }
        });


    }

    public void setSuggestions(List<Suggest> aiSuggests){
        // Clearing before adding makes each call replace the list rather than append to it, so
        // calling twice with three items leaves three, not six.
        suggests.clear();
        suggests.addAll(aiSuggests);

        // Every call shows the dialog, even when the list is empty.
        show();
    }


    @Override
    public void show() {

        Log.d("MechTest", "-- showing --   -");
        super.show();
    }

    @Override
    public void cancel() {
        super.cancel();
    }


}
