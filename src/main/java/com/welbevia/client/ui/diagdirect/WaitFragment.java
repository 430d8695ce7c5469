/*
 * Shows a spinning wait screen for a diagnosis service until an event moves the flow on to the
 * mechanic and payment screen. Between onStart and onStop it is registered with the default
 * EventBus. A serviceBus event with step 2 or 12 replaces it in R.id.layoutFragment with a
 * MechanicInfoPayFragment built from the same service id. Meanwhile the user can open the car
 * defects sheet or cancel. The cancel button, the back arrow and the back key all open the cancel
 * dialog, and its confirmation posts cancel_mechanic_request, which closes the activity when the
 * service is cancelled.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.BottomSheetCarDefects;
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
import org.json.JSONException;
import org.json.JSONObject;

public class WaitFragment extends Fragment implements AlertShowCancelService.OnItemSelect {


    private ImageView img_no_item;
    private RelativeLayout rl_no_item;
    private LoadingDialog loadingDialog;

    private View view;
    private int timeOut;
    private int serviceId;
    private int bids_count = 0;
    private Button btnCarDefects, btnCancelRequestMechanic;

    private TextView tvCancel;

    DiagMechanicAdapter adapter;
    List<datamodelRepairShop> dataModels = new ArrayList<>();

    private LinearLayout btnBack;

    private static final String TAG = "MobileMechanicsFragment";
    private Handler handler = new Handler();
    private RecyclerView rcMechanicDiags;
    private Runnable runnable;
    private boolean call_from_onCreate = true;
    private SharedPreferences setting;


    private ImageView imgNoItem;

    public WaitFragment() {
        // Required empty public constructor
    }


    /**
     * Only the service id is stored; onViewCreated reads it with a default of 0 when the bundle
     * lacks it.
     */
    public static WaitFragment newInstance(int serviceId) {
        WaitFragment fragment = new WaitFragment();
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
        // Kept in a field so init can find views through it.
        view = inflater.inflate(R.layout.fragment_direct_diag_wait, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseSettings();
        // init has to run before the animation and the listeners, which use the views it finds.
        init();

        serviceId = getArguments().getInt("serviceId", 0);

        // Turns the image about its own centre, with pivots at half its width and height. It makes
        // one full 0 to 360 degree turn every 1200 ms and repeats without end.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(1200);
        rotate.setRepeatCount(Animation.INFINITE);
        imgNoItem.startAnimation(rotate);

        btnCarDefects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is added to the parent fragment manager under the tag sort_fragment.
                BottomSheetCarDefects bottomSheet = BottomSheetCarDefects.newInstance();
                bottomSheet.show(getParentFragmentManager(), "sort_fragment");

            }
        });
        // The cancel button, the back arrow and the back key share one dialog, so every way out
        // asks for confirmation first.
        btnCancelRequestMechanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelServiceAlertShow();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelServiceAlertShow();
            }
        });


        // مدیریت کلید back
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            // Bound to the view lifecycle, so the back key is taken over only while this view
            // exists.
            @Override
            public void handleOnBackPressed() {
                showCancelServiceAlertShow();
            }
        });

    }


    private void init() {
        loadingDialog = new LoadingDialog(requireActivity());
        imgNoItem = view.findViewById(R.id.img_no_item);
        btnCarDefects = view.findViewById(R.id.btn_car_defects);
        btnCancelRequestMechanic = view.findViewById(R.id.btn_cancel_request_mechanic);
        btnBack = view.findViewById(R.id.btnBack);
    }

    private void baseSettings() {
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }


    private void showCancelServiceAlertShow() {
        // The dialog lives in the child fragment manager; onConfirmSelect is this class's
        // OnItemSelect callback.
        AlertShowCancelService.getInstance().show(getChildFragmentManager(), null);
    }

    @Override
    public void onConfirmSelect() {
        // Posts the cancel request; its reply decides whether the activity closes.
        new cancelMechanicRequest().execute();
    }


    @Override
    public void onStart() {
        // Registration is paired with the unregister in onStop, so events arrive only while the
        // fragment is started and this instance is never registered twice.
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

    }


    /**************************************************************************
     **************************************************************** EventBus
     **************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final serviceBus event) {
        // Runs on the main thread, so the fragment transaction below can be made directly. Steps
        // other than 2 and 12 are only logged.
        Log.d(TAG, "get_mechanic_bids event.step : " + event.step);
        // step is compared as a string, so "2" and "12" match but "02" does not.
        if (event.step.equals("2") || event.step.equals("12") ) {
            showMechanicInfoPayFragment();
        }
    }

    private void showMechanicInfoPayFragment() {
        // Replacing in the parent's container removes this fragment, which stops it and so
        // unregisters it from EventBus. The one-argument newInstance gives the pay screen service
        // type 5 and an empty bid id.
        getParentFragmentManager().beginTransaction().replace(R.id.layoutFragment, MechanicInfoPayFragment.newInstance(serviceId)).commit();
    }


    /**************************************************************************
     *************************************************************** Connectivity
     **************************************************************************/


    @SuppressLint("StaticFieldLeak")
    private final class cancelMechanicRequest extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is skipped when the activity is already finishing.
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Nullable
        @Override
        protected JSONObject doInBackground(String... strings) {
            // This empty default is returned when the request throws. It has no success key, so
            // onPostExecute ends in the logged JSONException.
            JSONObject jobj = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            // Posts to the base_url string resource with the service id only.
            String url_select = getResources().getString(R.string.base_url);
            //parameters
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("command", "cancel_mechanic_request");
            params.put("service_id", String.valueOf(serviceId));
            //request
            try {
                jobj = apiAccess.makeHttpRequest(url_select, "POST", params);
                Log.e("cancel_mechanic_request", String.valueOf(jobj));

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jobj;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            try {
                // A reply without "success" throws JSONException, which is only logged. A success
                // value other than 1 shows nothing. A cancelled service closes the screen.
                if (jsonObject.getInt("success") == 1) {
                    if (jsonObject.getInt("status") == 1) {
                        Toast.makeText(getContext(), "سرویس لغو شد!", Toast.LENGTH_LONG).show();
                        requireActivity().finish();
                    } else {
                        Toast.makeText(getContext(), "خطایی رخ داد مجددا تلاش کنید!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
