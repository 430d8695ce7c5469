/*
 * Shows the signed-in user's vehicles in a RecyclerView loaded from the server, and opens the
 * add-vehicle or vehicle-details screens in the R.id.fl container. Each onResume checks
 * connectivity and runs getUserVehicles, which POSTs "get_vehicles" and rebuilds remoteVehicles,
 * the list the adapter displays. If there is no connection or the user has no vehicles, a NoItem
 * panel replaces the list. syncLocalDb copies the last fetched items into the Room database and
 * then runs getEcus, which POSTs "get_ecus" and swaps in a rebuilt entry for the vehicle the
 * server reports as active. onStop clears pending database work and empties the list, so the next
 * resume reloads everything.
 */
package com.welbevia.client.rayanActivation.stepOne.vehicle;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Adapters.VehicleAdapter;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelGetEcu;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.Vehicle;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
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

public class VehiclesListFragment extends Fragment {
    private static final String TAG = "VehiclesListFragment";

    //Adapter

    VehicleAdapter adapter;
    //Views

    private Button btnAddVehicle;
    private RecyclerView rcVehicles;
    private RelativeLayout layoutRoot;


    //Variables

    private ArrayList<Vehicle> vehicles = new ArrayList<>();
    /**
     * Backing list handed to VehicleAdapter in setUpAdapter. It is cleared and refilled in place
     * rather than reassigned, so the adapter and this fragment keep working on the same instance.
     */
    private ArrayList<Vehicle> remoteVehicles = new ArrayList<>();

    /**
     * Filled from the fragment arguments in onViewCreated. They stay null or 0 when the
     * no-argument newInstance was used.
     */
    String carBrand, carModel;

    int brandId, modelId;

    AppDatabase appDatabase;


    private CompositeDisposable disposables;

    /**
     * Raw items from the last successful get_vehicles response. Before the first one it is null,
     * and it stays so if that response has no items list. syncLocalDb, showVehicleDetailsFragment
     * and getEcus all read it.
     */
    private List<? extends DatamodelVehicle.Items> allItems;

    int vehiclesLength;

    private String rdipEcuIdsJson;

    /**
     * Assigned from the get_ecus response when its status is 1.
     */
    private List<? extends Integer> serverEcuIds;

    /**
     * Root view kept from onCreateView so initView can look up child views.
     */
    private View view;

    /**
     * Created in onViewCreated; both AsyncTasks dismiss it in onPostExecute, though only
     * getUserVehicles shows it.
     */
    private LoadingDialog loadingDialog;
    private ArrayList<Integer> rdipEcuIds = new ArrayList<>();
    private ArrayList<Integer> notExistingServerEcuIds = new ArrayList<>();

    public VehiclesListFragment() {
    }

    public static VehiclesListFragment newInstance() {
        return new VehiclesListFragment();
    }

    /**
     * The argument keys must match the ones read back in onViewCreated.
     */
    public static VehiclesListFragment newInstance(String carBrand, String carModel, int brandId, int modelId) {
        VehiclesListFragment fragment = new VehiclesListFragment();
        Bundle args = new Bundle();
        args.putString("carBrand", carBrand);
        args.putString("carModel", carModel);
        args.putInt("brandId", brandId);
        args.putInt("modelId", modelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vehicles_list, container, false);
        // Opened before initView and before any lifecycle step that reaches the dao through
        // syncLocalDb.
        appDatabase = AppDatabase.getInstance(getContext());
        // Must follow the inflate above, because initView reads the view field.
        initView();

        return view;
    }

    private void initView() {
        rcVehicles = view.findViewById(R.id.rcVehicles);
        btnAddVehicle = view.findViewById(R.id.btnAddVehicle);
        layoutRoot = view.findViewById(R.id.layoutRoot);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreate, so syncLocalDb and onStop rely on onViewCreated
        // having run first.
        disposables = new CompositeDisposable();
        loadingDialog = new LoadingDialog(getActivity());
        // Without arguments, as with the no-argument newInstance, the car fields keep their Java
        // defaults.
        if (getArguments() != null) {
            carBrand = getArguments().getString("carBrand", "");
            carModel = getArguments().getString("carModel", "");
            brandId = getArguments().getInt("brandId", 0);
            modelId = getArguments().getInt("modelId", 0);
        }
        // Needs rcVehicles, which initView bound during onCreateView.
        setUpAdapter();

        btnAddVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddVehicleFragment();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the add or details screens, so the list is
        // always fetched again.
        if (Util.isInternetConnected(getContext())) {
            new getUserVehicles().execute();
        } else
            showNoMoreForInternet();
    }

