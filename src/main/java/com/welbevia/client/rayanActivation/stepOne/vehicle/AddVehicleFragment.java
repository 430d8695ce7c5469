/*
 * Lets the user register a vehicle by filling a form and sending it to the server. Car brands are
 * fetched when the view is built, and a brand's models are fetched once that brand is picked in
 * the selection dialog. Years are fetched into a popup on each tap of the year field. Brand and
 * model choices come back through the OnCarSelect callbacks as brandId and modelId, which later
 * requests read. On a valid submit the form is posted with add_vehicle and the returned vehicle is
 * saved to Room; then the activity gets a back press, or, when forEnableVehicle is non-zero, the
 * current device's stored ECU ids are posted with add_ecu.
 */
package com.welbevia.client.rayanActivation.stepOne.vehicle;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCarsFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarBrand;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarModel;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelYear;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.RdipDevice;
import com.welbevia.client.rayanActivation.db.Room.ReadRdipDeviceTable;
import com.welbevia.client.rayanActivation.db.Room.RoomDbCallback;
import com.welbevia.client.rayanActivation.db.Room.Vehicle;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the selection dialog's callbacks so the dialog opened by showCars can hand the chosen
 * brand or model back to this fragment.
 */
public class AddVehicleFragment extends Fragment implements AlertShowCarsFragment.OnCarSelect {
    private View view;
    private EditText edtCarName, edtCarBrand, edtCarModel, edtCarYear;
    private EditText edtVehicleTagP1, edtVehicleTagP2, edtVehicleTagP3, edtVehicleTagP4;
    private EditText edtShasiNo, edtMotorNo;
    private EditText edtVin;
    private Button btnAddVehicle;
    /**
     * Set only from a successful brand response with a non-empty list, and null until then, which
     * keeps the brand field's tap from opening the dialog.
     */
    private List<? extends DataModelCarBrand.Brands> carBrands;
    /**
     * Replaced on every year response, before its success flag is checked; the popup's item
     * positions index into it.
     */
    private List<? extends Integer> years;
    /**
     * Only replaced when a models response carries at least one model, so after an empty response
     * it still holds the previous brand's models.
     */
    private List<? extends DataModelCarModel.Models> carModels;
    /**
     * 0 means nothing chosen yet, and the model field's tap handler refuses to open the dialog
     * while brandId is 0. Both ids are read off the main thread when requests are built.
     */
    private int brandId = 0, modelId = 0;
    private LoadingDialog loadingDialog;
    private CompositeDisposable disposables;
    /**
     * Rebuilt on each successful year response and dismissed by its own item click.
     */
    ListPopupWindow listPopupWindow;
    AppDatabase appDatabase;
    /**
     * Read from the arguments in onViewCreated. 0, which is also its value when no arguments are
     * given, ends a saved vehicle with a back press; any other value goes on to add_ecu.
     */
    int forEnableVehicle;
    /**
     * Becomes the first id in the ecu_id list sent by addEcu.
     */
    int ecuId;
    private int activeEcuId;
    private String rdipEcuIdsJson = "";
    /**
     * Filled from the Room device table after a vehicle is saved, and cleared before each fill.
     */
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    private static final String TAG = "EcuConnectionFragment";

