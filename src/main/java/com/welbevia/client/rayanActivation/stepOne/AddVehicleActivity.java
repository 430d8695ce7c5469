/*
 * Collects a vehicle's VIN, chassis number, engine number and four-part plate for an ECU that was
 * picked earlier. The ECU command list (as JSON), its name and its id come in as intent extras and
 * are decoded into ecuCommands. On submit, manageEnteredValues checks the fields in order, shows
 * only the first failing field's error, and keeps the entered text in fields. The inner
 * sendEcuAfterAssignment task posts those fields with the vehicle and ECU identifiers to base_url.
 * When the reply has success and status both equal to 1, showDiagnosticDetailsActivity opens the
 * diagnostic menu with the same commands and closes this screen.
 */
package com.welbevia.client.rayanActivation.stepOne;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.EcuAssignmentFlow;
import com.welbevia.client.domain.model.EcuCommand;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.ui.diag.activities.DiagEcuVehicleListActivity;
import com.welbevia.client.ui.diag.activities.DiagMainMenuActivity;
import com.welbevia.client.utils.ApiAccess;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddVehicleActivity extends MyActivity {
    private static final String TAG = "AddVehicleActivity";

    private RecyclerView rv;
    private EditText et_vin_number, et_value_shasi,
            et_value_motor, et_value_vehicle_tag_p1,
            et_value_vehicle_tag_p2, et_value_vehicle_tag_p3,
            et_value_vehicle_tag_p4;
    /**
     * Filled in only as far as validation gets, so the request task sees values from the latest
     * submit that reached each field.
     */
    private String vin_number, shasi,
            motor, tag_p1,
            tag_p2, tag_p3,
            tag_p4;
    private TextView tv_vin_number_error, tv_shasi_error,
            tv_motor_error, tv_vehicle_tag_error;
    AppDatabase ecuAssignmentFlow;
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    /**
     * These defaults ("" and 0) stay in place when the launching intent lacks the matching extra.
     */
    private String ecuCommandsJson = "";
    private String ecuName = "";
    private long ecuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        setContentView(R.layout.activity_add_vehicle);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getIntent() != null) {
            // getExtras() is used directly, so the launching intent must carry extras, and
            // ecuCommandsJson must hold a JSON array because Gson's result is passed straight to
            // addAll.
            ecuCommandsJson = getIntent().getExtras().getString("ecuCommandsJson", "");
            ecuName = getIntent().getExtras().getString("ecuName", "");
            ecuId = getIntent().getExtras().getLong("ecuId", 0L);
            // The anonymous TypeToken subclass keeps the generic type ArrayList<EcuCommand>, so
            // Gson builds EcuCommand elements instead of generic maps.
            ecuCommands.addAll(new Gson().<ArrayList<EcuCommand>>fromJson(ecuCommandsJson, new TypeToken<ArrayList<EcuCommand>>() {
            }.getType()));
        }
        init();
    }

    private void setFont() {

    }

    /**
     * The checks nest in a fixed order: VIN longer than 10 characters after trimming, chassis and
     * engine longer than 5, then plate parts of exactly 2, 1, 3 and 2 characters. For example, an
     * 8-character VIN shows the VIN error and leaves every later field unread. All four plate
     * checks share one error view and one message.
     */
    private void manageEnteredValues() {
        // The trimmed length decides validity, but the untrimmed text is what gets stored; " AB "
        // passes the two-character plate check and is kept with its spaces.
        vin_number = et_vin_number.getText().toString();
        if (vin_number.trim().length() > 10) {
            tv_vin_number_error.setVisibility(View.GONE);

            shasi = et_value_shasi.getText().toString();
            if (shasi.trim().length() > 5) {
                tv_shasi_error.setVisibility(View.GONE);

                motor = et_value_motor.getText().toString();
                if (motor.trim().length() > 5) {
                    tv_motor_error.setVisibility(View.GONE);

                    tag_p1 = et_value_vehicle_tag_p1.getText().toString();
                    if (tag_p1.trim().length() == 2) {
                        tv_vehicle_tag_error.setVisibility(View.GONE);

                        tag_p2 = et_value_vehicle_tag_p2.getText().toString();
                        if (tag_p2.trim().length() == 1) {
                            tv_vehicle_tag_error.setVisibility(View.GONE);

                            tag_p3 = et_value_vehicle_tag_p3.getText().toString();
                            if (tag_p3.trim().length() == 3) {
                                tv_vehicle_tag_error.setVisibility(View.GONE);

                                tag_p4 = et_value_vehicle_tag_p4.getText().toString();
                                if (tag_p4.trim().length() == 2) {
                                    tv_vehicle_tag_error.setVisibility(View.GONE);

                                    // This is reached only when all seven fields pass. It builds a
                                    // Room handle for the AppDatabase.db file and stores it in the
                                    // field; Room opens the file only on first access.
                                    ecuAssignmentFlow = Room.databaseBuilder(this, AppDatabase.class, "AppDatabase.db")
                                            .build();
                                } else {
                                    tv_vehicle_tag_error.setVisibility(View.VISIBLE);
                                    tv_vehicle_tag_error.setText("قسمت اول پلاک را درست وارد کنید");

                                }
                            } else {
                                tv_vehicle_tag_error.setVisibility(View.VISIBLE);
                                tv_vehicle_tag_error.setText("قسمت اول پلاک را درست وارد کنید");

                            }
                        } else {
                            tv_vehicle_tag_error.setVisibility(View.VISIBLE);
                            tv_vehicle_tag_error.setText("قسمت اول پلاک را درست وارد کنید");

                        }
                    } else {
                        tv_vehicle_tag_error.setVisibility(View.VISIBLE);
                        tv_vehicle_tag_error.setText("قسمت اول پلاک را درست وارد کنید");

                    }
                } else {
                    tv_motor_error.setVisibility(View.VISIBLE);
                    tv_motor_error.setText("شماره موتور را درست وارد کنید");
                }
            } else {
                tv_shasi_error.setVisibility(View.VISIBLE);
                tv_shasi_error.setText("شماره شاسی را درست وارد کنید");

            }
        } else {
            tv_vin_number_error.setVisibility(View.VISIBLE);
            tv_vin_number_error.setText("VIN را درست وارد کنید");
        }
    }

    private void init() {
        rv = (RecyclerView) findViewById(R.id.rv);
        et_vin_number = findViewById(R.id.et_vin_number);
        et_value_shasi = findViewById(R.id.et_value_shasi);
        et_value_motor = findViewById(R.id.et_value_motor);
        et_value_vehicle_tag_p1 = findViewById(R.id.et_value_vehicle_tag_p1);
        et_value_vehicle_tag_p2 = findViewById(R.id.et_value_vehicle_tag_p2);
        et_value_vehicle_tag_p3 = findViewById(R.id.et_value_vehicle_tag_p3);
        et_value_vehicle_tag_p4 = findViewById(R.id.et_value_vehicle_tag_p4);


        tv_vin_number_error = findViewById(R.id.tv_vin_number_error);
        tv_shasi_error = findViewById(R.id.tv_shasi_error);


        tv_motor_error = findViewById(R.id.tv_motor_error);

        tv_vehicle_tag_error = findViewById(R.id.tv_vehicle_tag_error);

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageEnteredValues();
            }
        });

    }

    /**
     * Expects ten strings in this order: manufacture id and name, car id and name, car type id and
     * name, ECU type id and name, ECU id and ECU name. It also reads the activity's validated form
     * fields, so it belongs after a successful submit.
     */
    private final class sendEcuAfterAssignment extends AsyncTask<String, Void, JSONObject> {
        public sendEcuAfterAssignment() {
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(AddVehicleActivity.this);

            JSONObject json = new JSONObject();
            ApiAccess request = new ApiAccess(AddVehicleActivity.this);

            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params_submit = new HashMap<String, String>();
            params_submit.put("command", "send_ecu_after_assignment");

            params_submit.put("manufactureId", params[0]);
            params_submit.put("manufactureString", params[1]);

            params_submit.put("carId", params[2]);
            params_submit.put("carString", params[3]);

            params_submit.put("carTypeId", params[4]);
            // A null car type name is sent as "-"; the other nine parameters go through as given.
            params_submit.put("carTypeString", params[5] == null ? "-" : params[5]);

            params_submit.put("ecuTypeId", params[6]);
            params_submit.put("ecuTypeString", params[7]);

            params_submit.put("ecuId", params[8]);
            params_submit.put("ecuName",params[9]);

            // The device serial is sent in lower case, and user_id falls back to "-1" when none is
            // stored.
            params_submit.put("deviceSerial", Prefs.getDeviceSerial().toLowerCase());

            params_submit.put("user_id", setting.getString("user_id", "-1"));

            params_submit.put("vin_number", vin_number);

            params_submit.put("shasi", shasi);

            params_submit.put("motor", motor);
            // The plate parts are joined with "@": "12", "B", "345" and "67" become "12@B@345@67".
            params_submit.put("tag", tag_p1 + "@" + tag_p2 + "@" + tag_p3 + "@" + tag_p4);

            try {
                // If the request throws, the exception is logged and the empty JSONObject created
                // above is returned. getInt("success") then throws a JSONException, which is
                // caught, so the user sees nothing.
                json = request.makeHttpRequest(base_url, "POST", params_submit);
                Log.e("send_ecu_after_assign", String.valueOf(json));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            try {
                // A reply whose success is not 1 is ignored silently; only success 1 with a status
                // other than 1 shows the error toast.
                if (json.getInt("success") == 1) {
                    if (json.getInt("status") == 1) {
                        showDiagnosticDetailsActivity(ecuName,ecuId);
                    } else {
                        Toast.makeText(AddVehicleActivity.this, "خطایی رخ داد!", Toast.LENGTH_SHORT).show();

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private ArrayList<EcuAssignmentFlow> ecuAssignmentFlowModel = new ArrayList<>();

    /**
     * The commands are serialized again with the same TypeToken, so the next screen receives them
     * in the same JSON form this activity read. The ecuOffline flag is true only when
     * DiagEcuVehicleListActivity.OfflineEcus contains this ECU id, and finish() removes this form
     * from the back stack.
     */
    private void showDiagnosticDetailsActivity(String ecuName, long ecuId) {

        Intent intent = new Intent(AddVehicleActivity.this, DiagMainMenuActivity.class);
        intent.putExtra("ecuCommandsJson", new Gson().toJson(ecuCommands, new TypeToken<ArrayList<EcuCommand>>() {
        }.getType()));
        intent.putExtra("ecuName", ecuName);
        intent.putExtra("ecuId", ecuId);
        if (DiagEcuVehicleListActivity.OfflineEcus.contains(ecuId)) {
            intent.putExtra("ecuOffline",true);
        } else {
            intent.putExtra("ecuOffline",false);
        }
        startActivity(intent);
        finish();

    }
}
