/*
 * Shows a modal list of available times and reports the chosen one to its host. getInstance stores
 * the times as a JSON string in the fragment arguments. onViewCreated parses that string into
 * availableTimes and builds the adapter. Tapping a time forwards it to the listener found in
 * onAttach, then closes the dialog.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.databinding.FragmentAlertShowAvailableTimesBinding;
import com.welbevia.client.domain.model.AvailableTime;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;
import com.welbevia.client.ui.mechanic.adapter.RepairShopAvailableTimesAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AlertShowAvailableTimesFragment extends EnhancedModalFragment {

    /**
     * Stays null unless onAttach finds a parent fragment or activity that implements OnTimeSelect.
     */
    private AlertShowAvailableTimesFragment.OnTimeSelect listener = null;

    FragmentAlertShowAvailableTimesBinding binding;
    RepairShopAvailableTimesAdapter adapter;
    /**
     * Filled once in onViewCreated, and this same list instance is handed to the adapter.
     */
    ArrayList<AvailableTime> availableTimes = new ArrayList<>();

    public static AlertShowAvailableTimesFragment getInstance(String availableTimesJson) {
        AlertShowAvailableTimesFragment fragment = new AlertShowAvailableTimesFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("availableTimesJson", availableTimesJson);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlertShowAvailableTimesBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // An absent or empty argument skips parsing and leaves the list empty, so the adapter has
        // no rows to show.
        String availableTimesJson = getArguments().getString("availableTimesJson","");
        if (!availableTimesJson.equals("")) {
            // The TypeToken keeps the generic List<AvailableTime> type, so Gson builds
            // AvailableTime objects rather than generic maps.
            Type listType = new TypeToken<List<AvailableTime>>() {}.getType();
            availableTimes.addAll(new Gson().fromJson(availableTimesJson, listType));
        }
        setupAdapter();

    }

    private void setupAdapter(){
        adapter = new RepairShopAvailableTimesAdapter(requireContext(), availableTimes, new RepairShopAvailableTimesAdapter.OnTimeSelect() {
            @Override
            public void onTimeSelect(String time) {
                // The chosen time goes to the host first, and only then does the dialog close.
                listener.onTimeSelect(time);
                dismiss();
            }
        });
        binding.rvAvailableTimes.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the activity when both implement the callback.
        if (getParentFragment() instanceof AlertShowAvailableTimesFragment.OnTimeSelect) {
            listener = (AlertShowAvailableTimesFragment.OnTimeSelect) getParentFragment();
        } else if (getActivity() instanceof AlertShowAvailableTimesFragment.OnTimeSelect) {
            listener = (AlertShowAvailableTimesFragment.OnTimeSelect) getActivity();
        }
    }

    public interface OnTimeSelect {
        void onTimeSelect(String time);
    }
}
