/*
 * Lists the ECU-to-vehicle pairings stored for the current diagnostic device. When the user picks
 * one, it prepares that ECU's configuration files, connects to the ECU and opens the diagnostic
 * screen with the ECU's grouped commands. On resume it finds the device row that matches the saved
 * serial. It then either syncs the pairings with the server into the Room table or, when offline,
 * reads that table alone; the adapter shows the shared ecuVehicles list. Picking an ECU stores its
 * ids in fields and then checks the local ECU folder: a zip is unpacked, a stale or missing
 * database is downloaded and unpacked, and a current one is used at once. The unpack-complete
 * callback writes a version file and calls connectEcu, whose success marks the pair active and
 * passes the ECU's commands to getCommands. Work runs in RxJava chains held by one
 * CompositeDisposable, in an AsyncTask and on plain threads, with UI changes posted back to the
 * main thread.
 */
package com.welbevia.client.rayanActivation.stepOne;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.ShowAlertMessageEvent;
import com.welbevia.client.rayanActivation.Adapters.EcuVehicleAdapter;
import com.welbevia.client.rayanActivation.DataModels.EcuCommand;
import com.welbevia.client.rayanActivation.DataModels.MiniDashboardService;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertVehicleFragment;
import com.welbevia.client.rayanActivation.MainFragments.Commands.HeaderEntity;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CommandType;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.EcuVehicle;
import com.welbevia.client.rayanActivation.db.Room.RdipDevice;
import com.welbevia.client.rayanActivation.db.Room.ReadRdipDeviceTable;
import com.welbevia.client.rayanActivation.db.Room.RoomDbCallback;
import com.welbevia.client.rayanActivation.db.Room.Schedule;
import com.welbevia.client.rayanActivation.db.Room.TrackingSchedule;
import com.welbevia.client.rayanActivation.db.Room.Vehicle;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
import com.welbevia.client.rayanActivation.stepOne.vehicle.VehicleActivity;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.utils.ApiAccess;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.snatik.storage.Storage;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the vehicle-selection dialog and for the ECU zip unpacker, so
 * those components call back into this activity's fields (ecuId, pd, ecuConfigFolderPath) rather
 * than returning values.
 */
public class MiniDashboardActivity extends MyActivity implements AlertVehicleFragment.OnItemSelect, EcuWZipCallback {

    /**
     * Command groups built by getCommands and serialized as JSON for the diagnostic screen;
     * getCommands clears it first, so it holds only the last connected ECU's groups.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    /**
     * Group title to command list, filled by getCommands for the same groups that reach
     * ecuCommands; a later call overwrites the entry for a title that appears again.
     */
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    /**
     * ECU ids of the device row that matches the saved serial, refilled by loadEcus on each resume
     * and joined into the ecu_id request parameter when a modified pairing exists.
     */
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    private DownloadTask downloadTask;
    List<Command> commands;
    String ecusJson;
    File ecuConfigZipFile;
    EcuUnZipFile ecuUnZipFile;
    EventBus eventBus;
    ProgressDialog pd;
    LoadingDialog loadingDialog;
    Vehicle activeVehicle;
    private RecyclerView rcEcuVehicles;
    private LinearLayout layoutRoot;
    private LinearLayout layoutVehicleInfo;
    private EcuVehicleAdapter adapter;
    AppDatabase appDatabase;
    /**
     * The locally modified pairing read by manageEcuVehicle before each server request; when it is
     * null the request sends empty ecu_id and vehicle_id.
     */
    private EcuVehicle modifiedEcuVehicle;
    private String vehicleId;
    /**
     * -1 means no ECU is known; loadEcus sets it from the device's active ECU and a tap in the
     * list replaces it, and it then names the config folder, the zip and the ECU to connect.
     */
    private int ecuId = -1;
    private ArrayList<Integer> rdipEcuIds = new ArrayList<>();
    private String carBrand;
    private String carModel;
    private int brandId;
    private int modelId;
    private String ecuName;
    private String TAG = "MiniDashboardActivity";
    private int diagScheduleRunningState = -1;
    private int trackingScheduleRunningState = -1;
    /**
     * Holds every Rx chain started here; onStop clears it, which cancels pending work but leaves
     * it usable, and onDestroy disposes it for good.
     */
    private CompositeDisposable disposables;
    private Schedule runningSchedule;
    private TrackingSchedule runningTrackingSchedule;
    private Button btnEditSchedule;
    private Button btnStopSchedule;
    private Button btnEditEcu;
    /**
     * Set by checkEcuConfigFiles and read later by checkEcuVersion and connectEcu, so
     * checkEcuConfigFiles must run first for the chosen ecuId.
     */
    private String ecuConfigFolderPath;
    private String rdmFolderPath;
    private ImageView btnBack;
    private ImageButton btnServices;
    private ImageView btnBluetooth;
    private FloatingActionButton fb;

