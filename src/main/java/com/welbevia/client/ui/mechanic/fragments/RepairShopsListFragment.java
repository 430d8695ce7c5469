/*
 * Shows stores handed in as a JSON string and opens a RepairShopDetailsFragment for the one whose
 * take-turn action is chosen. getInstance stores the JSON in the arguments; onViewCreated parses
 * it with Gson into the list the adapter reads, then sets up the adapter and the header. Nothing
 * is fetched over the network for the list itself.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentRepairShopsListBinding;
import com.welbevia.client.domain.model.Store;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelService;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.adapter.RepairShopAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RepairShopsListFragment extends Hilt_RepairShopsListFragment {

    FragmentRepairShopsListBinding binding;

    private LoadingDialog loadingDialog;
    private ServiceViewModel viewModel;
    private int selectedMechanicId;
    private String zone;
    private String filters;
    private RepairShopAdapter adapter;
    private ArrayList<Store> stores = new ArrayList<>();

    /**
     * The string must be a JSON array of Store, read back in onViewCreated under the same
     * "storesJson" key.
     */
    public static RepairShopsListFragment getInstance(String storeJson) {
        RepairShopsListFragment fragment = new RepairShopsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storesJson", storeJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RepairShopsListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRepairShopsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        // Expects the arguments set by getInstance; a blank value falls back to the empty string.
        String json = getArguments().getString("storesJson", "");
        // The anonymous TypeToken subclass keeps the generic List<Store> type, so Gson builds
        // Store objects rather than untyped maps.
        Type type = new TypeToken<List<Store>>() {
        }.getType();
        // Appended to the list that setupAdapter hands to the adapter on the next line, so the
        // rows are in place before the adapter first draws.
        stores.addAll(new Gson().fromJson(json, type));
        setupAdapter();
        initHeader();
    }

    private void initHeader() {
        // Title is a fixed literal; back goes through the activity's back handling and support
        // opens SupportActivity.
        binding.rlHeader.tvTitle.setText("لیست تعمیرگاه های نزدیک شما");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });
    }

    private void showCancelServiceAlertShow() {
        AlertShowCancelService.getInstance().show(getChildFragmentManager(), null);
    }

    private void setupAdapter() {
        // The take-turn action receives an id and opens the details fragment for it.
        adapter = new RepairShopAdapter(requireContext(), stores, new RepairShopAdapter.OnRepairShopSelect() {

            @Override
            public void onTakeTurn(int mechanicId) {
                showFragment(RepairShopDetailsFragment.getInstance(mechanicId));
            }
        });
        binding.rvRepairShops.setAdapter(adapter);
    }

    private void showFragment(Fragment fragment) {
        // Replaces this fragment in R.id.fl without a back stack entry, so back navigation does
        // not return to this list.
        getParentFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
