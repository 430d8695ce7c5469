/*
 * Shows the signed-in user's past services in a list. onCreate binds the views and loads the
 * default preferences. If the device is online it then starts a background task that POSTs the
 * command "get_my_mobile_services" with the stored user_id to base_url. If offline, it shows a
 * panel with a retry button. When the reply arrives, the "services" array is turned into
 * datamodelServicesHistory objects and given to adapterServicesHistory. The adapter's two
 * callbacks come back here to open RepairmanPointActivity or a details bottom sheet for the tapped
 * entry's id.
 */
package com.welbevia.client.mainUtils.drawer.servicesHistory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.utils.ApiAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicesHistoryActivity extends MyActivity {
    /**
     * Default shared preferences, set by baseSettings; the background task reads user_id from
     * here, so it must be set before any request starts.
     */
    private SharedPreferences setting;
    private ImageView img_close;
    private RecyclerView rv_services;
    /**
     * Replaced by a new list on each successful load, and the adapter is built on that same list
     * reference.
     */
    List<datamodelServicesHistory> datamodels;
    adapterServicesHistory adapter;
    private RelativeLayout rl_no_item;
    private RelativeLayout layoutRoot;
    private ProgressBar pb;
    /**
     * Created in onCreate, shown in onPreExecute and dismissed in onPostExecute of each request.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        setContentView(R.layout.activity_services_history);
        // Built before the request can start, because onPreExecute uses it straight away.
        loadingDialog=new LoadingDialog(this);
        // init must run first so that every view field is set before the request or the offline
        // panel uses it.
        init();
        baseSettings();
        // The progress bar stays hidden; loading is shown through loadingDialog instead.
        pb.setVisibility(View.GONE);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A new task object is made for each request because an AsyncTask instance can be executed
        // only once.
        if (Util.isInternetConnected(ServicesHistoryActivity.this)) {
            new getMyMobileServicesHistory().execute();
        } else {
            showNoMoreForInternet();
        }

    }
    /**
     * The retry button only dismisses the panel and reloads when the connection is back; while
     * still offline, a tap leaves the panel in place.
     */
    private void showNoMoreForInternet() {
        final NoItem noItem = NoItem.newInstance(layoutRoot, ServicesHistoryActivity.this);
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet)
                .setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isInternetConnected(ServicesHistoryActivity.this)) {
                    noItem.dismiss();
                    new getMyMobileServicesHistory().execute();
                }
            }
        });
        noItem.show();
    }
    private void baseSettings() {
        setting = PreferenceManager.getDefaultSharedPreferences(this);
    }

    private void init() {
        img_close = (ImageView) findViewById(R.id.img_close);
        rv_services = (RecyclerView) findViewById(R.id.rv_services);
        rl_no_item=(RelativeLayout) findViewById(R.id.rl_noitem);
        layoutRoot=(RelativeLayout) findViewById(R.id.layoutRoot);
        pb=(ProgressBar) findViewById(R.id.pb);
    }

    private void setFont() {
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground does the network
     * call off it.
     */
    private final class getMyMobileServicesHistory extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Skips the dialog when the activity is already closing, since there is no live window
            // left to show it on.
            if(!isFinishing()){
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            // Starts as an empty object, so if makeHttpRequest throws, that empty object is
            // returned; getInt("success") then throws in onPostExecute, which is caught there and
            // no list is shown.
            JSONObject json = new JSONObject();
            ApiAccess jsonParser = new ApiAccess(ServicesHistoryActivity.this);
            String login_url = getResources().getString(R.string.base_url);

            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_my_mobile_services");
            // Sends "-1" when no user_id has been stored.
            params.put("user_id",setting.getString("user_id","-1"));
            try {
                json = jsonParser.makeHttpRequest(login_url, "POST", params);
                Log.e("get_my_mobile_services", String.valueOf(json));
            } catch (Exception e) {
            }

            return json;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            // Dismissed before any parsing, so the dialog closes whatever the reply holds.
            loadingDialog.dismiss();
            try {
                // Both success and status must be 1 to build the list; success other than 1 shows
                // nothing, status other than 1 shows a short toast.
                if (jsonObject.getInt("success") == 1) {
                    if (jsonObject.getInt("status") == 1) {
                        datamodels=new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("services");
                        // An empty array shows the no-item layout instead of the list.
                        if (jsonArray.length() > 0) {
                            rv_services.setVisibility(View.VISIBLE);
                            rl_no_item.setVisibility(View.GONE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                datamodelServicesHistory datamodel = new datamodelServicesHistory();
                                // Each entry is parsed on its own: a missing key skips only that
                                // entry with a toast, and add is the last step, so a half-filled
                                // model is never kept. For example, 3 entries with the second
                                // lacking "name" give 2 rows and 1 toast.
                                try {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // Only id is read as a number; the rest are read with
                                    // getString, which turns numbers into text and JSON null into
                                    // the text "null" that the adapter tests for.
                                    datamodel.setId(object.getLong("id"));
                                    datamodel.setCar_defects_body(object.getString("car_defects_body"));
                                    datamodel.setCar_defect_img1(object.getString("car_defect_img1"));
                                    datamodel.setCar_defect_img2(object.getString("car_defect_img2"));
                                    datamodel.setCar_defect_img3(object.getString("car_defect_img3"));
                                    datamodel.setCar_defect_voice(object.getString("car_defect_voice"));
                                    datamodel.setMechanic_id(object.getString("mechanic_id"));
                                    datamodel.setClient_rank(object.getString("client_rank"));
                                    datamodel.setTime_stmp(object.getString("time_stmp"));
                                    datamodel.setName(object.getString("name"));
                                    datamodel.setProfile_img(object.getString("profile_img"));
                                    datamodel.setTransportation_amount(object.getString("transportation_amount"));
                                    datamodel.setOffer_amount(object.getString("offer_amount"));
                                    datamodel.setStatus(object.getString("status"));
                                    datamodels.add(datamodel);
                                } catch (JSONException e) {
                                    Toast.makeText(getApplicationContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                                }
                            }
                                // The layout manager and adapter are rebuilt on every load, so a
                                // retry replaces the earlier list.
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                                rv_services.setLayoutManager(layoutManager1);
                                adapter = new adapterServicesHistory(getApplicationContext(), datamodels);
                                adapter.setListItemListener(new adapterServicesHistory.ListItemListener() {
                                    @Override
                                    public void onItemClickListener(datamodelServicesHistory item) {
                                        Intent intent =  new Intent(ServicesHistoryActivity.this, RepairmanPointActivity.class);
                                        Bundle bundle =  new Bundle();


                                        // The id goes as a string under "service_id" inside a
                                        // Bundle that is stored in the intent as "Order".
                                        bundle.putString("service_id", String.valueOf(item.getId()));
                                        intent.putExtra("Order",bundle);
                                        startActivity(intent);
                                    }
                                });
                                adapter.setListItemListener_details(new adapterServicesHistory.ListItemListener_details() {
                                    @Override
                                    public void onItemClickListener_details(datamodelServicesHistory item) {
                                        // The bottom sheet gets the same id as a string and is
                                        // shown under a fixed tag.
                                        BottomSheetServiceHistory bottomSheetServiceHistory=   BottomSheetServiceHistory.newInstance(String.valueOf(item.getId()));
                                        bottomSheetServiceHistory.show(getSupportFragmentManager(), "BottomSheetServiceHistory");
                                    }
                                });
                                rv_services.setAdapter(adapter);

                        } else {
                            rv_services.setVisibility(View.GONE);
                            rl_no_item.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                // A missing top-level key or an empty reply ends here and is only printed.
                e.printStackTrace();
            }
        }
    }
}
