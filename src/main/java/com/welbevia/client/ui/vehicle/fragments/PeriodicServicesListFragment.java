/*
 * Shows one vehicle's periodic-service history and leads to the add and detail screens. The view
 * model's periodic-services LiveData delivers a status-tagged result. On success each raw map row
 * becomes a PeriodicHistoryItem in a list that the adapter also holds, so clearing, refilling and
 * notifying that list redraws the rows. onResume requests the data for the vehicleId read from the
 * arguments, so every return to this screen reloads. A row tap finds the raw row again by id and
 * passes formatted fields to a details fragment, and the FAB opens an item form seeded from the
 * last history row.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentPeriodicServicesListBinding;
import com.welbevia.client.domain.model.PeriodicHistoryItem;
import com.welbevia.client.domain.model.PeriodicItem;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.adapter.PeriodicHistoryAdapter;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Also receives the AI-suggest confirmation through OnItemSelect and forwards the kilometer value
 * to the view model.
 */
@AndroidEntryPoint
public class PeriodicServicesListFragment extends Hilt_PeriodicServicesListFragment implements AlertShowAiSuggestPeriodicServiceFragment.OnItemSelect {

    /**
     * Read from the arguments and defaulting to 0 when the key is missing; every request and child
     * fragment in this screen uses it.
     */
    private int vehicleId;
    private String carBrand;
    private NoItem noItem;
    private VehicleViewModel viewModel;

    LoadingDialog loadingDialog;
    FragmentPeriodicServicesListBinding binding;

    private PeriodicHistoryAdapter adapter;
    private ArrayList<PeriodicHistoryItem> periodicHistoryItems = new ArrayList<>();
    /**
     * Raw rows exactly as the API returned them, kept so a row tap can read keys that
     * PeriodicHistoryItem does not carry, such as next_kilometers, description and the service
     * item flags.
     */
    private List<Map<String, Object>> periodicServices = new ArrayList<>();
    /**
     * Scratch list rebuilt on each row tap and serialized to JSON for the details fragment; the
     * local String named periodicItems in onServiceDetails shadows it, hence the qualified access.
     */
    ArrayList<PeriodicItem> periodicItems = new ArrayList<>();

