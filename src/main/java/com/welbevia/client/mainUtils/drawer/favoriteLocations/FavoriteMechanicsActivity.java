/*
 * Shows the user's favourite mechanics, fetched from the server and listed in a RecyclerView. Each
 * time the activity resumes it checks connectivity and then runs getFavoriteMechanics. That task
 * clears the shared datamodels list and posts a get_favorite_mechanics command with the stored
 * user_id off the main thread. Back on the main thread it parses each item into a
 * datamodelRepairShop, with the distance from the user location passed in the launching Intent.
 * The adapter is built once over that same list, so the list changes only when datamodels is
 * changed and the adapter is notified. EventBus registration runs from onStart to onStop.
 */
package com.welbevia.client.mainUtils.drawer.favoriteLocations;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.deleteFavoriteLocationBus;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.BottomSheetMechanicProfile;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.RepairShopLocationFragment;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;
import com.welbevia.client.mechanicRequest.specailMechanic.RequestSpecialMechanicActivity;
import com.welbevia.client.rayanActivation.Adapters.FavoriteMechanicAdapter;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.utils.ApiAccess;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the BottomSheetMechanicProfile.OnFavoriteAction callbacks: an add refetches the whole
 * list from the server, while a delete edits datamodels locally without a request.
 */
public class FavoriteMechanicsActivity extends MyActivity implements BottomSheetMechanicProfile.OnFavoriteAction {

