/*
 * Shows the signed-in user's profile and vehicles, fetched from a server each time the screen
 * resumes, and opens edit screens from it. onCreate sets the font config, inflates the layout,
 * binds views in init and wires the buttons. onResume checks connectivity and either runs the
 * getDriverInfo task or shows a retry panel that runs it later. The task posts a command with the
 * stored user_id, fills the text views and the shared personalInfo that the edit button
 * serializes, and rebuilds one inflated row per vehicle. Each row opens a detail screen with that
 * vehicle as JSON.
 */
package com.welbevia.client.mainUtils.drawer.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.PersonalInfo;
import com.welbevia.client.rayanActivation.Prefs;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.utils.ApiAccess;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends MyActivity {
    /**
     * Shown in the task's onPreExecute and dismissed first thing in onPostExecute, so it closes
     * whether or not the response parses.
     */
    private LoadingDialog loadingDialog;

    private ImageView img_close, imgAboutRdip;
    private CircleImageView profile_image;
    private Button btn_edit;
    /**
     * The vehicle model and tag fields are bound from the activity layout, while the vehicle rows
     * below use their own views with the same ids inside each inflated row.
     */
    private TextView tv_user_name, tv_national_code_info, tv_licence_code_info, tv_issue_date_info, tv_viral_code_info, tv_mobile_number_info,
            tv_license_valid_date_info, tv_state_city_info, tv_module_state_info,tv_vehicle_model_info,tv_value_vehicle_tag_p1,tv_value_vehicle_tag_p2
            ,tv_value_vehicle_tag_p3,tv_value_vehicle_tag_p4;

    private SharedPreferences setting;
    /**
     * Filled field by field from the server response and serialized by the edit button. A tap
     * before a response arrives sends the values of a freshly constructed object.
     */
    private PersonalInfo personalInfo;
    private LinearLayout layoutRoot,layoutVehicles;

    private String TAG = "ProfileActivityTAG";
    /**
     * Cleared and refilled on each successful response. Row click listeners read it by index when
     * clicked.
     */
    private ArrayList<DatamodelVehicle.Items> vehicles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        personalInfo = new PersonalInfo();

        // setFont runs before setContentView so the font config is set when the layout inflates.
        // init must come after setContentView because findViewById needs the inflated layout.
        setFont();
        setContentView(R.layout.activity_profile);
        init();

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Passes a JSON snapshot of personalInfo under the key "personalInfoJson". Edits made
        // there show up here because onResume fetches again on return.
        btn_edit.setOnClickListener(v -> {

            Gson gson = new Gson();
            String personalInfoJson = gson.toJson(personalInfo);

            Intent newIntent = new Intent(this, EditClientInfoActivity.class);
            newIntent.putExtra("personalInfoJson", personalInfoJson);
            startActivity(newIntent);

        });
        imgAboutRdip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the page to whatever app handles ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/product/equipment/passenger-car/Scan-Tool/Vehicle-diagnostic-and-tracking-and-security-system/R-DIP"));
                startActivity(intent);
            }
        });

    }

    private void setFont() {
        // ViewPump.init sets a process-wide config, so each onCreate replaces it. Views get the
        // default font asset unless they set the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    /**
     * Returns an empty string for an index past the array end. For example, "a@b@@" splits to
     * ["a","b"] because String.split drops trailing empty parts, so indexes 2 and 3 give "".
     */
    private static String tagPart(String[] tag, int index) {
        return index < tag.length ? tag[index] : "";
    }

    /**
     * Covers layoutRoot with a panel and hides the edit button. The retry button only dismisses
     * the panel, restores the button and reruns the task if a connection is now found. Otherwise
     * the panel stays up.
     */
    private void showNoMoreForInternet() {
        final NoItem noItem = NoItem.newInstance(layoutRoot, this);
        noItem.setTitle("عدم اتصال به اینترنت");
        btn_edit.setVisibility(View.GONE);
        noItem.setImage(R.drawable.img_no_internet).setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isInternetConnected(ProfileActivity.this)) {
                    noItem.dismiss();
                    btn_edit.setVisibility(View.VISIBLE);
                    new getDriverInfo().execute();
                }
            }
        });
        noItem.show();
    }

    private void init() {
        // Default preferences, from which the task reads user_id.
        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        img_close = findViewById(R.id.img_close);
        profile_image = findViewById(R.id.profile_image);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_national_code_info = findViewById(R.id.tv_national_code_info);
        tv_licence_code_info = findViewById(R.id.tv_licence_code_info);
        tv_issue_date_info = findViewById(R.id.tv_issue_date_info);
        tv_viral_code_info = findViewById(R.id.tv_viral_code_info);
        tv_mobile_number_info = findViewById(R.id.tv_mobile_number_info);
        tv_license_valid_date_info = findViewById(R.id.tv_license_valid_date_info);
        tv_state_city_info = findViewById(R.id.tv_state_city_info);
        tv_module_state_info = findViewById(R.id.tv_module_state_info);

        tv_vehicle_model_info = findViewById(R.id.tv_vehicle_model_info);
        tv_value_vehicle_tag_p1 = findViewById(R.id.tv_value_vehicle_tag_p1);
        tv_value_vehicle_tag_p2 = findViewById(R.id.tv_value_vehicle_tag_p2);
        tv_value_vehicle_tag_p3 = findViewById(R.id.tv_value_vehicle_tag_p3);
        tv_value_vehicle_tag_p4 = findViewById(R.id.tv_value_vehicle_tag_p4);

        btn_edit = findViewById(R.id.btn_edit);
        imgAboutRdip = findViewById(R.id.imgAboutRdip);
        // Hosts the offline panel built in showNoMoreForInternet.
        layoutRoot = (LinearLayout) findViewById(R.id.rl);
        layoutVehicles = findViewById(R.id.layoutVehicles);
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread,
     * so views are only touched in the first and last.
     */
    private final class getDriverInfo extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // Starts as an empty object so an exception returns it. onPostExecute then fails at
            // getInt("success"), catches the JSONException and fills nothing.
            JSONObject jsonObject = new JSONObject();
            ApiAccess access = new ApiAccess(ProfileActivity.this);
            String link = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            String command = "get_driver_info";
            params.put("command", command);
            // With no stored user_id the text "-1" is sent as the id.
            params.put("user_id", setting.getString("user_id", "-1"));
            try {
                jsonObject = access.makeHttpRequest(link, "POST", params);
                Log.e("get_driver_info", String.valueOf(jsonObject));
            } catch (Exception ex) {
                Log.e("get_driver_info", String.valueOf(ex));
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();

            // A null result skips all filling. The loading dialog has already been dismissed
            // above.
            if (result != null) {
                try {
                    // Both flags must be 1. A missing flag throws and lands in the catch below.
                    int success = result.getInt("success");
                    int status = result.getInt("status");
                    if (success == 1 && status == 1) {

                        JSONObject user = result.getJSONObject("user");

                        // Each text field is compared with the text "null", and such values are
                        // shown as the placeholder "- -".
                        String telephone = user.getString("mobile");
                        tv_mobile_number_info.setText(telephone.equals("null") ? "- -" : telephone);
                        String name = user.getString("name");
                        tv_user_name.setText(name.equals("null") ? "- -" : name);
                        // personalInfo and Prefs get the raw strings, including a literal "null",
                        // unlike the views, which show the placeholder.
                        personalInfo.setNameAndLastname(name);
                        Prefs.setNameFamily(name);
                        String nationalCode = user.getString("national_code");
                        tv_national_code_info.setText(nationalCode.equals("null") ? "- -" : nationalCode);
                        personalInfo.setNationalCode(nationalCode);
                        String LicenseCode = user.getString("license_code");
                        personalInfo.setCertificate(LicenseCode);
                        tv_licence_code_info.setText(LicenseCode.equals("null") ? "- -" : LicenseCode);
                        String licence_valid_date = user.getString("license_valid_date");
                        tv_license_valid_date_info.setText(licence_valid_date.equals("null") ? "- -" : licence_valid_date);
                        personalInfo.setCertificateExpireData(licence_valid_date);
                        String issueDate = user.getString("license_issue_date");
                        personalInfo.setCertificateIssueData(issueDate);
                        tv_issue_date_info.setText(issueDate.equals("null") ? "- -" : issueDate);
                        String viral_code = user.getString("viral_code");
                        // Only the displayed viral code is upper-cased, and it is not copied into
                        // personalInfo.
                        tv_viral_code_info.setText(viral_code.equals("null") ? "- -" : viral_code.toUpperCase());
                        String stateStr = user.getString("state_name");
                        String cityStr = user.getString("city_name");
                        personalInfo.setState(stateStr);
                        personalInfo.setCity(cityStr);
                        // Both parts must be present. For example, state "A" with city "null"
                        // shows "- -", not "A / null".
                        if (!stateStr.equals("null") && !cityStr.equals("null")) {
                            tv_state_city_info.setText(stateStr + " / " + cityStr);
                        } else {
                            tv_state_city_info.setText("- -");
                        }

                        // A null state or city is skipped. getInt throws if either is present but
                        // not numeric. That aborts the rest of this method, so the image, module
                        // state and vehicles below would not be filled in.
                        if (!user.isNull("state")) {
                            int stateId = user.getInt("state");
                            Log.d(TAG, "ProfileActivity@stateId -> " + stateId);
                            personalInfo.setStateId(stateId);
                        }
                        if (!user.isNull("city")) {
                            int cityId = user.getInt("city");
                            Log.d(TAG, "ProfileActivity@cityId -> " + cityId);
                            personalInfo.setCityId(cityId);
                        }
                        // The literal "null" loads the empty-profile drawable. Any other value is
                        // appended to the image base path, and a failed load falls back to the
                        // same drawable.
                        String profile_img = user.getString("profile_img");
                        if (profile_img.equals("null")) {
                            Glide.with(ProfileActivity.this)
                                    .load(R.drawable.ic_profile_empty)
                                    .into(profile_image);
                        } else {
                            Glide.with(ProfileActivity.this).
                                    load("https://images.example/clients/images/" + profile_img)
                                    .error(R.drawable.ic_profile_empty)
                                    .into(profile_image);
                        }

                        String moduleState = user.getString("module_state");
                        // Only "0" and "2" set text and color. Any other value leaves whatever the
                        // layout already shows.
                        if (moduleState.equals("0")) {
                            tv_module_state_info.setText("غیرفعال");
                            tv_module_state_info.setTextColor(Color.parseColor("#EC3232"));
                        } else if (moduleState.equals("2")) {
                            tv_module_state_info.setText("فعال");
                            tv_module_state_info.setTextColor(Color.parseColor("#099300"));
                        }
                        // getJSONArray throws if "vehicles" is missing. The user fields above stay
                        // filled, and the old list and rows are left as they were.
                        JSONArray jsonArray = result.getJSONArray("vehicles");
                        vehicles.clear();
                        // Gson maps each array element onto a DatamodelVehicle.Items through a
                        // TypeToken for the generic list type.
                        vehicles.addAll(new Gson().fromJson(jsonArray.toString(), new TypeToken<List<DatamodelVehicle.Items>>() {
                        }.getType()));

                        // Rows are removed before re-adding, so repeated loads from onResume don't
                        // stack duplicate rows.
                        layoutVehicles.removeAllViews();

                        for (int i = 0; i < vehicles.size(); i++) {
                            // Inflating against layoutVehicles with attachToRoot false gives the
                            // row its layout params without attaching it. It is added explicitly
                            // at the end of the loop.
                            View v2 = getLayoutInflater().inflate(R.layout.adapter_vehicle_info, layoutVehicles, false);
                            TextView tv_vehicle_model_info = (TextView) v2.findViewById(R.id.tv_vehicle_model_info);
                            TextView eWarehouse_page_et_code = (TextView) v2.findViewById(R.id.tv_value_vehicle_tag_p1);
                            TextView eWarehouse_page_et_datetime = (TextView) v2.findViewById(R.id.tv_value_vehicle_tag_p2);
                            TextView issuer_part = (TextView) v2.findViewById(R.id.tv_value_vehicle_tag_p3);
                            TextView quantity = (TextView) v2.findViewById(R.id.tv_value_vehicle_tag_p4);
                            ImageView imgEdit = (ImageView) v2.findViewById(R.id.imgEdit);

                            // The view's tag holds the vehicle id as a string.
                            imgEdit.setTag(""+vehicles.get(i).getId());

                            // The index is copied into a final local so the listener can capture
                            // it. The listener looks the vehicle up in the list at click time.
                            final int finalI = i;
                            imgEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent newIntent = new Intent(ProfileActivity.this, VehicleInfoActivity.class);
                                    newIntent.putExtra("vehicleInfoJson", new Gson().toJson(vehicles.get(finalI)));
                                    startActivity(newIntent);

                                }
                            });

                            // Brand and model are joined with a hyphen, for example "X-Y".
                            tv_vehicle_model_info.setText(vehicles.get(i).getCar_brand_str() + "-" + vehicles.get(i).getCar_model_str());

                            // the plate is stored as four parts separated by '@'
                            String vehicletag = vehicles.get(i).getVehicle_tag();
                            // The tag is split on '@'. A null tag or missing parts are shown as
                            // empty text.
                            String[] tag = vehicletag == null ? new String[0] : vehicletag.split("@");
                            // Tag parts 0 to 3 fill the row's four plate views in order.
                            eWarehouse_page_et_code.setText(tagPart(tag, 0));
                            eWarehouse_page_et_datetime.setText(tagPart(tag, 1));
                            issuer_part.setText(tagPart(tag, 2));
                            quantity.setText(tagPart(tag, 3));

                            layoutVehicles.addView(v2);
                        }

                    }
                } catch (JSONException e) {
                    // The stack trace is printed and nothing is reset, so views filled before the
                    // failing field keep their new values.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the edit screens close, so the
        // profile and vehicle rows are reloaded each time.
        if (Util.isInternetConnected(ProfileActivity.this)) {
            new getDriverInfo().execute();
        } else {
            showNoMoreForInternet();
        }
    }

}
