/*
 * Shows the mechanic bids for one service and moves the user on to payment or to cancelling the
 * request. Bids are fetched on each resume, and whenever a serviceBus event with step "2" or "12"
 * arrives while the fragment is started. getMechanicBids refills the shared dataModels list that
 * the adapter reads, then shows either the list or an animated empty view. When no bids come back,
 * it queues a delayed re-fetch through handler and runnable, or starts a cancel request if the
 * server's duration is not positive. Each server call is an AsyncTask that posts form parameters
 * through ApiAccess in the background and acts on the reply's success and status fields on the UI
 * thread.
 */
package com.welbevia.client.ui.diagdirect;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.bus.MechanicRequestActivityBadgeBus;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.datamodelMechanicBids;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;
import com.welbevia.client.rayanActivation.Adapters.DiagMechanicAdapter;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelService;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that lists the mechanic bids on one service. Picking a bid leads to its payment. A
 * cancel confirmed in AlertShowCancelService comes back through onConfirmSelect, because this
 * fragment is that dialog's OnItemSelect.
 */
public class AllMechanicsFragment extends Fragment implements AlertShowCancelService.OnItemSelect {
    private static final String TAG = "MobileMechanicsFragment";
    private View view;
    /**
     * Bid count from the previous fetch; compared with the new count before the badge event is
     * posted, then overwritten.
     */
    private int bids_count = 0;
    /**
     * Stays true until the first fetch whose reply has status 1 finishes, so that first result
     * posts no badge event.
     */
    private boolean call_from_onCreate = true;
    private SharedPreferences setting;
    private RecyclerView rcMechanicDiags;
    DiagMechanicAdapter adapter;
    /**
     * timeOut holds the last duration from the server, in seconds; serviceId is read from the
     * arguments in onViewCreated and sent with the cancel, submit and update requests.
     */
    private int timeOut, serviceId;
    private Handler handler = new Handler();
    /**
     * Re-runs the bids fetch. getMechanicBids posts this with a delay when no bids came back and
     * removes it when some did. The context check skips the fetch once the fragment is detached.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (getContext() != null)
                new getMechanicBids().execute();
        }
    };
    private TextView tvCancel;
    private LoadingDialog loadingDialog;
    private RelativeLayout rl_no_item;
    private ImageView img_no_item;

    /**
     * Adapter rows, one per bid. This same list object is handed to DiagMechanicAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<datamodelRepairShop> dataModels = new ArrayList<>();

    /**
     * serviceId goes into the arguments bundle, which onViewCreated reads back; arguments are
     * restored when the fragment is recreated.
     */
    public static AllMechanicsFragment newInstance(int serviceId) {
        AllMechanicsFragment fragment = new AllMechanicsFragment();
        Bundle args = new Bundle();
        args.putInt("serviceId", serviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because init looks its views up on it.
        view = inflater.inflate(R.layout.fragment_diag_direct_mechanics, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setting, the views and the adapter are ready here, before onResume starts
        // the first fetch that uses all three.
        baseSettings();
        init();
        setupAdapter();

        // Defaults to 0 if the argument is absent. It is read before onResume, so every request
        // already sees the id.
        serviceId = getArguments().getInt("serviceId", 0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request itself only runs after the user confirms in the dialog.
                showCancelServiceAlertShow();
            }
        });


    }

    private void init() {
        loadingDialog = new LoadingDialog(requireActivity());
        rcMechanicDiags = view.findViewById(R.id.rcMechanicDiags);
        tvCancel = view.findViewById(R.id.tvCancel);
        rl_no_item = view.findViewById(R.id.rl_no_item);
        img_no_item = view.findViewById(R.id.img_no_item);
    }

    private void showCancelServiceAlertShow() {
        AlertShowCancelService.getInstance().show(getChildFragmentManager(), null);
    }

    /**
     * Binds the list to dataModels (one row per bid, its id the bid's) and takes the bid that is
     * chosen. The profile callback does nothing.
     */
    private void setupAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        rcMechanicDiags.setLayoutManager(layoutManager);

        adapter = new DiagMechanicAdapter(requireContext(), dataModels, new DiagMechanicAdapter.OnItemSelect() {
            @Override
            public void onSubmit(String bidId) {
                // Asks the server to attach this bid to the service. The pay screen for this same
                // bid opens only when the reply has success 1 and status 1.
                new updateBidIdForDiagFindMechanics(bidId).execute();
            }

            @Override
            public void onShowProfile(String mechanicId) {

            }
        });

