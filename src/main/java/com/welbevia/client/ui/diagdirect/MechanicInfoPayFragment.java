/*
 * Shows the mechanic chosen for a diagnosis service and lets the user pay for it or cancel the
 * service. The arguments carry a service id, an optional bid id and a service type of 5 or 4, set
 * by whichever newInstance built the fragment. onViewCreated copies these values into fields that
 * the three AsyncTasks read. Each onResume posts get_pay_info_for_diag and fills in the mechanic's
 * name, photo, rank, service count, price and rules. Pay stays unclickable until the rules
 * checkbox is ticked; a tap then fetches a pay token and opens the payment page. The back arrow,
 * the cancel text and the back key all open the cancel dialog, whose confirmation posts
 * cancel_mechanic_request.
 */
package com.welbevia.client.ui.diagdirect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelService;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.Util;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MechanicInfoPayFragment extends Fragment implements AlertShowCancelService.OnItemSelect {
    private ImageView img_no_item;
    private RelativeLayout rl_no_item;
    private LoadingDialog loadingDialog;
    private RecyclerView rv_requests;

    private View view ;
    private int timeOut;
    private int serviceId;
    private int bids_count = 0;
    private LinearLayout btnBack;
    private TextView tvCancel;
    private Button btnPay;
    private TextView tvRules , tvRank , tvServicesCount , tvSalary , tvName;
    private ShapeableImageView imgProfile;
    private CheckBox checkBoxRules;
    private String bidId;

    private static final String TAG = "MobileMechanicsFragment";
    private Handler handler = new Handler();
    private Runnable runnable;
    private boolean call_from_onCreate = true;
    private SharedPreferences setting;
    /**
     * Read from the arguments, so each instance keeps the service_type set by the newInstance
     * call that created it.
     */
    private int serviceType;


    public MechanicInfoPayFragment() {
        // Required empty public constructor
    }


    /**
     * Used when no bid is involved. bidId is never put, so onViewCreated reads it as "" and
     * get_pay_info_for_diag sends an empty bid_id, while the pay token request sends service_type
     * 5. For example, newInstance(37) posts service_id 37 with bid_id "".
     */
    public static MechanicInfoPayFragment newInstance(int serviceId) {
        MechanicInfoPayFragment fragment = new MechanicInfoPayFragment();
        Bundle args = new Bundle();
        args.putInt("serviceId" , serviceId);
        args.putInt("serviceType" , 5);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Variant for a chosen bid. The bid id travels with the info request, and the pay token
     * request sends service_type 4.
     */
    public static MechanicInfoPayFragment newInstance(int serviceId , String bidId) {
        MechanicInfoPayFragment fragment = new MechanicInfoPayFragment();
        Bundle args = new Bundle();
        args.putInt("serviceId" , serviceId);
        args.putInt("serviceType" , 4);
        args.putString("bidId" , bidId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is kept in a field because init looks up every view through it.
        view = inflater.inflate(R.layout.fragment_direct_diag_mechanic_info_pay, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init has to run first because every listener below is attached to a view it finds. The
        // arguments are copied here, before onResume starts the request that reads serviceId and
        // bidId.
        baseSettings();
        init();
        serviceId = getArguments().getInt("serviceId" , 0);
        bidId = getArguments().getString("bidId" , "");
        serviceType = getArguments().getInt("serviceType" , 0);


        // All three exits (this arrow, the cancel text and the system back key) lead to the same
        // confirmation dialog instead of leaving the screen directly.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelServiceAlertShow();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelServiceAlertShow();
            }
        });

        // setOnClickListener makes the button clickable, so the disabling call must stay after it.
        // Only the rules checkbox turns clicks back on.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View view) {
                new getDiagPayToken().execute();

            }
        });
        // به طور پیش فرض دکمه از دسترس خارج است
        btnPay.setClickable(false);

        // مدیریت کلید back
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            // The callback is bound to the view lifecycle owner, so the back key is taken over
            // only while this view exists.
            @Override
            public void handleOnBackPressed() {
                showCancelServiceAlertShow();
            }
        });


        // The listener fires only on changes, so the button stays unclickable until the first
        // tick. Each change switches clickability and background together, so the colour shows
        // whether a tap will pay.
        checkBoxRules.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // CheckBox تیک خورده
                    btnPay.setClickable(true);
                    btnPay.setBackgroundResource(R.drawable.ripple_effect_second_r12);
                } else {
                    // CheckBox از حالت تیک برداشته شده
                    btnPay.setClickable(false);
                    btnPay.setBackgroundResource(R.drawable.ripple_effect_box_solid_gray_r13);
                }
            }
        });
    }

    private void init(){
        btnBack = view.findViewById(R.id.btnBack);
        // One loading dialog, bound to the host activity, is shared by all three requests below.
        loadingDialog = new LoadingDialog(requireActivity());
        tvCancel = view.findViewById(R.id.tvCancel);
        btnPay = view.findViewById(R.id.btnPay);
        tvRules = view.findViewById(R.id.tvRules);
        tvRank = view.findViewById(R.id.tvRank);
        tvServicesCount = view.findViewById(R.id.tvServicesCount);
        tvSalary = view.findViewById(R.id.tvSalary);
        imgProfile = view.findViewById(R.id.imgProfile);
        tvName = view.findViewById(R.id.tvName);
        checkBoxRules = view.findViewById(R.id.checkRules);
    }

    private void baseSettings() {
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }


    private void showCancelServiceAlertShow() {
        // The dialog is shown in the child fragment manager with no tag; onConfirmSelect is this
        // class's implementation of its OnItemSelect callback.
        AlertShowCancelService.getInstance().show(getChildFragmentManager() , null);
    }
    @Override
    public void onConfirmSelect() {
        // Posts the cancel request. Its reply only shows a toast, so this screen stays open
        // afterwards.
        new cancelMechanicRequest().execute();
    }



    /**
     * Builds the payment link from UrlList.parsianPayUrl plus a contain_token query parameter,
     * which Uri.Builder encodes, and hands it to whichever app handles ACTION_VIEW. For example, a
     * token abc adds contain_token=abc to the link's query.
     */
    private void parsianPay(String contain_token) {
        String parsianPayUrl = UrlList.parsianPayUrl;
        Uri uri = Uri.parse(parsianPayUrl).buildUpon()
                .appendQueryParameter("contain_token" , contain_token)
                .build();


        // Create an Intent with ACTION_VIEW action
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Start the activity to open the link in a browser
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the browser, so the mechanic details are
        // fetched again each time the screen comes back.
        new getPayInfoForDiag().execute();
    }


    /**************************************************************************
     *************************************************************** Connectivity
     **************************************************************************/
    @SuppressLint("StaticFieldLeak")
    private final class getPayInfoForDiag extends AsyncTask<String, Void, JSONObject> {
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
            // Starts as an empty object, so a request that throws returns it instead of null.
            // onPostExecute then finds no success key and shows nothing.
            JSONObject jobj = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            // This request goes to the base_url string resource, while the pay token request posts
            // to UrlList.baseUrl.
            String url_select = getResources().getString(R.string.base_url);
            //parameters
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("command", "get_pay_info_for_diag");
            params.put("service_id", String.valueOf(serviceId));
            // bid_id is "" when the fragment came from the one-argument newInstance.
            params.put("bid_id", bidId);
            //request
            try {
                jobj = apiAccess.makeHttpRequest(url_select, "POST", params);
                Log.e("get_pay_info_for_diag", String.valueOf(jobj));

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jobj;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            // Stops once the fragment is detached, since Glide and the toast need a context.
            if (getContext() == null || jsonObject == null)
                return;
            try {
                // Only success 1 goes on; any other value, or no success key, leaves the screen
                // unchanged without a message. Within success, status 1 fills the views and any
                // other status shows a generic error toast.
                if (jsonObject.has("success") && jsonObject.getInt("success") == 1) {
                    if (jsonObject.getInt("status") == 1) {
                        // The value is discarded, but the call still throws when mechanic_id is
                        // missing, so such a reply ends in the logged JSONException.
                        jsonObject.getString("mechanic_id");
                        String rules = jsonObject.getString("rules");
                        String price = String.valueOf(jsonObject.getInt("price"));

                        // Every field is read before any view is set, so a missing key throws
                        // before the screen changes and leaves all views as they were.
                        String img = jsonObject.getJSONObject("mechanic").getString("profile_img");
                        String n = jsonObject.getJSONObject("mechanic").getString("name");
                        String rank = jsonObject.getJSONObject("mechanic").getString("rank");
                        String rank_counts = jsonObject.getJSONObject("mechanic").getString("rank_counts");
                        String service_count = jsonObject.getJSONObject("mechanic").getString("service_count");

                        tvRules.setText(rules);
                        tvSalary.setText(Util.formatCurrency(price));
                        // The image address is UrlList.baseUrl followed directly by profile_img,
                        // with nothing added between them.
                        Glide.with(getContext()).load(UrlList.baseUrl + img).into(imgProfile);
                        tvName.setText(n);
                        // Shows the rank against its total, joined by the Persian word for "of".
                        // For example, rank 4 and rank_counts 12 give "4 از 12".
                        tvRank.setText(rank + " از " + rank_counts);
                        // For example, a service_count of 15 shows as "15 سرویس موفق".
                        tvServicesCount.setText(service_count + " سرویس موفق");

                    } else {
                        Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_LONG).show();

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private final class getDiagPayToken extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jobj = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getActivity());
            String url_select = UrlList.baseUrl;
            //parameters
            HashMap<String, String> params = new HashMap<String, String>();
            // No bid_id is sent here; the bid only changes which service_type goes with the
            // request.
            params.put("command", "get_diag_pay_token");
            params.put("service_id", String.valueOf(serviceId));
            // Either 4 or 5, depending on which newInstance created this fragment.
            params.put("service_type", String.valueOf(serviceType));
            //request
            try {
                jobj = apiAccess.makeHttpRequest(url_select, "POST", params);
                Log.e("get_diag_pay_token", String.valueOf(jobj));

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jobj;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            try {
                // An empty reply from a failed request has no success key, so getInt throws and
                // only the stack trace is printed. With success 1, the pay_token opens the payment
                // page.
                if (jsonObject.getInt("success") == 1) {
                    parsianPay(jsonObject.getString("pay_token"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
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

        @Nullable
        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jobj = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            String url_select = getResources().getString(R.string.base_url);
            //parameters
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("command", "cancel_mechanic_request");
            // Only service_id is posted; a bid id, if any, is not sent.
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
            // A null reply is ignored. An empty object from a failed request has no success key
            // and also shows nothing.
            if (jsonObject != null) {
                try {
                    if (jsonObject.has("success") && jsonObject.getInt("success") == 1) {
                        if (jsonObject.getInt("status") == 1) {
                            Toast.makeText(getContext(), "سرویس لغو شد!", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
