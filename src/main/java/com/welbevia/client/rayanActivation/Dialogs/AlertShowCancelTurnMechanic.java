/*
 * A modal yes/no dialog that asks whether to cancel a turn identified by an integer id.
 * getInstance stores the id in the fragment arguments, and onViewCreated reads it back into a
 * field. The yes button passes that id to the host's OnCancelSelect and then dismisses, while the
 * no button only dismisses. The host is resolved in onAttach, parent fragment first, then the
 * activity.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.R;

public class AlertShowCancelTurnMechanic extends EnhancedModalFragment {

    private OnCancelSelect listener;
    /**
     * Read from the arguments in onViewCreated, and keeps its default of 0 when no arguments are
     * set.
     */
    private int id;

    public static AlertShowCancelTurnMechanic getInstance(int turnId) {
        Log.d("turnlog", "AlertShowCancelTurnMechanic turnID @ " + turnId);
        AlertShowCancelTurnMechanic fragment = new AlertShowCancelTurnMechanic();
        Bundle bundle = new Bundle();
        // The id is kept in the arguments rather than only in a field, because the framework keeps
        // fragment arguments when it recreates the fragment.
        bundle.putInt("turnId", turnId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_cancel_turn_mechanic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            id = getArguments().getInt("turnId");
            Log.d("turnlog", "AlertShowCancelTurnMechanic turnID @ " + id);
        }

        Button btnYes = view.findViewById(R.id.btnYes);
        Button btnNo = view.findViewById(R.id.btnNo);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the id read from the arguments, so the host knows which turn to cancel.
                listener.onCancelSelected(id);
                dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnCancelSelect {
        void onCancelSelected(int id);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // When both the parent fragment and the activity implement the interface, the parent
        // fragment wins.
        if (getParentFragment() instanceof OnCancelSelect) {
            listener = (OnCancelSelect) getParentFragment();
        } else if (getActivity() instanceof OnCancelSelect) {
            listener = (OnCancelSelect) getActivity();
        }
    }
}
