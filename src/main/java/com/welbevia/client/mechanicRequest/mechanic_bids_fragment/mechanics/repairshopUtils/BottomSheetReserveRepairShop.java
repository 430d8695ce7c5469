/*
 * Shows a bottom sheet where the user picks one of the next seven days at a repair shop and
 * submits a reservation for it. On creation it reads the shop id and service id from the fragment
 * arguments. Unless the id is the text "null", it runs getRepairShopAvailableTimes, which posts to
 * the API, builds one row per day from the reply and fills the RecyclerView. Tapping a row stores
 * that day's weekday, timestamp and solar date in fields that the submit button later passes to
 * submitReserveRepairShop. A successful reservation is announced through EventBus and closes the
 * sheet, while pressing submit before any day is chosen only shows an error banner.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.bus.RefreshRepairShops;
import com.welbevia.client.bus.RepairShopNotifs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetReserveRepairShop extends BottomSheetDialogFragment {

    private View view;
    private SharedPreferences setting;
    /**
     * The selection fields start empty, so the length test in the submit listener fails until a
     * date row is tapped. service_id is replaced from the arguments in onCreateView and read by
     * the submit task.
     */
    private String reserve_day_of_week = "",reserve_time_stmp = "",reserve_solar_date = "",service_id = "";
    private RecyclerView rv_dates;
    private Button btn_submit;
    private TextView tv_reserve_body_title,tv_date,tv_notifs;
    private ImageView img_notifs;
    private RelativeLayout rl_notifs;
    private LoadingDialog loadingDialog;
    private static final String TAG = BottomSheetReserveRepairShop.class.getName();

    /**
     * Packs the four values into the argument bundle; onCreateView reads them back with
     * requireArguments, which throws if the fragment was created without arguments.
     */
    public static BottomSheetReserveRepairShop newInstance(String id,String shop_name,String mechanic_description,String service_id) {

        BottomSheetReserveRepairShop fragment = new BottomSheetReserveRepairShop();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("shop_name", shop_name);
        args.putString("mechanic_description", mechanic_description);
        args.putString("service_id", service_id);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Once the dialog is shown, the sheet's standard container view is found and forced to the
        // expanded state, so the whole form opens at full height instead of at the peek height.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet =
                        d.findViewById(com.welbevia.client.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_reserve_repair_shop, container, false);
        // init must run first, because it binds the views and preferences that the listener and
        // both tasks use.
        init();
        String id = requireArguments().getString("id");
        service_id = requireArguments().getString("service_id");

        // When the id is the literal text "null", no times are fetched, so the list stays empty
        // and every submit press goes to showError.
        if (!id.equals("null")){
            Log.e("hdcjdsc",id);
            new getRepairShopAvailableTimes().execute(id);
        }
        String shop_name = requireArguments().getString("shop_name");
        // The header is a fixed label followed by the shop name.
        tv_reserve_body_title.setText("رزرو تعمیرگاه "+shop_name);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reserve_time_stmp holds the selected day's epoch seconds as text, or "" when
                // nothing is chosen, so a length above 3 counts as a selection. The solar date is
                // passed with any "/" turned into "@".
                if (reserve_time_stmp.length()>3){
                    new submitReserveRepairShop().execute(id,reserve_day_of_week,reserve_time_stmp,reserve_solar_date.replaceAll("/","@"));
                }else {
                    showError();
                }

            }
        });

        return view;
    }
    private void init(){

        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        tv_reserve_body_title = view.findViewById(R.id.tv_reserve_body_title);
        tv_date = view.findViewById(R.id.tv_date);
        rv_dates = view.findViewById(R.id.rv_dates);
        btn_submit = view.findViewById(R.id.btn_submit);
        rl_notifs = view.findViewById(R.id.rl_notifs);
        tv_notifs = view.findViewById(R.id.tv_notifs);
        img_notifs = view.findViewById(R.id.img_notifs);
        loadingDialog = new LoadingDialog(getActivity());
    }
    /**
     * Reuses the notification strip as a red error banner that slides in over 1000 ms and is
     * hidden after 3000 ms. The text is set last, in the same main-thread pass, so it is in place
     * when the banner appears.
     */
    private void showError(){
        rl_notifs.setBackgroundColor(Color.parseColor("#EC3232"));
        img_notifs.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross_white));
        rl_notifs.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInDown)
                .duration(1000)
                .repeat(0)
                .playOn(rl_notifs);

        //hide the notification after 3 seconds
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                rl_notifs.setVisibility(View.GONE);
            }
        }, 3000);

        tv_notifs.setText("زمان مراجعه انتخاب نشده است!");
    }

    /**
     * Loads which of the seven days the shop accepts. The loading dialog covers the request and is
     * closed in onPostExecute whatever the reply.
     */
    private final class getRepairShopAvailableTimes extends AsyncTask<String, Void,JSONObject>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing a dialog on a finishing activity can fail, so the loading dialog is skipped
            // in that case.
            if (!requireActivity().isFinishing()){
                loadingDialog.showLoading();
            }

        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject responseObj = new JSONObject();

            android.content.Context context = getContext();
            // With the fragment detached there is no context, so the empty object is returned;
            // onPostExecute then fails on the missing success key and only logs the JSONException.
            if (context == null) {
                return responseObj;
            }
            ApiAccess apiAccess = new ApiAccess(context);
            String url = context.getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();

            params.put("command", "get_repair_store_times");
            // user_id comes from the default shared preferences, and "-1" is sent when none is
            // stored.
            params.put("user_id",setting.getString("user_id","-1"));
            params.put("store_id", strings[0]);

            // Any request failure is logged and leaves responseObj as the empty object, which
            // takes the same path as the no-context case.
            try {
                responseObj = apiAccess.makeHttpRequest(url, "POST", params);
                Log.e("hdhbcsdcsdc",String.valueOf(responseObj));
            } catch (Exception ex) {
                Log.e(TAG, String.valueOf(ex));
            }
            return responseObj;
        }
        @Override
        protected void onPostExecute(JSONObject responseData) {
            super.onPostExecute(responseData);
            loadingDialog.dismiss();
            if (responseData != null) {
                try {
                    // Nothing happens when success is not "1"; when success is "1" but status is
                    // not, a generic error toast is shown.
                    if (responseData.getString("success").equals("1")) {
                        if (responseData.getString("status").equals("1")) {

                            //the api returns the status of today and of the 6 upcoming days;
                            //the timestamp of each day is built here from the current timestamp

                            String today = responseData.getString("today");
                            String plus1 = responseData.getString("plus1");
                            String plus2 = responseData.getString("plus2");
                            String plus3 = responseData.getString("plus3");
                            String plus4 = responseData.getString("plus4");
                            String plus5 = responseData.getString("plus5");
                            String plus6 = responseData.getString("plus6");
                            String plus = "";
                            List<datamodelRepairShopAvailableTimes> arrayList = new ArrayList<>();
                            // current_timestamp is read as seconds; getTimeStamp multiplies it by
                            // 1000 to get milliseconds.
                            Long current_time_stamp = responseData.getLong("current_timestamp");
                            // current_time_stamp+86400 (1day)
                            for (int i = 0; i<7;i++){
                                // Maps the loop index to the reply field: 0 to today, 1 to plus1,
                                // and so on up to 6 to plus6.
                                if (i == 0){
                                    plus = today;
                                }
                                else if (i == 1){
                                    plus = plus1;
                                }
                                else if (i == 2){
                                    plus = plus2;
                                }
                                else if (i == 3){
                                    plus = plus3;
                                }
                                else if (i == 4){
                                    plus = plus4;
                                }
                                else if (i == 5){
                                    plus = plus5;
                                }
                                else {
                                    plus = plus6;
                                }
                                // 86400*i is int arithmetic, at most 518400 at i=6, and is then
                                // added as long. For example, with current_timestamp 1000 and i=2,
                                // the row's timestamp is 173800.
                                Long plus_day = current_time_stamp+(86400*i);
                                String time_stmp = getTimeStamp(plus_day);
                                // getTimeStamp returns weekday/year@month@day, so splitting on "/"
                                // gives the weekday in [0] and the @-separated date in [1].
                                String [] arrOfStr = time_stmp.split("/", 0);
                                datamodelRepairShopAvailableTimes model = new datamodelRepairShopAvailableTimes();
                                model.setId(String.valueOf(i));
                                model.setDay_of_week(arrOfStr[0]);
                                model.setSolar_date(arrOfStr[1]);
                                // The status is the raw string from the reply for that day, and
                                // the row id is the day index as text.
                                model.setStatus(plus);
                                model.setTime_stmp(String.valueOf(plus_day));
                                arrayList.add(model);
                            }


                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                            rv_dates.setLayoutManager(layoutManager);
                            adapterRepairShopAvailableTimes adapter = new adapterRepairShopAvailableTimes(getContext(), arrayList);
                            // Each tap overwrites all three selection fields, so the last row
                            // tapped is the one submit sends.
                            adapter.setListItemListener(new adapterRepairShopAvailableTimes.ListItemListener() {
                                @Override
                                public void onItemClickListener(datamodelRepairShopAvailableTimes media) {
                                    reserve_day_of_week = media.getDay_of_week();
                                    reserve_time_stmp = media.getTime_stmp();
                                    reserve_solar_date = media.getSolar_date();
                                }
                            });
                            rv_dates.setAdapter(adapter);



                        }else {
                            Toast.makeText(getContext(),"خطایی رخ داد!",Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Turns epoch seconds into a weekday and an Iranian year, month and day. The Gregorian fields
     * come from a Calendar in the device's default time zone, so one timestamp can land on
     * different days on devices in different zones.
     */
    private static String     getTimeStamp(Long  dateStr){

        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTimeInMillis(dateStr * 1000);
        PersianCalendar persianCalendar = new PersianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        return persianCalendar.getDayOfWeek()+"/"+persianCalendar.getIranianYear()+"@"+persianCalendar.getIranianMonth()+"@"+persianCalendar.getIranianDay();

    }

    /**
     * Sends the reservation. strings holds shop id, weekday, timestamp and solar date in that
     * order, matching the execute call in the submit listener, while service_id and user_id come
     * from fields.
     */
    private final class submitReserveRepairShop extends AsyncTask<String, Void,JSONObject>{
        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject responseObj = new JSONObject();

            ApiAccess apiAccess = new ApiAccess(getContext());
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();

            params.put("command", "reserve_repair_shop");
            params.put("user_id",setting.getString("user_id","-1"));
            params.put("service_id", service_id);
            params.put("shop_id", strings[0]);
            params.put("reserve_day_of_week", strings[1]);
            params.put("reserve_time_stmp", strings[2]);
            params.put("reserve_solar_date", strings[3]);

            try {
                responseObj = apiAccess.makeHttpRequest(url, "POST", params);
                Log.e("reserve_repair_shop",String.valueOf(responseObj));
            } catch (Exception ex) {
                Log.e(TAG, String.valueOf(ex));
            }
            return responseObj;
        }

        @Override
        protected void onPostExecute(JSONObject responseData) {
            super.onPostExecute(responseData);
            try {
                // Only success == 1 notifies listeners, refreshes the shop list and closes the
                // sheet. Any other value leaves the sheet open with no message; a failed request
                // (no success in the reply) leaves it open with the error toast.
                if (responseData.getInt("success") == 1){

                    // Two events go out: one carrying a fixed confirmation message for
                    // RepairShopNotifs subscribers, and one asking the shop list to refresh. The
                    // sheet is then closed with dismissAllowingStateLoss, which works even after
                    // state has been saved.
                    EventBus.getDefault().post(new RepairShopNotifs("success","درخواست نوبت ثبت شده و در انتظار تایید است..."));
                    EventBus.getDefault().post(new RefreshRepairShops(true));
                    dismissAllowingStateLoss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The context check keeps the toast from being built once the fragment is
                // detached, where a null context would fail.
                if (getContext() != null) {
                    Toast.makeText(getContext(),"خطایی رخ داد!",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
