/*
 * Shows one vehicle's stored details in an editable form and sends the edited values back to the
 * server. The vehicle arrives as JSON in the intent extra "vehicleInfoJson" and fillInfo copies it
 * into the fields. Brand, model and year are picked from server lists that AsyncTasks fetch by
 * posting a "command" parameter to the base URL through ApiAccess. A brand chosen in
 * AlertShowCarsFragment comes back through the OnCarSelect callbacks, which update the shared
 * brandId and modelId and start a model fetch. The edit button posts every field together with
 * those ids and closes the screen when the server reports success.
 */
package com.welbevia.client.mainUtils.drawer.profile;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCarsFragment;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowStatesAndCitiesFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarBrand;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarModel;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCity;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelState;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelYear;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnCarSelect so that the picker dialog opened by showCars can hand the chosen brand or
 * model back to this activity.
 */
public class VehicleInfoActivity extends MyActivity implements AlertShowCarsFragment.OnCarSelect {

    private EditText edtCarName;
    private EditText edtCarBrand , edtCarModel , edtCarYear,edtVin,edtShasiNo,edtMotorNo;
    private EditText edtVehicleTagP1 , edtVehicleTagP2 , edtVehicleTagP3 , edtVehicleTagP4;
    private TextView tvCityError;
    private TextView tvNationalCodeError;
    /**
     * Brand and model lists from the server; showCars serializes them to JSON for the picker
     * dialog.
     */
    private List<? extends DataModelCarBrand.Brands> carBrands;
    private List<? extends DataModelCarModel.Models> carModels;
    private List<? extends Integer> years;
    private List<? extends DataModelState.State> states;
    ListPopupWindow listPopupWindow;
    private List<? extends DataModelCity.City> cities;
    private LoadingDialog loadingDialog;
    private SharedPreferences setting;
    /**
     * A value of -1 means no state or city is chosen; checkFields compares against this value.
     */
    private int stateId = -1;
    private int cityId = -1;
    private String TAG = "EditClientInfo";
    /**
     * A value of 0 means no brand or model is chosen. The model field refuses to open while
     * brandId is 0, and both ids are sent as car_brand and car_model on save.
     */
    private int brandId = 0 , modelId = 0;
    private ImageView imgClose;
    private boolean newStateAdded = false;
    private boolean isNationCodeCorrect = true;
    /**
     * Set to true after the user picks a new brand, so the model fetch replaces the model with the
     * first one in the list. fillInfo sets it to false, so the initial fetch keeps the vehicle's
     * stored model name.
     */
    private boolean carModelNeedsUpdate = false;
    private Button btnEdit;
    /**
     * Parsed from the intent in onCreate; it stays null when the activity starts without extras,
     * and fillInfo then leaves every field empty.
     */
    private DatamodelVehicle.Items vehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_info);
        loadingDialog = new LoadingDialog(this);
        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        initView();

        // getStringExtra returns null when the key is missing, and Gson turns a null string into a
        // null result, so vehicle can still be null after this block.
        if(getIntent()!=null && getIntent().getExtras()!=null){
            String vehicleInfo = getIntent().getStringExtra("vehicleInfoJson");
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson knows to
            // build a DatamodelVehicle.Items.
            vehicle = new Gson().fromJson(vehicleInfo,new TypeToken<DatamodelVehicle.Items>(){}.getType());
        }

        // Must run after initView, because it writes into the views initView binds, and after
        // vehicle is parsed.
        fillInfo();

        edtCarBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new getCarBrands().execute();
            }
        });
        // With focus turned off, a tap opens the brand picker instead of the keyboard, so the text
        // only changes through a selection callback.
        edtCarBrand.setFocusable(false);



        edtCarModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Models are fetched per brand, so the picker is useless until a brand id exists;
                // the user gets a toast instead.
                if (brandId == 0){
                    Toast.makeText(VehicleInfoActivity.this, "لطفا برند خودرو را انتخاب نمایید!", Toast.LENGTH_LONG).show();
                }else{
                    showCars("models");
                }
            }
        });
        edtCarModel.setFocusable(false);

        edtCarYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the year list on each tap and shows it as a popup under the year field.
                new getYears().execute();
            }
        });
        edtCarYear.setFocusable(false);

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new editVehicle().execute();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VehicleInfoActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Stores the new brand and starts a model fetch with carModelNeedsUpdate set to true. When
     * that fetch returns, the model field and modelId switch to the new brand's first model.
     */
    @Override
    public void onCarBrandSelected(String carBrand, int carBrand_id) {
        edtCarBrand.setText(carBrand);
        brandId = carBrand_id;
        carModelNeedsUpdate = true;
        new getCarModels().execute();
    }

    @Override
    public void onCarYearSelected(String year) {
    }

    /**
     * Only stores the id and name; nothing is sent until the edit button is pressed.
     */
    @Override
    public void onCarModelSelected(String carModel, int carModel_id) {
        edtCarModel.setText(carModel);
        modelId = carModel_id;
    }

    /**
     * The field initializers run when the click handler constructs the task on the UI thread. All
     * form values are therefore captured before doInBackground runs on a background thread.
     */
    private final class editVehicle extends AsyncTask<Void,Void,JSONObject>{
        String vinNumber = edtVin.getText().toString();
        /**
         * The four plate parts are joined with "@" separators; for example, "12", "A", "345" and
         * "67" become "12@A@345@67". fillInfo splits on the same separator when it loads the
         * plate.
         */
        String vehicleTagP1 = edtVehicleTagP1.getText().toString(),
                vehicleTagP2 = edtVehicleTagP2.getText().toString(),
                vehicleTagP3 = edtVehicleTagP3.getText().toString(),
                vehicleTagP4 = edtVehicleTagP4.getText().toString(),
                vehicleTag = vehicleTagP1 + "@"+vehicleTagP2+"@"+vehicleTagP3+"@"+vehicleTagP4;
        String shasiNo = edtShasiNo.getText().toString();
        String motorNo = edtMotorNo.getText().toString();
        String carBrand = edtCarBrand.getText().toString();
        String carModel = edtCarModel.getText().toString();
        String year = edtCarYear.getText().toString();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(Void... param) {

            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            // This local setting hides the field of the same name; user_id falls back to "-1" when
            // it was never stored.
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(VehicleInfoActivity.this);
            JSONObject json = new JSONObject();
            ApiAccess api = new ApiAccess(VehicleInfoActivity.this);
            String url = VehicleInfoActivity.this.getResources().getString(R.string.base_url);
            HashMap<String, String> httpGetParams = new HashMap<>();
            httpGetParams.put("command", "edit_vehicle");
            httpGetParams.put("user_id", setting.getString("user_id", "-1"));
            // The vehicle parsed in onCreate supplies the id that tells the server which record to
            // edit.
            httpGetParams.put("vehicle_id", String.valueOf(vehicle.getId()));
            httpGetParams.put("vehicle_tag", vehicleTag);
            httpGetParams.put("vin_number", vinNumber);
            httpGetParams.put("shasi_number", shasiNo);
            httpGetParams.put("motor_number", motorNo);
            // The server receives the brand twice: its display text as manufacture and its numeric
            // id as car_brand.
            httpGetParams.put("manufacture", carBrand);
            httpGetParams.put("car_brand", String.valueOf(brandId));
            httpGetParams.put("car_model", String.valueOf(modelId));
            httpGetParams.put("year", year);
            // If the request throws, the exception is logged and the empty JSONObject created
            // above is returned instead of null.
            try {
                json = api.makeHttpRequest(url, "POST", httpGetParams);
                Log.e("edit_vehicle", String.valueOf(json));
            } catch (Exception ex) {
                Log.e(TAG, String.valueOf(ex));
            }

            return json;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            loadingDialog.dismiss();
            try {
                Log.d(TAG, "Vehicle details fragment carBrand : " + carBrand);
                Log.d(TAG, "Vehicle details fragment carModel : " + carModel);
                // The message is only shown when success is 1. A status of 1 shows the success
                // toast and closes the screen, and any other status shows the error toast. Any
                // other success value shows nothing. If a key is missing, for example in the empty
                // object returned after a failed request, getInt throws JSONException and only the
                // stack trace is printed.
                if (jsonObjects.getInt("success") == 1) {
                    if (jsonObjects.getInt("status")==1) {
                        Toast.makeText(VehicleInfoActivity.this, "اطلاعات خودروی شما با موفقیت ویرایش شد", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(VehicleInfoActivity.this, "خطا در ویرایش اطلاعات خودرو لطفا مجددا تلاش کنید!", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fetches the full brand list and opens the brand picker dialog with it.
     */
    private final class getCarBrands extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // Returns null while the activity is finishing, and onPostExecute then skips all UI
            // work.
            if (!VehicleInfoActivity.this.isFinishing()) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(VehicleInfoActivity.this);
                String url = VehicleInfoActivity.this.getResources().getString(R.string.base_url);
                HashMap<String, String> httpGetParams = new HashMap<>();
                httpGetParams.put("command", "get_car_brands");
                try {
                    json = api.makeHttpRequest(url, "POST", httpGetParams);
                    // log the response in chunks of 1000 characters
                    final int chunkSize = 1000;
                    // The loop runs length/1000 + 1 times. For a 2500-character body the chunks
                    // are 0–1000, 1000–2000 and 2000–2500. For exactly 2000 characters a third,
                    // empty chunk from 2000 to 2000 is also logged, since end is clamped to the
                    // length.
                    for (int i = 0; i <= json.toString().length() / chunkSize; i++) {
                        int start = i * chunkSize;
                        int end = (i + 1) * chunkSize;
                        end = (end > json.toString().length()) ? json.toString().length() : end;
                        Log.e("get_car_brands", json.toString().substring(start, end));
                    }
                } catch (Exception ex) {
                }
                // A failed request leaves json as an empty object rather than null, so
                // onPostExecute still parses it.
                return json;
            } else {
                return null;
            }

        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);

            loadingDialog.dismiss();
            if (!VehicleInfoActivity.this.isFinishing() && jsonObjects != null) {
                // Converts the raw object back to a string so Gson can map it onto
                // DataModelCarBrand.
                DataModelCarBrand brands = getCarBrand(jsonObjects.toString());

                if (brands.getSuccess() == 1) {
                    // The dialog opens only when success is 1 and at least one brand came back; an
                    // empty list closes the loading dialog without showing anything.
                    if (brands.getBrands().size() > 0) {
                        carBrands = brands.getBrands();
                        showCars("brand");
                    }
                } else {
                    Toast.makeText(VehicleInfoActivity.this, "خطا در اتصال", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
    /**
     * Fetches the models of the brand in brandId. It runs both during fillInfo and after each
     * brand selection, and carModelNeedsUpdate decides what the result does to the model field.
     */
    private final class getCarModels extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            if (!VehicleInfoActivity.this.isFinishing()) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(VehicleInfoActivity.this);
                String url = VehicleInfoActivity.this.getResources().getString(R.string.base_url);
                HashMap<String, String> httpGetParams = new HashMap<>();
                httpGetParams.put("command", "get_car_models");
                // brandId is read when the background step runs, so the brand selected at that
                // moment is the one sent.
                httpGetParams.put("brand_id", String.valueOf(brandId));
                try {
                    json = api.makeHttpRequest(url, "POST", httpGetParams);
                    // log the response in chunks of 1000 characters
                    final int chunkSize = 1000;
                    for (int i = 0; i <= json.toString().length() / chunkSize; i++) {
                        int start = i * chunkSize;
                        int end = (i + 1) * chunkSize;
                        end = (end > json.toString().length()) ? json.toString().length() : end;
                        Log.e("get_car_models", json.toString().substring(start, end));
                    }
                } catch (Exception ex) {
                }
                return json;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            loadingDialog.dismiss();

            if (!VehicleInfoActivity.this.isFinishing() && jsonObjects != null) {

                DataModelCarModel modelCarModel = getCarModel(jsonObjects.toString());
                carModels = modelCarModel.getModels();
                if (modelCarModel.getSuccess() == 1) {
                    if (modelCarModel.getModels().size() > 0) {
                        carModels = modelCarModel.getModels();
                        // After a new brand, modelId and the model text both move to the first
                        // model so they stay consistent with that brand. During the initial fill,
                        // the stored model name is restored and modelId keeps the value set in
                        // fillInfo.
                        if (carModelNeedsUpdate){
                            modelId = carModels.get(0).getId();
                            edtCarModel.setText(carModels.get(0).getName());
                        }else{
                            edtCarModel.setText(vehicle.getCar_model_str());
                        }
                    }
                } else {
                    Toast.makeText(VehicleInfoActivity.this, "خطا در اتصال", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Unlike the brand and model tasks, this task shows no loading dialog while the request runs.
     */
    private final class getYears extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... args) {
            if (!VehicleInfoActivity.this.isFinishing()) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(VehicleInfoActivity.this);
                String url = VehicleInfoActivity.this.getResources().getString(R.string.base_url);
                HashMap<String, String> httpGetParams = new HashMap<>();
                httpGetParams.put("command", "get_years");

                try {
                    json = api.makeHttpRequest(url, "POST", httpGetParams);
                    // log the response in chunks of 1000 characters
                    final int chunkSize = 1000;
                    for (int i = 0; i <= json.toString().length() / chunkSize; i++) {
                        int start = i * chunkSize;
                        int end = (i + 1) * chunkSize;
                        end = (end > json.toString().length()) ? json.toString().length() : end;
                        Log.e("get_years", json.toString().substring(start, end));
                    }
                } catch (Exception ex) {
                }
                return json;
            } else {
                return null;
            }

        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);

            if (!VehicleInfoActivity.this.isFinishing() && jsonObjects != null) {
                try {

                    if (jsonObjects.getInt("success") == 1) {
                        DataModelYear modelYears = getYear(jsonObjects.toString());
                        // The key "success" is checked on the raw object before Gson parsing, and
                        // a missing key throws JSONException, which is caught below and shows an
                        // error toast.
                        years = modelYears.getYears();
                        // A new popup is built on each successful fetch and kept in the field so
                        // that the item click listener can dismiss it.
                        listPopupWindow = new ListPopupWindow(VehicleInfoActivity.this);
                        ArrayList<String> arrayList = new ArrayList<>();

                        // The display list is built in the same order as years, so a clicked
                        // position maps straight back to the same year.
                        for (int i = 0; i < years.size(); i++) {
                            arrayList.add(String.valueOf(years.get(i)));
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(VehicleInfoActivity.this, android.R.layout.simple_list_item_1, arrayList);
                        listPopupWindow.setAdapter(arrayAdapter);
                        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Only the field text is set; the year is read from edtCarYear
                                // when the edit task is created.
                                Integer year = years.get(position);
                                edtCarYear.setText(String.valueOf(year));
                                listPopupWindow.dismiss();
                            }
                        });
                        listPopupWindow.setAnchorView(edtCarYear);
                        listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                        listPopupWindow.show();

                    } else {
                        Toast.makeText(VehicleInfoActivity.this, "خطایی پیش آمد", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A malformed response shows the error toast.
                    Toast.makeText(VehicleInfoActivity.this, "خطایی پیش آمد", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
    /**
     * Maps the JSON text onto DataModelCarBrand with Gson. On JsonSyntaxException it returns the
     * freshly built empty instance, so callers get an object rather than null for malformed text.
     */
    public DataModelCarBrand getCarBrand(String data){
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(data));
        reader.setLenient(true);
        DataModelCarBrand brandCar = new DataModelCarBrand();

        try {
            brandCar = gson.fromJson(data,DataModelCarBrand.class);
        }catch (JsonSyntaxException ex){
            ex.printStackTrace();
        }

        return brandCar;
    }
    /**
     * Same approach as getCarBrand, for the model list: a parse error yields an empty
     * DataModelCarModel.
     */
    public DataModelCarModel getCarModel(String data){
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(data));
        reader.setLenient(true);
        DataModelCarModel modelCar = new DataModelCarModel();

        try {
            modelCar = gson.fromJson(data,DataModelCarModel.class);
        }catch (JsonSyntaxException ex){
            ex.printStackTrace();
        }

        return modelCar;
    }
    /**
     * Same approach for the year list; getYears only calls it after confirming success is 1 on the
     * raw object.
     */
    public DataModelYear getYear(String data) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(data));
        reader.setLenient(true);
        DataModelYear modelYear = new DataModelYear();

        try {
            modelYear = gson.fromJson(data, DataModelYear.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return modelYear;
    }
    /**
     * The type "brand" sends carBrands, and any other value sends carModels. The list is
     * serialized to a JSON string and passed with the type, and the dialog is shown with no
     * fragment tag.
     */
    private void showCars(String carType){
        AlertShowCarsFragment.getInstance(carType.equals("brand") ? new Gson().toJson(carBrands) : new Gson().toJson(carModels) ,carType).show(getSupportFragmentManager(),null);
    }
    /**
     * The type "state" sends states, and any other value sends cities, in the same way showCars
     * does.
     */
    private void showStatesAndCities(String type){
        AlertShowStatesAndCitiesFragment.getInstance(type.equals("state") ? new Gson().toJson(states) : new Gson().toJson(cities),type).show(getSupportFragmentManager(),null);
    }

    /**
     * Returns false and shows a toast when a state is chosen without a city or the national code
     * is flagged wrong; otherwise it returns true. The state case is checked first.
     */
    private boolean checkFields(){
        if (stateId != -1 && cityId == -1){
            Toast.makeText(this,"استان انتخاب شده است لطفا شهر را نیز انتخاب کنید!",Toast.LENGTH_LONG).show();
            return false;
        }else if(!isNationCodeCorrect){
            Toast.makeText(this, "لطفا کد ملی صحیح را وارد نمایید!", Toast.LENGTH_LONG).show();
            return false;
        } else{
            return true;
        }
    }

    /**
     * Copies the parsed vehicle into the form. Each text field is set only when its value is
     * non-null, so missing values leave the layout's defaults.
     */
    private void fillInfo(){
        if (vehicle!=null){
            // The brand and model ids arrive as strings and must be numeric; Integer.parseInt
            // throws NumberFormatException for null or non-numeric text.
            brandId = Integer.parseInt(vehicle.getCar_brand());
            modelId = Integer.parseInt(vehicle.getCar_model());
            // A brand id of 0 means no brand, so no model list is fetched. Otherwise the fetch
            // runs with carModelNeedsUpdate set to false, so its result keeps the stored model
            // name.
            if(brandId!=0){
                carModelNeedsUpdate = false;
                new getCarModels().execute();
            }
            modelId = Integer.parseInt(vehicle.getCar_model());
            if (vehicle.getCar_brand_str() != null){
                edtCarBrand.setText(vehicle.getCar_brand_str());
            }
            if (vehicle.getCar_model_str() != null){
                edtCarModel.setText(vehicle.getCar_model_str());
            }
            if (vehicle.getVehicle_tag() != null){
                // padded with separators and keeping trailing empty parts, so all four tag parts
                // exist; a missing part is shown empty
                String[] vPack = (vehicle.getVehicle_tag() + "@@@").split("@", -1);
                // For example, "12@A@345" becomes "12@A@345@@@" and splits into "12", "A", "345"
                // and three empty strings, so the fourth part is shown empty; the extra trailing
                // pieces are ignored.
                edtVehicleTagP1.setText(vPack[0]);
                edtVehicleTagP2.setText(vPack[1]);
                edtVehicleTagP3.setText(vPack[2]);
                edtVehicleTagP4.setText(vPack[3]);
            }
            if (vehicle.getYear() != null){
                edtCarYear.setText(vehicle.getYear());
            }
            if (vehicle.getVin_number() != null){
                edtVin.setText(vehicle.getVin_number());
            }
            if (vehicle.getShasi_number() != null){
                edtShasiNo.setText(vehicle.getShasi_number());
            }
            if (vehicle.getMotor_number() != null){
                edtMotorNo.setText(vehicle.getMotor_number());
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Binds the form views; it must run after setContentView, since findViewById looks them up in
     * the layout set there.
     */
    private void initView(){
        btnEdit = findViewById(R.id.btnEdit);
        imgClose = findViewById(R.id.img_close);
        edtCarName = findViewById(R.id.edtCarName);
        edtCarBrand = findViewById(R.id.edtCarBrand);
        edtCarModel = findViewById(R.id.edtCarModel);
        edtCarYear = findViewById(R.id.edtCarYear);
        edtVin = findViewById(R.id.edtVin);
        edtShasiNo = findViewById(R.id.edtShasi);
        edtMotorNo = findViewById(R.id.edtMotor);
        edtVehicleTagP1 = findViewById(R.id.edtValueVehicleTagP1);
        edtVehicleTagP2 = findViewById(R.id.edtValueVehicleTagP2);
        edtVehicleTagP3 = findViewById(R.id.edtValueVehicleTagP3);
        edtVehicleTagP4 = findViewById(R.id.edtValueVehicleTagP4);
    }
}
