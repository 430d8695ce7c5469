/*
 * Shows the user's favourite mechanics for a diagnosis service and lets the user send the request
 * to one chosen mechanic or out to other mechanics. Each time the fragment resumes, an AsyncTask
 * posts get_favorite_mechanics_for_diag, refills the shared dataModels list in place and tells
 * DiagMechanicAdapter to redraw. Tapping a mechanic's submit posts a direct request with that
 * mechanic's id and, on success, swaps in WaitFragment. The other-mechanics button posts a
 * find-mechanics request and, on success, swaps in AllMechanicsFragment. Both requests carry
 * serviceId from the fragment arguments, and EventBus events received between onStart and onStop
 * can hide the empty-list placeholder.
 */
package com.welbevia.client.ui.diagdirect;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;
import com.welbevia.client.rayanActivation.Adapters.DiagMechanicAdapter;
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

public class FavoriteMechanicsFragment extends Fragment {
    private static final String TAG = "MobileMechanicsFragment";
    private View view;
    /**
     * The adapter is built with this same list instance; the favourites task clears and refills it
     * in place before notifyDataSetChanged, so it should stay the one object handed to the
     * adapter.
     */
    List<datamodelRepairShop> dataModels = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private int timeOut;
    private int bids_count = 0;
    DiagMechanicAdapter adapter;
    private RecyclerView rcDiagMechanics;
    private Button btnSubmitRequestToOtherMechanics;
    private LinearLayout btnBack;
    /**
     * Default SharedPreferences, loaded in baseSettings; cancelMechanicRequest reads user_id from
     * it.
     */
    private SharedPreferences setting;
    private Runnable runnable;
    private boolean call_from_onCreate = true;
    private Handler handler = new Handler();
    /**
     * Set from the "serviceId" argument in onViewCreated, 0 if absent, and sent as service_id by
     * every request task.
     */
    private int serviceId;
    private ImageView img_no_item;
    private RelativeLayout rl_no_item;

    /**
     * Stores serviceId under the "serviceId" key that onViewCreated reads back, so the fragment is
     * expected to be built through here.
     */
    public static FavoriteMechanicsFragment newInstance(int serviceId) {
        FavoriteMechanicsFragment fragment = new FavoriteMechanicsFragment();
        Bundle args = new Bundle();
        args.putInt("serviceId", serviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in the view field because init looks up every child view through it; attachToRoot
        // is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_favorite_diag_direct_mechanics, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: init needs the inflated view, and setupAdapter needs rcDiagMechanics,
        // which init looks up.
        baseSettings();
        init();
        setupAdapter();

        serviceId = getArguments().getInt("serviceId", 0);
        btnSubmitRequestToOtherMechanics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new task object is created per click because an AsyncTask instance can be
                // executed only once.
                new submitMechanicRequestForDiagFindMechanics().execute();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // An enabled callback with an empty body consumes system Back presses while this view
        // exists, so Back does not pop this fragment; being tied to the view lifecycle, it is
        // removed with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });
    }

    /**
     * Replaces the content of layoutFragment in the parent manager with AllMechanicsFragment for
     * the same serviceId and records the step on the back stack. commitAllowingStateLoss lets this
     * run even when the response arrives after state was saved, but such a change can be lost on
     * restore.
     */
    private void showDirectDiagMechanics() {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.layoutFragment, AllMechanicsFragment.newInstance(serviceId))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Same transaction as showDirectDiagMechanics, but it shows WaitFragment after a direct
     * request succeeds.
     */
    private void showDirectDiagWait() {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.layoutFragment, WaitFragment.newInstance(serviceId))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Must run after onCreateView has set view; the loading dialog is bound to the host activity,
     * not the fragment.
     */
    private void init() {
        loadingDialog = new LoadingDialog(requireActivity());

        rcDiagMechanics = view.findViewById(R.id.rcMechanicDiags);
        btnSubmitRequestToOtherMechanics = view.findViewById(R.id.btnSendRequestOtherMechanics);
        btnBack = view.findViewById(R.id.btnBack);
        rl_no_item = view.findViewById(R.id.rl_no_item);
    }

    private void setupAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        rcDiagMechanics.setLayoutManager(layoutManager);
        // onSubmit receives the tapped mechanic's id and passes it as the single execute argument
        // that the direct-request task reads as strings[0].
        adapter = new DiagMechanicAdapter(requireContext(), dataModels, new DiagMechanicAdapter.OnItemSelect() {
            @Override
            public void onSubmit(String mechanicId) {
                new submitMechanicRequestRorDiagDirectRequest().execute(mechanicId);
            }

            @Override
            public void onShowProfile(String mechanicId) {
            }
        });
        rcDiagMechanics.setAdapter(adapter);
    }

