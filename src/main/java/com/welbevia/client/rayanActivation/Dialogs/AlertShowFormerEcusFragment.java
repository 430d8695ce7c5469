/*
 * Modal dialog that lists ECU IDs and reports the one the user picks. The IDs travel as a JSON
 * string in the fragment arguments, are parsed back in onViewCreated and handed to an EcuAdapter.
 * A pick is forwarded to the parent fragment or activity found in onAttach, and then the dialog
 * closes.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Adapters.EcuAdapter;

import java.util.ArrayList;

public class AlertShowFormerEcusFragment extends EnhancedModalFragment {

    private OnEcuConnect listener = null;

    private ArrayList<Integer> ecuIds = new ArrayList<>();


    /**
     * Arguments can hold only a string here, so the list is serialized with Gson; [3, 7] becomes
     * "[3,7]". An empty list is stored as an empty string instead.
     */
    public static AlertShowFormerEcusFragment getInstance(ArrayList<Integer> formerEcus) {
        AlertShowFormerEcusFragment instance = new AlertShowFormerEcusFragment();
        Bundle args = new Bundle();
        if (formerEcus.size() > 0) {
            String formerEcusJson = new Gson().toJson(formerEcus, new TypeToken<ArrayList<Integer>>() {
            }.getType());
            args.putString("formerEcus", formerEcusJson);
        } else args.putString("formerEcus", "");
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_former_ecus, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String formerEcusJson = getArguments().getString("formerEcus", "");
        RecyclerView rcFormerEcus = view.findViewById(R.id.rcFormerEcus);
        // Gson returns null for an empty string, so when there are no former ECUs, ecuIds becomes
        // null rather than an empty list.
        ecuIds = new Gson().fromJson(formerEcusJson, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        setUpAdapter(rcFormerEcus);
    }

    private void setUpAdapter(RecyclerView rcFormerEcus) {

        rcFormerEcus.setAdapter(new EcuAdapter(ecuIds, getContext(), new EcuAdapter.OnEcuConnect() {
            @Override
            public void onEcuConnect(int ecuId) {
                Log.d("Eagle", "@dev->onEcuConnectttttttttttttttttttt ecuID : " + ecuId);
                // The listener is whichever host onAttach found; the dialog closes only after the
                // pick is forwarded.
                listener.onEcuConnect(ecuId);
                dismiss();
            }
        }));

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment wins over the activity when both implement the interface. If neither
        // does, listener stays null.
        if (getParentFragment() instanceof OnEcuConnect)
            listener = (OnEcuConnect) getParentFragment();
        else if (getActivity() instanceof OnEcuConnect)
            listener = (OnEcuConnect) getActivity();
    }

    public interface OnEcuConnect {
        void onEcuConnect(int ecuId);
    }
}
