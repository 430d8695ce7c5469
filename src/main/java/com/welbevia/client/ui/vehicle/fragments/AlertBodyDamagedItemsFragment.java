/*
 * A dialog for recording car body damage. It shows three tabs (replaced, painted, smoothed without
 * paint), and each tab is a CarBodyDamageItemsFragment given the same JSON list of eleven parts
 * plus its own status code. Selections come back through the activity-scoped VehicleViewModel as a
 * map from part id to status string, which the observer mirrors into items. On confirm, any part
 * not picked in a tab is marked healthy and the full map goes to the OnItemSelect listener, which
 * is found in onAttach from the parent fragment or the activity.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentAlertBodyStatusDamagedItemsBinding;
import com.welbevia.client.domain.model.BodyDamageItem;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.ViewPagerAdapter;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AlertBodyDamagedItemsFragment extends DialogFragment {
    private FragmentAlertBodyStatusDamagedItemsBinding binding;
    /**
     * The fixed catalogue of body parts, rebuilt each time setupViewPager runs.
     */
    private ArrayList<BodyDamageItem> bodyDamageItems = new ArrayList<BodyDamageItem>();
    /**
     * Maps part id to status code, mirroring the latest LiveData value until confirm adds the
     * healthy entries.
     */
    private Map<String, Integer> items = new HashMap<String, Integer>();

    /**
     * Set in onAttach, and stays null if neither the parent fragment nor the activity implements
     * OnItemSelect.
     */
    private OnItemSelect listener;
    private int status;
    private ViewPagerAdapter adapter;
    private VehicleViewModel viewModel;

    public static AlertBodyDamagedItemsFragment getInstance() {
        return new AlertBodyDamagedItemsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so any fragment of the same activity asking for VehicleViewModel
        // gets this same instance and its selectedItemsLiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(VehicleViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlertBodyStatusDamagedItemsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back presses and outside touches are ignored, so only confirm or the cancel text closes
        // the dialog.
        setCancelable(false);
        String carModel = "";
        if (getArguments() != null) {
            carModel = getArguments().getString("car_model", "");
            status = getArguments().getInt("status", 0);
        }


        setupViewPager();

        // Tied to the view lifecycle. Each emission replaces items wholesale, and Integer.parseInt
        // throws on a non-numeric status, so {"hood":"2"} becomes hood→2.
        viewModel.selectedItemsLiveData.observe(getViewLifecycleOwner(), r -> {

            Log.e("SelectedItemLog", "Updated selected items:");
            for (Map.Entry<String, String> entry : r.entrySet()) {
                Log.d("SelectedItemLog", "Key: " + entry.getKey() + ", Tab: " + entry.getValue());
            }

            items.clear();
            for (Map.Entry<String, String> entry : r.entrySet()) {
                String key = entry.getKey();
                int value = Integer.parseInt(entry.getValue());
                items.put(key, value);
            }

        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty map means nothing was picked in any tab, so a toast asks for at least
                // one choice.
                if (!items.isEmpty()) {
                    // Items not picked in any tab are reported as healthy
                    for (BodyDamageItem item : bodyDamageItems) {
                        boolean b = false;
                        // Checks whether the part id is already a key; with only hood picked, the
                        // other ten parts get Constants.healthy and the map holds eleven entries.
                        for (Map.Entry<String, Integer> enty : items.entrySet()) {
                            if (Objects.equals(enty.getKey(), item.getId())) {
                                b = true;
                            }
                        }
                        if (!b) {
                            items.put(item.getId(), Constants.healthy);
                        }
                    }

                    // The listener receives this fragment's own map instance, which a later
                    // LiveData emission would clear.
                    listener.onConfirm(items);
                    dismiss();

                } else {
                    Toast.makeText(requireContext(), "انتخاب حداقل یک مورد الزامی است!", Toast.LENGTH_LONG).show();
                }

            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private void setupViewPager() {

        // Clearing first keeps repeated setup from duplicating parts.
        bodyDamageItems.clear();
        bodyDamageItems.add(new BodyDamageItem("mudguard_left_front", "گلگیر جلو سمت چپ", false));
        bodyDamageItems.add(new BodyDamageItem("mudguard_left_rear", "گلگیر عقب سمت چپ", false));
        bodyDamageItems.add(new BodyDamageItem("mudguard_right_front", "گلگیر جلو سمت راست", false));
        bodyDamageItems.add(new BodyDamageItem("mudguard_right_rear", "گلگیر عقب سمت راست", false));
        bodyDamageItems.add(new BodyDamageItem("door_right_front", "در جلو سمت راست", false));
        bodyDamageItems.add(new BodyDamageItem("door_right_rear", "در عقب سمت راست", false));
        bodyDamageItems.add(new BodyDamageItem("door_left_front", "در جلو سمت چپ", false));
        bodyDamageItems.add(new BodyDamageItem("door_left_rear", "در عقب سمت چپ", false));
        bodyDamageItems.add(new BodyDamageItem("hood", "کاپوت", false));
        bodyDamageItems.add(new BodyDamageItem("trunc", "صندوق عقب", false));
        bodyDamageItems.add(new BodyDamageItem("roof", "سقف", false));

        // Serialized once so all three tabs get the same part list; each tab's status code is
        // passed as a string, the same form the observer later parses back to int.
        String json = new Gson().toJson(bodyDamageItems);

        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(CarBodyDamageItemsFragment.getInstance(json, String.valueOf(Constants.damaged)), "تعویض شده");
        adapter.addFragment(CarBodyDamageItemsFragment.getInstance(json, String.valueOf(Constants.painted)), "رنگ شده");
        adapter.addFragment(CarBodyDamageItemsFragment.getInstance(json, String.valueOf(Constants.smoothingWithoutPainting)), "صافکاری بدون رنگ");

        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("Eagle", "@mardasiiiiiiiiiiiii onPageSelected");
                showFragment(adapter, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.pager.setAdapter(adapter);
        // Creates the tabs from the pager's adapter, so the adapter must be set on the line above
        // first.
        binding.tab.setupWithViewPager(binding.pager);

        // Each tab's default view is replaced by an RTL TextView that copies its text and uses
        // CustomTabText.
        for (int i = 0; i < binding.tab.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tab.getTabAt(i);
            if (tab != null) {
                TextView tabTextView = new TextView(requireContext());
                tabTextView.setText(tab.getText());
                tabTextView.setTextAppearance(requireContext(), R.style.CustomTabText);
                tabTextView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                tab.setCustomView(tabTextView);
            }
        }

        // ViewPager does not call onPageSelected for its initial page, so the first tab is told it
        // is visible here instead, 200 ms after setup on the current thread's looper.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                showFragment(adapter, 0);
            }

        }, 200);


    }

    private void showFragment(ViewPagerAdapter adapter, int position) {
        // The cast assumes every page fragment implements ViewPagerAdapter.FragmentInterface; any
        // other fragment throws ClassCastException.
        ViewPagerAdapter.FragmentInterface fragment = (ViewPagerAdapter.FragmentInterface) adapter.instantiateItem(binding.pager, position);

        if (fragment != null) {
            fragment.fragmentBecameVisible();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Runs in onStart, when the dialog window exists. On a 1080×2400 screen this gives a
            // 972×1680 window.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomDialogTheme;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The parent fragment is checked first, so it wins when both it and the activity implement
        // OnItemSelect.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnItemSelect) {
            listener = (OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof OnItemSelect) {
            listener = (OnItemSelect) getActivity();
        }

    }

    /**
     * The callback contract, where confirm delivers a map from part id to status code covering
     * every catalogue part.
     */
    public interface OnItemSelect {
        void onConfirm(Map<String, Integer> items);

        void onCancel();
    }
}
