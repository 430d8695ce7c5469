/*
 * Bottom sheet that lists delivery times for an order and records the chosen one. newInstance
 * stores order_id and from as arguments, which onViewCreated reads back. The StoreViewModel is
 * shared with the parent fragment. Available times for from are loaded into an adapter. A tap
 * stores the time's id, timestamp and price in fields and asks the view model to select it. When
 * that succeeds, the stored values are posted as a SetTimeSelectedBus event and the sheet closes.
 * The inner selectTime task sends the same select_order_time command directly through ApiAccess.
 */
package com.welbevia.client.ui.store.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.bus.SetTimeSelectedBus;
import com.welbevia.client.databinding.BottomSheetSelectTimeBinding;
import com.welbevia.client.domain.model.StoreTimings;
import com.welbevia.client.ui.store.StoreViewModel;
import com.welbevia.client.ui.store.adapters.adapterAvaiableTimes;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetSelectTime extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetSelectTime.class.getName();
    private BottomSheetSelectTimeBinding binding;
    private View view;
    private RecyclerView rv_days;
    private adapterAvaiableTimes adapter;
    private StoreViewModel viewModel;
    private ArrayList<StoreTimings> times = new ArrayList<>();
    private SharedPreferences setting;
    /**
     * id, start_time_stmp and delivery_price hold the most recently tapped time until the select
     * result arrives. Two quick taps mean the later values are posted.
     */
    private long id;
    private String start_time_stmp;
    private String delivery_price;
    /**
     * from starts as "basket" but is overwritten from the arguments in onViewCreated.
     */
    private String order_id, from = "basket";

    /**
     * The arguments must be set here, because onViewCreated reads them with requireArguments,
     * which throws when none are present.
     */
    public static BottomSheetSelectTime newInstance(String order_id, String from) {
        BottomSheetSelectTime mf = new BottomSheetSelectTime();
        // Supply input as an argument.
        Bundle args = new Bundle();
        args.putString("order_id", order_id);
        args.putString("from", from);
        mf.setArguments(args);

        return mf;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Once shown, the Material sheet container is forced to the expanded state, so the list
        // opens at full height instead of peeking.
        dialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog1).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment is required, so this sheet must be shown from a fragment's child
        // fragment manager; otherwise requireParentFragment throws.
        viewModel = new ViewModelProvider(requireParentFragment()).get(StoreViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetSelectTimeBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        from = requireArguments().getString("from");
        order_id = requireArguments().getString("order_id");
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        binding.getRoot().setNestedScrollingEnabled(true);
        // Nested scrolling is off on the list, so the sheet's root handles scroll gestures.
        binding.rvDays.setNestedScrollingEnabled(false);
        // The adapter keeps a reference to times, which the observer below refills in place.
        adapter = new adapterAvaiableTimes(requireContext(), times, from);
        binding.rvDays.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setListItemListener(media -> {
            id = media.getId();
            start_time_stmp = String.valueOf(media.getTimeStmp());
            delivery_price = String.valueOf(media.getDeliveryPrice());
            // order_id must be a decimal integer string, or parseInt throws NumberFormatException.
            viewModel.selectOrderTime(Integer.parseInt(order_id), media.getDeliveryPrice(), media.getTimeStmp(), from);
        });
        binding.rvDays.setAdapter(adapter);
        setupObservers();
        viewModel.getAvailableTimes(from);
    }

    private void setupObservers() {
        // Available Times Data
        viewModel.getAvailableTimesData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    // The list is refilled in place, because the adapter holds this same instance;
                    // notifyDataSetChanged then redraws every row.
                    times.clear();
                    times.addAll(result.getData().getTimes());
                    adapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
        // Select Order Time Data
        viewModel.getSelectOrderTimeData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    EventBus.getDefault().post(new SetTimeSelectedBus(id, start_time_stmp, delivery_price));
                    // dismissAllowingStateLoss still dismisses when the result arrives after the
                    // fragment's state has been saved.
                    dismissAllowingStateLoss();
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });

    }

    /**
     * Expects three parameters in this order: time id, price and selected timestamp. They are sent
     * with order_id and from as a POST to UrlList.baseUrl.
     */
    private final class selectTime extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... strings) {
            // With no context, the fragment is detached; returning null makes onPostExecute stop
            // early.
            if (getContext() != null) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(getContext());
                String url = UrlList.baseUrl;
                HashMap<String, String> params = new HashMap<>();
                params.put("command", "select_order_time");
                params.put("from", from);
                params.put("order_id", order_id);
                params.put("time_id", strings[0]);
                params.put("price", strings[1]);
                params.put("selected_time_stmp", strings[2]);

                try {
                    // If the request throws, json stays an empty JSONObject; getInt then throws
                    // JSONException in onPostExecute, which is caught and logged.
                    json = api.makeHttpRequest(url, "POST", params);
                    Log.e("select_order_time", String.valueOf(json));
                } catch (Exception e) {
                    Log.e(TAG, String.valueOf(e));
                }
                return json;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            if (getContext() == null || json == null) {
                return;
            }
            try {
                int success, status;
                success = json.getInt("success");
                status = json.getInt("status");
                // The event is posted and the sheet dismissed only when both success and status
                // equal 1; any other pair changes nothing.
                if (success == 1) {
                    if (status == 1) {
                        EventBus.getDefault().post(new SetTimeSelectedBus(id, start_time_stmp, delivery_price));
                        dismissAllowingStateLoss();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