    /**
     * Reads the Room table on the io scheduler. Vehicles are inserted only when the table is
     * empty; the other branch builds Vehicle objects without storing them. Once the action
     * completes, getEcus starts on the main thread.
     */
    private void syncLocalDb() {
        Disposable dis = Completable.fromAction(() -> {
            ArrayList<Vehicle> vehiclesFromTable = new ArrayList<>(appDatabase.dao().getAllVehicles());
            // For example, with 0 stored rows and 3 fetched items, three inserts run; with 2
            // stored rows, nothing is written.
            if (vehiclesFromTable.size() > 0) {
                for (int i = 0; i < allItems.size(); i++) {
                    Vehicle vehicle = new Vehicle();
                    vehicle.setVehicleId(allItems.get(i).getId());
                    vehicle.setVinNumber(allItems.get(i).getVin_number());
                    vehicle.setVehicleTag(allItems.get(i).getVehicle_tag());
                    vehicle.setShasiNumber(allItems.get(i).getShasi_number());
                    vehicle.setMotorNumber(allItems.get(i).getMotor_number());
                    vehicle.setCarBrand(allItems.get(i).getCar_brand_str());
                    vehicle.setCarModel(allItems.get(i).getCar_model_str());
                    vehicle.setYear(allItems.get(i).getYear());
                    vehicle.setBrandId(Integer.parseInt(allItems.get(i).getCar_brand()));
                    vehicle.setModelId(Integer.parseInt(allItems.get(i).getCar_model()));
                }
            } else {
                for (int i = 0; i < allItems.size(); i++) {
                    Vehicle vehicle = new Vehicle();
                    vehicle.setVehicleId(allItems.get(i).getId());
                    vehicle.setVinNumber(allItems.get(i).getVin_number());
                    vehicle.setVehicleTag(allItems.get(i).getVehicle_tag());
                    vehicle.setShasiNumber(allItems.get(i).getShasi_number());
                    vehicle.setMotorNumber(allItems.get(i).getMotor_number());
                    vehicle.setCarBrand(allItems.get(i).getCar_brand_str());
                    vehicle.setCarModel(allItems.get(i).getCar_model_str());
                    // Integer.parseInt needs numeric car_brand and car_model strings, or it throws
                    // NumberFormatException.
                    vehicle.setBrandId(Integer.parseInt(allItems.get(i).getCar_brand()));
                    vehicle.setModelId(Integer.parseInt(allItems.get(i).getCar_model()));
                    vehicle.setYear(allItems.get(i).getYear());

                    appDatabase.dao().insertVehicle(vehicle);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> new getEcus().execute(), (e) -> {

                });
        // Stored so onStop can clear it and the completion callback will not fire after the
        // fragment has stopped.
        disposables.add(dis);
    }

    /**
     * Maps a JSON response string onto DatamodelVehicle with Gson. If Gson throws
     * JsonSyntaxException, the empty model built before the try is returned instead.
     */
    public DatamodelVehicle getVehicle(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        DatamodelVehicle vehicle = new DatamodelVehicle();

        try {
            vehicle = gson.fromJson(response, DatamodelVehicle.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return vehicle;
    }


    /**
     * Hides the add button while the panel is shown. The retry button reloads the list when a
     * network is found; otherwise it dismisses this panel and shows a fresh one.
     */
    private void showNoMoreForInternet() {
        NoItem noItem = NoItem.newInstance(layoutRoot, getActivity());
        noItem.setTitle("عدم اتصال به اینترنت");
        btnAddVehicle.setVisibility(View.GONE);
        noItem.setImage(R.drawable.img_no_internet)
                .setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This retry check uses Util.isNetworkConnected, while onResume uses
                // Util.isInternetConnected.
                if (Util.isNetworkConnected(getContext())) {
                    btnAddVehicle.setVisibility(View.VISIBLE);
                    noItem.dismiss();
                    new getUserVehicles().execute();
                } else {
                    noItem.dismiss();
                    showNoMoreForInternet();
                }
            }
        });

        noItem.show();
    }

    /**
     * Shown when get_vehicles succeeds with an empty list. Its button restores the add button and
     * opens the add-vehicle form.
     */
    private void showNoMoreForVehicle() {
        NoItem noItem = NoItem.newInstance(layoutRoot, getActivity());
        noItem.setTitle("خودرویی موجود نیست!");
        btnAddVehicle.setVisibility(View.GONE);
        noItem.setImage(R.drawable.img_no_car)
                .setDescription("خودرویی برای شما ثبت نشده است لطفا خودرو موردنظر خود را اضافه نمایید.");
        noItem.setButton("اضافه کردن خودرو", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAddVehicle.setVisibility(View.VISIBLE);
                showAddVehicleFragment();
            }
        });

        noItem.show();
    }