    /**
     * The argument keys written here must match the ones onViewCreated reads back.
     */
    public static PeriodicServicesListFragment newInstance(int vehicleId, String carBrand) {
        PeriodicServicesListFragment fragment = new PeriodicServicesListFragment();
        Bundle args = new Bundle();
        args.putInt("vehicle_id", vehicleId);
        args.putString("car_brand", carBrand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPeriodicServicesListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        // Scoped to this fragment, so this view model instance is not shared with the hosting
        // activity.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);

        // Without arguments the fields keep their defaults, 0 and null.
        if (getArguments() != null) {
            vehicleId = getArguments().getInt("vehicle_id", 0);
            carBrand = getArguments().getString("car_brand", "");
        }

        binding.rlHeader.tvTitle.setText("سرویس های " + carBrand);


        binding.rlHeader.btnBack.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        binding.rlHeader.btnSupport.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), SupportActivity.class));
        });


        binding.fab.setOnClickListener(v -> {
            // Continue from the latest recorded service, if any
            int previousId;
            int previousCurrentKm;
            // Uses the last element in API order; for example, a last row with aiId 7 at 12000 km
            // seeds the form with 7 and 12000, while an empty history passes -1 and 0.
            if (!periodicHistoryItems.isEmpty()) {
                previousId = periodicHistoryItems.get(periodicHistoryItems.size() - 1).getAiId();
                previousCurrentKm = periodicHistoryItems.get(periodicHistoryItems.size() - 1).getCurrentKilometer();
            } else {
                previousId = -1;
                previousCurrentKm = 0;
            }

            // Replaces the shared container R.id.fl and adds to the back stack, so back returns
            // here and onResume reloads the list.
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.fl,
                            PeriodicServiceItemsFragment.newInstance(0, vehicleId, previousId, previousCurrentKm)
                    ).addToBackStack(null).commit();
        });

        // LiveData dispatches only once the view lifecycle has started, which is after
        // onViewCreated returns, so the adapter is already assigned when a SUCCESS result first
        // calls notifyDataSetChanged.
        setupObservers();
        setupAdapter();

    }

    /**
     * Each status toggles the shimmer, the list and the FAB; the error states also keep the
     * overlay view in noItem.
     */
    private void setupObservers() {
        viewModel.getPeriodicServicesData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // Removes the previous empty or error overlay so it does not stay on top of a
                    // reload.
                    if (noItem != null) {
                        noItem.dismiss();
                    }
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();
                    binding.rvPeriodicServices.setVisibility(View.GONE);
                    binding.fab.setVisibility(View.GONE);
                    break;

                case SUCCESS:
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();
                    binding.rvPeriodicServices.setVisibility(View.VISIBLE);
                    binding.fab.setVisibility(View.VISIBLE);

                    // The tap-target hint appears only until the preference is set, and any state
                    // change of the prompt sets it, so it is shown at most once.
                    if (!Prefs.getPromptShown()) {
                        new MaterialTapTargetPrompt
                                .Builder(this)
                                .setBackgroundColour(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                .setPrimaryTextColour(ContextCompat.getColor(requireContext(), R.color.white))
                                .setSecondaryTextColour(ContextCompat.getColor(requireContext(), R.color.white))
                                .setTarget(R.id.fab)
                                .setPrimaryText("سرویس دوره ای")
                                .setSecondaryText("از این قسمت میتوانید سرویس های دوره ای خودروی خود، را ثبت نمایید")
                                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {

                                    @Override
                                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                                        Prefs.setPromptShown(true);
                                    }
                                }).show();
                    }

                    // Both lists are cleared before refilling because every onResume reloads;
                    // without this the rows would repeat.
                    periodicHistoryItems.clear();
                    periodicServices.clear();
                    periodicServices.addAll(result.getData().getItems());

                    for (int k = 0; k < periodicServices.size(); k++) {
                        Log.d("TAG", "id & currentKm & date-> " + result.getData().getItems().get(k).get("id") + " & " + result.getData().getItems().get(k).get("current_kilometers"));
                        // Numbers in these maps arrive as Double, so intValue truncates them; for
                        // example, 15000.0 becomes 15000.
                        int id = ((Double) periodicServices.get(k).get("id")).intValue();
                        int currentKilometer = ((Double) periodicServices.get(k).get("current_kilometers")).intValue();
                        String periodicServiceDate = (String) periodicServices.get(k).get("date");
                        // ai_id may be absent or null, in which case aiId stays 0.
                        Double aiIdDouble = (Double) periodicServices.get(k).get("ai_id");
                        int aiId = 0;
                        if (aiIdDouble!=null)
                             aiId = ((Double) periodicServices.get(k).get("ai_id")).intValue();
                        periodicHistoryItems.add(new PeriodicHistoryItem(id, currentKilometer, periodicServiceDate,aiId));
                    }

                    // An empty result also notifies the adapter and shows the empty view.
                    if (!periodicHistoryItems.isEmpty()) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                        // Kept in noItem so the next LOADING state can dismiss it.
                        noItem = UIHelper.showNoResultView(binding.getRoot(), requireActivity(), "سرویس دوره ای ثبت نشده است.");

                    }

                    break;

                case ERROR:
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();
                    binding.rvPeriodicServices.setVisibility(View.GONE);
                    binding.fab.setVisibility(View.GONE);
                    // Retry calls the same request, which pushes the LiveData back through LOADING
                    // and then to a new result.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getPeriodicServices(vehicleId);
                        }
                    });
                    break;
                case CONNECTIVITY_ERROR:
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();
                    binding.rvPeriodicServices.setVisibility(View.GONE);
                    binding.fab.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getPeriodicServices(vehicleId);
                        }
                    });
                    break;

            }
        });
    }

    /**
     * The adapter holds the periodicHistoryItems list itself, so that list must be changed in
     * place and never reassigned.
     */
    private void setupAdapter() {
        adapter = new PeriodicHistoryAdapter(requireContext(), periodicHistoryItems, new PeriodicHistoryAdapter.OnServiceSelect() {
            @Override
            public void onAiSuggest() {
            }

            @Override
            public void onServiceDetails(int serviceId) {
                // If no row matches serviceId, these defaults reach the details screen: aiId 0 and
                // empty strings.
                int aiId = 0;
                String date = "", currentKilometers = "", nextKilometers = "", description = "",periodicItems = "";
                for (int i = 0; i < periodicServices.size(); i++) {
                    // Linear scan by id; the first match wins and the loop breaks after it.
                    if (((Double) periodicServices.get(i).get("id")).intValue() == serviceId) {
                        PeriodicServicesListFragment.this.periodicItems.clear();
                        // Keys known in Constants.periodicItemsMap are service item flags (1 = done)
                        for (String key : periodicServices.get(i).keySet()) {
                            // Only keys listed in Constants.periodicItemsMap become items; their
                            // value 1 means checked and any other value means unchecked.
                            if (Constants.periodicItemsMap.containsKey(key)){
                                int value = ((Double) periodicServices.get(i).get(key)).intValue();
                                PeriodicServicesListFragment.this.periodicItems.add(new PeriodicItem(key, Constants.periodicItemsMap.get(key), value == 1));
                            }
                        }

                        Double aiIdDouble = (Double) periodicServices.get(i).get("ai_id");
                        Log.d("TAG", "onServiceDetails aiIdDouble : " + aiIdDouble);
                        if (aiIdDouble!=null)
                            aiId = ((Double) periodicServices.get(i).get("ai_id")).intValue();

                        // The stored date goes through Util.getShamsiDate, and both kilometer
                        // values go through Util.formatWithCommas, before they are shown.
                        date = Util.getShamsiDate((String) periodicServices.get(i).get("date"));
                        currentKilometers = Util.formatWithCommas(((Double) periodicServices.get(i).get("current_kilometers")).intValue());
                        nextKilometers = Util.formatWithCommas(((Double) periodicServices.get(i).get("next_kilometers")).intValue());
                        description = (String) periodicServices.get(i).get("description");

                        // Serialized with Gson so the item list can travel as a single String
                        // argument.
                        periodicItems =   (new Gson()).toJson(PeriodicServicesListFragment.this.periodicItems);
                        break;
                    }
                }
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.fl, PeriodicServiceDetailsFragment.newInstance(
                                serviceId, aiId,
                                date, currentKilometers,
                                nextKilometers, description,
                                periodicItems, vehicleId
                        )).addToBackStack(null).commit();
            }
        });
        binding.rvPeriodicServices.setAdapter(adapter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the add or details fragments on the back
        // stack.
        viewModel.getPeriodicServices(vehicleId);
    }

    /**
     * Passes the confirmed current kilometers, with this vehicle's id, to the AI suggestion
     * request.
     */
    @Override
    public void onConfirmAiSuggest(int currentServiceKm) {
        viewModel.getPeriodicServicesAiSuggest(vehicleId, currentServiceKm);
    }

}