        rcMechanicDiags.setAdapter(adapter);

    }

    private void baseSettings() {
        // user_id is read from these preferences by the cancel request, and service_id is written
        // to them by the bids fetch.
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @Override
    public void onConfirmSelect() {
        // Runs behind the loading dialog; the outcome is reported with a toast.
        new cancelMechanicRequest().execute();
    }

    private void showDirectDiagWait() {
        // Added to the back stack, so Back returns to this bid list.
        getParentFragmentManager().beginTransaction().replace(R.id.layoutFragment, WaitFragment.newInstance(serviceId))
                .addToBackStack(null)
                .commit();
    }

    private void showMechanicInfoPayFragment(String bidId) {
        // Not added to the back stack, so Back does not undo this replacement.
        getParentFragmentManager().beginTransaction().replace(R.id.layoutFragment, MechanicInfoPayFragment.newInstance(serviceId, bidId))
                .commit();
    }

    @Override
    public void onStart() {
        // Registered only between onStart and onStop, so serviceBus events are handled only while
        // the fragment is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list each time the user comes back to this
        // screen.
        new getMechanicBids().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final serviceBus event) {
        Log.d(TAG, "get_mechanic_bids event.step : " + event.step);
        // Any other step is only logged. The empty view is hidden at once, and the fetch result
        // decides again what is shown.
        if (event.step.equals("2") || event.step.equals("12")) {
            rl_no_item.setVisibility(View.GONE);
            if (getContext() != null)
                new getMechanicBids().execute();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private final class cancelMechanicRequest extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }

        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess ra = new ApiAccess(getContext());
            String address = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "cancel_mechanic_request");
            params.put("service_id", String.valueOf(serviceId));
            // Falls back to "-1" when no user_id has been saved.
            params.put("user_id", setting.getString("user_id", "-1"));
            try {
                jsonObject = ra.makeHttpRequest(address, "POST", params);
                Log.e("cancel_mechanic_request", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            // If the request throws, this is still the empty object. Its getInt("success") then
            // throws a JSONException, which is caught, so only the loading dialog is dismissed.
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            loadingDialog.dismiss();
            try {
                if (jsonObjects.getInt("success") == 1) {
                    if (jsonObjects.getInt("status") == 1) {
                        Toast.makeText(getContext(), "مکانیکی یافت نشد!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    private final class submitMechanicRequestForDiagFindMechanics extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (getContext() != null)
                loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess ra = new ApiAccess(requireContext());
            String address = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "submit_mechanic_request_for_diag_find_mechanics");
            params.put("service_id", String.valueOf(serviceId));
            try {
                jsonObject = ra.makeHttpRequest(address, "POST", params);
                Log.e("submit_mechanic_request_for_diag_find_mechanics", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            loadingDialog.dismiss();
            try {
                // A null reply, or one without success 1, just closes the loading dialog.
                if (jsonObjects != null) {
                    if (jsonObjects.getInt("success") == 1) {
                        if (jsonObjects.getInt("status") == 1) {
                            showDirectDiagWait();
                        } else {
                            Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private final class updateBidIdForDiagFindMechanics extends AsyncTask<String, Void, JSONObject> {

        private String bidId;

        public updateBidIdForDiagFindMechanics(String bidId) {
            this.bidId = bidId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess ra = new ApiAccess(requireContext());
            String address = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "update_bid_id_for_diag_find_mechanics");
            params.put("service_id", String.valueOf(serviceId));
            params.put("bid_id", bidId);
            try {
                jsonObject = ra.makeHttpRequest(address, "POST", params);
                Log.e("update_bid_id_for_diag_find_mechanics", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e("update_bid_id_for_diag_find_mechanics exception", String.valueOf(e));
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            loadingDialog.dismiss();
            try {
                if (jsonObjects != null) {
                    if (jsonObjects.getInt("success") == 1) {
                        if (jsonObjects.getInt("status") == 1) {
                            // Only a reply with success 1 and status 1 leaves the list; other
                            // statuses show a toast and keep it.
                            showMechanicInfoPayFragment(bidId);
                        } else {
                            Toast.makeText(requireContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private final class getMechanicBids extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess ra = new ApiAccess(getContext());
            String address = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            // The request carries only the command; the reply itself names the service_id.
            params.put("command", "get_mechanic_bids");
            try {
                jsonObject = ra.makeHttpRequest(address, "POST", params);
                Log.e("get_mechanic_bids", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e("get_mechanic_bids", String.valueOf(e));
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            try {
                if (jsonObjects.getInt("success") == 1) {
                    if (jsonObjects.getInt("status") == 1) {
                        // getString returns the text "null" for a JSON null, hence the string
                        // compare below.
                        String service_id = jsonObjects.getString("service_id");
                        timeOut = jsonObjects.getInt("duration");
                        Log.d(TAG, TAG + " -> Timeout : " + timeOut);

                        // When the server sends no service id, the previously saved value is kept.
                        if (!service_id.equals("null")) {
                            SharedPreferences.Editor editor = setting.edit();
                            editor.putString("service_id", service_id);
                            editor.apply();
                        }

                        // data holds the full bid models but, in this method, is used only for its
                        // size; dataModels holds the rows the adapter shows.
                        List<datamodelMechanicBids> data = new ArrayList<>();
                        // Cleared before the loop so repeated polls do not stack up duplicate
                        // rows.
                        dataModels.clear();

                        JSONArray jsonArray = jsonObjects.getJSONArray("bids");
                        if (jsonArray.length() == 0) {
                            // duration is in seconds, so 30 gives 30000 ms. The 1000L makes the
                            // multiplication long, so a large duration cannot overflow int.
                            // A retry still pending from an earlier fetch is dropped first, so
                            // only one is ever queued.
                            handler.removeCallbacks(runnable);
                            // Example: duration 0 with no bids starts cancelMechanicRequest right
                            // away instead of queueing a retry.
                            if (timeOut > 0)
                                handler.postDelayed(runnable, timeOut * 1000L);
                            else {
                                Log.d(TAG, "get_pay_info_diag cancelMechanicRequest");
                                new cancelMechanicRequest().execute();
                            }
                        } else
                            handler.removeCallbacks(runnable);

                        // A bad item shows a toast and is skipped while the rest still load. The
                        // row reads only keys already read for its bid model, so data and
                        // dataModels stay the same length.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                datamodelMechanicBids dm = new datamodelMechanicBids();
                                JSONObject jsonObjectChild = jsonArray.getJSONObject(i);

                                dm.setBid_id(jsonObjectChild.getString("id"));
                                dm.setMechanic_id(jsonObjectChild.getString("mechanic_id"));
                                dm.setService_id(jsonObjectChild.getString("service_id"));
                                dm.setOffer_amount(jsonObjectChild.getString("offer_amount"));
                                dm.setTime_stmp(jsonObjectChild.getString("time_stmp"));
                                // the server sends the text "null" for missing descriptions
                                dm.setMechanic_bid_body(jsonObjectChild.getString("description").equals("null") ? "" : jsonObjectChild.getString("description"));
                                dm.setTransportation_amount(jsonObjectChild.getString("transportation_amount"));
                                dm.setName(jsonObjectChild.getString("name"));
                                dm.setRank(jsonObjectChild.getString("rank"));
                                dm.setMobile(jsonObjectChild.getString("mobile"));
                                dm.setDescription(jsonObjectChild.getString("mechanic_description").equals("null") ? "" : jsonObjectChild.getString("mechanic_description"));
                                dm.setProfile_img(jsonObjectChild.getString("profile_img"));
                                dm.setComments_count(jsonObjectChild.getString("comments_count"));

                                data.add(dm);
                                datamodelRepairShop row = new datamodelRepairShop();
                                row.setId(jsonObjectChild.getString("id"));
                                row.setName(jsonObjectChild.getString("name"));
                                row.setRank(jsonObjectChild.getString("rank"));
                                row.setDescription(jsonObjectChild.getString("mechanic_description").equals("null") ? "" : jsonObjectChild.getString("mechanic_description"));
                                row.setProfile_img(jsonObjectChild.getString("profile_img"));
                                row.setOnOffSt(1);
                                dataModels.add(row);
                            } catch (JSONException e) {
                                Toast.makeText(getContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Only items that parsed count. If every bid failed to parse, the empty
                        // view is shown even though the server sent bids.
                        if (data.size() > 0) {
                            rl_no_item.setVisibility(View.GONE);
                            rcMechanicDiags.setVisibility(View.VISIBLE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                            rcMechanicDiags.setLayoutManager(layoutManager);
                            // Setting the adapter again makes the list rebind from the refilled
                            // dataModels.
                            rcMechanicDiags.setAdapter(adapter);
                        } else {
                            rl_no_item.setVisibility(View.VISIBLE);
                            rcMechanicDiags.setVisibility(View.GONE);
                            // Spins the empty-view image around its centre, one turn per 1200 ms,
                            // repeating until the animation is replaced.
                            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF
                                    , 0.5f
                                    , Animation.RELATIVE_TO_SELF
                                    , 0.5f);
                            rotateAnimation.setDuration(1200);
                            rotateAnimation.setRepeatCount(Animation.INFINITE);
                            img_no_item.startAnimation(rotateAnimation);
                        }

                        // Example: a previous count of 3 and 2 now posts 2 with isNewBids true; 3
                        // then 5 posts 5 with false.
                        if (!call_from_onCreate) {
                            boolean isNewBids = bids_count <= data.size() ? false : true;
                            EventBus.getDefault().post(new MechanicRequestActivityBadgeBus("mechanic", data.size(), isNewBids));
                        }

                        // Stored after the comparison, so the next fetch compares with this
                        // result.
                        bids_count = data.size();
                        call_from_onCreate = false;
                    } else {
                        // Shown when success is 1 but status is not; a reply without success 1
                        // shows nothing.
                        Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
