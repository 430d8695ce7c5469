/*
 * Lists the user's repair-shop reservations. Each resume and each RefreshRepairShopTurns event
 * starts a background POST, and the returned "reserves" array is mapped to data models bound to a
 * RecyclerView; when the array is empty, an empty-state panel shows instead. Row clicks open a
 * location fragment, a validation sheet, a mechanic profile sheet or a cancel confirmation dialog.
 * The dialog reports back through onCancelSelected, which posts a cancel request and refetches the
 * list on success. Both requests read user_id from default SharedPreferences, which baseSettings
 * loads in onCreate before onResume can start any task.
 */
package com.welbevia.client.repairshopTurns;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.RefreshRepairShopTurns;
import com.welbevia.client.bus.RepairShopLocationShows;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.BottomSheetMechanicProfile;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.RepairShopLocationFragment;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelTurnMechanic;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.repairshopTurns.adapters.adapterRepairShopTurns;
import com.welbevia.client.repairshopTurns.bottomsheets.BottomSheetRepairShopServiceValidate;
import com.welbevia.client.repairshopTurns.datamodels.datamodelRepairShopTurns;
import com.welbevia.client.utils.ApiAccess;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnCancelSelect lets the cancel confirmation dialog hand the chosen turn id back to
 * this activity.
 */