    private RecyclerView rv_locations;
    private FloatingActionButton fab_add;
    private ImageView img_close;
    private SharedPreferences settings;
    /**
     * Both stay 0.0 when the Intent lacks the extras, so distances are then measured from latitude
     * 0, longitude 0.
     */
    private double userLocationLat = 0.0, userLocationLong = 0.0;
    private RelativeLayout layoutRoot;
    private LoadingDialog loadingDialog;
    /**
     * Holds only the view created by showNoMoreLocation; onStop and onPreExecute dismiss it when
     * it is set.
     */
    NoItem noItem;
    FavoriteMechanicAdapter adapter;
    /**
     * Passed by reference to the adapter, so the adapter reads it directly. It is cleared in
     * onPreExecute, filled in onPostExecute and pruned in onDeleteFavorite, all on the main
     * thread.
     */
    List<datamodelRepairShop> datamodels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_locations);
        loadingDialog = new LoadingDialog(FavoriteMechanicsActivity.this);
        // The list must exist before setupAdapter hands it to the adapter at the end of onCreate.
        datamodels = new ArrayList<>();

        // init binds the views, so it must run before the click listeners below and before
        // setupAdapter use them.
        init();

        if (getIntent() != null) {
            userLocationLat = getIntent().getDoubleExtra("user_location_lat", 0.0);
            userLocationLong = getIntent().getDoubleExtra("user_location_long", 0.0);

            Log.d("FavoriteMechanic", "userLocationLat -> " + userLocationLat);
            Log.d("FavoriteMechanic", "userLocationLong -> " + userLocationLong);
        }

        // init hides fab_add, so this listener fires only if the button is made visible again.
        fab_add.setOnClickListener(view -> startActivity(new Intent(FavoriteMechanicsActivity.this, SelectLocationActivity.class)));

        img_close.setOnClickListener(view -> finish());

        // Only wires the list here; the first fetch happens in onResume, which runs after
        // onCreate.
        setupAdapter();
    }

    /**
     * Uses a local NoItem rather than the field. Retry dismisses the view and refetches only if a
     * connection is present; otherwise the tap does nothing and the view stays up.
     */
    private void showNoMoreForInternet() {
        NoItem noItem = NoItem.newInstance(layoutRoot, this);
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet).setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", v -> {
            if (Util.isInternetConnected(FavoriteMechanicsActivity.this)) {
                noItem.dismiss();
                new getFavoriteMechanics().execute();
            }
        });
        noItem.show();
    }

    @Override
    public void onAddToFavorite() {
        new getFavoriteMechanics().execute();
    }

    @Override
    public void onDeleteFavorite(String mechanicId) {
        // Removal goes through the iterator so the list is not changed while it is being iterated.
        for (Iterator<datamodelRepairShop> iterator = datamodels.iterator(); iterator.hasNext(); ) {
            datamodelRepairShop value = iterator.next();
            if (value.getUser_id().equals(mechanicId)) {
                // Remove the current element from the iterator and the list.
                iterator.remove();
                break;
            }

        }
        adapter.notifyDataSetChanged();
        // When the last favourite is removed, the empty-list view replaces the empty RecyclerView.
        if ((datamodels.size() == 0)) {
            showNoMoreLocation();
        }
    }

    /**
     * Attaches the adapter and its three item listeners: the profile tap, the body tap that starts
     * a request, and the "more" tap that opens the shop location.
     */
    private void setupAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        rv_locations.setLayoutManager(mLinearLayoutManager);

        adapter = new FavoriteMechanicAdapter(FavoriteMechanicsActivity.this, datamodels);
        rv_locations.setAdapter(adapter);

        // The bottom sheet gets the mechanic's user id, image, shop name and description.
        adapter.setListItemListener_profile(media -> BottomSheetMechanicProfile.newInstance(
                media.getUser_id(),
                media.getProfile_img(),
                media.getShop_name(),
                media.getDescription()).show(getSupportFragmentManager(), "sort_fragment"));

        adapter.setListItemListener(media -> {
            Intent requestIntent = new Intent(FavoriteMechanicsActivity.this, RequestSpecialMechanicActivity.class);
            // user_id is sent as an int; a non-numeric id throws NumberFormatException from
            // parseInt when the item is tapped.
            requestIntent.putExtra("mechanic_id", Integer.parseInt(media.getUser_id()));
            startActivity(requestIntent);
        });

        adapter.setListItemListener_body_more(media -> {

            Bundle bundle = new Bundle();
            // Coordinates are passed as strings, as the model stores them.
            bundle.putString("store_lat", String.valueOf(media.getStore_lat()));
            bundle.putString("store_long", String.valueOf(media.getStore_long()));
            bundle.putString("store_address", media.getAddress());
            bundle.putString("neighbourhood", media.getNeighbourhood());

            RepairShopLocationFragment locationFragment = new RepairShopLocationFragment();
            locationFragment.setArguments(bundle);

            FragmentTransaction transaction = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();

            // Replaces the content of R.id.rl and adds the change to the back stack, so pressing
            // back returns to the list.
            transaction.replace(R.id.rl, locationFragment, "mechanicRequestFrag");
            transaction.addToBackStack("repair_shop");

            // Allows the commit even after the activity state is saved; the transaction may then
            // be lost if the activity is restored.
            transaction.commitAllowingStateLoss();

        });

    }

    private void init() {
        // Sets the default font that ViewPump's Calligraphy interceptor applies to views inflated
        // afterwards.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        // doInBackground reads user_id from these preferences.
        settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        fab_add = findViewById(R.id.fab_add);
        rv_locations = findViewById(R.id.rv_locations);
        img_close = findViewById(R.id.img_close);
        layoutRoot = findViewById(R.id.layoutRoot);

        fab_add.setVisibility(View.GONE);
    }

    /**
     * Location.distanceTo returns metres as a float, and the cast truncates it. For example,
     * 1234.9 m becomes 1234.
     */
    private int getDistanceTwoPoint(Location storeLocation) {
        Location userLocation = new Location("One");
        userLocation.setLatitude(userLocationLat);
        userLocation.setLongitude(userLocationLong);
        float distanceInMeters = storeLocation.distanceTo(userLocation);
        Log.e("jkjnkjn", String.valueOf(distanceInMeters));

        return (int) distanceInMeters;
    }

    @Override
    public void onStart() {
        // Registered here and unregistered in onStop, so events arrive only while the activity is
        // started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // Dismisses the empty-list view so it does not outlive the visible activity.
        if(noItem!=null)
            noItem.dismiss();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from another screen reloads the whole list.
        if (Util.isInternetConnected(this)) {
            new getFavoriteMechanics().execute();
        } else {
            showNoMoreForInternet();
        }

    }

    /**
     * onPreExecute and onPostExecute run on the main thread and touch datamodels and the adapter.
     * doInBackground only builds and sends the request.
     */
    private final class getFavoriteMechanics extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Clearing first means a refetch replaces the list rather than appending duplicates.
            datamodels.clear();
            if (noItem != null)
                noItem.dismiss();

            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            // Returns an empty JSONObject if the request throws. onPostExecute then fails on
            // getInt("success") and only prints the JSONException.
            if (getApplicationContext() != null) {

                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(getApplicationContext());

                String url = getResources().getString(R.string.base_url);
                HashMap<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("command", "get_favorite_mechanics");
                // "-1" is sent when no user_id has been stored.
                nameValuePairs.put("user_id", settings.getString("user_id", "-1"));

                try {
                    json = api.makeHttpRequest(url, "POST", nameValuePairs);
                    Log.e("get_favorite_mechanics", String.valueOf(json));
                } catch (Exception e) {
                    Log.e("get_favorite_mechanics", String.valueOf(e));
                }

                return json;
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);

            // The loading dialog is dismissed whatever the response holds, including null.
            loadingDialog.dismiss();

            if (getApplicationContext() != null && jsonObjects != null) {

                try {
                    int success = jsonObjects.getInt("success");
                    // Any success value other than 1 shows nothing: the list stays empty and no
                    // empty-list view appears.
                    if (success == 1) {

                        JSONArray jsonArray = jsonObjects.getJSONArray("items");
                        // An empty items array shows the empty-list view instead.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {

                                // Each item has its own try. A missing field or an unparsable
                                // coordinate skips only that item with a toast, and the loop
                                // continues, so several bad items give several toasts.
                                datamodelRepairShop model = new datamodelRepairShop();
                                try {
                                    JSONObject object = jsonArray.getJSONObject(i);

                                    String id = object.getString("id");
                                    String mobile = object.getString("mobile");
                                    String phone = object.getString("phone");
                                    String name = object.getString("name");
                                    String profile_img = object.getString("profile_img");
                                    String speciality = object.getString("speciality");
                                    String rank = object.getString("rank");
                                    String rankCounts = object.getString("rank_counts");
                                    String comment = object.getString("comments_count");
                                    String description = object.getString("description");
                                    String acceptable_cars = object.getString("acceptable_cars");
                                    String user_id = object.getString("user_id");
                                    String shop_name = object.getString("shop_name");
                                    String days = object.getString("days");
                                    String hours = object.getString("hours");
                                    String address = object.getString("address");
                                    String neighbourhood = object.getString("neighbourhood");
                                    String store_lat = object.getString("store_lat");
                                    String store_long = object.getString("store_long");
                                    Location storeLocation = new Location("provider");
                                    // Double.parseDouble throws NumberFormatException, not
                                    // JSONException, so the item handler below catches both.
                                    Log.d("FavoriteMechanic", "storeLat -> " + Double.parseDouble(store_lat));
                                    Log.d("FavoriteMechanic", "storeLong -> " + Double.parseDouble(store_long));
                                    storeLocation.setLatitude(Double.parseDouble(store_lat));
                                    storeLocation.setLongitude(Double.parseDouble(store_long));
                                    // Distance from the user location in whole metres; it is
                                    // stored below as a string, e.g. "1234".
                                    int distance = getDistanceTwoPoint(storeLocation);
                                    int status = object.getInt("status");
                                    long time_stmp = object.getLong("time_stmp");

                                    model.setId(id);
                                    model.setMobile(mobile);
                                    model.setPhone(phone);
                                    model.setName(name);
                                    model.setProfile_img(profile_img);
                                    model.setSpeciality(speciality);
                                    model.setRank(rank);
                                    model.setRank_counts(rankCounts);
                                    model.setComments_count(comment);
                                    model.setDescription(description);
                                    model.setAcceptable_cars(acceptable_cars);
                                    model.setUser_id(user_id);
                                    model.setShop_name(shop_name);
                                    model.setDays(days);
                                    model.setHours(hours);
                                    model.setNeighbourhood(neighbourhood);
                                    model.setAddress(address);
                                    model.setStore_lat(store_lat);
                                    model.setStore_long(store_long);
                                    model.setDistance(String.valueOf(distance));
                                    model.setStatus(status);
                                    model.setTime_stmp(time_stmp);

                                    datamodels.add(model);
                                    // Notifies after each item, so the list fills in one item at a
                                    // time.
                                    adapter.notifyDataSetChanged();

                                } catch (JSONException | NumberFormatException e) {
                                    Toast.makeText(FavoriteMechanicsActivity.this, "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                                }

                            }
                        } else {
                            showNoMoreLocation();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called on the main thread for deleteFavoriteLocationBus events posted while the activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(deleteFavoriteLocationBus event) {
    }

    private void showNoMoreLocation() {
        // Kept in the field so onStop and the next fetch can dismiss it.
        noItem = NoItem.newInstance(layoutRoot, this);
        noItem.setTitle("مکانیک مورد علاقه ای یافت نشد!");
        noItem.setImage(R.drawable.ic_mechanic).show();
    }

}