    /**
     * The selection callback passes the tapped Vehicle on to the details screen.
     */
    private void setUpAdapter() {
        adapter = new VehicleAdapter(remoteVehicles, new VehicleAdapter.OnVehicleSelect() {
            @Override
            public void onVehicleSelected(Vehicle vehicle) {
                showVehicleDetailsFragment(vehicle);
            }
        });
        rcVehicles.setAdapter(adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears pending syncLocalDb work while leaving the CompositeDisposable usable for later
        // additions.
        disposables.clear();
        // Emptied so a stale list is not shown before the next onResume reload;
        // notifyDataSetChanged keeps the RecyclerView in step with the now empty list.
        remoteVehicles.clear();
        adapter.notifyDataSetChanged();
    }

    private void showAddVehicleFragment() {
        // Added to the back stack, so Back returns here and onResume fetches the list again.
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, AddVehicleFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    private void showVehicleDetailsFragment(Vehicle vehicle) {
        // The vehicle is serialized to JSON so it can travel as a string to
        // VehicleDetailsFragment.
        Gson gson = new Gson();
        String vehicleJson = gson.toJson(vehicle);

        // The second argument is the total count of fetched vehicles, taken from allItems.
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, VehicleDetailsFragment.newInstance(vehicleJson, allItems.size()))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Being an inner class, it holds the enclosing fragment, which is why the lint warning is
     * suppressed. Flow: loading dialog, then POST in the background, then list rebuild on the main
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    private final class getUserVehicles extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... Data) {
            // getContext returns null once the fragment is detached; returning null then makes
            // onPostExecute skip all work.
            if (getContext() != null) {
                JSONObject jObj = new JSONObject();
                ApiAccess api = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                final SharedPreferences pref;
                pref = PreferenceManager.getDefaultSharedPreferences(getContext());
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("command", "get_vehicles");
                // Falls back to "-1" when no user_id is stored in the default shared preferences.
                hashMap.put("user_id", pref.getString("user_id", "-1"));
                try {
                    // If this throws, the exception is swallowed and the empty JSONObject created
                    // above is returned.
                    jObj = api.makeHttpRequest(url, "POST", hashMap);
                    // log the response in chunks of 1000 characters
                    for (int i = 0; i <= jObj.toString().length() / 1000; i++) {
                        // Logcat truncates long entries, so the text is logged in 1000-character
                        // slices. For a length of 2500, i runs 0 to 2, giving [0,1000),
                        // [1000,2000) and [2000,2500). For a length of exactly 2000, the last
                        // slice is empty.
                        Log.e("get_vehicles", jObj.toString().substring(i * 1000, (i + 1) * 1000 > jObj.toString().length() ? jObj.toString().length() : (i + 1) * 1000));
                    }
                } catch (Exception e) {
                }
                return jObj;
            } else return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(JSONObject success) {
            super.onPostExecute(success);
            // Dismissed before the context check, so the dialog closes even when the fragment has
            // been detached.
            loadingDialog.dismiss();
            if (getContext() != null && success != null) {
                DatamodelVehicle model = getVehicle(success.toString());

                // Cleared before the success check, so a failed response leaves the list empty.
                remoteVehicles.clear();

                // An empty JSONObject from a failed request parses to a model without success, so
                // the toast below is shown.
                if (model != null && model.getSuccess() != null && model.getSuccess() == 1) {
                    allItems = model.getItems();

                    if (model.getItems().size() > 0) {
                        for (int i = 0; i < allItems.size(); i++) {

                            Vehicle vehicle = new Vehicle();
                            vehicle.setVehicleId(allItems.get(i).getId());
                            vehicle.setVinNumber(allItems.get(i).getVin_number());
                            vehicle.setVehicleTag(allItems.get(i).getVehicle_tag());
                            vehicle.setShasiNumber(allItems.get(i).getShasi_number());
                            vehicle.setMotorNumber(allItems.get(i).getMotor_number());
                            vehicle.setCarBrand(allItems.get(i).getCar_brand_str());
                            vehicle.setCarModel(allItems.get(i).getCar_model_str());
                            vehicle.setYear(allItems.get(i).getYear());
                            vehicle.setBrandId(Integer.parseInt(allItems.get(i).getCar_brand()));
                            vehicle.setModelId(Integer.parseInt(allItems.get(i).getCar_model()));
                            // A missing is_active is treated as 0; a present value must parse as
                            // an int.
                            vehicle.setActive(allItems.get(i).getIs_active() == null ? 0 : Integer.parseInt(allItems.get(i).getIs_active()));

                            remoteVehicles.add(vehicle);
                        }

                        // Called once after the whole list is built rather than once per item.
                        adapter.sortListByIsActive();
                    } else {
                        // allItems is already set to the empty list at this point.
                        showNoMoreForVehicle();
                    }
                } else {
                    Toast.makeText(getContext(), "خطایی پیش آمد", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private final class getEcus extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... Data) {
            if (getContext() != null) {
                JSONObject jObj = new JSONObject();
                ApiAccess api = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                final SharedPreferences pref;
                pref = PreferenceManager.getDefaultSharedPreferences(getContext());
                HashMap<String, String> hashMap = new HashMap<>();
                // Same request shape as get_vehicles, plus the stored device serial in lower case.
                // Prefs.getDeviceSerial must not return null, or toLowerCase throws.
                hashMap.put("command", "get_ecus");
                hashMap.put("user_id", pref.getString("user_id", "-1"));
                hashMap.put("device_serial", Prefs.getDeviceSerial().toLowerCase());
                try {
                    jObj = api.makeHttpRequest(url, "POST", hashMap);

                    // log the response in chunks of 1000 characters
                    for (int i = 0; i <= jObj.toString().length() / 1000; i++) {
                        Log.e("get_ecus", jObj.toString().substring(i * 1000, (i + 1) * 1000 > jObj.toString().length() ? jObj.toString().length() : (i + 1) * 1000));
                    }
                } catch (Exception e) {
                }
                return jObj;
            } else return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(JSONObject success) {
            super.onPostExecute(success);
            // This task has no onPreExecute, so dismissing here only closes a dialog that
            // something else showed.
            loadingDialog.dismiss();


            if (getContext() != null && success != null) {
                try {
                    // getInt throws JSONException when "success" is missing or not numeric, as
                    // after a failed request, and the catch below then shows the error toast.
                    if (success.getInt("success") == 1) {
                        // Reached only when success is 1; any other value ends the method
                        // silently, without a toast.
                        DataModelGetEcu model = parseGetEcuResponse(success.toString());

                        if (model != null) {
                            // Status 1 is required to read ecu ids and the active vehicle; any
                            // other status shows the error toast.
                            if (model.getStatus() != null && model.getStatus() == 1) {
                                serverEcuIds = model.getEcu_ids();

                                if (model.getActive_vehicle() != null) {
                                    // Finds the first vehicle whose id equals active_vehicle. That
                                    // entry is rebuilt from allItems at the same index i, replaced
                                    // in place, and the loop stops.
                                    for (int i = 0; i < remoteVehicles.size(); i++) {
                                        if (model.getActive_vehicle() == (remoteVehicles.get(i).getVehicleId())) {
                                            Vehicle vehicle = new Vehicle();
                                            vehicle.setVehicleId(allItems.get(i).getId());
                                            vehicle.setVinNumber(allItems.get(i).getVin_number());
                                            vehicle.setVehicleTag(allItems.get(i).getVehicle_tag());
                                            vehicle.setShasiNumber(allItems.get(i).getShasi_number());
                                            vehicle.setMotorNumber(allItems.get(i).getMotor_number());
                                            vehicle.setCarBrand(allItems.get(i).getCar_brand_str());
                                            vehicle.setCarModel(allItems.get(i).getCar_model_str());
                                            vehicle.setBrandId(Integer.parseInt(allItems.get(i).getCar_brand()));
                                            vehicle.setModelId(Integer.parseInt(allItems.get(i).getCar_model()));
                                            vehicle.setYear(allItems.get(i).getYear());

                                            remoteVehicles.set(i, vehicle);
                                            break;
                                        }
                                    }

                                    // Runs whenever active_vehicle is present, even if no vehicle
                                    // matched.
                                    adapter.sortListByIsActive();
                                }
                            } else {
                                Toast.makeText(getContext(), "خطایی پیش آمد.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "خطایی پیش آمد.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Same Gson mapping as getVehicle, for DataModelGetEcu. On JsonSyntaxException it returns the
     * empty model created before the try.
     */
    public DataModelGetEcu parseGetEcuResponse(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        DataModelGetEcu ecu = new DataModelGetEcu();

        try {
            ecu = gson.fromJson(response, DataModelGetEcu.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return ecu;
    }

    /**
     * Uses the child fragment manager, so the sheet belongs to this fragment; it is shown with a
     * null tag.
     */
    private void showMessageSheet(String title, String message) {
        AlertShowMessage.getInstance(title, message).show(getChildFragmentManager(), null);
    }
}
