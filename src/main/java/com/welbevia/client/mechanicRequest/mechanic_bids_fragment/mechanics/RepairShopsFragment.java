/*
 * Loads the current user's repair shops and reservations with a background POST request and shows
 * them in a vertical RecyclerView that can be reordered by a chosen sort label. A load runs when
 * the view is created, and again when a RefreshRepairShops event or a serviceBus event with step
 * "9" arrives while the fragment is started. A successful response sets service_id in the field
 * and in default shared preferences, then builds the shop and reservation lists and passes both to
 * a new adapter. The adapter's three click listeners open a location fragment, a reservation sheet
 * or a profile sheet. The sort sheet's choice arrives as a RepairshopsSortBus event and is kept as
 * the text of tv_sort. sortResult reads that text, and it runs again after every load so the
 * chosen order survives a refresh.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.bus.RefreshRepairShops;
import com.welbevia.client.bus.RepairShopLocationShows;
import com.welbevia.client.bus.RepairshopsSortBus;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.BottomSheetMechanicProfile;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.BottomSheetReserveRepairShop;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.BottomSheetSortList;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.RepairshopLocationFragment2;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.adapterRepairShop;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShopReserves;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairShopsFragment extends Fragment {
    private View view;
    /**
     * Stays null until the first response with success and status both 1, which is why sortResult
     * checks it before sorting.
     */
    adapterRepairShop adapter;
    LoadingDialog loadingDialog;
    /**
     * Replaced by a new list on each successful load. sortResult reorders this list in place and
     * then notifies the adapter built from it.
     */
    List<datamodelRepairShop> datamodels;
    List<datamodelRepairShopReserves> datamodels_reserves;
    private SharedPreferences setting;
    private static final String TAG = "RepairShopsFragmentTAG";
    private RelativeLayout rl_sort;
    private TextView tv_sort;
    private RecyclerView rv_requests;
    /**
     * Holds "-1" until a response with status 1 supplies the server's value. The reservation sheet
     * receives whatever value it holds at click time.
     */
    private String service_id = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_repair_shops, container, false);
        // Order matters: onPreExecute runs synchronously inside execute() and uses loadingDialog,
        // and doInBackground reads setting, so both must exist before the task starts.
        baseSettings();
        init();

        if (getContext() != null) {
            new getRepairShops().execute();
        }

        // The sort sheet is shown through the child fragment manager and reports its choice back
        // only through a RepairshopsSortBus event, not a return value.
        rl_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("kshdcbd", "dddd");
                BottomSheetSortList.newInstance().show(getChildFragmentManager(), "sort_fragment");
            }
        });

        return view;
    }

    private void init() {
        rv_requests = view.findViewById(R.id.rv_requests);
        rl_sort = view.findViewById(R.id.rl_sort);
        tv_sort = view.findViewById(R.id.tv_sort);
        loadingDialog = new LoadingDialog(getActivity());
    }

    private void baseSettings() {
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop limits the three handlers below to
        // the started state. A non-sticky event posted while the fragment is stopped is not
        // delivered here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RefreshRepairShops event) {
        // Starts a full reload, replacing both lists and the adapter rather than updating the
        // existing rows.
        new getRepairShops().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RepairshopsSortBus event) {
        // tv_sort's text is the only place the chosen sort is stored, so writing it before
        // sortResult is what lets sortResult, and later reloads, pick the choice up.
        tv_sort.setText(event.sort);
        sortResult();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final serviceBus event) {
        // Only step "9" triggers a reload; every other step value is ignored by this fragment.
        if (event.step.equals("9")) {
            new getRepairShops().execute();
        }
    }

    private void sortResult() {
        // A label that matches neither case below leaves the list in the order the server sent it.
        String sort = tv_sort.getText().toString().trim();
        List<datamodelRepairShop> datamodels = this.datamodels;
        // nothing to sort until the list has been loaded
        if (datamodels == null || adapter == null) {
            return;
        }
        switch (sort) {
            // Sorts ascending by getRank's natural ordering and then reverses, so the highest rank
            // ends up first. The reverse also flips the relative order of shops with equal rank.
            case "بیشترین امتیاز":
                Collections.sort(datamodels, new Comparator<datamodelRepairShop>() {
                    @Override
                    public int compare(datamodelRepairShop lhs, datamodelRepairShop rhs) {
                        return lhs.getRank().compareTo(rhs.getRank());
                    }
                });
                Collections.reverse(datamodels);
                adapter.notifyDataSetChanged();
                break;
            // Ascending by distance parsed as a double on each comparison. For example, distances
            // "2.5", "0.8" and "10" end up as 0.8, 2.5, 10. A distance that fails to parse throws
            // NumberFormatException out of the sort.
            case "نزدیک ترین":
                Collections.sort(datamodels, new Comparator<datamodelRepairShop>() {
                    @Override
                    public int compare(datamodelRepairShop lhs, datamodelRepairShop rhs) {
                        return Double.compare(Double.parseDouble(lhs.getDistance()), Double.parseDouble(rhs.getDistance()));
                    }
                });
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Non-static inner task, so it reads and writes the fragment's fields directly and calls
     * getContext() and getResources() on the fragment.
     */
    private final class getRepairShops extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // requireActivity() throws if the fragment is not attached. The dialog is skipped when
            // the activity is already finishing.
            if (!requireActivity().isFinishing()) loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // If the request throws, this empty object is returned. onPostExecute then fails on
            // getInt("success") and ends in the JSONException catch. A null from makeHttpRequest
            // instead skips parsing entirely.
            JSONObject jsonObj = new JSONObject();
            ApiAccess api;
            api = new ApiAccess(getContext());
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_repair_shops");
            // user_id comes from default shared preferences; "-1" is sent when none has been
            // stored.
            params.put("user_id", setting.getString("user_id", "-1"));

            try {
                jsonObj = api.makeHttpRequest(url, "POST", params);
                Log.e("get_repair_shops", String.valueOf(jsonObj));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jsonObj;
        }

        @Override
        protected void onPostExecute(final JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            // getContext() is null once the fragment has left its activity; the dialog's window,
            // the toasts' and the adapter's context are gone then, so nothing is touched.
            if (getContext() == null) {
                return;
            }
            // Dismissed before any parsing, so the dialog closes whatever the response contains.
            loadingDialog.dismiss();
            if (jsonObjects != null) {
                try {
                    int success = jsonObjects.getInt("success");
                    // When success is not 1, nothing happens and no message is shown; only a
                    // status other than 1 produces the error toast below.
                    if (success == 1) {
                        int status = jsonObjects.getInt("status");
                        if (status == 1) {
                            // Also written to shared preferences with apply(), which saves
                            // asynchronously, so other screens can read the same service id.
                            service_id = jsonObjects.getString("service_id");
                            SharedPreferences.Editor ed = setting.edit();
                            ed.putString("service_id", service_id);
                            ed.apply();

                            datamodels = new ArrayList<>();
                            JSONArray arr = jsonObjects.getJSONArray("stores");
                            // Each store is parsed on its own. One entry missing a key is skipped
                            // with a toast while the rest are still added, so several bad entries
                            // show several toasts.
                            for (int j = 0; j < arr.length(); j++) {
                                datamodelRepairShop dataModel = new datamodelRepairShop();
                                try {
                                    JSONObject child = arr.getJSONObject(j);
                                    dataModel.setId(child.getString("id"));
                                    dataModel.setMobile(child.getString("mobile"));
                                    dataModel.setPhone(child.getString("phone"));
                                    dataModel.setName(child.getString("name"));
                                    dataModel.setProfile_img(child.getString("profile_img"));
                                    dataModel.setSpeciality(child.getString("speciality"));
                                    dataModel.setRank(child.getString("rank"));
                                    dataModel.setRank_counts(child.getString("rank_counts"));
                                    dataModel.setComments_count(child.getString("comments_count"));
                                    dataModel.setDescription(child.getString("description"));
                                    dataModel.setAcceptable_cars(child.getString("acceptable_cars"));
                                    dataModel.setUser_id(child.getString("user_id"));
                                    dataModel.setShop_name(child.getString("shop_name"));
                                    dataModel.setDays(child.getString("days"));
                                    dataModel.setHours(child.getString("hours"));
                                    dataModel.setNeighbourhood(child.getString("neighbourhood"));
                                    dataModel.setAddress(child.getString("address"));
                                    dataModel.setStore_lat(child.getString("store_lat"));
                                    dataModel.setStore_long(child.getString("store_long"));
                                    dataModel.setDistance(child.getString("distance"));


                                    datamodels.add(dataModel);
                                } catch (JSONException ignore) {
                                    Toast.makeText(getContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                                }
                            }


                            datamodels_reserves = new ArrayList<>();
                            // A missing "reserves" array throws to the outer catch. Neither list
                            // is then shown, even though datamodels was already replaced.
                            JSONArray arrReserves = jsonObjects.getJSONArray("reserves");
                            for (int j = 0; j < arrReserves.length(); j++) {
                                datamodelRepairShopReserves dataModel = new datamodelRepairShopReserves();
                                try {
                                    JSONObject child = arrReserves.getJSONObject(j);
                                    dataModel.setId(child.getString("id"));
                                    dataModel.setShop_id(child.getString("shop_id"));
                                    dataModel.setReserve_time_stmp(child.getString("reserve_time_stmp"));
                                    dataModel.setDay_of_week(child.getString("day_of_week"));
                                    dataModel.setStatus(child.getString("status"));
                                    dataModel.setMechanic_desc(child.getString("mechanic_desc"));

                                    datamodels_reserves.add(dataModel);
                                } catch (JSONException ignore) {
                                    Toast.makeText(getContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // A new layout manager and adapter are set on every load, so the
                            // previous scroll position and adapter are discarded.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                            rv_requests.setLayoutManager(layoutManager);

                            adapter = new adapterRepairShop(getContext(), datamodels, datamodels_reserves);
                            adapter.setListItemListener_body_more(new adapterRepairShop.ListItemListener_body_more() {
                                @Override
                                public void onItemClickListener(datamodelRepairShop media) {
                                    Bundle args = new Bundle();
                                    args.putString("store_lat", media.getStore_lat());
                                    args.putString("store_long", media.getStore_long());
                                    args.putString("store_address", media.getAddress());
                                    args.putString("neighbourhood", media.getNeighbourhood());

                                    RepairshopLocationFragment2 locationFragment = new RepairshopLocationFragment2();
                                    locationFragment.setArguments(args);
                                    // Uses the manager this fragment belongs to, replacing the
                                    // contents of R.id.rl. The back-stack entry lets Back return
                                    // to this list. commitAllowingStateLoss lets the commit
                                    // proceed even after state has been saved.
                                    final FragmentTransaction ft = Objects.requireNonNull(getFragmentManager()).beginTransaction();
                                    ft.replace(R.id.rl, locationFragment, "mechanicRequestFrag");
                                    ft.addToBackStack("repair_shop");
                                    ft.commitAllowingStateLoss();
                                    // Posted after the transaction is committed, carrying true and
                                    // the shop name.
                                    EventBus.getDefault().post(new RepairShopLocationShows(true, media.getShop_name()));
                                }
                            });
                            adapter.setListItemListener(new adapterRepairShop.ListItemListener() {
                                @Override
                                public void onItemClickListener(datamodelRepairShop media) {
                                    // Passes the shop's user id rather than its row id, along with
                                    // service_id as it stands at click time.
                                    BottomSheetReserveRepairShop.newInstance(media.getUser_id(), media.getShop_name(), media.getDescription(), service_id).show(requireFragmentManager(), "bottomSheetReserveRepairShop");
                                }
                            });
                            adapter.setListItemListener_profile(new adapterRepairShop.ListItemListener_profile() {
                                @Override
                                public void onItemClickListener(datamodelRepairShop media) {
                                    // Shown in the parent manager with the tag "sort_fragment";
                                    // the sort sheet uses the same tag but lives in the child
                                    // manager.
                                    BottomSheetMechanicProfile.newInstance(media.getUser_id(), media.getProfile_img(), media.getShop_name(), media.getDescription()).show(requireFragmentManager(), "sort_fragment");
                                }
                            });
                            rv_requests.setAdapter(adapter);

                            // Reapplies the label already in tv_sort to the fresh list, so a
                            // previously chosen order is kept after each reload.
                            sortResult();

                        } else {
                            Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    // Parse failures outside the per-entry loops are only logged. No toast is
                    // shown, and any list already on screen stays as it was.
                    e.printStackTrace();
                }
            }
        }
    }


}
