/*
 * Displays one tab of body damage items in a RecyclerView, taking the items as a JSON array and a
 * tab key from its arguments. The item list is rebuilt from the JSON each time the view is
 * created, but the adapter is only built when the pager calls fragmentBecameVisible, so that call
 * has to come after onViewCreated. The VehicleViewModel is scoped to the activity, so every tab
 * shares it, and its clearItemsDone signal makes this tab redraw its list and then resets the
 * flag.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.databinding.FragmentCarBodyDamageItemsBinding;
import com.welbevia.client.domain.model.BodyDamageItem;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.ViewPagerAdapter;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.adapter.CarDamageBodyItemAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CarBodyDamageItemsFragment extends Hilt_CarBodyDamageItemsFragment implements ViewPagerAdapter.FragmentInterface {

    private static final String TAG = CarBodyDamageItemsFragment.class.getName();
    private FragmentCarBodyDamageItemsBinding binding;
    private VehicleViewModel viewModel;
    private CarDamageBodyItemAdapter adapter;
    private String tabKey;
    private LoadingDialog loadingDialog;

    /**
     * Outlives the view, and the adapter is given this same list object.
     */
    private ArrayList<BodyDamageItem> bodyDamageItems = new ArrayList<>();

    public static CarBodyDamageItemsFragment getInstance(String jsonString, String key) {
        CarBodyDamageItemsFragment fragment = new CarBodyDamageItemsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("body_damage_items_json", jsonString);
        bundle.putString("tab_key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(VehicleViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCarBodyDamageItemsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String json = getArguments().getString("body_damage_items_json", "");
        tabKey = getArguments().getString("tab_key", "");
        // Cleared first so that a recreated view does not append a second copy of the items to the
        // list kept from before.
        bodyDamageItems.clear();
        Log.d(TAG, "onViewCreated: fffffffffsadfasdf");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<BodyDamageItem> type for Gson to
        // parse into.
        Type listType = new TypeToken<List<BodyDamageItem>>() {
        }.getType();
        bodyDamageItems.addAll(gson.fromJson(json, listType));

        viewModel.clearItemsDone.observe(getViewLifecycleOwner(), isDone -> {
            Log.d(TAG, "onViewCreated: fffffff isDone -> " + isDone);
            if (isDone) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                // Resetting to false consumes the signal, so it causes one refresh instead of
                // firing again on later observations.
                viewModel.setClearItemsDone(false);
            }
        });
    }

    @Override
    public void fragmentBecameVisible() {
        setupAdapter();
    }

    private void setupAdapter() {
        // A fresh adapter is built each time the tab becomes visible, over the shared list, the
        // tab key and the view model.
        adapter = new CarDamageBodyItemAdapter(tabKey, bodyDamageItems, viewModel);
        binding.rv.setAdapter(adapter);
    }
}
