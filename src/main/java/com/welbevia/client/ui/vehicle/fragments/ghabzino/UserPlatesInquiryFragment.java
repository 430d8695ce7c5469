/*
 * Built through newInstance with a plates JSON array and a date. onViewCreated parses the array
 * with Gson into the held list, sets up the header and hands the list and the date to
 * PlateInquiryAdapter. The arguments must be set before the view is created, since they are read
 * without a null check.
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
import com.welbevia.client.databinding.FragmentUserPlatesInquiryBinding;
import com.welbevia.client.domain.model.Plate;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.adapter.ghabzino.PlateInquiryAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the plates of one plate inquiry, which arrive as JSON in the arguments together with the
 * inquiry's date. It loads nothing from the network.
 */
@AndroidEntryPoint
public class UserPlatesInquiryFragment extends Hilt_UserPlatesInquiryFragment {

    private FragmentUserPlatesInquiryBinding binding;
    /**
     * Outlives the view, so it is cleared before each refill in onViewCreated to avoid duplicate
     * rows after a view is recreated.
     */
    private ArrayList<Plate> plates = new ArrayList<>();

    /**
     * Both strings go into the argument Bundle, so they survive recreation; platesJson must be an
     * array of Plate objects.
     */
    public static UserPlatesInquiryFragment newInstance(String platesJson, String createdAt) {
        UserPlatesInquiryFragment fragment = new UserPlatesInquiryFragment();
        Bundle args = new Bundle();
        args.putString("plates_json", platesJson);
        args.putString("created_at", createdAt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserPlatesInquiryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keys must match those written in newInstance.
        String json = getArguments().getString("plates_json", "");
        String createdAt = getArguments().getString("created_at", "");
        plates.clear();
        plates.addAll(new Gson().<List<Plate>>fromJson(json, new TypeToken<List<Plate>>() {
        }.getType()));

        binding.rlHeader.tvTitle.setText("لیست پلاک های مالک");
        // Posting the back press to the main looper lets the click dispatch finish first.
        binding.rlHeader.btnBack.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed()));
        binding.rlHeader.btnSupport.setOnClickListener(v -> startActivity(new Intent(requireActivity(), SupportActivity.class)));

        // The data is already at hand, so the progress indicator is hidden and the content shown
        // before the adapter is attached.
        binding.progressIndicator.setVisibility(View.GONE);
        binding.llRoot.setVisibility(View.VISIBLE);
        binding.rv.setAdapter(new PlateInquiryAdapter(requireContext(), plates, createdAt));
    }
}
