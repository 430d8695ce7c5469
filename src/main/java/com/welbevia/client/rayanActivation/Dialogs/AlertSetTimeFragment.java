/*
 * Lets the user choose a whole-number amount with plus and minus buttons and a unit from the
 * timeUnits string array in a spinner. Both choices are returned through OnSetTime.onSet. The two
 * values live in fields that the click and selection listeners update. Confirm runs checkFields
 * and only calls the listener and dismisses when both values are set. onAttach resolves the
 * listener from the parent fragment, or else from the activity.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.R;

public class AlertSetTimeFragment extends EnhancedModalFragment {

    private OnSetTime listener;
    /**
     * Starts at 0, which checkFields rejects, so the user must tap increase at least once before
     * confirming.
     */
    private int timeValue = 0;
    /**
     * Holds the text of the selected spinner item and stays empty until the spinner reports a
     * selection.
     */
    private String timeUnit = "";

    public static AlertSetTimeFragment getInstance() {
        return new AlertSetTimeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_set_time, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ImageView btnIncrease = view.findViewById(R.id.btnIncrease);
        ImageView btnDecrease = view.findViewById(R.id.btnDecrease);
        TextView tvTimeValue = view.findViewById(R.id.tvTimeValue);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        Button button = view.findViewById(R.id.btnConfirm);
        Spinner spinner = view.findViewById(R.id.spinnerTimeUnits);

        tvTitle.setText("زمان");

        // There is no upper bound; each tap adds one and shows the new value.
        btnIncrease.setOnClickListener(view1 -> {
            timeValue++;
            tvTimeValue.setText(String.valueOf(timeValue));
        });

        // The guard keeps the value at 0 or above. At 0 the tap changes nothing and the label is
        // left as it is.
        btnDecrease.setOnClickListener(view1 -> {
            if (timeValue > 0) {
                timeValue--;
                tvTimeValue.setText(String.valueOf(timeValue));
            }
        });

        // If validation fails, the dialog stays open and checkFields has already shown a toast
        // explaining why.
        button.setOnClickListener(view12 -> {
            if (checkFields()) {
                listener.onSet(timeValue, timeUnit);

                dismiss();
            }
        });

        // The unit labels come from the timeUnits array resource. The same simple dropdown layout
        // is used for both the closed spinner and its list.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.timeUnits,
                android.R.layout.simple_spinner_dropdown_item);

// Specify the dropdown layout for the adapter
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

// Set the adapter to the spinner
        spinner.setAdapter(adapter);

        // Android spinners report their initial selection through this callback once laid out, so
        // timeUnit normally holds the first unit even if the user never opens the list.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                timeUnit = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The value is checked before the unit, so with value 0 and no unit only the time toast
     * appears. It returns true only when the value is non-zero and the unit is non-empty.
     */
    private boolean checkFields() {
        if (timeValue == 0) {
            Toast.makeText(getContext(),
                    "لطفا زمان را انتخاب کنید.",
                    Toast.LENGTH_LONG).show();
            return false;
        } else if (timeUnit.equals("")) {
            Toast.makeText(getContext(),
                    "لطفا واحد زمانی را انتخاب نمایید",
                    Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A parent fragment implementing OnSetTime takes precedence over the activity.
        if (getParentFragment() instanceof OnSetTime) {
            listener = (OnSetTime) getParentFragment();
        } else if (getActivity() instanceof OnSetTime) {
            listener = (OnSetTime) getActivity();
        }
    }

    public interface OnSetTime {
        void onSet(int value, String timeUnit);
    }
}