    ArrayList<MiniDashboardService> services = new ArrayList<>();
    private TextView tvCarBrand;
    private TextView tvCarModel;
    private TextView tvEcuName;
    private TextView tvStatus;
    private DatabaseAccess databaseAccess;
    private ArrayList<Integer> ecus = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so clearing or filling it here changes what
     * the list shows once the adapter re-sorts or is notified.
     */
    private ArrayList<EcuVehicle> ecuVehicles = new ArrayList<>();
    private AlertShow alertShow;
    /**
     * Items from the last successful server response, read by insertInDb on the io thread after
     * onPostExecute stores them.
     */
    private List<? extends DatamodelVehicle.Items> allItems;

    private TextView tvCarPlateLetter;
    private TextView tvCarCityCode;
    private TextView tvCarLeftPlateNum;
    private TextView tvCarRightPlateNum;
    private TextView tvScheduleStatus;


    /**
     * initView must run before setupAdapter because the adapter is attached to rcEcuVehicles, and
     * disposables must exist before onResume starts any Rx chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_dashboard);
        ecusJson = Prefs.getEcuIdsJson();
        setFont();
        initView();
        appDatabase = AppDatabase.getInstance(this);

        alertShow = new AlertShow(this);
        loadingDialog = new LoadingDialog(this);



        disposables = new CompositeDisposable();
        // Access the database module
        databaseAccess = DatabaseAccess.getInstance(this);
        // Kept open for the activity's life because showDiagnosticDetailsActivity reads the ECU
        // name through it.
        databaseAccess.open();
        setupAdapter();


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass back handling directly, so any onBackPressed override in
                // this class or MyActivity's own is bypassed for this button.
                MiniDashboardActivity.super.onBackPressed();
            }
        });

        fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MiniDashboardActivity.this, VehicleActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Wires the list's three actions: connecting to an ECU starts the file check and connection
     * chain, and adding or enabling an ECU opens VehicleActivity.
     */
    private void setupAdapter() {
        adapter = new EcuVehicleAdapter(MiniDashboardActivity.this,
                ecuVehicles, new EcuVehicleAdapter.OnEcuVehicleSelect() {
            @Override
            public void onEcuConnect(int ecuId, String vehicleId, String car_brand_str, String car_model_str, int brandId, int modelId) {
                // These fields are the only hand-off to the later asynchronous steps; connectEcu,
                // the database updates and the intent extras all read them after
                // checkEcuConfigFiles returns.
                MiniDashboardActivity.this.ecuId = ecuId;
                MiniDashboardActivity.this.vehicleId = vehicleId;
                MiniDashboardActivity.this.carBrand = car_brand_str;
                MiniDashboardActivity.this.carModel = car_model_str;
                MiniDashboardActivity.this.brandId = brandId;
                MiniDashboardActivity.this.modelId = modelId;
                checkEcuConfigFiles();
            }

            @Override
            public void onAddEcu() {
                Intent intent = new Intent(MiniDashboardActivity.this, VehicleActivity.class);
                startActivity(intent);
            }

            @Override
            public void onEnableEcuVehicle(int ecuId) {
                Intent intent = new Intent(MiniDashboardActivity.this, VehicleActivity.class);
                // forEnableVehicle set to 1 together with the ECU id lets VehicleActivity tell
                // this request apart from a plain add.
                intent.putExtra("ecuId",ecuId);
                intent.putExtra("forEnableVehicle",1);
                startActivity(intent);
            }
        });

        rcEcuVehicles.setAdapter(adapter);
    }