    /**
     * Packs both values into the arguments bundle, which the fragment keeps across re-creation;
     * onViewCreated unpacks them.
     */
    public static AddVehicleFragment newInstance(int forEnableVehicle, int ecuId) {
        AddVehicleFragment fragment = new AddVehicleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("forEnableVehicle", forEnableVehicle);
        bundle.putInt("ecuId", ecuId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Creates the fragment without arguments, so forEnableVehicle and ecuId stay 0 and a saved
     * vehicle simply ends with a back press.
     */
    public static AddVehicleFragment newInstance() {
        return new AddVehicleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_add_vehicle, container, false);
        loadingDialog = new LoadingDialog(getActivity());
        appDatabase = AppDatabase.getInstance(getContext());
        initView();

        // Starts the brand request each time the view is created; that request shows the loading
        // dialog built above and dismisses it when it returns.
        new getCarBrands().execute();

        return view;
    }

    private void initView() {
        edtCarName = view.findViewById(R.id.edtCarName);
        edtCarBrand = view.findViewById(R.id.edtCarBrand);
        // Brand, model and year are picked, not typed: their fields take no focus and open a
        // dialog or popup on tap instead.
        edtCarBrand.setFocusable(false);
        edtCarModel = view.findViewById(R.id.edtCarModel);
        edtCarModel.setFocusable(false);
        edtCarYear = view.findViewById(R.id.edtCarYear);
        edtCarYear.setFocusable(false);
        edtVin = view.findViewById(R.id.edtVin);
        edtShasiNo = view.findViewById(R.id.edtShasi);
        edtMotorNo = view.findViewById(R.id.edtMotor);
        btnAddVehicle = view.findViewById(R.id.btnAddVehicle);
        edtVehicleTagP1 = view.findViewById(R.id.edtValueVehicleTagP1);
        edtVehicleTagP2 = view.findViewById(R.id.edtValueVehicleTagP2);
        edtVehicleTagP3 = view.findViewById(R.id.edtValueVehicleTagP3);
        edtVehicleTagP4 = view.findViewById(R.id.edtValueVehicleTagP4);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreate; onDestroy disposes it, which drops a Room insert
        // still in flight.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            forEnableVehicle = getArguments().getInt("forEnableVehicle");
            ecuId = getArguments().getInt("ecuId");
        }

        btnAddVehicle.setOnClickListener(v -> {
            // The submit only starts when checkFields passes, and the form text is captured when
            // the addVehicle task is constructed.
            if (checkFields()) {
                new addVehicle().execute();
            }
        });

        edtCarBrand.setOnClickListener(v -> {
            // Taps do nothing until a non-empty brand list has arrived.
            if (carBrands != null && carBrands.size()>0)
                showCars("brand");
        });

        edtCarYear.setOnClickListener(v -> {
            // Each tap sends a fresh year request and builds a new popup from its answer.
            new getYears().execute();
        });
    }

    @Override
    public void onCarBrandSelected(String name, int id) {
        edtCarBrand.setText(name);
        // The id is stored before the models request starts because that request reads brandId in
        // the background to build its brand_id parameter.
        brandId = id;
        new getCarModels().execute();
    }

    @Override
    public void onCarYearSelected(String year) {
    }

    @Override
    public void onCarModelSelected(String name, int id) {
        edtCarModel.setText(name);
        modelId = id;
    }