public class RepairshopTurnsActivity extends MyActivity implements AlertShowCancelTurnMechanic.OnCancelSelect {
    private static final String TAG = "RepairShopsFragmentTAG";
    /**
     * Set by baseSettings; both background tasks read user_id from it and send "-1" when none is
     * stored.
     */
    private SharedPreferences setting;
    private RecyclerView rv_requests;
    private RelativeLayout rl_no_item, rl_sort;
    private RelativeLayout layoutRoot;
    private TextView tv_sort;
    private LoadingDialog loadingDialog;
    private String service_id = "-1";
    /**
     * Replaced by a fresh list on each successful fetch, and the adapter is rebuilt around it.
     */
    List<datamodelRepairShopTurns> datamodels;
    adapterRepairShopTurns adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the font interceptor is configured by the time the layout
        // inflates.
        setFont();
        setContentView(R.layout.activity_repairshop_turns);
        loadingDialog = new LoadingDialog(this);
        baseSettings();
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after returning from other screens; when
        // offline, a retry panel shows instead.
        if (Util.isInternetConnected(RepairshopTurnsActivity.this)) {
            new getMyRepairShopTurns().execute();
        } else {
            showNoMoreForInternet();
        }
    }

    private void setFont() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build());
    }

    private void showNoMoreForInternet() {
        final NoItem noItem = NoItem.newInstance(layoutRoot, RepairshopTurnsActivity.this);
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet)
                .setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");

        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry acts only if a connection is now present; otherwise the tap does nothing
                // and the panel stays up.
                if (Util.isInternetConnected(RepairshopTurnsActivity.this)) {
                    noItem.dismiss();
                    new getMyRepairShopTurns().execute();
                }
            }
        });
        noItem.show();
    }


    private void init() {
        rv_requests = findViewById(R.id.rv);
        rl_no_item = findViewById(R.id.rl_no_item);
        layoutRoot = findViewById(R.id.layoutRoot);
        ImageView img_back = findViewById(R.id.img_back);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // This tag matches the one used when the location fragment is added. The list was hidden
        // at that point, so it is made visible again before the back press pops that fragment.
        RepairShopLocationFragment fragment = (RepairShopLocationFragment) getSupportFragmentManager().findFragmentByTag("RepairShopLocationFragment");
        if (fragment != null && fragment.isVisible()) {
            rv_requests.setVisibility(View.VISIBLE);
        }
        super.onBackPressed();
    }

    private void baseSettings() {
        setting = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public void onCancelSelected(int turnId) {
        Log.d(TAG, "RepairshopTurnsActivity@turnId-> " + turnId);
        // AsyncTask parameters are strings, so the id is converted here and sent as turn_id.
        new cancelMyRepairShopTurn().execute(String.valueOf(turnId));
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means refresh events are handled only
        // while the activity is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN thread mode keeps AsyncTask.execute on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshRepairShopTurns event) {
        new getMyRepairShopTurns().execute();
    }

    private final class getMyRepairShopTurns extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog stays up until onPostExecute dismisses it, whatever the outcome.
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String[] params) {
            // Starts as an empty object, so a failed request returns it unchanged; in
            // onPostExecute, getInt("success") then throws a JSONException, which is caught.
            JSONObject json = new JSONObject();
            ApiAccess api = new ApiAccess(RepairshopTurnsActivity.this);
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> map = new HashMap<>();
            map.put("command", "get_my_repairshop_turns");
            map.put("user_id", setting.getString("user_id", "-1"));
            try {
                json = api.makeHttpRequest(url, "POST", map);
                Log.e("get_my_repairshop_turns", String.valueOf(json));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            loadingDialog.dismiss();

            try {
                // The list is built only when both success and status equal 1. Any other success
                // value leaves the screen unchanged, and any other status shows a generic error
                // toast.
                int success = json.getInt("success");
                if (success == 1) {
                    int status = json.getInt("status");
                    if (status == 1) {
                        // A fresh list per fetch means rows from an earlier fetch are not kept.
                        datamodels = new ArrayList<>();
                        JSONArray jsonArray = json.getJSONArray("reserves");
                        if (jsonArray.length() > 0) {
                            rv_requests.setVisibility(View.VISIBLE);
                            rl_no_item.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                datamodelRepairShopTurns datamodel = new datamodelRepairShopTurns();
                                // Each row is parsed in its own try block. A row missing any key
                                // is skipped with a toast, and the remaining rows are still added.
                                try {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    datamodel.setShop_name(object.getString("shop_name"));
                                    datamodel.setNeighbourhood(object.getString("neighbourhood"));
                                    datamodel.setAddress(object.getString("address"));
                                    datamodel.setStore_lat(object.getString("store_lat"));
                                    datamodel.setStore_long(object.getString("store_long"));
                                    datamodel.setMechanic_profile(object.getString("mechanic_profile"));
                                    datamodel.setMechanic_description(object.getString("mechanic_description"));
                                    datamodel.setRank(object.getString("rank"));
                                    datamodel.setCar_defects_body(object.getString("car_defects_body"));
                                    datamodel.setCar_defect_img1(object.getString("car_defect_img1"));
                                    datamodel.setCar_defect_img2(object.getString("car_defect_img2"));
                                    datamodel.setCar_defect_img3(object.getString("car_defect_img3"));
                                    datamodel.setCar_defect_voice(object.getString("car_defect_voice"));
                                    // The server's "id" becomes the reserve id, which the cancel
                                    // listener later parses as the turn id.
                                    datamodel.setReserve_id(object.getString("id"));
                                    datamodel.setShop_id(object.getString("shop_id"));
                                    datamodel.setService_id(object.getString("service_id"));
                                    datamodel.setDay_of_week(object.getString("day_of_week"));
                                    datamodel.setReserve_time_stmp(object.getString("reserve_time_stmp"));
                                    datamodel.setReferred_time_stmp(object.getString("referred_time_stmp"));
                                    // The key "mechanic_desc" fills the mechanic message and is
                                    // kept separate from "mechanic_description".
                                    datamodel.setMechanic_msg(object.getString("mechanic_desc"));
                                    datamodel.setDone_services(object.getString("done_services"));
                                    datamodel.setPayed_value(object.getString("payed_value"));
                                    datamodel.setStatus(object.getString("status"));
                                    datamodel.setReserve_date(object.getString("reserve_date"));
                                    datamodels.add(datamodel);
                                } catch (JSONException e) {
                                    Toast.makeText(getApplicationContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // A new layout manager and adapter are attached on every fetch instead
                            // of updating the existing adapter.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                            rv_requests.setLayoutManager(linearLayoutManager);
                            adapter = new adapterRepairShopTurns(getApplicationContext(), datamodels);
                            // The location click bundles coordinates, address and neighbourhood,
                            // then swaps a map fragment into the container. It is tagged
                            // "RepairShopLocationFragment", the tag onBackPressed looks up.
                            adapter.setListItemListener_body_more(new adapterRepairShopTurns.ListItemListener_body_more() {
                                @Override
                                public void onItemClickListener(datamodelRepairShopTurns datamodelRepairShopTurns) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("store_lat", datamodelRepairShopTurns.getStore_lat());
                                    bundle.putString("store_long", datamodelRepairShopTurns.getStore_long());
                                    bundle.putString("store_address", datamodelRepairShopTurns.getAddress());
                                    bundle.putString("neighbourhood", datamodelRepairShopTurns.getNeighbourhood());
                                    RepairShopLocationFragment repairShopLocationFragment = new RepairShopLocationFragment();
                                    repairShopLocationFragment.setArguments(bundle);
                                    FragmentTransaction fragTrans = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();
                                    fragTrans.replace(R.id.rl_rapairshop_turn, repairShopLocationFragment, "RepairShopLocationFragment");
                                    fragTrans.addToBackStack("repair_shop");
                                    // commitAllowingStateLoss avoids an exception if the activity
                                    // state is already saved, though the transaction may then be
                                    // lost on restore.
                                    fragTrans.commitAllowingStateLoss();
                                    // The list is hidden while the map fragment shows, and an
                                    // event carrying the shop name announces the location view.
                                    rv_requests.setVisibility(View.GONE);
                                    EventBus.getDefault().post(new RepairShopLocationShows(true, datamodelRepairShopTurns.getShop_name()));
                                }
                            });

                            // A tap on the row body opens the validation sheet with the reserve
                            // id, paid value and done services.
                            adapter.setListItemListener(new adapterRepairShopTurns.ListItemListener() {
                                @Override
                                public void onItemClickListener(datamodelRepairShopTurns datamodelRepairShopTurns) {
                                    BottomSheetRepairShopServiceValidate bottomSheetRepairShopServiceValidate
                                            = BottomSheetRepairShopServiceValidate.newInstance(datamodelRepairShopTurns.getReserve_id(),
                                            datamodelRepairShopTurns.getPayed_value(), datamodelRepairShopTurns.getDone_services());
                                    bottomSheetRepairShopServiceValidate.show(getSupportFragmentManager(), "bottomSheetRepairShopServiceValidate");
                                }
                            });
                            adapter.setListItemListener_profile(new adapterRepairShopTurns.ListItemListener_profile() {
                                @Override
                                public void onItemClickListener(datamodelRepairShopTurns datamodelRepairShopTurns) {
                                    BottomSheetMechanicProfile bottomSheetMechanicProfile = BottomSheetMechanicProfile.newInstance(datamodelRepairShopTurns.getShop_id(), datamodelRepairShopTurns.getMechanic_profile(),
                                            datamodelRepairShopTurns.getShop_name(), datamodelRepairShopTurns.getMechanic_description());
                                    bottomSheetMechanicProfile.show(getSupportFragmentManager(), "sort_fragment");
                                }
                            });
                            adapter.setListItemListener_cancel(new adapterRepairShopTurns.ListItemListener_cancel() {
                                @Override
                                public void onItemClickListener(String reserve_id) {
                                    // Integer.parseInt throws NumberFormatException if the reserve
                                    // id is not numeric. On confirmation, the dialog calls back
                                    // onCancelSelected.
                                    AlertShowCancelTurnMechanic dialog = AlertShowCancelTurnMechanic.getInstance(Integer.parseInt(reserve_id));
                                    dialog.show(getSupportFragmentManager(), null);
                                }
                            });
                            rv_requests.setAdapter(adapter);

                        } else {
                            rv_requests.setVisibility(View.GONE);
                            rl_no_item.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the fetch task, no loading dialog is shown while the cancel request runs.
     */
    private final class cancelMyRepairShopTurn extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String[] params) {
            JSONObject json = new JSONObject();
            ApiAccess api = new ApiAccess(RepairshopTurnsActivity.this);
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> map = new HashMap<>();
            map.put("command", "cancel_my_repairshop_turn");
            map.put("user_id", setting.getString("user_id", "-1"));
            // params[0] is the turn id string passed from onCancelSelected.
            map.put("turn_id", params[0]);
            try {
                json = api.makeHttpRequest(url, "POST", map);
                Log.e("cancel_my_repairshop_turn", String.valueOf(json));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            // A failed request returns the empty object, so getInt throws and the catch below
            // swallows it without a message.
            if (json != null) {
                try {
                    int success = json.getInt("success");
                    if (success == 1) {
                        int status = json.getInt("status");
                        if (status == 1) {
                            // Refetching after a successful cancel shows the loading dialog again
                            // and rebuilds the list without the cancelled turn.
                            new getMyRepairShopTurns().execute();
                        } else {
                            Toast.makeText(getApplicationContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
