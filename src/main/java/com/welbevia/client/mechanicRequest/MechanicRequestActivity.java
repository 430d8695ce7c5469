/*
 * Runs the screen a client sees while a mechanic request is open. The "service_type" extra picks
 * the content: "1" or "2" put one fragment into R.id.rl, while "3" or the literal "null" build a
 * two-tab pager. While the activity is started it is registered on EventBus, and events from other
 * components update a sliding banner, the title, a reservation counter, or close the screen. Every
 * exit the user can start (long press on cancel, back at the root) goes through the
 * cancelMechanicRequest task, which calls finish() only when the server reports success and status
 * 1.
 */
package com.welbevia.client.mechanicRequest;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.tabs.TabLayout;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.MechanicRequestActivityBadgeBus;
import com.welbevia.client.bus.RepairShopLocationShows;
import com.welbevia.client.bus.RepairShopNotifs;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.BottomSheetCarDefects;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.MobileMechanicsFragment;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.RepairShopsFragment;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MechanicRequestActivity extends MyActivity {

    private final static String TAG = "MechanicRequestActivityTAG";
    private TextView tv_title, tv_notifs, txt_cancel_request_mechanic;
    private SharedPreferences setting;
    private ImageView img_back, img_notifs;
    private TabLayout.Tab tab0, tab1;
    private RelativeLayout rl_notifs, rl_btns;
    private Button btn_cancel_request_mechanic, btn_car_defects;
    private LoadingDialog loadingDialog;
    private int timeOut;
    private String service_type = "";
    /**
     * Set to false when a long press starts a cancel, so the tap hint toast is not shown. It is
     * set back to true only when the server reply cannot be parsed.
     */
    private boolean doToast = true;
    /**
     * Counts success events from RepairShopNotifs. Once it is above zero, back at the root cancels
     * at once, without the double-press check.
     */
    private int reserved = 0;
    RecyclerView rv_requests;
    TabLayout tableLayout;
    SectionPagerAdapter sectionPagerAdapter;
    /**
     * Sent as service_id in the cancel request. It is null if the starting intent had no
     * "service_id" extra.
     */
    private String serviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        setContentView(R.layout.activity_mechanic_request);

        // The dialog must exist before any cancel task runs, because the task's onPreExecute and
        // onPostExecute use it.
        loadingDialog = new LoadingDialog(this);
        // init() has to run before the switch below, because every branch writes to tv_title or
        // rl_btns, which init() looks up.
        init();
        service_type = getIntent().getStringExtra("service_type");
        serviceId = getIntent().getStringExtra("service_id");
        Log.d(TAG, "MechanicRequestActivity serviceId -> " + serviceId);

        // When the extra is absent, no branch runs, so neither a fragment nor the pager is set up.
        // The string "null" gets the same tabbed setup as "3".
        if (service_type != null) {
            if (service_type.equals("null")) {
                initView();
                tv_title.setText("در حال جستجوی مکانیک");
            } else {
                Log.e("dvsdddddsdsdsd", service_type);
                switch (service_type) {
                    case "1":
                        rl_btns.setVisibility(View.VISIBLE);
                        tv_title.setText("در حال جستجوی مکانیک سیار...");
                        Log.e(TAG, "MechanicRequestActivity mobileMechanicsFragment serviceType : " + service_type);
                        MobileMechanicsFragment mobileMechanicsFragment = new MobileMechanicsFragment();
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.rl, mobileMechanicsFragment, "mobileMechanicsFragment");
                        // commitAllowingStateLoss does not throw if the activity state is already
                        // saved, but the transaction can then be lost on restore.
                        fragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "2":
                        rl_btns.setVisibility(View.VISIBLE);
                        tv_title.setText("تعمیرگاه های اطراف شما");
                        RepairShopsFragment repairShopsFragment = new RepairShopsFragment();
                        FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction1.replace(R.id.rl, repairShopsFragment, "repairShopsFragment");
                        fragmentTransaction1.commitAllowingStateLoss();
                        break;
                    case "3":
                        rl_btns.setVisibility(View.VISIBLE);
                        initView();
                        tv_title.setText("در حال جستجوی مکانیک");
                        break;
                }
            }
        }

        // A plain tap only shows the hold-to-cancel hint. The actual cancel is on the long press
        // below.
        btn_cancel_request_mechanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doToast)
                    Toast.makeText(getApplicationContext(), "برای لغو، نگه دارید", Toast.LENGTH_SHORT).show();
            }
        });
        btn_cancel_request_mechanic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                doToast = false;
                new cancelMechanicRequest().execute();
                // Returning false leaves the long press unconsumed, so a click can still fire on
                // release. Because doToast was just cleared, that click shows no hint.
                return false;
            }
        });


        btn_car_defects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetCarDefects bottomSheetCarDefects = BottomSheetCarDefects.newInstance();
                bottomSheetCarDefects.show(getSupportFragmentManager(), "sort_fragment");
            }
        });

        // The arrow is made visible only by the RepairShopLocationShows handler. It goes through
        // onBackPressed so the back-stack branch restores the screen.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.

    @Override
    public void onBackPressed() {

        // A back-stack entry means a fragment was pushed over the main content. The title and
        // buttons are restored before super pops it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            img_back.setVisibility(View.GONE);
            rl_btns.setVisibility(View.VISIBLE);
            // The title is picked from service_type in the same way onCreate set it.
            if (service_type.equals("null") || service_type.equals("3"))
                tv_title.setText("در حال جستجوی مکانیک");
            else if (service_type.equals("2"))
                tv_title.setText("تعمیرگاه های اطراف شما");
            else
                tv_title.setText("در حال جستجوی مکانیک سیار...");
            super.onBackPressed();
        } else {
            // The root branch never calls super.onBackPressed, so the activity closes only through
            // the cancel task's finish().
            if (reserved != 0) {
                new cancelMechanicRequest().execute();
            } else {
                // For example, a press at t=10000 stores mBackPressed=10000 and shows the toast. A
                // second press at 11500 meets 12000 > 11500 and cancels. A press at 12500 instead
                // shows the toast again and resets the timestamp.
                if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                    new cancelMechanicRequest().execute();
                    // Returning here skips updating the timestamp once the cancel has started.
                    return;
                } else {
                    Toast.makeText(this, "برای لغو بار دیگر دکمه بازگشت را بزنید.", Toast.LENGTH_SHORT).show();
                }

                mBackPressed = System.currentTimeMillis();
            }

        }

    }

    private void init() {

        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        tableLayout = findViewById(R.id.tab_layout);
        rv_requests = findViewById(R.id.rv_requests);
        tv_title = findViewById(R.id.tv_title);
        img_back = findViewById(R.id.img_back);
        rl_btns = findViewById(R.id.rl_btns);
        // The button row starts visible. The RepairShopLocationShows handler hides it and the
        // back-stack branch shows it again.
        rl_btns.setVisibility(View.VISIBLE);
        txt_cancel_request_mechanic = findViewById(R.id.txt_cancel_request_mechanic);
        btn_cancel_request_mechanic = findViewById(R.id.btn_cancel_request_mechanic);
        btn_car_defects = findViewById(R.id.btn_car_defects);
        rl_notifs = findViewById(R.id.rl_notifs);
        tv_notifs = findViewById(R.id.tv_notifs);
        img_notifs = findViewById(R.id.img_notifs);
    }

    /**
     * Used only for the tabbed modes. The listener recolors the title inside each tab's custom
     * view.
     */
    private void initView() {
        ViewPager viewPager = findViewById(R.id.view_pager);
        sectionPagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionPagerAdapter);
        tableLayout.setupWithViewPager(viewPager);
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_title)).setTextColor(getResources().getColor(R.color.colorSecondary));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final View view = tab.getCustomView();
                ((TextView) Objects.requireNonNull(view).findViewById(R.id.tab_title)).setTextColor(getResources().getColor(R.color.grayBG));
                // Clears any background the custom view got while it was selected.
                view.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //set default selection
        tab0 = tableLayout.getTabAt(0);
        // The custom views must be set before tab1.select(). Selecting fires the listener, which
        // calls requireNonNull on getCustomView for both the old tab and the new one.
        Objects.requireNonNull(tab0).setCustomView(buildCustomTabButton("تعمیرگاه ها", 0, 0));
        tab1 = tableLayout.getTabAt(1);
        Objects.requireNonNull(tab1).setCustomView(buildCustomTabButton("مکانیک های سیار", 1, 0));
        // After setupWithViewPager, tab 0 is selected. Selecting tab 1 makes the mobile-mechanics
        // page the starting page.
        tab1.select();
    }

    private View buildCustomTabButton(String name, int posotion, int count) {

        // Inflating with a null parent means the root layout params from view_tab_button are not
        // applied.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_tab_button, null);
        TextView text = view.findViewById(R.id.tab_title);
        text.setText(name);
        // Position 1 starts in the selected color, to match tab1.select() in initView.
        if (posotion == 1)
            text.setTextColor(getResources().getColor(R.color.colorSecondary));
        else
            text.setTextColor(getResources().getColor(R.color.grayBG));
        return view;

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means events are delivered only while
        // the activity is started. ThreadMode.MAIN runs the handlers below on the UI thread, so
        // they can touch views.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MechanicRequestActivityBadgeBus event) {
        // Only mechanic events with add_remove false show the new-offer banner. Every other
        // combination is ignored.
        if (event.type.equals("mechanic") && !event.add_remove) {
            notif("success", "پیشنهاد جدید توسط مکانیک های سیار");
        }
    }

    /**
     * A type other than "success" or "error" keeps the banner's previous color and icon. Each call
     * schedules its own hide after 3000 ms, so an earlier call's timer can hide a later banner
     * sooner. For example, with calls at 0 and 2000 ms, the banner is gone at 3000 ms.
     */
    private void notif(String type, String msg) {
        if (type.equals("success")) {
            rl_notifs.setBackgroundColor(Color.parseColor("#22C618"));
            img_notifs.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick_white));
        } else if (type.equals("error")) {
            rl_notifs.setBackgroundColor(Color.parseColor("#EC3232"));
            img_notifs.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross_white));
        }
        rl_notifs.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInDown).duration(1000).repeat(0).playOn(rl_notifs);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rl_notifs.setVisibility(View.GONE);
            }
        }, 3000);
        tv_notifs.setText(msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RepairShopNotifs event) {
        if (event.type.equals("success")) {
            rl_notifs.setBackgroundColor(Color.parseColor("#22C618"));
            img_notifs.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick_white));
            // A confirmed reservation swaps the cancel button for a counter label. For example,
            // the second success event shows "2" followed by the label text.
            btn_cancel_request_mechanic.setVisibility(View.GONE);
            reserved++;
            txt_cancel_request_mechanic.setText(String.valueOf(reserved) + " رزرو جدید");
            txt_cancel_request_mechanic.setVisibility(View.VISIBLE);
        } else if (event.type.equals("error")) {
            rl_notifs.setBackgroundColor(Color.parseColor("#EC3232"));
            img_notifs.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross_white));
        }
        rl_notifs.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInDown).duration(1000).repeat(0).playOn(rl_notifs);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rl_notifs.setVisibility(View.GONE);
            }
        }, 3000);
        tv_notifs.setText(event.body);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RepairShopLocationShows event) {
        // Only show == true is handled. Leaving the shop view is undone in onBackPressed instead.
        if (event.show) {
            tableLayout.setVisibility(View.GONE);
            tv_title.setText("تعمیرگاه " + event.repairshop_name);
            img_back.setVisibility(View.VISIBLE);
            rl_btns.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final serviceBus event) {
        // Step "8" means the shop accepted the booking. In repair-shop mode the screen closes
        // after 3000 ms, the same time the banner stays visible. Step "9" only shows the error
        // banner.
        if (event.step.equals("8")) {
            notif("success", "نوبت شما توسط تعمیرگاه تایید شد.");
            if (service_type.equals("2")) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 3000);
            }
        } else if (event.step.equals("9")) {
            notif("error", "نوبت شما توسط تعمیرگاه رد شد.");
        }

    }


    /**
     * A static nested class, so it holds no reference to the activity. FragmentPagerAdapter calls
     * getItem only when the fragment for a position is not already in the manager.
     */
    private static class SectionPagerAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 2;

        SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 1:
                    fragment = new MobileMechanicsFragment();
                    break;
                // Any position other than 1 gives the repair-shops page. With PAGE_COUNT of 2,
                // only position 0 reaches this case.
                case 0:
                default:
                    fragment = new RepairShopsFragment();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

    }

    /*cancel mechanic request*/
    private final class cancelMechanicRequest extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The task is an inner class and reads the activity's serviceId, setting and
            // loadingDialog. The dialog is not shown if the activity is already finishing.
            if (!isFinishing()) loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            // If the request throws, this empty object is returned, and getInt in onPostExecute
            // then throws a JSONException.
            JSONObject result = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getApplicationContext());
            String baseUrl = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "cancel_mechanic_request");
            params.put("service_id", serviceId);
            // The user id comes from the default shared preferences, and "-1" is sent when none is
            // stored.
            params.put("user_id", setting.getString("user_id", "-1"));
            try {
                result = apiAccess.makeHttpRequest(baseUrl, "POST", params);
                Log.e("cancel_mechanic_request", String.valueOf(result));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));

            }
            return result;
        }

        @Override
        protected void onPostExecute(final JSONObject result) {
            super.onPostExecute(result);

            // The dialog is dismissed before parsing, so it closes on every outcome.
            loadingDialog.dismiss();
            try {
                // Only success 1 with status 1 closes the screen. Success 1 with any other status
                // shows an error toast. Any other success value does nothing and leaves doToast
                // false.
                if (result.getInt("success") == 1) {
                    if (result.getInt("status") == 1) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                // A reply without these keys, such as the empty object from a failed request,
                // lands here and turns the tap hint back on.
                doToast = true;
                e.printStackTrace();
            }

        }

    }

    private void setFont() {

    }
}