    /**
     * Converts a raw response string into the brand model with Gson. On a JSON syntax error the
     * stack trace is printed and the freshly constructed model is returned instead of null, so
     * callers can always call its getters.
     */
    public DataModelCarBrand getCarBrand(String JsonResponse) {
        Gson gson = new Gson();
        JsonReader jsonreader = new JsonReader(new StringReader(JsonResponse));
        jsonreader.setLenient(true);
        DataModelCarBrand dataModelCarBrand = new DataModelCarBrand();
        try {
            dataModelCarBrand = gson.fromJson(JsonResponse, DataModelCarBrand.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dataModelCarBrand;
    }

    /**
     * Serializes the current list to JSON for the dialog. "brand" picks the brand list and any
     * other type picks the model list; the choice comes back through onCarBrandSelected or
     * onCarModelSelected.
     */
    private void showCars(String type) {
        AlertShowCarsFragment cars;
        if (type.equals("brand")) {
            cars = AlertShowCarsFragment.getInstance(new Gson().toJson(carBrands), type);
        } else {
            cars = AlertShowCarsFragment.getInstance(new Gson().toJson(carModels), type);
        }
        cars.show(getChildFragmentManager(), null);
    }

    /**
     * Same parsing and error handling as getCarBrand, for the models response.
     */
    public DataModelCarModel getCarModel(String JsonResponse) {
        Gson gson = new Gson();
        JsonReader jsonreader = new JsonReader(new StringReader(JsonResponse));
        jsonreader.setLenient(true);
        DataModelCarModel dataModelCarModel = new DataModelCarModel();
        try {
            dataModelCarModel = gson.fromJson(JsonResponse, DataModelCarModel.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dataModelCarModel;
    }

    /**
     * Same parsing and error handling as getCarBrand, for the years response.
     */
    public DataModelYear getYear(String JsonResponse) {
        Gson gson = new Gson();
        JsonReader jsonreader = new JsonReader(new StringReader(JsonResponse));
        jsonreader.setLenient(true);
        DataModelYear dataModelYear = new DataModelYear();
        try {
            dataModelYear = gson.fromJson(JsonResponse, DataModelYear.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dataModelYear;
    }

    /**
     * Rejects the plate only when all four parts are empty, so parts "12", "", "", "" pass. After
     * that the brand and model fields must hold text. Year, VIN, chassis and engine numbers are
     * not checked. Checking stops at the first failing rule, which shows a long toast.
     */
    private boolean checkFields() {
        if (edtVehicleTagP1.getText().toString().equals("") && edtVehicleTagP2.getText().toString().equals("") && edtVehicleTagP3.getText().toString().equals("") && edtVehicleTagP4.getText().toString().equals("")) {
            Toast.makeText(getContext(), "لطفا شماره پلاک را بدرستی وارد نمایید!", Toast.LENGTH_LONG).show();
            return false;
        } else if (edtCarBrand.getText().toString().equals("")) {
            Toast.makeText(getContext(), "لطفا برند خودروی خود را وارد نمایید.", Toast.LENGTH_LONG).show();
            return false;
        } else if (edtCarModel.getText().toString().equals("")) {
            Toast.makeText(getContext(), "لطفا مدل خودروی خود را وارد نمایید.", Toast.LENGTH_LONG).show();
            return false;
        } else return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels the Room insert subscription, so its completion handler does not run
        // after the fragment is gone.
        disposables.dispose();
    }

    @SuppressLint("StaticFieldLeak")
    private final class getCarBrands extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        protected JSONObject doInBackground(String... args) {
            JSONObject json = new JSONObject();
            // Returns null when the fragment is detached, which onPostExecute treats as nothing to
            // do. Otherwise, if the request throws before assigning, the empty object made above
            // is returned.
            if (getContext() != null) {
                ApiAccess api = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                HashMap<String, String> param = new HashMap<>();
                param.put("command", "get_car_brands");
                try {
                    json = api.makeHttpRequest(url, "POST", param);
                    // Logs the response in slices of 1000 characters. A 2500-character body gives
                    // i = 0, 1, 2 and slices 0-1000, 1000-2000 and 2000-2500, with end clamped to
                    // the length on the last pass. A body of exactly 2000 characters also runs i =
                    // 2 and logs an empty slice.
                    for (int i = 0; i <= (json.toString().length() / 1000); i++) {
                        int end = ((i + 1) * 1000);
                        if ((i + 1) * 1000 > json.toString().length()) {
                            end = json.toString().length();
                        }
                        Log.e("get_car_brands", json.toString().substring((i * 1000), end));
                    }
                } catch (Exception e) {
                }

                return json;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            // Dismissed before the context check, so the dialog closes even when the fragment has
            // been detached.
            loadingDialog.dismiss();
            if (getContext() != null) {
                if (json != null) {
                    DataModelCarBrand dataModelCarBrand = getCarBrand(json.toString());
                    // A successful but empty list leaves carBrands as it was, and a non-success
                    // response shows a short toast. A null result shows nothing.
                    if (dataModelCarBrand.getSuccess() == 1) {
                        if (dataModelCarBrand.getBrands().size() > 0) {
                            carBrands = dataModelCarBrand.getBrands();
                        }
                    } else {
                        Toast.makeText(getContext(), "خطا در اتصال", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private final class getCarModels extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONObject json = new JSONObject();
            if (getContext() != null) {
                ApiAccess api = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                HashMap<String, String> param = new HashMap<>();
                param.put("command", "get_car_models");
                // Same request pattern as getCarBrands, without the loading dialog, plus the
                // selected brandId as brand_id.
                param.put("brand_id", String.valueOf(brandId));
                try {
                    json = api.makeHttpRequest(url, "POST", param);
                    for (int i = 0; i <= (json.toString().length() / 1000); i++) {
                        int end = ((i + 1) * 1000);
                        if ((i + 1) * 1000 > json.toString().length()) {
                            end = json.toString().length();
                        }
                        Log.e("get_car_models", json.toString().substring((i * 1000), end));
                    }
                } catch (Exception e) {
                }

                return json;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            if (getContext() != null) {
                if (json != null) {
                    DataModelCarModel dataModelCarModel = getCarModel(json.toString());
                    if (dataModelCarModel.getSuccess() == 1) {
                        // The model field only becomes tappable after the first successful models
                        // response; the handler re-checks brandId and the list on each tap.
                        edtCarModel.setOnClickListener(v -> {
                            if (brandId == 0) {
                                Toast.makeText(getContext(), "لطفا ابتدا برند خودرو را تعیین کنید!", Toast.LENGTH_LONG).show();
                            } else {
                                if (carModels != null && carModels.size() > 0)
                                    showCars("models");
                            }
                        });
                        // The first model is preselected, so the form can be submitted without
                        // opening the model dialog. For example, models with ids 7 and 9 set
                        // modelId to 7 and show the first model's name.
                        if (dataModelCarModel.getModels().size() > 0) {
                            carModels = dataModelCarModel.getModels();
                            modelId = carModels.get(0).getId();
                            edtCarModel.setText(carModels.get(0).getName());
                        }
                    } else {
                        Toast.makeText(getContext(), "خطا در اتصال", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private final class getYears extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONObject json = new JSONObject();
            if (getContext() != null) {
                ApiAccess api = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                HashMap<String, String> param = new HashMap<>();
                param.put("command", "get_years");
                try {
                    json = api.makeHttpRequest(url, "POST", param);
                    for (int i = 0; i <= (json.toString().length() / 1000); i++) {
                        int end = ((i + 1) * 1000);
                        if ((i + 1) * 1000 > json.toString().length()) {
                            end = json.toString().length();
                        }
                        Log.e("get_years", json.toString().substring((i * 1000), end));
                    }
                } catch (Exception e) {
                }

                return json;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            if (getContext() != null) {
                if (json != null) {
                    DataModelYear dataModelYear = getYear(json.toString());
                    // years is taken before the success check, so a failed response still replaces
                    // the earlier list.
                    years = dataModelYear.getYears();
                    listPopupWindow = new ListPopupWindow(getContext());
                    if (dataModelYear.getSuccess() == 1) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        // Strings are added in the same order as years, so a clicked position maps
                        // straight back to years.get(position).
                        for (int i = 0; i < years.size(); i++) {
                            arrayList.add(String.valueOf(years.get(i)));
                        }

                        // Create ArrayAdapter using the year list.
                        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, arrayList);

                        // Set the ArrayAdapter as the ListPopupWindow's adapter.
                        listPopupWindow.setAdapter(listAdapter);

                        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                            Integer year = years.get(position);
                            edtCarYear.setText(String.valueOf(year));
                            listPopupWindow.dismiss();
                        });

                        // The popup is anchored under the year field and sized to its content
                        // before show().
                        listPopupWindow.setAnchorView(edtCarYear);

                        // Set width of the popup.
                        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

                        listPopupWindow.show();
                    } else {
                        Toast.makeText(getContext(), "خطا در اتصال", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    private void showVehiclesListFragment() {
        // Replaces whatever is in the container R.id.fl with a new vehicles list.
        getParentFragmentManager().beginTransaction().replace(R.id.fl, VehiclesListFragment.newInstance()).commit();
    }

    @SuppressLint("StaticFieldLeak")
    private final class addVehicle extends AsyncTask<Void, Void, JSONObject> {
        /**
         * These initializers run when the task is constructed on the main thread in the click
         * handler, capturing the form text before doInBackground runs. brandId and modelId are not
         * captured and are read when the request is built.
         */
        String vinNumber = edtVin.getText().toString();
        String vehicleTagP1 = edtVehicleTagP1.getText().toString();
        String vehicleTagP2 = edtVehicleTagP2.getText().toString();
        String vehicleTagP3 = edtVehicleTagP3.getText().toString();
        String vehicleTagP4 = edtVehicleTagP4.getText().toString();
        String shasiNo = edtShasiNo.getText().toString();
        String motorNo = edtMotorNo.getText().toString();
        String carBrand = edtCarBrand.getText().toString();
        String carModel = edtCarModel.getText().toString();
        String year = edtCarYear.getText().toString();

        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

            JSONObject json = new JSONObject();

            HashMap<String, String> param = new HashMap<>();

            ApiAccess api = new ApiAccess(getContext());
            String url = getResources().getString(R.string.base_url);

            param.put("command", "add_vehicle");
            // user_id falls back to "-1" when default shared preferences hold no id.
            param.put("user_id", sharedPreferences.getString("user_id", "-1"));
            param.put("vin_number", vinNumber);
            // The four plate parts are joined with "@", empty parts included: "12", "", "345",
            // "67" become "12@@345@67". The local record stores the same string.
            param.put("vehicle_tag", vehicleTagP1 + "@" + vehicleTagP2 + "@" + vehicleTagP3 + "@" + vehicleTagP4);
            param.put("shasi_number", shasiNo);
            param.put("motor_number", motorNo);
            // manufacture carries the brand's display name, while car_brand and car_model carry
            // the numeric ids.
            param.put("manufacture", carBrand);
            param.put("car_brand", String.valueOf(brandId));
            param.put("car_model", String.valueOf(modelId));
            param.put("year", year);

            try {
                json = api.makeHttpRequest(url, "POST", param);
                Log.e("add_vehicle", String.valueOf(json));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);

            try {
                // Nothing is shown when success is not 1. The error sheet appears only when
                // success is 1, status is not 1 and the fragment still has a context.
                if (json.getInt("success") == 1) {
                    if (json.getInt("status") == 1) {

                        int vehicleId = json.getInt("vehicle_id");

                        // The Room insert runs on the io scheduler and its completion is observed
                        // on the main thread, where the next step starts.
                        Disposable disposable = Completable.fromAction(() -> {
                            Vehicle vehicle = new Vehicle();
                            vehicle.setVehicleId(vehicleId);
                            vehicle.setVehicleTag(vehicleTagP1 + "@" + vehicleTagP2 + "@" + vehicleTagP3 + "@" + vehicleTagP4);
                            vehicle.setVinNumber(vinNumber);
                            vehicle.setShasiNumber(shasiNo);
                            vehicle.setMotorNumber(motorNo);
                            vehicle.setCarBrand(carBrand);
                            vehicle.setCarModel(carModel);
                            vehicle.setYear(year);
                            vehicle.setBrandId(brandId);
                            vehicle.setModelId(modelId);
                            appDatabase.dao().insertVehicle(vehicle);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                            // forEnableVehicle 0 ends the flow with a back press; any other value
                            // registers the ECUs against the new vehicle id.
                            if (forEnableVehicle == 0) {
                                if (getActivity() != null) {
                                    getActivity().onBackPressed();
                                }
                            } else {

                                // Cleared so a repeated success does not send ids left from an
                                // earlier read.
                                ecuIds.clear();

                                // Reads all devices and keeps the ECU ids of the active one
                                ReadRdipDeviceTable readRdipDeviceTable = new ReadRdipDeviceTable(appDatabase.dao(), new RoomDbCallback<List<RdipDevice>>() {
                                    @Override
                                    public void onRead(List<RdipDevice> result) {
                                        for (int index = 0; index < result.size(); index++) {
                                            // Every stored device row whose serial equals the
                                            // current one adds its ECU ids, so repeats across rows
                                            // can occur; the ecu_id builder in addEcu skips them.
                                            if (result.get(index).getDeviceSerial().equals(Prefs.getDeviceSerial())) {
                                                ecuIds.addAll(result.get(index).getEcuIds());
                                            }
                                        }
                                        // addEcu starts only from this callback, after the device
                                        // read has filled ecuIds.
                                        new addEcu(String.valueOf(vehicleId)).execute();
                                    }
                                });

                                readRdipDeviceTable.execute();

                            }
                        }, throwable -> {
                            Log.d(TAG, "throwable of rxjava" + throwable.getMessage());
                        });

                        // Tracked so onDestroy can dispose the subscription.
                        disposables.add(disposable);

                    } else if (getContext() != null) {
                        showMessageSheet("خطا در افزودن خودرو", "خطایی پیش آمد لطفا دوباره تلاش کنید.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    private final class addEcu extends AsyncTask<Void, Void, JSONObject> {
        String vehicleId;

        public addEcu(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {

            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

            JSONObject json = new JSONObject();

            HashMap<String, String> param = new HashMap<>();

            ApiAccess api = new ApiAccess(getContext());
            String url = getResources().getString(R.string.base_url);

            param.put("command", "add_ecu");
            param.put("user_id", sharedPreferences.getString("user_id", "-1"));
            // The serial is lower-cased for the server, while the device-row match in addVehicle
            // compares Prefs.getDeviceSerial() as it is.
            param.put("device_serial", Prefs.getDeviceSerial().toLowerCase());
            // The ecu_id value starts with this fragment's ecuId argument and appends each stored
            // id after "@", skipping -1 and any id already in the string. The check matches whole
            // ids, so with ecuId 12 stored ids 2 and 21 are appended, giving "12@2@21".
            StringBuilder ecuIdsString = new StringBuilder(String.valueOf(ecuId));
            for (int i = 0; i < ecuIds.size(); i++) {
                    if (ecuIds.get(i) != -1 && !("@" + ecuIdsString + "@").contains("@" + ecuIds.get(i) + "@")) {
                        ecuIdsString.append("@").append(ecuIds.get(i));
                    }

            }
            param.put("ecu_id", String.valueOf(ecuIdsString));
            param.put("vehicle_id", vehicleId);

            try {
                json = api.makeHttpRequest(url, "POST", param);
                Log.e("add_ecu", String.valueOf(json));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            // A detached fragment or a null result shows nothing, and so does a success value
            // other than 1.
            if (getContext() != null)
                if (json != null)
                    try {
                        if (json.getInt("success") == 1) {
                            if (json.getInt("status") == 1) {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.alertDialog);
                                // Not cancelable, so the only way out is the button, which
                                // finishes the whole activity.
                                dialog.setCancelable(false);
                                dialog.setTitle("پیغام");
                                dialog.setMessage("خودرو با موفقیت ثبت شد.");
                                dialog.setPositiveButton("متوجه شدم", (dialog1, which) -> {
                                    dialog1.cancel();
                                    getActivity().finish();
                                });
                                dialog.show();
                            } else {
                                // The failure dialog is cancelable and its button only closes it,
                                // leaving the form open for another try.
                                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.alertDialog);
                                dialog.setTitle("خطا");
                                dialog.setMessage("خطا در ثبت خودرو لطفا مجددا تلاش کنید");
                                dialog.setPositiveButton("متوجه شدم", (dialog1, which) -> dialog1.cancel());
                                dialog.show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing or non-integer success or status key lands here and shows the
                        // error sheet.
                        showMessageSheet("خطا", "خطا در ثبت خودرو لطفا مجددا تلاش کنید");
                    }
        }
    }

    /**
     * Shows the title and message in an AlertShowMessage dialog on the child fragment manager;
     * both the add_vehicle and add_ecu failures use it.
     */
    private void showMessageSheet(String title, String message) {
        AlertShowMessage fragment = AlertShowMessage.getInstance(title, message);
        fragment.show(getChildFragmentManager(), null);
    }

}
