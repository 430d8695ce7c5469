/*
 * Shows a searchable checklist of periodic service items for one vehicle and passes the chosen set
 * on. onViewCreated reads the arguments and registers observers on two view-model results. It then
 * either requests suggestions or builds the list at once. Each successful response refills
 * periodicSuggestItems and calls setupAdapter, which puts the remaining keys of
 * Constants.periodicItemsMap into periodicItems. Submit merges checked flags from both lists into
 * a JSON array covering every map key, then either posts it on the EventBus and goes back, or
 * opens the details fragment.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.bus.PeriodicServiceEvent;
import com.welbevia.client.databinding.FragmentPeriodicServiceItemsBinding;
import com.welbevia.client.domain.model.PeriodicItem;
import com.welbevia.client.domain.model.Suggest;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.adapter.PeriodicItemAdapter;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PeriodicServiceItemsFragment extends Hilt_PeriodicServiceItemsFragment {
    FragmentPeriodicServiceItemsBinding binding;
    private VehicleViewModel viewModel;
    /**
     * Holds only map items that are not among the suggestions; it is rebuilt on every setupAdapter
     * call, and submit reads the checked flags from these objects.
     */
    ArrayList<PeriodicItem> periodicItems = new ArrayList<>();
    /**
     * Suggestions from the most recent successful response; each one is matched to a map key
     * through getService().
     */
    ArrayList<Suggest> periodicSuggestItems = new ArrayList<>();
    PeriodicItemAdapter adapter;
    LoadingDialog loadingDialog;
    String TAG = PeriodicServiceItemsFragment.class.getName();
    /**
     * These four values come from the arguments; when there are no arguments they stay 0, so
     * forEdit is 0 and aiId is 0, which leads to a suggestion request by mileage.
     */
    private int vehicleId;
    private int lastServiceKm;
    private int forEdit;
    private int aiId;
    private NoItem noItem;

    /**
     * The keys written here must match those read in onViewCreated.
     */
    public static PeriodicServiceItemsFragment newInstance(int forEdit, int vehicleId, int aiId, int lastServiceKm) {
        PeriodicServiceItemsFragment fragment = new PeriodicServiceItemsFragment();
        Bundle args = new Bundle();
        args.putInt("vehicle_id", vehicleId);
        args.putInt("for_edit", forEdit);
        args.putInt("ai_id", aiId);
        args.putInt("last_service_km", lastServiceKm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPeriodicServiceItemsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        binding.rlHeader.tvTitle.setText("سرویس دوره ای");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });
        // A key that is missing falls back to 0.
        if (getArguments() != null) {
            vehicleId = getArguments().getInt("vehicle_id", 0);
            aiId = getArguments().getInt("ai_id", 0);
            lastServiceKm = getArguments().getInt("last_service_km", 0);
            forEdit = getArguments().getInt("for_edit", 0);
        }
        // Registered before any request is made; the observers use the view lifecycle owner, so
        // they cannot be registered before the view exists.
        setupObservers();
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter stays null until the first setupAdapter call, so typing while a
                // request is pending filters nothing.
                if (PeriodicServiceItemsFragment.this.adapter != null) {
                    PeriodicServiceItemsFragment.this.adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from every map key as unchecked, so the JSON always lists the full set of
                // items in map order, whether or not they are checked.
                ArrayList<PeriodicItem> items = new ArrayList<>();
                for (String key : Constants.periodicItemsMap.keySet()) {
                    items.add(new PeriodicItem(key, Constants.periodicItemsMap.get(key), false));
                }
                // A key is set to checked if a matching item in periodicItems is checked; the
                // inner loop stops at the first checked match.
                for (int i = 0; i < items.size(); i++) {
                    for (int j = 0; j < periodicItems.size(); j++) {
                        if (Objects.equals(items.get(i).getId(), periodicItems.get(j).getId())) {
                            if (periodicItems.get(j).isChecked()) {
                                items.get(i).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                // Suggested keys are not in periodicItems, so their checked state can only come
                // from this second pass over the suggestions.
                for (int i = 0; i < items.size(); i++) {
                    for (int j = 0; j < periodicSuggestItems.size(); j++) {
                        if (Objects.equals(items.get(i).getId(), periodicSuggestItems.get(j).getService())) {
                            if (periodicSuggestItems.get(j).isChecked()) {
                                items.get(i).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                Gson gson = new Gson();
                String json = gson.toJson(items);
                // In edit mode the JSON goes back to whoever is listening for PeriodicServiceEvent
                // instead of moving forward.
                if (forEdit == 1) {
                    EventBus.getDefault().post(new PeriodicServiceEvent(json));
                    // Posting the back press to the main looper runs it in a later message, after
                    // this click handler has returned.
                    Handler h = new Handler(Looper.getMainLooper());
                    h.post(() -> requireActivity().onBackPressed());
                } else {
                    // Replaces the content of container R.id.fl and passes on the vehicle, the
                    // JSON and the unchanged lastServiceKm.
                    getParentFragmentManager().beginTransaction().replace(R.id.fl, PeriodicServiceDetailsFragment.newInstance(vehicleId, json, lastServiceKm)).commit();
                }
            }
        });

        // Suggestions are fetched only on a fresh entry (forEdit 0) whose aiId is not -1. If aiId
        // is 0, suggestions are requested for lastServiceKm plus 5000 (for example 20000 becomes
        // 25000). Any other aiId loads an existing suggestion set. In every other case the list is
        // built with no suggestions.
        if (aiId != -1 && forEdit == 0) {
            if (aiId == 0) {
                viewModel.getPeriodicServicesAiSuggest(vehicleId, lastServiceKm + 5000);
            } else {
                viewModel.getPeriodicServicesAiDetails(aiId);
            }
        } else {
            setupAdapter();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onViewCreated, so setupObservers and the requests
        // always have a view model.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    private void setupAdapter() {
        // Clearing first keeps repeated successes or retries from adding duplicate rows.
        periodicItems.clear();
        // Suggested services are listed separately, so only the remaining ones go here
        for (String key : Constants.periodicItemsMap.keySet()) {
            // For example, with map keys A, B and C and a suggestion for B, periodicItems becomes
            // A and C. The scan checks every suggestion for each key.
            boolean f = false;
            for (Suggest sugItem : periodicSuggestItems) {
                if (key.equals(sugItem.getService())) {
                    f = true;
                    break;
                }
            }
            if (!f) {
                periodicItems.add(new PeriodicItem(key, Constants.periodicItemsMap.get(key), false));
            }
        }
        // The adapter is replaced rather than updated, so any search text already typed is not
        // applied to the new list.
        adapter = new PeriodicItemAdapter(periodicItems, periodicSuggestItems);
        binding.rv.setAdapter(adapter);
    }

    private void setupObservers() {
        // Handles the response to getPeriodicServicesAiDetails, which is requested when aiId is
        // greater than 0.
        viewModel.getPeriodicServicesAiDetailsData().observe(getViewLifecycleOwner(), listResult -> {
            switch (listResult.getStatus()) {
                // A retry can follow an error, so loading shows submit and search again and
                // removes any error view still on screen.
                case LOADING:
                    loadingDialog.showLoading();
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.flSearch.setVisibility(View.VISIBLE);
                    if (noItem != null)
                        noItem.dismiss();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // The suggestions are replaced, not appended, before the list is rebuilt from
                    // them.
                    periodicSuggestItems.clear();
                    periodicSuggestItems.addAll(listResult.getData().getParsedSuggest().getSuggestions());
                    setupAdapter();
                    break;
                case ERROR: {
                    loadingDialog.dismiss();
                    // Submit and search are hidden while the error view is up, so a partial list
                    // cannot be submitted.
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.flSearch.setVisibility(View.GONE);
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), listResult.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            // The retry repeats the same request, and its LOADING state removes
                            // this error view.
                            viewModel.getPeriodicServicesAiDetails(aiId);
                        }
                    });
                    break;
                }
                case CONNECTIVITY_ERROR: {
                    loadingDialog.dismiss();
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.flSearch.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getPeriodicServicesAiDetails(aiId);

                        }
                    });
                    break;
                }
            }
        });
        // Works like the details observer, but for suggestions by mileage; its retries resend the
        // same vehicle and lastServiceKm plus 5000.
        viewModel.getPeriodicServicesAiSuggestData().observe(getViewLifecycleOwner(), listResult -> {
            switch (listResult.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.flSearch.setVisibility(View.VISIBLE);
                    if (noItem != null)
                        noItem.dismiss();
                    Log.d("TAG", "setupObservers: fffffffff1111");
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    periodicSuggestItems.clear();
                    periodicSuggestItems.addAll(listResult.getData().getParsedSuggest().getSuggestions());
                    setupAdapter();
                    break;
                case ERROR: {
                    loadingDialog.dismiss();
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.flSearch.setVisibility(View.GONE);
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), listResult.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getPeriodicServicesAiSuggest(vehicleId, lastServiceKm + 5000);
                        }
                    });
                    break;
                }
                case CONNECTIVITY_ERROR: {
                    loadingDialog.dismiss();
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.flSearch.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getPeriodicServicesAiSuggest(vehicleId, lastServiceKm + 5000);
                        }
                    });
                    break;
                }
            }
        });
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
