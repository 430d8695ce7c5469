/*
 * Shows one repair shop for a given mechanic id and lets the user pick a visit day before moving
 * on to report a problem. newInstance puts the id in the arguments, onCreate reads it back, and
 * onCreateView binds the views and then starts getRepairStoresInfo, which posts the id to the
 * server and fills the screen from the reply as parsed by Gson. The reply also drives a seven-day
 * list whose click listener writes the reserve_* fields, and the submit button reads those fields
 * to open ReportProblemFragment. The distance to the shop is measured from a location stored in
 * the default SharedPreferences.
 */
package com.welbevia.client.mechanicRequest.specailMechanic;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.R;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.BottomSheetMechanicProfile;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.RepairshopLocationFragment2;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.adapterRepairShopAvailableTimes;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShopAvailableTimes;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelStore;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.PersianCalendar;

import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DirectTurnMechanicFragment extends Fragment {
    private static final String TAG = "DirectTurnMechanicFragm";

    private RelativeLayout rl_show_on_map;
    private Button btn_profile;
    private TextView tv_mechanic_name;
    private TextView tv_neighbourhood;
    private RecyclerView rv_dates;
    private Button btn_submit;

    /**
     * Stays 0 when there are no arguments, and 0 is then sent to the server as the mechanic id.
     */
    private int mechanicId;

    /**
     * The reserve_* fields start empty and are set only by the day list's click listener; submit
     * treats a reserve_time_stmp of three characters or fewer as meaning no day was chosen.
     */
    private String reserve_day_of_week = "";
    private String reserve_time_stmp = "";
    private String reserve_solar_date = "";
    private String service_id = "";

    SharedPreferences settings;

    DataModelStore.Store mechanic_info_model;
    View view;

    /**
     * The id goes into the arguments Bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static DirectTurnMechanicFragment newInstance(int mechanic_id) {

        DirectTurnMechanicFragment fragment = new DirectTurnMechanicFragment();

        Bundle args = new Bundle();
        args.putInt("mechanicId", mechanic_id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The default 0 applies when the Bundle lacks the key.
            mechanicId = getArguments().getInt("mechanicId", 0);

            Log.d(TAG, "DirectTurnMechanicFrag@id->" + mechanicId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_direct_turn_mechanic, container, false);
        // initView must run first, because onPostExecute and getDistanceTwoPoint use the view
        // fields and the settings it assigns.
        initView();
        // The request runs off the main thread, and onPostExecute hides the progress view pb
        // again.
        new getRepairStoresInfo().execute();
        return view;
    }

    /**
     * Both listeners capture the store passed in here, so they are attached only after a reply has
     * been parsed; until then the map and profile buttons do nothing.
     */
    private void manageClicks(DataModelStore.Store store) {
        rl_show_on_map.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            // The coordinates go into the Bundle as String.valueOf text rather than as doubles.
            bundle.putString("store_lat", String.valueOf(store.getStore_lat()));
            bundle.putString("store_long", String.valueOf(store.getStore_long()));
            bundle.putString("store_address", store.getAddress());
            bundle.putString("neighbourhood", store.getNeighbourhood());
            RepairshopLocationFragment2 repairshopLocationFragment = new RepairshopLocationFragment2();
            repairshopLocationFragment.setArguments(bundle);
            FragmentTransaction transaction = Objects.requireNonNull(getFragmentManager()).beginTransaction();
            transaction.replace(R.id.fl, repairshopLocationFragment, "mechanicRequestFrag");
            transaction.addToBackStack("repair_shop");
            // commitAllowingStateLoss lets the switch happen even after the host has saved its
            // state, and that transaction is then not restored.
            transaction.commitAllowingStateLoss();
        });

        btn_profile.setOnClickListener(view -> {
            // Opens the profile sheet with the shop's user id, image name, shop name and
            // description; the tag only names the sheet in the fragment manager.
            BottomSheetMechanicProfile
                    .newInstance(store.getUser_id(), store.getProfile_img(), store.getShop_name(), store.getDescription())
                    .show(requireFragmentManager(), "sort_fragment");
        });
    }


    private void initView() {

        // The default preferences hold the current-location keys that getDistanceTwoPoint reads.
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        tv_mechanic_name = view.findViewById(R.id.tv_mechanic_name);
        rl_show_on_map = view.findViewById(R.id.rl_show_on_map);
        btn_profile = view.findViewById(R.id.btn_profile);
        tv_neighbourhood = view.findViewById(R.id.tv_neighbourhood);
        rv_dates = view.findViewById(R.id.rv_dates);
        btn_submit = view.findViewById(R.id.btn_submit);
    }

    /**
     * Fetches the shop for mechanicId and builds the whole screen from the reply.
     */
    @SuppressLint("SetTextI18n")
    private final class getRepairStoresInfo extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... args) {
            // A null context means the fragment is no longer attached, so no request is made and
            // onPostExecute receives null.
            if (getContext() != null) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                HashMap<String, String> params = new HashMap<>();
                params.put("command", "get_repair_stores_info");
                Log.d(TAG, "DirectTurn@mechanicId-> " + mechanicId);
                params.put("mechanic_id", String.valueOf(mechanicId));
                try {
                    // If the request throws, the empty JSONObject created above is returned, and
                    // onPostExecute then fails on getInt("success") and shows the error toast.
                    json = api.makeHttpRequest(url, "POST", params);
                    Log.e("get_repair_stores_info", String.valueOf(json));
                } catch (Exception e) {
                    Log.e(TAG, String.valueOf(e));
                }
                return json;
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            // The spinner is hidden before the context check, so it stops even when the result is
            // dropped.
            view.findViewById(R.id.pb).setVisibility(View.GONE);
            if (getContext() != null) {
                if (jsonObjects != null) {
                    try {
                        // A success value other than 1 shows the error toast; a missing or
                        // non-numeric success key throws JSONException and shows the same toast.
                        if (jsonObjects.getInt("success") == 1) {

                            if (jsonObjects.getInt("success") == 1) {

                                // The reply is parsed again from its string form; if getStore
                                // returns null, nothing below is filled in and no click listeners
                                // are set.
                                DataModelStore stores = getStores(jsonObjects.toString());
                                DataModelStore.Store store = stores.getStore();
                                if (store != null) {
                                    tv_mechanic_name.setText(store.getShop_name());
                                    TextView tv_mechanic_description = view.findViewById(R.id.tv_mechanic_description);
                                    tv_mechanic_description.setText(store.getDescription());

                                    TextView tv_rank = view.findViewById(R.id.tv_rank);
                                    // A rank of "0" is shown as a placeholder dash pair, so a shop
                                    // with no rating does not display zero.
                                    String mechanic_Rank = store.getRank().equals("0") ? "- -" : store.getRank();
                                    tv_rank.setText(mechanic_Rank);


                                    RoundedImageView img_profile = view.findViewById(R.id.img_profile);
                                    // The image name is appended to a fixed base address, and
                                    // Glide shows logo_loading if the load fails.
                                    Glide.with(getActivity())
                                            .load("https://media.example/mechanics/uploads/client-files/images/" + store.getProfile_img()) //load image with glide
                                            .error(R.drawable.logo_loading) //on error load this image
                                            .into(img_profile);


                                    tv_neighbourhood.setText(store.getNeighbourhood());
                                    manageClicks(store);

                                    // The shop's latitude and longitude are copied into a Location
                                    // so that distanceTo can measure from the user's stored
                                    // position.
                                    double longitude = store.getStore_lat();
                                    double altitude = store.getStore_long();

                                    Location location = new Location("provider");
                                    location.setLatitude(longitude);
                                    location.setLongitude(altitude);
                                    TextView tv_distance = view.findViewById(R.id.tv_distance);
                                    // The distance is in whole metres, truncated by
                                    // getDistanceTwoPoint.
                                    int dis = getDistanceTwoPoint(location);


                                    // Above 1000 metres the distance is shown in kilometres with
                                    // at most one decimal: 2345 becomes 2.345 and is formatted as
                                    // 2.3. Exactly 1000 is still shown in metres.
                                    if (dis > 1000) {
                                        float disKilometer = dis / 1000f;
                                        DecimalFormat format = new DecimalFormat("#.#");
                                        tv_distance.setText(format.format(disKilometer) + " کیلومتر");

                                    } else {

                                        tv_distance.setText(dis + " متر");

                                    }


                                    //-------------times parts---------------------------

                                    String today = stores.getToday();
                                    String plus1 = stores.getPlus1();
                                    String plus2 = stores.getPlus2();
                                    String plus3 = stores.getPlus3();
                                    String plus4 = stores.getPlus4();
                                    String plus5 = stores.getPlus5();
                                    String plus6 = stores.getPlus6();

                                    List<datamodelRepairShopAvailableTimes> list = new ArrayList<>();
                                    // Server time in seconds; each of the seven rows is one day
                                    // later than the one before, adding 86400 seconds per step.
                                    long current_timestamp = stores.getCurrent_timestamp();

                                    // Index 0 takes the today status and indexes 1 to 6 take plus1
                                    // to plus6, so the list has seven rows starting at the
                                    // server's current time.
                                    for (int i = 0; i < 7; i++) {
                                        // i * 86400 stays within int range here, at most 518400
                                        // for i = 6, before it is added to the long.
                                        long time_stmp = current_timestamp + i * 86400;
                                        String status = i == 0 ? today : i == 1 ? plus1 : i == 2 ? plus2 : i == 3 ? plus3 : i == 4 ? plus4 : i == 5 ? plus5 : plus6;

                                        // getTimeStamp returns the weekday, a slash, then
                                        // year@month@day, so the split puts the weekday name in
                                        // date[0] and the packed date in date[1].
                                        String[] date = getTimeStamp(time_stmp).split("/");
                                        datamodelRepairShopAvailableTimes obj = new datamodelRepairShopAvailableTimes();
                                        // The id is the row index as text, 0 to 6.
                                        obj.setId(i + "");
                                        obj.setDay_of_week(date[0]);//شنبه یکشنبه دوشنبه ...
                                        obj.setSolar_date(date[1]);//year@month@day
                                        obj.setStatus(status);
                                        obj.setTime_stmp(String.valueOf(time_stmp));//timestamp
                                        list.add(obj);
                                    }


                                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                                    rv_dates.setLayoutManager(layoutManager);
                                    adapterRepairShopAvailableTimes adapter = new adapterRepairShopAvailableTimes(getContext(), list);
                                    // The listener only records the clicked day; nothing is sent
                                    // until submit is pressed.
                                    adapter.setListItemListener(new adapterRepairShopAvailableTimes.ListItemListener() {
                                        @Override
                                        public void onItemClickListener(datamodelRepairShopAvailableTimes media) {
                                            reserve_day_of_week = media.getDay_of_week();
                                            reserve_time_stmp = media.getTime_stmp();
                                            reserve_solar_date = media.getSolar_date();

                                        }
                                    });
                                    rv_dates.setAdapter(adapter);


                                    // This is set only inside the successful branch, so before a
                                    // shop is loaded the submit button has no listener.
                                    btn_submit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        // A seconds timestamp is far longer than three characters
                                        // while the initial empty string is not, so this tells
                                        // whether a day was picked.
                                        if (reserve_time_stmp.length() > 3) {
                                                // Passes the shop owner's user id, the chosen
                                                // weekday, its timestamp and packed date, and the
                                                // shop's speciality to the next step, with a back
                                                // stack entry so that back returns here.
                                                getFragmentManager().beginTransaction().replace(R.id.fl, ReportProblemFragment.newInstance(store.getUser_id(), reserve_day_of_week, reserve_time_stmp, reserve_solar_date, store.getSpeciality())).addToBackStack("RequestSpecialMechanicActivity").commit();

                                         }else{
                                                Toast.makeText(getContext(), "زمان مراجعه انتخاب نشده است!", Toast.LENGTH_SHORT).show();

                                            }




                                        }
                                    });


                                }


                            }

                        } else
                            Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }
    }


    /**
     * Returns the straight-line distance in metres from the stored current position to the given
     * point, truncated to an int. The stored coordinates are strings, and when they are absent -1
     * is used for both latitude and longitude.
     */
    private int getDistanceTwoPoint(Location latlang) {
        Location startPoint = new Location("One");
        String lat = settings.getString("latlang_current_lat", "-1");
        String lon = settings.getString("latlang_current_long", "-1");

        startPoint.setLatitude(Double.parseDouble(lat));
        startPoint.setLongitude(Double.parseDouble(lon));
        double distance = startPoint.distanceTo(latlang);
        return (int) distance;
    }

    /**
     * Maps the reply text onto DataModelStore with Gson; on malformed JSON it prints the stack
     * trace and returns the empty model created first.
     */
    public DataModelStore getStores(String resp) {
        DataModelStore stores = new DataModelStore();
        Gson gson2 = new Gson();
        JsonReader reader2 = new JsonReader(new StringReader(resp));
        reader2.setLenient(true);
        try {
            stores = gson2.fromJson(resp, DataModelStore.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return stores;
    }

    // Returns "dayOfWeek/year@month@day" so callers can split on "/"
    private static String getTimeStamp(Long dateStr) {

        String today;


        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(dateStr * 1000L);
        // Seconds become milliseconds above, and the Gregorian fields, including the zero-based
        // Calendar.MONTH, go to PersianCalendar unchanged in the default time zone.
        PersianCalendar persianCalendar = new PersianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        today = persianCalendar.getDayOfWeek() + "/" + persianCalendar.getIranianYear() + "@" + persianCalendar.getIranianMonth() + "@" + persianCalendar.getIranianDay();
        return today;
    }


    /**
     * Posts the current user id and a store id, taken from the first execute argument, to ask for
     * the shop's times. The reply is only checked: an error toast appears when success is "1" but
     * status is not, and JSON errors are only printed.
     */
    @SuppressLint("StaticFieldLeak")
    private final class getRepairShopAvailableTimes extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... args) {
            if (getContext() != null) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                HashMap<String, String> params = new HashMap<>();
                params.put("command", "get_repair_store_times");
                // user_id falls back to "-1" when the preference is missing.
                params.put("user_id", settings.getString("user_id", "-1"));
                params.put("store_id", args[0]);
                try {
                    json = api.makeHttpRequest(url, "POST", params);
                    Log.e("get_repair_store_times", String.valueOf(json));
                } catch (Exception e) {
                    Log.e(TAG, String.valueOf(e));
                }
                return json;
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            try {
                // The spinner is hidden first, inside the try, so a JSONException from the checks
                // below cannot leave it visible.
                view.findViewById(R.id.pb).setVisibility(View.GONE);
                if (getContext() != null) {
                    if (jsonObjects != null) {
                        if (jsonObjects.getString("success").equals("1")) {
                            if (!jsonObjects.getString("status").equals("1")) {
                                Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
