/*
 * Shows the traffic fines of one vehicle. The caller passes the vehicle id, plate tag, brand, a
 * date and the fine items as a JSON string, and onViewCreated decodes that string into
 * trafficFines and hands it with the date to TrafficFineDetailsAdapter. The header shows the brand
 * and the four plate parts, and its buttons go back or open support. Nothing is fetched here, so
 * the screen shows only what arrived in its arguments.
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
import com.welbevia.client.databinding.FragmentTrafficFineDetailsBinding;
import com.welbevia.client.domain.model.TrafficFineItem;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.adapter.ghabzino.TrafficFineDetailsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TrafficFineDetailsFragment extends Hilt_TrafficFineDetailsFragment {

    private static final String TAG = "com.welbevia.client.ui.vehicle.fragments.ghabzino.TrafficFineDetailsFragment";
    private FragmentTrafficFineDetailsBinding binding;
    private VehicleViewModel viewModel;
    private String vehicleTag;
    private String carBrand;
    private int vehicleId;
    private View view;
    private TrafficFineDetailsAdapter adapter;
    /**
     * Filled only from the JSON argument; the adapter holds this same list.
     */
    private ArrayList<TrafficFineItem> trafficFines = new ArrayList<>();
    private String date;
    private LoadingDialog loadingDialog;

    /**
     * trafficFineItems must be a JSON array of TrafficFineItem, parsed in onViewCreated; an empty
     * string leaves the list empty.
     */
    public static TrafficFineDetailsFragment newInstance(
            int vehicleId,
            String vehicleTag,
            String carBrand,
            String date,
            String trafficFineItems) {
        TrafficFineDetailsFragment fragment = new TrafficFineDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("vehicle_id", vehicleId);
        args.putString("vehicle_tag", vehicleTag);
        args.putString("car_brand", carBrand);
        args.putString("traffic_fine_items", trafficFineItems);
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTrafficFineDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity());

        if (getArguments() != null) {
            vehicleId = getArguments().getInt("vehicle_id", 0);
            vehicleTag = getArguments().getString("vehicle_tag", "");
            carBrand = getArguments().getString("car_brand", "");
            date = getArguments().getString("date", "");
            String trafficFinesJson = getArguments().getString("traffic_fine_items", "");

            // The fragment object can outlive its view on the back stack, so clearing first keeps
            // a recreated view from doubling the list.
            trafficFines.clear();

            if (!trafficFinesJson.equals("")) {
                // The TypeToken keeps the List<TrafficFineItem> element type that Gson needs; a
                // plain List.class would yield untyped maps.
                Type type = new TypeToken<List<TrafficFineItem>>() {
                }.getType();
                trafficFines.addAll(new Gson().fromJson(
                        trafficFinesJson,
                        type));


            }

        }

        binding.rlHeader.tvTitle.setText("خلافی خودرو");

        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed());
            }
        });

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });


        binding.tvCarBrand.setText(carBrand);
        // As on the list screen, the tag must split on '@' into at least four parts, or indexing
        // throws.
        String[] vehicleTagPart = vehicleTag.split("@");
        binding.tvValueVehicleTagP1.setText(vehicleTagPart[0]);
        binding.tvValueVehicleTagP2.setText(vehicleTagPart[1]);
        binding.tvValueVehicleTagP3.setText(vehicleTagPart[2]);
        binding.tvValueVehicleTagP4.setText(vehicleTagPart[3]);


        setupAdapter();
    }

    private void setupAdapter() {

        // The date is passed once to the adapter, alongside the parsed fines.
        adapter = new TrafficFineDetailsAdapter(requireContext(), date, trafficFines);
        binding.rv.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

}
