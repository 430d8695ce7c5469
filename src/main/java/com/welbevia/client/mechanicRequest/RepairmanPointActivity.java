/*
 * Lets the user rate the mechanic who handled a service, pick dissatisfaction reasons for a low
 * rating, and submit a comment. onCreate reads the service id and repair-shop value from the
 * launching intent, starts getServiceInfo to fill in the mechanic's name, description and photo,
 * and animates the rating panel in. A rating change updates the score badge. Below 3 it also
 * reveals the reasons panel and fetches the reasons once through getDissatisfactions, whose
 * adapter callback keeps datamodels_dissatisfaction as the set of selected ids. Submit joins those
 * ids and sends them with the comment and rating through submitComment, which closes the screen on
 * success.
 */
package com.welbevia.client.mechanicRequest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.mechanicRequest.repairmanPointUtils.adapterDissatisfation;
import com.welbevia.client.mechanicRequest.repairmanPointUtils.datamodelDissatisfactions;
import com.welbevia.client.utils.ApiAccess;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairmanPointActivity extends MyActivity {

    private static final String TAG = RepairmanPointActivity.class.getName();
    private ImageView close_rate;
    private RelativeLayout rl_dissatisfaction, rl_rating_bar;
    private ScaleRatingBar ratingBar;
    private TextView tv_rank_box, tv_mechanic_name, tv_mechanic_description;
    private RecyclerView rv_dissatisfaction;
    private Button btn_submit;
    private EditText et_comment;
    private SharedPreferences setting;
    /**
     * mechanicRate holds the last rating as a string, so submitting without touching the bar sends
     * 0. service_id comes from the intent and is sent with each request.
     */
    private String mechanicRate = "0", service_id;
    private RoundedImageView img_profile;
    private String repairShopString;
    /**
     * Stays 0 until a fetch of reasons returns at least one item, then becomes 1; this stops a new
     * fetch every time the rating drops below 3.
     */
    private int dissatisfaction_state = 0;
    /**
     * Selected reasons, holding only their ids. The adapter callback adds and removes entries, and
     * submit reads them to build the @-joined list.
     */
    List<datamodelDissatisfactions> datamodels_dissatisfaction = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairman_point);

        // init must run before the posted animation and the listeners, since they use the views
        // and preferences it sets.
        init();

        // A zero delay still defers the bounce-in until onCreate has returned and the main thread
        // handles the queued message; the panel is made visible just before it animates.
        new Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        rl_rating_bar.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.BounceInDown)
                                .duration(1500)
                                .repeat(0)
                                .playOn(rl_rating_bar);
                    }
                }, 0);

        // The launching intent is expected to carry an Order bundle. service_id decides whether
        // the info fetch runs, and repair_shop defaults to an empty string that is passed on as
        // the from parameter.
        final Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("Order");
        service_id = bundle.getString("service_id");
        repairShopString = bundle.getString("repair_shop","");

        Log.d(TAG,"RepairmanPointActivity -> " + repairShopString);

        if (service_id != null) {
            getServiceInfo gsi = new getServiceInfo();
            gsi.execute(service_id);
        }

        close_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invokes the superclass back handling from inside the anonymous listener, which
                // leaves the screen without submitting.
                RepairmanPointActivity.super.onBackPressed();
            }
        });

        ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is a float, so the badge shows values such as 4.0. Only whole ratings
                // from 1 to 5 pick a colored circle; any other value keeps the previous
                // background.
                tv_rank_box.setText(rating + "");
                tv_rank_box.setTextColor(Color.parseColor("#ffffff"));
                if (rating == 1) {
                    tv_rank_box.setBackground(getResources().getDrawable(R.drawable.circle_red));
                } else if (rating == 2) {
                    tv_rank_box.setBackground(getResources().getDrawable(R.drawable.circle_orange));
                } else if (rating == 3) {
                    tv_rank_box.setBackground(getResources().getDrawable(R.drawable.circle_low_green));
                } else if (rating == 4) {
                    tv_rank_box.setBackground(getResources().getDrawable(R.drawable.circle_green));
                } else if (rating == 5) {
                    tv_rank_box.setBackground(getResources().getDrawable(R.drawable.circle_high_green));
                }

                mechanicRate = String.valueOf(rating);
                // Example: a rating of 2 shows the reasons panel and fetches reasons if none have
                // loaded yet. Raising it to 4 hides the panel but keeps both the loaded grid and
                // any selected ids, and those ids are still submitted.
                if (rating < 3) {
                    rl_dissatisfaction.setVisibility(View.VISIBLE);
                    if (dissatisfaction_state == 0) {
                        getDissatisfactions getDissatisfactions = new getDissatisfactions();
                        getDissatisfactions.execute();
                    }
                } else {
                    rl_dissatisfaction.setVisibility(View.GONE);
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected ids with @ and no trailing separator: ids 4, 7 and 9 give
                // 4@7@9. With nothing selected the value is an empty string.
                StringBuilder value = new StringBuilder();
                for (int i = 0; i < datamodels_dissatisfaction.size(); i++) {
                    String tempResult = String.valueOf(datamodels_dissatisfaction.get(i).getId());
                    if (i == datamodels_dissatisfaction.size() - 1) {
                        value.append(tempResult);
                    } else {
                        value.append(tempResult).append("@");
                    }
                }
                String comment = et_comment.getText().toString().trim();
                Log.e("sddcsv", comment + ":" + value + ":" + setting.getString("user_id", "-1") + ":" + mechanicRate + ":" + service_id);

                // The comment and the joined ids are passed as task arguments, while the rating,
                // service id and user id are read from fields inside the task.
                submitComment submitComment = new submitComment();
                submitComment.execute(comment, String.valueOf(value));
            }
        });
    }

    private void init() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // The default shared preferences supply user_id for every request, falling back to -1 when
        // it is absent.
        setting = PreferenceManager.getDefaultSharedPreferences(this);

        close_rate = findViewById(R.id.close_rate);
        rl_dissatisfaction = findViewById(R.id.rl_dissatisfaction);
        ratingBar = findViewById(R.id.simpleRatingBar);
        tv_rank_box = findViewById(R.id.tv_rank_box);
        rv_dissatisfaction = findViewById(R.id.rv_dissatisfaction);
        btn_submit = findViewById(R.id.btn_submit);
        et_comment = findViewById(R.id.et_comment);
        img_profile = findViewById(R.id.img_profile);
        tv_mechanic_name = findViewById(R.id.tv_mechanic_name);
        tv_mechanic_description = findViewById(R.id.tv_mechanic_description);
        rl_rating_bar = findViewById(R.id.rl_rating_bar);
    }

    /**
     * Fetches the mechanic's details for this service and fills in the header views on the main
     * thread.
     */
    private final class getServiceInfo extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... strings) {
            // Starts as an empty object, so a failed request returns an object with no keys
            // instead of null.
            JSONObject jsonObject = new JSONObject();

            ApiAccess api = new ApiAccess(getApplicationContext());
            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_service_info");
            params.put("user_id", setting.getString("user_id", "-1"));
            params.put("service_id", strings[0]);
            // repairShopString is sent as from, and is empty when the intent had no repair_shop.
            params.put("from", repairShopString);
            try {
                jsonObject = api.makeHttpRequest(base_url, "POST", params);
                Log.e("get_service_info", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            try {
                // The header is filled only when the reply has a non-null success key and a status
                // of 1. The empty object from a failed request has no success key and skips all of
                // this.
                if (!jsonObject.isNull("success")) {
                    if (jsonObject.getInt("status") == 1) {
                        JSONObject mechanic_object = jsonObject.getJSONObject("mechanic_info");
                        tv_mechanic_name.setText(mechanic_object.getString("name"));
                        tv_mechanic_description.setText(mechanic_object.getString("description"));

                        String profile_img = mechanic_object.getString("profile_img");
                        // A missing photo arrives as the string null and loads a local
                        // placeholder; otherwise the file name is appended to the fixed image path
                        // and loaded through Glide.
                        if (profile_img.equals("null")) {
                            Glide.with(RepairmanPointActivity.this).load(R.drawable.ic_profile_empty).into(img_profile);
                        } else {
                            String profileAddress = "https://app-host.example/mechanics/uploads/client-files/images/" + profile_img;
                            Glide.with(RepairmanPointActivity.this).load(profileAddress).into(img_profile);
                        }
                    }
                }
            } catch (JSONException e) {
                // A missing field stops filling partway through, so views set before it keep their
                // new values.
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the reasons offered for a low rating and shows them as selectable items in a
     * two-column grid.
     */
    private final class getDissatisfactions extends AsyncTask<String, Void, List<datamodelDissatisfactions>> {

        @Override
        protected List<datamodelDissatisfactions> doInBackground(String... strings) {
            // A fresh list is created on each run, so reasons from an earlier fetch are never
            // mixed in.
            List<datamodelDissatisfactions> list = new ArrayList<>();
            list.clear();

            ApiAccess api = new ApiAccess(getApplicationContext());
            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_dissatisfaction_reasons");
            try {
                JSONObject jsonObject = api.makeHttpRequest(base_url, "POST", params);
                Log.e("get_dissatisfaction", String.valueOf(jsonObject));
                if (jsonObject.getInt("success") == 1) {
                    JSONArray jsonArray = jsonObject.getJSONArray("dissatisfactions");
                    Log.e("sdkcskdc_aaa", String.valueOf(jsonArray.length()));
                    // Items missing an id or a title are skipped one at a time; a request error
                    // leaves the list empty.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        datamodelDissatisfactions datamodel = new datamodelDissatisfactions();
                        try {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            datamodel.setId(obj.getLong("id"));
                            datamodel.setTitle(obj.getString("title"));

                            list.add(datamodel);
                        } catch (JSONException ignored) {
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return list;
        }

        @Override
        protected void onPostExecute(List<datamodelDissatisfactions> media) {
            super.onPostExecute(media);
            // An empty result leaves dissatisfaction_state at 0, so the next low rating fetches
            // again, and the grid keeps whatever adapter it had.
            if (media.size() > 0) {
                Log.e("sdkcskdc_bbb", String.valueOf(media.size()));
                dissatisfaction_state = 1;
                GridLayoutManager glm = new GridLayoutManager(getApplicationContext(), 2);
                rv_dissatisfaction.setLayoutManager(glm);
                adapterDissatisfation adapterDissatisfation = new adapterDissatisfation(getApplicationContext(), media);
                // The adapter reports the tapped item with its new selected state, and this
                // callback keeps the list free of duplicate ids.
                adapterDissatisfation.setListItemListener(new adapterDissatisfation.ListItemListener() {
                    @Override
                    public void onItemClickListener(datamodelDissatisfactions media, boolean state) {
                        Log.e("dvnslvsd_bbb", media.getId() + ":" + state);
                        boolean isExisting = false;

                        // Scans every entry. A matching id is marked as present and, when
                        // deselected, removed through the iterator, which allows removal during
                        // the loop without a ConcurrentModificationException.
                        Iterator<datamodelDissatisfactions> list_iterator = datamodels_dissatisfaction.iterator();
                        while (list_iterator.hasNext()) {
                            datamodelDissatisfactions temp = list_iterator.next();
                            if (temp.getId() == media.getId()) {
                                if (!state) {
                                    list_iterator.remove();
                                }
                                isExisting = true; // Mark as existing if found
                            }
                        }

                        // Only add if state is true and id does not exist
                        if (state && !isExisting) {
                            // Only the id is copied into a new model, since submit reads nothing
                            // else.
                            datamodelDissatisfactions temp = new datamodelDissatisfactions();
                            temp.setId(media.getId());
                            datamodels_dissatisfaction.add(temp);
                        }

                        for (int i = 0; i < datamodels_dissatisfaction.size(); i++) {
                            Log.d(TAG, "dvnslvsd_bbb existingIds : " + datamodels_dissatisfaction.get(i).getId());
                        }
                    }
                });

                rv_dissatisfaction.setAdapter(adapterDissatisfation);
            }
        }
    }

    private final class submitComment extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess api = new ApiAccess(getApplicationContext());
            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "submit_comment");
            params.put("user_id", setting.getString("user_id", "-1"));
            params.put("mechanic_rank", mechanicRate);
            params.put("service_id", service_id);
            params.put("comment", strings[0]);
            // dissatisfaction_list carries the @-joined ids, possibly an empty string.
            params.put("dissatisfaction_list", strings[1]);

            try {
                jsonObject = api.makeHttpRequest(base_url, "POST", params);
                Log.e("submit_comment", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            super.onPostExecute(object);

            // With the empty-object default, a failed request reaches the status read, which
            // throws and is only printed, so the screen stays open. A null reply from
            // makeHttpRequest instead finishes the activity without a message.
            if (object != null) {
                Log.e("Sssvsv", "ss" + object);
                try {
                    int state = object.getInt("status");
                    // Only status 1 closes the screen. Any other status shows an error toast and
                    // leaves the form open for another attempt.
                    if (state == 1) {
                        Toast.makeText(RepairmanPointActivity.this, "با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(RepairmanPointActivity.this, "خطایی رخ داد...", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                finish();
            }
        }
    }
}