    private void baseSettings() {
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @Override
    public void onStart() {
        // Registration spans onStart to onStop, so serviceBus events arrive only while the
        // fragment is started.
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
        // Runs on every resume, including a return from the back stack, so the list is fetched
        // again each time.
        new getFavoriteMechanicsForDiag().execute();
    }

    /**
     * Delivered on the main thread because it changes view visibility and shows a toast. Only
     * steps "2" and "12" hide the placeholder and show a toast; any other step is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final serviceBus event) {
        Log.d(TAG, "get_mechanic_bids event.step : " + event.step);
        if (event.step.equals("2") || event.step.equals("12")) {
            rl_no_item.setVisibility(View.GONE);

            if (getContext() != null) {
                Toast.makeText(getContext(), "کارشناس تایید کرد", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches the favourites list and rebuilds dataModels from its items array.
     */
    private final class getFavoriteMechanicsForDiag extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            // The dialog stays up across the background call and is dismissed first thing in
            // onPostExecute.
            loadingDialog.showLoading();
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            // If makeHttpRequest throws, this empty object is returned; getInt("success") then
            // throws JSONException in onPostExecute, which only prints the trace, so the user sees
            // no message.
            JSONObject responseJson = new JSONObject();
            ApiAccess ac = new ApiAccess(requireContext());
            String url = getResources().getString(R.string.base_url);

            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_favorite_mechanics_for_diag");
            try {
                responseJson = ac.makeHttpRequest(url, "POST", params);

                Log.e("get_favorite_mechanics_for_diag", String.valueOf(responseJson));
            } catch (Exception e) {
                Log.e("get_favorite_mechanics_for_diag exception", String.valueOf(e));
            }

            return responseJson;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            // Outcomes: success other than 1 shows nothing, success 1 with status other than 1
            // shows an error toast, and success 1 with status 1 rebuilds the list.
            if (jsonObject != null) {
                try {
                    int success = jsonObject.getInt("success");
                    if (success == 1) {
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            // Cleared before refilling so that repeated resumes do not stack
                            // duplicate entries.
                            dataModels.clear();

                            JSONArray jsonArray = jsonObject.getJSONArray("items");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                datamodelRepairShop model = new datamodelRepairShop();
                                // Each item is parsed in its own try, so a bad item is skipped
                                // with a toast while the rest are still added; with 3 items where
                                // the second lacks "rank", 2 models are added and one toast
                                // appears.
                                try {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    model.setId(object.getString("id"));
                                    model.setName(object.getString("name"));
                                    model.setProfile_img(object.getString("profile_img"));
                                    model.setRank(object.getString("rank"));
                                    model.setRank_counts(object.getString("rank_counts"));
                                    // getString turns a JSON null into the text "null", which is
                                    // mapped to an empty description here.
                                    model.setDescription(object.getString("description").equals("null") ? "" : object.getString("description"));
                                    model.setOnOffSt(object.getInt("on_off_st"));
                                    model.setMechanicStatus(object.getInt("mechanic_status"));

                                    dataModels.add(model);
                                } catch (JSONException e) {
                                    Toast.makeText(requireContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // Notified once, after the whole list is rebuilt.
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        Toast.makeText(requireContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Asks the server to open this service to other mechanics, and on success moves to
     * AllMechanicsFragment.
     */
    private final class submitMechanicRequestForDiagFindMechanics extends AsyncTask<Void, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown only while the fragment still has a context.
            if (getContext() != null) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... strings) {
            JSONObject responseJson = new JSONObject();
            ApiAccess ac = new ApiAccess(requireContext());
            String url = getResources().getString(R.string.base_url);

            HashMap<String, String> params = new HashMap<>();
            params.put("command", "submit_mechanic_request_for_diag_find_mechanics");
            params.put("service_id", String.valueOf(serviceId));
            try {
                responseJson = ac.makeHttpRequest(url, "POST", params);

                Log.e("submit_mechanic_request_for_diag_find_mechanics", String.valueOf(responseJson));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return responseJson;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            // Only success 1 with status 1 navigates; a null result, a missing key (for example
            // the empty object returned after a request exception), success not 1 or status not 1
            // all show the same error toast.
            loadingDialog.dismiss();
            if (jsonObject != null) {
                try {
                    int success = jsonObject.getInt("success");
                    if (success == 1) {
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            showDirectDiagMechanics();
                        } else {
                            Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends the request straight to the mechanic whose id is strings[0]; on success it moves to
     * WaitFragment, and every other outcome shows the same error toast as the find-mechanics task.
     */
    private final class submitMechanicRequestRorDiagDirectRequest extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (getContext() != null) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject responseJson = new JSONObject();
            ApiAccess ac = new ApiAccess(requireContext());
            String url = getResources().getString(R.string.base_url);

            HashMap<String, String> params = new HashMap<>();
            params.put("command", "submit_mechanic_request_for_diag_direct_request");
            params.put("service_id", String.valueOf(serviceId));
            params.put("mechanic_id", strings[0]);
            try {
                responseJson = ac.makeHttpRequest(url, "POST", params);

                Log.e("submit_mechanic_request_for_diag_direct_request", String.valueOf(responseJson));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return responseJson;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            if (jsonObject != null) {
                try {
                    int success = jsonObject.getInt("success");
                    if (success == 1) {
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            showDirectDiagWait();
                        } else {
                            Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(requireContext(), "خطایی رخ داد", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts cancel_mechanic_request for this serviceId with the stored user_id, or "-1" when none
     * is stored.
     */
    private final class cancelMechanicRequest extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is skipped when the host activity is already finishing.
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject responseJson = new JSONObject();
            ApiAccess ac = new ApiAccess(getContext());
            String url = getResources().getString(R.string.base_url);

            HashMap<String, String> params = new HashMap<>();
            params.put("command", "cancel_mechanic_request");
            params.put("service_id", String.valueOf(serviceId));
            params.put("user_id", setting.getString("user_id", "-1"));
            try {
                responseJson = ac.makeHttpRequest(url, "POST", params);

                Log.e("cancel_mechanic_request", String.valueOf(responseJson));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return responseJson;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            // success 1 with status 1 shows one toast, and success 1 with any other status shows
            // an error toast. Success other than 1 shows nothing, and a JSONException only prints
            // the trace.
            try {
                int success = jsonObject.getInt("success");
                if (success == 1) {
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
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
}