    /**
     * Sends the sync request on a background thread and, on success, hands the server's pairing
     * list to insertInDb; a loading dialog covers the whole request.
     */
    private final class manageEcuVehicles extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            // A null result makes onPostExecute return after dismissing the loader, so nothing is
            // parsed for a closing screen.
            if (isFinishing())
                return null;
            JSONObject jsonObject = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(MiniDashboardActivity.this);
            String baseUrl=getResources().getString(R.string.base_url);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MiniDashboardActivity.this);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "manage_ecu_vehicles");
            // A missing stored user id is sent as "-1" rather than omitted.
            params.put("user_id", sharedPreferences.getString("user_id", "-1"));
            params.put("device_serial", Prefs.getDeviceSerial().toLowerCase());
            if (modifiedEcuVehicle != null) {
                // combine ecu
                StringBuilder str_ids = new StringBuilder(String.valueOf(modifiedEcuVehicle.getEcuId()));
                for (int i = 0; i < ecuIds.size(); i++) {
                    if (ecuIds.get(i) != -1) {
                        // The check matches whole ids on the joined string, so an id already
                        // added is not appended twice.
                        if (!("@" + str_ids + "@").contains("@" + ecuIds.get(i) + "@")) {
                            str_ids.append("@").append(ecuIds.get(i));
                        }
                    }
                }
                params.put("ecu_id", String.valueOf(str_ids));
                params.put("vehicle_id", String.valueOf(modifiedEcuVehicle.getVehicleId()));
            } else {
                // With no modified pairing the server still gets both keys, as empty strings.
                params.put("ecu_id", "");
                params.put("vehicle_id", "");
            }
            try {
                jsonObject = apiAccess.makeHttpRequest(baseUrl, "POST", params);
                Log.e("manage_ecu_vehicles", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jsonObject;

        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            loadingDialog.dismiss();
            // Null only comes from the isFinishing check; the dialog is dismissed before this
            // return either way.
            if (isFinishing() || jsonObjects == null)
                return;

            try {
                // Any success value other than 1 leaves the list as onResume cleared it, with no
                // message.
                if (jsonObjects.getInt("success") == 1) {
                    DatamodelVehicle datamodel = MiniDashboardActivity.this.getVehicle(jsonObjects.toString());
                    allItems = datamodel.getItems();
                    // An empty server list shows the empty-state view and leaves the local table
                    // untouched.
                    if (allItems.isEmpty()) {
                        showNoMoreEcu();
                    }else {
                        insertInDb();
                    }

                }
            } catch (JSONException e) {
                // A response without an integer "success" field is logged and reported to the user.
                Log.e(TAG, String.valueOf(e));
                Toast.makeText(MiniDashboardActivity.this, "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Reads the modified pairing on the io thread first, so the AsyncTask, started on the main
     * thread afterwards, sees it in modifiedEcuVehicle.
     */
    private void manageEcuVehicle() {
        Disposable completable = Completable.fromAction(() -> {
                    modifiedEcuVehicle = appDatabase.dao().getModifiedEcuVehicle();

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                    new manageEcuVehicles().execute();
                }, throwable -> {
                });
        disposables.add(completable);
    }

    /**
     * Mirrors the server list into the local table (delete missing vehicles, then update or insert
     * each item), then reloads every row for display.
     */
    private void insertInDb() {
        List<EcuVehicle> loaded = new ArrayList<>();
        Disposable disposable = Completable.fromAction(() -> {
                    if (allItems.size()>0) {

                        List<String> ServerVehicleIds = new ArrayList<>();
                        for (int i = 0; i < allItems.size(); i++) {
                            // A null vehicle id is treated as "0" here and when building each row,
                            // so the delete check and the upsert use the same key.
                            ServerVehicleIds.add(allItems.get(i).getVehicle_id() == null ? "0" : allItems.get(i).getVehicle_id());
                        }
                        List<String> allEcuVehiclesId = appDatabase.dao().getAllEcuVehicleIds();
                        // Local rows whose vehicle id the server no longer returns are deleted
                        // before any insert, so removed vehicles disappear from the list.
                        for (String vehicleId : allEcuVehiclesId) {
                            if (!ServerVehicleIds.contains(vehicleId)) {
                                appDatabase.dao().deleteByEcuVehicleId(vehicleId);
                            }
                        }
                        for (int i = 0; i < allItems.size(); i++) {
                            EcuVehicle ecuVehicle = new EcuVehicle();
                            String vehicleId = allItems.get(i).getVehicle_id() == null ? "0" : allItems.get(i).getVehicle_id();
                            ecuVehicle.setVehicleId(vehicleId);
                            ecuVehicle.setEcuId(allItems.get(i).getEcu_id());
                            ecuVehicle.setVinNumber(allItems.get(i).getVin_number());
                            ecuVehicle.setVehicleTag(allItems.get(i).getVehicle_tag());
                            ecuVehicle.setShasiNumber(allItems.get(i).getShasi_number());
                            ecuVehicle.setMotorNumber(allItems.get(i).getMotor_number());
                            ecuVehicle.setCarBrand(allItems.get(i).getCar_brand_str());
                            ecuVehicle.setCarModel(allItems.get(i).getCar_model_str());
                            ecuVehicle.setYear(allItems.get(i).getYear());

                            // Missing numbers become 0; a non-numeric string makes
                            // Integer.parseInt throw, which ends the chain in the error handler
                            // below with a message sheet.
                            int car_brand_str = allItems.get(i).getCar_brand() == null ? 0 : Integer.parseInt(allItems.get(i).getCar_brand());
                            int car_model_str = allItems.get(i).getCar_model() == null ? 0 : Integer.parseInt(allItems.get(i).getCar_model());
                            ecuVehicle.setBrandId(car_brand_str);
                            ecuVehicle.setModelId(car_model_str);

                            int status = allItems.get(i).getIs_active() == null ? 0 : Integer.parseInt(allItems.get(i).getIs_active());
                            ecuVehicle.setActive(status);

                            // Updates only when both the vehicle id and the ECU id already exist
                            // locally, taking the primary key looked up by vehicle id; otherwise a
                            // new row is inserted.
                            if (appDatabase.dao().countByVehicleId(vehicleId) > 0) {
                                if (appDatabase.dao().countByEcuId(allItems.get(i).getEcu_id()) > 0) {
                                    ecuVehicle.setId(appDatabase.dao().getEcuVehiclePrimaryKey(vehicleId));
                                    appDatabase.dao().updateEcuVehicle(ecuVehicle);
                                } else {
                                    appDatabase.dao().insertEcuVehicle(ecuVehicle);
                                }
                            } else {
                                appDatabase.dao().insertEcuVehicle(ecuVehicle);
                            }
                        }
                    }else {
                        // When the item list is empty, every local pairing is removed.
                        appDatabase.dao().deleteAllEcuVehicles();
                    }
                    // Reads on the io thread into a local list, which is appended without clearing
                    // on the main thread. onResume clears the list before each load, which keeps
                    // entries from doubling.
                    loaded.addAll(appDatabase.dao().getAllEcuVehicles());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The rows are added and sorted on the main thread after the background read
                    // has finished.
                    ecuVehicles.addAll(loaded);
                    adapter.sortListByIsActive();

                }, throwable -> {
                    // Any failure in the io block, including a database or number-parse error,
                    // shows one generic message sheet.
                    showMessageSheet("خطا در دریافت اطلاعات.");
                });
        disposables.add(disposable);
    }
    /**
     * Maps the raw response text onto DatamodelVehicle with Gson.
     */
    public DatamodelVehicle getVehicle(String response) {
        Gson gson = new Gson();

        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);

        DatamodelVehicle data = new DatamodelVehicle();
        try {

            // A malformed response yields the empty DatamodelVehicle made above instead of an
            // exception.
            data = gson.fromJson(response, DatamodelVehicle.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return data;
    }
    /**
     * Reloads the shared list from the table and either sorts it or shows the empty state; the
     * loading dialog is dismissed on both success and failure.
     */
    private void readLocalEcuVehicles() {
        Disposable disposable = Completable.fromAction(() -> {
                    ecuVehicles.clear();
                    ecuVehicles.addAll(appDatabase.dao().getAllEcuVehicles());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loadingDialog.dismiss();
                    if (ecuVehicles.size() > 0) {
                        adapter.sortListByIsActive();
                    } else {
                        showNoMoreEcu();
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                });
        disposables.add(disposable);
    }
    /**
     * Hides the list and shows a full-area placeholder inside layoutRoot whose button opens
     * VehicleActivity to add an ECU.
     */
    private void showNoMoreEcu() {

        rcEcuVehicles.setVisibility(View.GONE);
        NoItem diagnosticViewAction = NoItem.newInstance(layoutRoot, this);
        diagnosticViewAction.setTitle("ایسیویی یافت نشد!");
        diagnosticViewAction.setDescription("جهت کار با بخش عیب یابی ابتدا میبایست دستگاه را به ایسیوی خودروی خود متصل کنید و عیب یابی را انجام دهید");

        diagnosticViewAction.setImage(R.drawable.ic_ecu_minidashboard);
        diagnosticViewAction.setButton("افزودن ایسیو", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MiniDashboardActivity.this, VehicleActivity.class);
                startActivity(intent);
            }
        }).show();
    }



    /**
     * Offline placeholder; its retry button does nothing until a connection is present.
     */
    private void showNoInternetConnectivity() {
        rcEcuVehicles.setVisibility(View.GONE);
        NoItem diagnosticViewAction = NoItem.newInstance(layoutRoot, this);
        diagnosticViewAction.setTitle("عدم اتصال به اینترنت");
        diagnosticViewAction.setDescription("لطفا اتصال اینترنت خود را بررسی نمایید");
        diagnosticViewAction.setImage(R.drawable.img_no_internet);
        diagnosticViewAction.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the tap is ignored and the placeholder stays up.
                if (Util.isInternetConnected(MiniDashboardActivity.this)) {
                    // Sends the request with whatever modifiedEcuVehicle already holds, without
                    // reading the table again.
                    new manageEcuVehicles().execute();
                    diagnosticViewAction.dismiss();
                }

            }
        }).show();
    }

    /**
     * Registers a ViewPump interceptor that applies the bundled default font and reads per-view
     * font paths from the fontPath attribute.
     */
    private void setFont() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build());
    }

    private void initView() {
        rcEcuVehicles = findViewById(R.id.rcEcuVehicles);
        layoutRoot = findViewById(R.id.layoutRoot);
        btnBack = findViewById(R.id.img_close);
        fb=findViewById(R.id.fab);
    }


    /**
     * Clears the shared list and shows the recycler again, so each return to this screen rebuilds
     * the list from scratch through loadEcus.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ecuVehicles.clear();
        rcEcuVehicles.setVisibility(View.VISIBLE);
        loadEcus();


    }

    /**
     * Finds the ECUs of the connected device and then chooses the server sync or the local table
     * depending on connectivity.
     */
    private void loadEcus() {
        ecuIds.clear();
        new ReadRdipDeviceTable(appDatabase.dao(), new RoomDbCallback<List<RdipDevice>>() {
            @Override
            public void onRead(List<RdipDevice> result) {
                for (int i = 0; i < result.size(); i++) {
                    Log.d(TAG, "onRead : " + Prefs.getDeviceSerial());
                    // Only the first row whose serial matches exactly, case included, is used;
                    // ecuId is not reset here, so a value set earlier stays when no row matches.
                    if (result.get(i).getDeviceSerial().equals(Prefs.getDeviceSerial())) {
                        ecuIds.addAll(result.get(i).getEcuIds());
                        // The device's active ECU decides whether any list is shown: -1 leads to
                        // the empty state below.
                        ecuId = result.get(i).getActiveEcuId();
                        break;
                    }
                }
                    // With no active ECU on the device the empty state is shown, even if the table
                    // holds pairings.
                    if (ecuId == -1) {
                        showNoMoreEcu();
                    } else {
                        if (Util.isInternetConnected(MiniDashboardActivity.this)) {
                            manageEcuVehicle();
                        } else {
                            loadLocalEcuVehicles();
                        }
                    }
            }
        }).execute();
    }

    /**
     * Offline path: reads the table into a local list on the io thread and swaps it into the
     * shared list on the main thread.
     */
    private void loadLocalEcuVehicles() {
        loadingDialog.showLoading();
        List<EcuVehicle> loaded = new ArrayList<>();
        Disposable disposable = Completable.fromAction(() -> {
                    loaded.addAll(appDatabase.dao().getAllEcuVehicles());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loadingDialog.dismiss();
                    // Cleared again on the main thread so rows read in the background replace,
                    // rather than add to, the current list.
                    ecuVehicles.clear();
                    ecuVehicles.addAll(loaded);
                    if (ecuVehicles.size() > 0) {
                        adapter.sortListByIsActive();
                    } else {
                        // An empty table falls back to the server when a connection has appeared
                        // since loadEcus checked, and to the offline placeholder otherwise.
                        if (Util.isInternetConnected(MiniDashboardActivity.this)) {
                            new manageEcuVehicles().execute();

                        } else {
                            showNoInternetConnectivity();
                        }
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    Toast.makeText(MiniDashboardActivity.this, "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                });
        disposables.add(disposable);

    }


    @Override
    public void onStartEcuFileUnZip() {
        Log.d(TAG, "@devtrace " + "configActivity onStartEcuZip");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onStartEcuUnzip: ConfigActivity");
                pd = new ProgressDialog(MiniDashboardActivity.this);
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setMessage("در حال آماده سازی فایل ایسیو ...");
                pd.setCancelable(false);
                pd.show();
            }
        });

    }

    @Override
    public void onEcuFileZipCompleted(File ecuZipFile, String ecuId) {
    }

    @Override
    public void onEcuFileUnzipCompleted(int ecuId) {
        // Stamps the unpacked folder with the current local database version, so the next
        // checkEcuVersion finds equal versions and skips the download.
        makeVersionTxtFile(ecuId);
        Log.d(TAG, "onUnZipCompleted: ConfigActivity");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Relies on onStartEcuFileUnZip having posted first, since pd is created there.
                pd.cancel();
                String ecuVersionFilesPath = getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;
                File ecuZipFile = new File(ecuVersionFilesPath + File.separator + ecuId + ".zip");
                if (ecuZipFile.exists()) {
                    Log.d(TAG, "@devtrace " + "onecuUnzip callback in ConfigActivity delete file");
                    // Removing the zip means the next tap on this ECU skips unpacking and, if
                    // unpacking left an ECU.db, takes the version-check path instead.
                    ecuZipFile.delete();
                }
                Log.d("MechTest", "3-;-3");
                // The connection starts one second later, on a Handler bound to the UI thread's
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectEcu();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onEcuFileZipError(Throwable throwable, int ecuId) {
        runOnUiThread(() -> {
            if (pd != null && pd.isShowing()) pd.dismiss();
            showMessageSheet("خطا در آماده سازی فایل ایسیو");
        });
    }

    /**
     * Starts the ECU connection using the unpacked folder as the ECU database path and the sibling
     * folder named 56 as the second path.
     */
    private void connectEcu() {
        Log.d(TAG, "connectEcu: ecuId -> " + ecuId);
        loadingDialog.showLoading();
        Rdip.connectEcu()
                .ecuId(ecuId)
                .ecuDbPath(ecuConfigFolderPath)
                .ecuDb56Path(new File(ecuConfigFolderPath).getParent() + File.separator + 56)
                .execute(new GeneralCallback<ConnectEcuResponse>() {
                    @Override
                    public void onResponse(ConnectEcuResponse body) {
                        if (alertShow != null) {
                            alertShow.cancel();
                        }
                        // On connect, set the active ECU

                        if (body.isConnected()) {
                            // All pairs are first made inactive and then only this vehicle and ECU
                            // is made active, keeping a single active row.
                            Disposable disposable = Completable.fromAction(() -> {
                                        appDatabase.dao().makeAllEcuVehiclesInactive();
                                        appDatabase.dao().makeEcuVehicleActive(vehicleId, ecuId);
                                        appDatabase.dao().modifyEcuVehicle(vehicleId, ecuId);
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> {
                                        getCommands(body.getCommands());
                                    }, throwable -> {

                                    });
                            disposables.add(disposable);
                        } else {
                            // The response may come on a non-UI thread, so the loader is closed
                            // through runOnUiThread.
                            runOnUiThread(() -> loadingDialog.dismiss());
                        }
                    }

                    @Override
                    public void onShowMessage(int swDialogParam, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
                        loadingDialog.dismiss();
                        // Type 5 updates the dialog that is already showing; any other type closes
                        // it before the new configuration is applied.
                        if (swDialogParam != 5) {
                            if (alertShow.isShowing()) {
                                alertShow.cancel();
                            }
                        }
                        alertShow.setConfig(swDialogParam, type, ProgressValue, timeToWrite, message);
                        alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                            @Override
                            public void YES(byte responseValue) {
                                // Every button sends its byte to the device through the same reply
                                // call, so the device decides what YES, NO, CANCEL, ABORT or MAP
                                // means.
                                Rdip.replyRdipMessage().responseType(responseValue).execute();
                            }

                            @Override
                            public void NO(byte responseValue) {
                                Rdip.replyRdipMessage().responseType(responseValue).execute();
                            }

                            @Override
                            public void CANCEL(byte responseValue) {

                                Rdip.replyRdipMessage().responseType(responseValue).execute();

                            }

                            @Override
                            public void ABORT(byte responseValue) {
                                Rdip.replyRdipMessage().responseType(responseValue).execute();
                            }

                            @Override
                            public void MAP(byte responseValue) {

                                Rdip.replyRdipMessage().responseType(responseValue).execute();

                            }
                        });
                    }

                    @Override
                    public void onError(com.galtatec.hardware.error.Error error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                alertShow.cancel();
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
    }

    /**
     * Writes the local database version as the whole content of Version.txt in the ECU folder; a
     * write failure is only printed.
     */
    private void makeVersionTxtFile(long ecuId) {
        String outputPath = getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;
        File file = new File(outputPath, "Version.txt");
        String ver = Util.getLocalDbVersion(this);
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            writer.write(ver);
        } catch (IOException e) {
            System.out.println("An error occurred while creating the version file: " + e.getMessage());
        }
    }

    /**
     * Decides how to obtain usable ECU files, creating the RDM and per-ECU folders when missing,
     * then unpacks, downloads or connects.
     */
    private void checkEcuConfigFiles() {

        Storage storage = new Storage(this);
        rdmFolderPath = getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM";
        if (!storage.isDirectoryExists(rdmFolderPath)) {
            storage.createDirectory(rdmFolderPath);
        }
        ecuConfigFolderPath = getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;
        if (!storage.isDirectoryExists(ecuConfigFolderPath)) {
            storage.createDirectory(ecuConfigFolderPath);
        }
        // For ecuId 42 the zip is RDM/42/42.zip inside the app's external files area.
        ecuConfigZipFile = new File(ecuConfigFolderPath + File.separator + ecuId + ".zip");
        Log.d(TAG, "getConfigFiles@ecuConfigFolderPath : " + ecuConfigFolderPath);

        Log.d(TAG, "getConfigFiles@ecuConfigZipFile : " + ecuConfigZipFile.getPath());
        Log.d(TAG, "getConfigFiles@rdmFolderPath : " + rdmFolderPath);
        ecuUnZipFile = new EcuUnZipFile(ecuConfigZipFile.getPath(), ecuConfigFolderPath, this);
        // A zip already present is unpacked on a new thread; the EcuWZipCallback methods then
        // carry on with the connection.
        if (ecuConfigZipFile.exists()) {//بررسی وجود فایل کانفیگ در دستگاه
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ecuUnZipFile.unPackEcuZipFile(MiniDashboardActivity.this, ecuId);
                }
            }).start();
        } else {//فولدر حاوی دیتابیس و فایل ورژن هست یا نه حاوی دیتابیس و ورژن نباشد و فایل زیپ هم نباشد دانلود از سایت
            // With an existing ECU.db the version check decides between a fresh download and
            // connecting right away; with neither zip nor database the file is downloaded.
            if (new File(ecuConfigFolderPath + File.separator + "ECU.db").exists()) {
                boolean vest = checkEcuVersion();
                // True only when Version.txt exists and differs from the local version, e.g. "3"
                // against "4" triggers a download to the local zip path from the server path
                // /sys_RDM/42.zip.
                if (vest) {
                    downloadEcuFile(ecuConfigFolderPath + File.separator + ecuId + ".zip", "/sys_RDM/" + ecuId + ".zip");
                } else {
                    connectEcu();
                }
            } else {
                if (!ecuConfigZipFile.exists()) {
                    downloadEcuFile(ecuConfigFolderPath + File.separator + ecuId + ".zip", "/sys_RDM/" + ecuId + ".zip");
                }
            }

        }
    }

    /**
     * Downloads from the server path given second into the local file given first; success starts
     * unpacking, failure shows an alert, and progress is ignored.
     */
    private void downloadEcuFile(String path, String path1) {
        downloadTask = new DownloadTask(MiniDashboardActivity.this, path, path1, new OnDownloadListener() {
            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadSuccess() {
                unZip();
            }

            @Override
            public void onDownloadError() {
                // After a failed download the spinner and connection are never started; the user
                // only sees this alert.
                AlertDialog.Builder alert = new AlertDialog.Builder(MiniDashboardActivity.this);
                alert.setIcon(getDrawable(R.drawable.ic_warning)).setTitle("خطا").setMessage("خطا در دریافت فایل").show();
            }
        });
        downloadTask.execute();
    }

    /**
     * Unpacking runs off the UI thread; the EcuWZipCallback methods report its start, end and
     * errors.
     */
    private void unZip() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ecuUnZipFile.unPackEcuZipFile(MiniDashboardActivity.this, ecuId);
            }
        }).start();
    }


    /**
     * Returns false when Version.txt is missing, so an ECU.db without a version file is used as it
     * is.
     */
    private boolean checkEcuVersion() {
        boolean newVersion = false;
        File ecuVersionFile = new File(ecuConfigFolderPath, "Version.txt");
        if (ecuVersionFile.exists()) {
            String currentEcuVersion = Util.getEcuVersion(ecuConfigFolderPath);
            String localDbVersion = Util.getLocalDbVersion(this);
            newVersion = !currentEcuVersion.equals(localDbVersion);
        }
        return newVersion;
    }

    /**
     * Clearing here stops pending database and sync chains while the screen is hidden, so their
     * main-thread callbacks do not touch the views.
     */
    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows a bottom-sheet style message with a fixed title through the support fragment manager.
     */
    private void showMessageSheet(String message) {
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance("پیغام", message);
        alertShowMessage.show(getSupportFragmentManager(), null);
    }

    /**
     * Sorts the ECU's commands into display groups and opens the diagnostic screen with the
     * identification, fault and parameter groups.
     */
    private void getCommands(List<Command> commands) {
        ecuCommands.clear();
        List<Command> identificationWithoutSubCommands = new ArrayList<>();
        List<Command> identificationWithSubCommands = new ArrayList<>();
        List<Command> readFaultWithoutSubCommands = new ArrayList<>();
        List<Command> readFaultWithSubCommands = new ArrayList<>();
        List<Command> paramWithoutSubCommands = new ArrayList<>();
        List<Command> paramWithSubCommands = new ArrayList<>();
        List<Command> actuatorWithoutSubCommands = new ArrayList<>();
        List<Command> actuatorWithSubCommands = new ArrayList<>();
        List<Command> configurationWithoutSubCommands = new ArrayList<>();
        List<Command> configurationWithSubCommands = new ArrayList<>();
        List<Command> resetAdaptiveWithoutSubCommands = new ArrayList<>();
        List<Command> resetAdaptiveWithSubCommands = new ArrayList<>();
        List<Command> noKeyWithoutSubCommands = new ArrayList<>();
        List<Command> noKeyWithSubCommands = new ArrayList<>();
        // Categorize ECU commands into different groups
        for (Command command : commands) {
            RequestsType requestType = CommandType.dbType2Request(command.getType());
            // Read-fault and erase-fault commands share one group, and request types not listed in
            // the switch fall out of all groups.
            switch (requestType) {
                case Identification:
                    identificationWithoutSubCommands.add(command);
                    break;
                case ReadFaultCode:
                    readFaultWithoutSubCommands.add(command);
                    break;
                case EraseFaultCode:
                    readFaultWithoutSubCommands.add(command);
                    break;
                case ParameterMeasurement:
                    paramWithoutSubCommands.add(command);
                    break;
                case Actuator:
                    actuatorWithoutSubCommands.add(command);
                    break;
                case Configuration:
                    configurationWithoutSubCommands.add(command);
                    break;
                case ResetAdaptive:
                    resetAdaptiveWithoutSubCommands.add(command);
                    break;
                // Pulse, start, stop, idle and none share the no-key group.
                case Pulse:
                case Start:
                case Stop:
                case Idle:
                case None:
                    noKeyWithoutSubCommands.add(command);
                    break;
            }
        }
        // this loop is to create commands that have other commands inside (subCommands).
        for (Command command : commands) {
            // Commands with sub-commands are added again to the with-sub list of their group, so
            // each such command is in both lists of that group.
            if (command.hasSubCommand()) {
                RequestsType requestType = CommandType.dbType2Request(command.getType());
                switch (requestType) {
                    case Identification:
                        identificationWithSubCommands.add(command);
                        break;
                    case ReadFaultCode:
                        readFaultWithSubCommands.add(command);
                        break;
                    case EraseFaultCode:
                        readFaultWithSubCommands.add(command);
                        break;
                    case ParameterMeasurement:
                        paramWithSubCommands.add(command);
                        break;
                    case Actuator:
                        actuatorWithSubCommands.add(command);
                        break;
                    case Configuration:
                        configurationWithSubCommands.add(command);
                        break;
                    case ResetAdaptive:
                        resetAdaptiveWithSubCommands.add(command);
                        break;
                    case Pulse:
                    case Start:
                    case Stop:
                    case Idle:
                    case None:
                        noKeyWithSubCommands.add(command);
                        break;
                }
            }
        }
        List<HeaderEntity> headerEntities = new ArrayList<>();
        HeaderEntity identificationHeader = new HeaderEntity();
        identificationHeader.setCommand("شناسایی", identificationWithoutSubCommands, identificationWithSubCommands);
        HeaderEntity readFaultHeader = new HeaderEntity();
        readFaultHeader.setCommand("خطاها", readFaultWithoutSubCommands, readFaultWithSubCommands);
        HeaderEntity paramHeader = new HeaderEntity();
        paramHeader.setCommand("پارامترها", paramWithoutSubCommands, paramWithSubCommands);
        HeaderEntity actuatorHeader = new HeaderEntity();
        actuatorHeader.setCommand("عملگرها", actuatorWithoutSubCommands, actuatorWithSubCommands);
        HeaderEntity configurationHeader = new HeaderEntity();
        configurationHeader.setCommand("پیکربندی", configurationWithoutSubCommands, configurationWithSubCommands);
        HeaderEntity resetAdaptiveHeader = new HeaderEntity();
        resetAdaptiveHeader.setCommand("ریست تطبیقی", resetAdaptiveWithoutSubCommands, resetAdaptiveWithSubCommands);
        HeaderEntity noKeyHeader = new HeaderEntity();
        noKeyHeader.setCommand("هیچ یک", noKeyWithoutSubCommands, noKeyWithSubCommands);
        // Add headers to header entities list
        if (!identificationHeader.isEmpty()) {
            headerEntities.add(identificationHeader);
            // Only these three groups reach commandsHashMap and ecuCommands, each with its list
            // that holds all of the group's commands.
            commandsHashMap.put("شناسایی", identificationWithoutSubCommands);
            ecuCommands.add(new EcuCommand("شناسایی", identificationWithoutSubCommands, R.drawable.ic_identification));
        }
        if (!readFaultHeader.isEmpty()) {
            headerEntities.add(readFaultHeader);
            commandsHashMap.put("خطاها", readFaultWithoutSubCommands);
            ecuCommands.add(new EcuCommand("خطاها", readFaultWithoutSubCommands, R.drawable.ic_faults));
        }
        if (!paramHeader.isEmpty()) {
            headerEntities.add(paramHeader);
            commandsHashMap.put("پارامترها", paramWithoutSubCommands);
            ecuCommands.add(new EcuCommand("پارامترها", paramWithoutSubCommands, R.drawable.ic_params));
        }
        // These four group checks add nothing, so actuator, configuration, reset-adaptive and
        // no-key commands are not passed to the next screen.
        if (!actuatorHeader.isEmpty()) {
        }
        if (!configurationHeader.isEmpty()) {
        }
        if (!resetAdaptiveHeader.isEmpty()) {
        }
        if (!noKeyHeader.isEmpty()) {
        }
        // Uses the ecuId field, which the adapter tap or loadEcus set before the connection.
        showDiagnosticDetailsActivity(ecuId);
    }

    /**
     * The extras carry the serialized groups together with the ECU and vehicle data stored when
     * the ECU was chosen.
     */
    private void showDiagnosticDetailsActivity(int ecuId) {
        Intent intent = new Intent(this, DiagActivity.class);
        // The TypeToken gives Gson the element type, so the receiver can rebuild an ArrayList of
        // EcuCommand from the same JSON.
        String ecuCommandsJson = new Gson().toJson(ecuCommands, new TypeToken<ArrayList<EcuCommand>>() {
        }.getType());
        intent.putExtra("ecuCommandsJson", ecuCommandsJson);
        // Looks up the ECU's display text with second argument 1; the open DatabaseAccess from
        // onCreate is required here.
        intent.putExtra("ecuName", databaseAccess.getECUString(ecuId, 1L).getString());
        intent.putExtra("ecuId", ecuId);
        intent.putExtra("carBrand", carBrand);
        intent.putExtra("carModel", carModel);
        intent.putExtra("brandId", brandId);
        intent.putExtra("modelId", modelId);
        // Passed as an empty string, not left out, so the receiver always finds the key.
        intent.putExtra("mechanicTopicId", "");
        startActivity(intent);
    }

    /**
     * EventBus subscriber; with the default thread mode it runs on the thread that posted the
     * event, and only while this instance is registered.
     */
    @Subscribe
    public void onShowAlertMessage(ShowAlertMessageEvent showAlertMessageEvent) {
        if (showAlertMessageEvent != null) {
            // A null listener means the positive button simply closes the dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(showAlertMessageEvent.getTitle())
                    .setMessage(showAlertMessageEvent.getMessage())
                    .setPositiveButton(showAlertMessageEvent.getPositiveButtonText(), null)
                    .show();
        }
    }

    /**
     * Disposing after super.onDestroy ends every remaining chain; anything added later is disposed
     * at once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onEnableVehicleSelect() {
        Intent intent=new Intent(this,VehicleActivity.class);
        // The ECU id list is sent as a JSON array such as [3,5] for VehicleActivity to parse.
        intent.putExtra("rdipEcuIdsJson",new Gson().toJson(rdipEcuIds));
        startActivity(intent);

    }

    @Override
    public void onCancel() {
        // Cancelling the vehicle dialog closes this screen as well.
        finish();
    }
    /**
     * Orders ECU ids with the current ecuId first and the rest ascending: with ecuId 7, [3, 7, 1]
     * sorts to [7, 1, 3].
     */
    class CustomComparator implements Comparator<Integer> {
        @Override
        public int compare(Integer obj1, Integer obj2) {
            if (obj1.equals(ecuId)) {
                return -1; // obj1 has higher priority, so should come before obj2
            } else if (obj2.equals(ecuId)) {
                return 1; // obj2 has higher priority, so should come before obj1
            } else {
                // Neither id is the current one, so their natural integer order is used.
                return obj1.compareTo(obj2); // default comparison for other cases
            }
        }
    }

}
