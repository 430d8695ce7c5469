/*
 * Builds the fragment through newInstance, which stores a JSON list and a date string as
 * arguments. onViewCreated then parses the JSON with Gson into the held list and hands the list
 * and the date to PlateNumberHistoryInquiryAdapter on the RecyclerView. The header gets a fixed
 * title, a back button and a support button. newInstance must be used, or setArguments called,
 * before the view is created, because onViewCreated reads getArguments() with no null check.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.databinding.FragmentPlateNumberHistoryInquiryBinding;
import com.welbevia.client.domain.model.PlateNumberHistoryInquiry;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.adapter.ghabzino.PlateNumberHistoryInquiryAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows one plate-number history inquiry, whose records arrive as JSON in the arguments together
 * with the inquiry's date. It loads nothing from the network.
 */
@AndroidEntryPoint
public class PlateNumberHistoryInquiryFragment extends Hilt_PlateNumberHistoryInquiryFragment {

    /**
     * Set in onCreateView; every view access in onViewCreated goes through it.
     */
    private FragmentPlateNumberHistoryInquiryBinding binding;
    /**
     * Lives as long as the fragment, not the view, so onViewCreated clears it before refilling;
     * otherwise a recreated view would list each record twice.
     */
    private ArrayList<PlateNumberHistoryInquiry> plateNumberHistoryInquiries = new ArrayList<>();

    /**
     * Both values go into the argument Bundle so they come back when the system recreates the
     * fragment. The JSON must be an array of PlateNumberHistoryInquiry objects.
     */
    public static PlateNumberHistoryInquiryFragment newInstance(String plateNumberHistoryInquiriesJson, String createdAt) {
        PlateNumberHistoryInquiryFragment fragment = new PlateNumberHistoryInquiryFragment();
        Bundle args = new Bundle();
        args.putString("plate_number_history_inquiries_json", plateNumberHistoryInquiriesJson);
        args.putString("created_at", createdAt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlateNumberHistoryInquiryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keys must match the ones written in newInstance.
        String json = getArguments().getString("plate_number_history_inquiries_json", "");
        String createdAt = getArguments().getString("created_at", "");
        plateNumberHistoryInquiries.clear();
        plateNumberHistoryInquiries.addAll(new Gson().<List<PlateNumberHistoryInquiry>>fromJson(json,
                new TypeToken<List<PlateNumberHistoryInquiry>>() {
                }.getType()));

        binding.rlHeader.tvTitle.setText("تاریخچه پلاک");
        // The back press is posted to the main looper instead of running inside the click
        // callback, so it runs after the current click dispatch has finished.
        binding.rlHeader.btnBack.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed()));
        binding.rlHeader.btnSupport.setOnClickListener(v -> startActivity(new Intent(requireActivity(), SupportActivity.class)));

        // Every row is given the same inquiry date, createdAt, exactly as it came in the
        // arguments.
        binding.rv.setAdapter(new PlateNumberHistoryInquiryAdapter(requireContext(), plateNumberHistoryInquiries, createdAt));
    }
}
