/*
 * Lists the bids that mechanics made on the user's current request, and cancels the request when
 * no bid arrives in time. getMechanicBids posts get_mechanic_bids with the stored user_id. Its
 * result saves service_id to shared preferences and switches between the list and an empty
 * placeholder. When there are no bids, it posts runnable on handler after the server's duration.
 * runnable starts cancelMechanicRequest, which reads the saved service_id and closes the activity
 * on success. The fetch reruns on resume and on some bus events, and bids_count keeps the previous
 * size so badge updates can tell whether bids dropped.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.bus.MechanicRequestActivityBadgeBus;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.datamodelMechanicBids;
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

public class MobileMechanicsFragment extends Fragment {

    private static final String TAG = "MobileMechanicsFragment";

    private View view;

    private SharedPreferences setting;
    private LoadingDialog loadingDialog;

    /**
     * Bid count from the previous fetch. It is compared with the new count to flag a drop in the
     * badge event, then overwritten.
     */
    private int bids_count=0;
    /**
     * Stays true until the first bus event arrives. While it is true, fetches send no badge event
     * to the activity.
     */
    private boolean call_from_onCreate=true;

    private RecyclerView rv_requests;
    private ImageView img_no_item;
    private RelativeLayout rl_no_item;

    /**
     * Created with the constructor that uses no arguments, so it posts to the looper of the thread
     * that builds the fragment.
     */
    private Handler handler=new Handler();
    /**
     * The same instance is both posted and removed, so removeCallbacks can match every pending
     * post of it.
     */
    private Runnable runnable;
    /**
     * Duration in seconds from the last successful fetch, used to delay the cancel.
     */
    private int timeOut;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.fragment_mobile_mechanics, container, false);

        // Must run before the first fetch, because doInBackground reads user_id from setting.
        baseSettings();
        init();

        // Without a context, neither the cancel runnable nor the first fetch is set up.
        if(getContext()!=null){

            Log.e("ssdvsv","hiiii:"+ getContext());

            runnable= new Runnable() {
                @Override
                public void run() {
                    new cancelMechanicRequest().execute();
                }
            };

            // onResume starts a fetch as well, so when the fragment first appears both requests
            // run and each redraws the list when it finishes.
            new getMechanicBids().execute();
        }

        return view;
    }

    private void init() {

        // requireActivity throws if the fragment is not attached at this point.
        loadingDialog=new LoadingDialog(requireActivity());

        rv_requests=view.findViewById(R.id.rv_requests);
        img_no_item=view.findViewById(R.id.img_no_item);
        rl_no_item=view.findViewById(R.id.rl_no_item);

    }

    private void baseSettings() {

        setting= PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @Override
    public void onStart() {
        // Registered only between onStart and onStop, so bus events posted while the fragment is
        // stopped are not delivered here.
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

        //refresh list whenever the fragment resumes
        new getMechanicBids().execute();

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removes any pending delayed cancel so that it cannot start after the view is gone.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(final serviceBus bus) {

        // After the first event, every later fetch also reports its count to the activity's badge.
        call_from_onCreate=false;

        Log.d(TAG, "get_mechanic_bids event.step : " + bus.step);

        //update the mechanic fragment list
        if(bus.step.equals("2") || bus.step.equals("12"))
            new getMechanicBids().execute();
    }

    private final class getMechanicBids extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject out=new JSONObject();
            ApiAccess api=new ApiAccess(getContext());
            String url=getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_mechanic_bids");
            // user_id falls back to "-1" if it was never saved.
            params.put("user_id", setting.getString("user_id","-1"));
            try {
                // On any exception the empty JSONObject is returned. onPostExecute's
                // getInt("success") then throws, the outer catch takes it, and the screen stays
                // unchanged.
                out = api.makeHttpRequest(url, "POST", params);
                Log.e("get_mechanic_bids", String.valueOf(out));
            } catch (Exception e) {
                Log.e("get_mechanic_bids", String.valueOf(e));
            }
            return out;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            try {
                // A response whose success is not 1 is ignored with no message. A missing status,
                // service_id, duration or bids key jumps to the outer catch.
                if(result.getInt("success")==1){
                    int status=result.getInt("status");
                    if(status==1){

                        String service_id=result.getString("service_id");
                        timeOut=result.getInt("duration");

                        Log.d(TAG, "MobileMechanicsFragment -> Timeout : " + timeOut);

                        // org.json returns the text "null" for a JSON null. In that case the
                        // previously saved service_id stays in place.
                        if(!service_id.equals("null")){
                            SharedPreferences.Editor editor= setting.edit();
                            editor.putString("service_id",service_id);
                            editor.apply();
                        }

                        List<datamodelMechanicBids> list= new ArrayList<>();

                        JSONArray array=result.getJSONArray("bids");

                        if(array.length()==0){

                            // no offer yet: cancel the request once the timeout (in seconds) has passed
                            if (timeOut > 0) {
                                // For example, a duration of 45 posts the cancel 45000 ms from
                                // now, and zero or less cancels at once. Each fetch with no bids
                                // posts another copy of the same runnable.
                                handler.postDelayed(runnable, timeOut * 1000L);
                            }
                            // immediate cancellation
                            else
                                new cancelMechanicRequest().execute();

                        }else {

                            // offers exist on the server, stop the pending cancellation
                            handler.removeCallbacks(runnable);

                        }

                        for (int i = 0; i<array.length(); i++){

                            // A malformed bid shows a toast and is skipped, and the rest of the
                            // array still loads.
                            try {
                                datamodelMechanicBids model=new datamodelMechanicBids();

                                JSONObject items=array.getJSONObject(i);
                                model.setBid_id(items.getString("id"));
                                model.setMechanic_id(items.getString("mechanic_id"));
                                model.setService_id(items.getString("service_id"));
                                model.setOffer_amount(items.getString("offer_amount"));
                                model.setTime_stmp(items.getString("time_stmp"));
                                // A JSON null description becomes an empty string instead of the
                                // text "null". The mechanic description below is handled the same
                                // way.
                                model.setMechanic_bid_body(items.getString("description").equals("null")?"":items.getString("description"));
                                model.setTransportation_amount(items.getString("transportation_amount"));

                                model.setName(items.getString("name"));
                                model.setRank(items.getString("rank"));
                                model.setMobile(items.getString("mobile"));
                                model.setDescription(items.getString("mechanic_description").equals("null")?"":items.getString("mechanic_description"));
                                model.setProfile_img(items.getString("profile_img"));
                                model.setComments_count(items.getString("comments_count"));

                                list.add(model);

                            } catch (JSONException e) {
                                Toast.makeText(getContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                            }

                        }

                        // A list that is empty only because every entry failed to parse also shows
                        // the placeholder.
                        if(list.size()>0){

                            rl_no_item.setVisibility(View.GONE);
                            rv_requests.setVisibility(View.VISIBLE);

                            LinearLayoutManager manager=new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
                            rv_requests.setLayoutManager(manager);
                        }else {
                            rl_no_item.setVisibility(View.VISIBLE);
                            rv_requests.setVisibility(View.GONE);

                            // Spins the placeholder image about its centre once every 1200 ms,
                            // repeating without end.
                            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            rotate.setDuration(1200);
                            rotate.setRepeatCount(Animation.INFINITE);
                            img_no_item.startAnimation(rotate);
                        }

                        if(!call_from_onCreate){
                            // send bus to activity, to update badge
                            EventBus.getDefault().post(new MechanicRequestActivityBadgeBus("mechanic", list.size(), bids_count > list.size()));
                        }

                        // Updated after the badge post, so that the comparison above uses the
                        // previous fetch's count.
                        bids_count = list.size();

                    }else{
                        Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private final class cancelMechanicRequest extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is not shown if the activity is already finishing.
            if(!(requireActivity()).isFinishing())
                loadingDialog.showLoading();
        }
        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject out=new JSONObject();
            ApiAccess api=new ApiAccess(getContext());
            String url=getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "cancel_mechanic_request");
            // Uses the service_id saved by the latest fetch, or "-1" if none was saved.
            params.put("service_id", setting.getString("service_id","-1"));
            params.put("user_id", setting.getString("user_id","-1"));
            try {
                out = api.makeHttpRequest(url, "POST", params);
                Log.e("cancel_mechanic_request", String.valueOf(out));
            } catch (Exception e) {
                Log.e("MobileMechanicsFragment", String.valueOf(e));
            }
            return out;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            // Dismissed before parsing, so the dialog closes whatever the result is.
            loadingDialog.dismiss();
            try {
                if(result.getInt("success")==1){
                    int status=result.getInt("status");
                    if(status==1){
                        Toast.makeText(getContext(), "مکانیکی یافت نشد!", Toast.LENGTH_SHORT).show();
                        // Status 1 means the cancel went through, so the host activity is closed.
                        getActivity().finish();
                    }else{
                        Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private final class acceptMechanicBid extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(!(requireActivity()).isFinishing())
                loadingDialog.showLoading();
        }
        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject out=new JSONObject();
            ApiAccess api=new ApiAccess(getContext());
            String url=getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "accept_mechanic_bid");
            // The caller passes the bid id first and the service id second. Fewer than two
            // arguments throws ArrayIndexOutOfBoundsException.
            params.put("bid_id", strings[0]);
            params.put("service_id", strings[1]);
            params.put("user_id", setting.getString("user_id","-1"));
            try {
                out = api.makeHttpRequest(url, "POST", params);
                Log.e("accept_mechanic_bid", String.valueOf(out));
            } catch (Exception e) {
                Log.e("MobileMechanicsFragment", String.valueOf(e));
            }
            return out;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            try {
                if(result.getInt("success")==1){
                    int status=result.getInt("status");
                    if(status==1){
                        if(getActivity()!=null){
                            Log.d(TAG, "accept_mechanic_bid fragment entry count : " + getFragmentManager().getBackStackEntryCount());
                            // An accepted bid closes the host activity.
                            requireActivity().finish();
                        }
                    }else if(status==3){
                        // Status 3 shows a long toast and then fetches again, so the list matches
                        // the server's current bids.
                        Toast.makeText(getContext(), "این مکانیک توسط فرد دیگری انتخاب شده است!", Toast.LENGTH_LONG).show();

                        //update list
                        new getMechanicBids().execute();
                    }else {
                        Toast.makeText(getContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
