/*
 * Bottom sheet that offers two schedule types and reports the choice as the string "diag" or
 * "tracking" to the parent fragment or hosting activity implementing OnItemSelect, then closes
 * itself. It takes no arguments: onAttach chooses the listener and onViewCreated wires the two
 * buttons.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welbevia.client.R;

public class AlertShowScheduleTypes extends EnhancedModalFragment {
    private OnItemSelect listener = null;

    public static AlertShowScheduleTypes getInstance(){
        return new AlertShowScheduleTypes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_schedule_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button btnDiag = view.findViewById(R.id.btnDiag);
        Button btnTracking = view.findViewById(R.id.btnTracking);

        btnDiag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This literal is the only type information the listener receives, so receivers
                // compare against these exact strings.
                listener.onScheduleSelect("diag");
                dismiss();
            }
        });

        btnTracking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onScheduleSelect("tracking");
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the activity; when neither implements
        // OnItemSelect the listener remains null.
        if(getParentFragment() instanceof OnItemSelect){
            listener = (OnItemSelect) getParentFragment();
        }else if(getActivity() instanceof OnItemSelect){
            listener = (OnItemSelect) getActivity();
        }
    }

    public interface OnItemSelect {
        void onScheduleSelect(String type);
    }
}
