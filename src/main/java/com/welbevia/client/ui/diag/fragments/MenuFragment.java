/*
 * Lets the user pick an ECU by walking down manufacturer, car or car group, ECU type and ECU lists
 * read from a local database, then connects to that ECU and opens the diagnostic main menu. Each
 * level is loaded on an AsyncTask and shown by swapping the adapter of one RecyclerView. Each
 * forward click appends MenuModel entries to menuModels, and hasMenuBack replays that list in
 * reverse when the user goes back. setMenu opens the databaseAccess instance that every later
 * level reads, so it has to finish before any other list can load. Connection progress, device
 * messages and errors arrive through RdipViewModel LiveData, and a successful connection groups
 * the ECU's commands and hands them as JSON to the next activity.
 */
package com.welbevia.client.ui.diag.fragments;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.ShowAlertMessageEvent;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.EcuAssignmentFlow;
import com.welbevia.client.data.source.local.Room.InsertInRdipDeviceTable;
import com.welbevia.client.data.source.local.Room.RdipDevice;
import com.welbevia.client.domain.model.EcuCommand;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.DataModels.DeviceInfoModel;
import com.welbevia.client.rayanActivation.DataModels.EcuAllString;
import com.welbevia.client.rayanActivation.DataModels.ScheduleModel;
import com.welbevia.client.rayanActivation.DataModels.TD_STRUCT;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowEcuConnectDisconnectFragment;
import com.welbevia.client.rayanActivation.GPS.GpsInfo;
import com.welbevia.client.rayanActivation.Menu.CarsViewAdapter;
import com.welbevia.client.rayanActivation.Menu.EcuTypeViewAdapter;
import com.welbevia.client.rayanActivation.Menu.EcusViewAdapter;
import com.welbevia.client.rayanActivation.Menu.MENU;
import com.welbevia.client.rayanActivation.Menu.ManufactureViewAdapter;
import com.welbevia.client.rayanActivation.Menu.MenuModel;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.SaveSettings;
import com.welbevia.client.rayanActivation.Util.Time_TD_Struct;
import com.welbevia.client.rayanActivation.Utility.Loging;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.Car;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CarManufacturer;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CommandType;
import com.welbevia.client.rayanActivation.db.DatabaseModel.ECU;
import com.welbevia.client.rayanActivation.db.DatabaseModel.ECUTypes;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.activities.DiagBluetoothActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuManagementActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuVehicleListActivity;
import com.welbevia.client.ui.diag.activities.DiagMainMenuActivity;
import com.welbevia.client.ui.diag.dialogs.ParameterView;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;
import com.welbevia.client.ui.views.EcuOperationWaitDialog;
import com.welbevia.client.utils.DiagMenu;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;
import com.galtatec.hardware.rayan.ConnectionMode;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the callback target for the ECU connect/disconnect dialog and for the message sheet;
 * onConnect turns a dialog choice into a local broadcast, and onClicked forwards the sheet click.
 */
public class MenuFragment extends Hilt_MenuFragment implements AlertShowEcuConnectDisconnectFragment.OnItemSelect,
        AlertShowMessage.OnClick {


    /**
     * Keeps the inflated root view, so onCreateView hands back the same view tree when it is
     * called again instead of inflating a new one.
     */
    private View menuFragment;
    /**
     * Static fields like this one belong to the class, not to an instance, so every MenuFragment
     * instance reads and writes the same value.
     */
    public static String ip;
    public static int port;
    public static Time_TD_Struct lastSentTime;
    public static int usage = 1;
    public static DeviceInfoModel deviceInfoModel;


    //ToDO::MQTT
    public static IMqttActionListener connectActionListener;
    public static IMqttActionListener publishActionListener;
    public static IMqttActionListener subscribeActionListener;
    public static IMqttActionListener unSubscribeActionListener;
    /**
     * Broker address built by joining the host constant with a fixed port and a tcp scheme.
     */
    String uri = "tcp://" + com.welbevia.client.utils.UrlList.HOST + ":24675";
    /**
     * Placed between topic segments by mechanicPublishTopic and mechanicSubscribeTopic.
     */
    String topicSeperator = "/";
    //Mechanic
    String mechcanicGUID = "YOUR_MECHANIC_GUID";
    String mechcanicTopicID = "ui3";
    String mechcanicUserName = "YOUR_MECHANIC_USERNAME";
    String mechcanicPassword = "YOUR_MECHANIC_PASSWORD";

    //full admin
    String fullAdminGuid = "YOUR_ADMIN_GUID";
    String fullAdminTopicId = "ui11";
    String fullAdminUserName = "YOUR_ADMIN_USERNAME";
    String fullAdminPassword = "YOUR_ADMIN_PASSWORD";


    public static final String TAG = "MechTest";
    public static final int BLE_DISCONNECTED = 1;
    public static final int ECU_DISCONNECTED = 2;
    public final static int MECHANIC = 2;
    public final static int DRIVER = 1;

    public final static int DASHBOARD = 3;
    public static boolean isServerCommand = false;
    public static byte serverCommandRICMD = 0x00;

    /**
     * Selection state kept as the user clicks: ecuId and ecuType are set by ECU and ECU type
     * clicks and then read by the connection observer and by the extras for the next activity.
     */
    private int carId, modelId, ecuId, vehicleId, manufacturerId, carManufacturerId, ecuType;
    /**
     * True once a car group is clicked inside a manufacturer, so the later car and ECU type clicks
     * also push that group's entry onto the back stack.
     */
    private boolean isCarGroupClicked;
    private String carString, carManufacturerString, manufacturerString;
    private String deviceSerialString;
    private boolean isNewTaskReceived = false;
    private boolean isDone = true;
    private boolean responseReceived = false;
    public static boolean isExeCommandDone = true;
    private HashMap<Integer, Time_TD_Struct> sentPackets = new HashMap<>();
    Handler taskHandler = new Handler();
    private Future future;
    private byte hwType;
    private long cmdID;
    int height;
    int width;
    /**
     * Static, so every instance shares it; true while menuModels is stored newest-first.
     * hasMenuBack sets it, and each forward click flips the list back to append order before
     * adding to it.
     */
    private static boolean reversed;
    private static boolean repeater = true;
    /**
     * Static flag that hasMenuBack reads once the back stack is empty: true means the manufacturer
     * list is already showing, so back should leave the fragment; false means that list must be
     * reloaded first.
     */
    private static boolean getMENU = true;
    private static boolean onesTimeDialog = true;
    private Long startTime;
    private TD_STRUCT td_struct;
    private boolean initialStart = true;
    private Handler myHandler = new Handler();
    private boolean getInfo = false;
    private String timeToWrite = "--";
    private ArrayList<ScheduleModel> schedules = new ArrayList<>();
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    private boolean isEcuExist = false;

    private SharedPreferences setting;
    private ArrayList<EcuAssignmentFlow> ecuAssignmentFlowModel = new ArrayList<>();

    private AlertDialog.Builder setDefaultDialog;


    private String path;
    private Loging loging;
    String driverUserName, driverPassword, driverSerial;
    byte deviceHwType;
    byte[] deviceSerial;
    AppDatabase appDatabase;
    EcuAssignmentFlow ecuAssignmentFlow;

    private CompositeDisposable disposables;
    private GpsInfo gps;
    private RecyclerView menu_rv;
    /**
     * Back stack of visited levels. Forward clicks append to its end, and hasMenuBack reverses it,
     * then takes entries from the front.
     */
    private LinkedList<MenuModel> menuModels;
    private ECU ecu;
    /**
     * Opened in setMenu's background task. getCars, getEcuTypes, getEcus and the click handlers
     * read it without opening it again.
     */
    private DatabaseAccess databaseAccess;
    private BluetoothDevice connectedDevices;
    private String deviceAddress;
    private Button btnConnectToEcu;
    private String ecusJson = "";

    private RdipViewModel rdipViewModel;
    private AlertDialog dialogAlert;
    AlertDialog exeErrorAlert;
    private String ecuName = "";
    private ParameterView parameterView;
    private TextView tv_vin_number_error, tv_shasi_error, tv_motor_error, tv_vehicle_tag_error;
    private String vin_number;
    private String shasi;
    private String motor;
    private String tag_p1;

    private DatabaseAccess db;

    private byte[] fileContent;
    private EditText et_value_vehicle_tag_p1;
    private String tag_p2;
    private EditText et_value_vehicle_tag_p2;
    private String tag_p3;
    private EditText et_value_vehicle_tag_p3;
    private String tag_p4;
    private EditText et_value_vehicle_tag_p4;
    private EditText et_value_shasi;
    private EditText et_value_motor;
    private EditText et_vin_number;
    private AlertDialog.Builder alertDialog;
    private static int fileID;
    private String carBrand;
    private String carModel;
    private int brandId;
    private AlertShow alertShow;

    private EcuOperationWaitDialog waitDialog;
    private LinearLayout layoutEcuMenu;
    private LinearLayout layoutAddVehicle;
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    String formerEcus = "";

    private static boolean resetEnable = true;
    private SaveSettings saveSettings;

    private static TD_STRUCT start = new TD_STRUCT(), end = new TD_STRUCT();
    private long br = 0;
    private CheckBox dialogCheckBox;
    private View dialogCheckBoxView;
    /**
     * Menu entries sent on to the main menu activity. getCommands clears it before refilling it,
     * so a second connection does not add to the entries of the first.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    /**
     * Read from the "for_info" argument. A value of 0 lets an ECU click check files and connect;
     * any other value only records the ECU id and name.
     */
    private int forInfo = 0;

    private static String deleteDirection, downloadDirection;
    private DiagViewModel viewModel;

    /**
     * Returns the "device" argument, or an empty string when there are no arguments or the key has
     * no value, so callers never get null.
     */
    public String getRdipDeviceAddress() {
        if (getArguments() != null) {
            String device = getArguments().getString("device");
            Log.d(TAG, " get Device Address : " + device);
            return device != null ? device : "";
        }

        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, " Usage : " + usage);
        Log.d(TAG, " MANUFACTURER : " + Build.MANUFACTURER);
        Log.d(TAG, " HARDWARE : " + Build.HARDWARE);
        // Base directory of the app's external files, used for the local database folder and for
        // the log helper created next.
        path = getContext().getExternalFilesDir(null).getPath();

        loging = new Loging(path);
        menuModels = new LinkedList<>();

        waitDialog = new EcuOperationWaitDialog(getActivity());
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Scoped to the fragment, so this DiagViewModel lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);

    }

    // pairs each language-2 string with its language-1 counterpart (skipped when empty)
    public List<EcuAllString> getFaEcuAllStrings(List<EcuAllString> ecuAllStrings) {
        List<EcuAllString> returnEcuAllStrings = new ArrayList<>();
        List<EcuAllString> Lang2 = new ArrayList<>();
        List<EcuAllString> Lang1 = new ArrayList<>();
        for (int i = 0; i < ecuAllStrings.size(); i++) {
            if (ecuAllStrings.get(i).getLanguage() == 2) {
                Lang2.add(ecuAllStrings.get(i));
            }
        }

        for (int i = 0; i < ecuAllStrings.size(); i++) {
            if (ecuAllStrings.get(i).getLanguage() == 1) {
                Lang1.add(ecuAllStrings.get(i));
            }
        }

        for (int i = 0; i < Lang2.size(); i++) {
            if (!Lang1.get(i).getStr().equals("")) {
                returnEcuAllStrings.add(Lang1.get(i));
            }
            returnEcuAllStrings.add(Lang2.get(i));
        }
        return returnEcuAllStrings;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check lets a re-created view hierarchy reuse the first inflation. The arguments
        // below are still read on every call.
        if (menuFragment == null) {
            menuFragment = inflater.inflate(R.layout.fragment_menu, container, false);
        }

        if (getArguments() != null) {
            // getInt falls back to 0 when the key is missing, the same default the other integer
            // arguments use.
            vehicleId = getArguments().getInt("vehicleId");
            carBrand = getArguments().getString("carBrand", "");
            carModel = getArguments().getString("carModel", "");
            brandId = getArguments().getInt("brandId", 0);
            modelId = getArguments().getInt("modelId", 0);
            forInfo = getArguments().getInt("for_info", 0);
        }
        return menuFragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);


        menu_rv = view.findViewById(R.id.menu_rv);
        menu_rv.scheduleLayoutAnimation();
        menu_rv.setHasFixedSize(true);
        // The large cache keeps up to 1000 off-screen item views instead of rebinding them while a
        // list is scrolled.
        menu_rv.setItemViewCacheSize(1000);
        menu_rv.setDrawingCacheEnabled(true);
        menu_rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setCancelable(false);
        saveSettings = SaveSettings.getInstance(getContext());


        menu_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        deviceInfoModel = new DeviceInfoModel();

        parameterView = new ParameterView(getContext(), true);

        // Consumes back presses while the menu can still step back a level. When hasMenuBack
        // returns false or no activity is attached, the callback disables itself first so that the
        // activity's onBackPressed reaches the default handling rather than coming back here.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isFragmentAttached()) {
                    if (!hasMenuBack()) {
                        setEnabled(false);
                        requireActivity().onBackPressed();
                    }
                    Log.d("WER", "back pressed");

                } else {
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }

            }
        };
        // The toolbar back button in the host activity goes through the same callback, so it
        // follows the same level-by-level rules as the system back key.
        DiagEcuManagementActivity.btnBack.setOnClickListener(v -> {
            backCallback.handleOnBackPressed();
        });
        // Registered against the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        alertShow = new AlertShow(requireActivity());
        // Starts the first level load. setupObservers comes after it, and setMenu's own work is
        // delayed and asynchronous anyway.
        setMenu();
        setupObservers();
    }


    private void setupObservers() {

        // After the error logs are submitted, a SUCCESS result trims the local log to its
        // hardware-name line. LOADING and ERROR leave the log untouched.
        viewModel.getSubmitErrorLogs().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    LogExecutor.keepOnlyHWNameLine(getContext());
                    break;

                case LOADING:
                    break;

                case ERROR:

                    break;
            }
        });


        rdipViewModel.getConnectEcuData().observe(getViewLifecycleOwner(), ecuDataModelResource -> {
            Log.d(TAG, "setupObservers: result : " + ecuDataModelResource.getStatus());
            switch (ecuDataModelResource.getStatus()) {
                // The wait dialog stays visible until the state changes to RESPONSE, ERROR or
                // SHOW_MESSAGE, and each of those dismisses it.
                case LOADING:
                    waitDialog.showLoading();
                    break;

                case RESPONSE:
                    waitDialog.dismiss();
                    if (alertShow != null) {
                        alertShow.cancel();
                    }
                    // Only a connected response goes on. It posts an EcuDataModel with the
                    // selected id, type and name to the event bus, and getCommands then ends by
                    // opening the main menu activity and finishing this one. A response that is
                    // not connected only closes the dialogs.
                    if (ecuDataModelResource.getData().isConnected()) {
                        writePacketHistoryFile("Connected To Ecu", "آردیپ با موفقیت به ایسیو متصل شد.");

                        EcuDataModel ecuDataModel = new EcuDataModel(ecuId,
                                (byte) ecuType,
                                ecuName);

                        // The type label is looked up with language id 1L, the same id
                        // getECUString uses for the ECU name.
                        ecuDataModel.setEcuTypeString(databaseAccess.getECUTypeString(ecuType, 1L).getString());
                        EventBusManager.getInstance().post(ecuDataModel);
                        getCommands(ecuDataModelResource.getData().getCommands());
                    }
                    break;

                case ERROR:
                    Log.e(TAG, "MenuFragment connectEcu onError");

                    if (alertShow != null) {
                        alertShow.cancel();
                    }
                    waitDialog.dismiss();

                    // A Bluetooth connect failure ends every diagnostic activity and reopens the
                    // Bluetooth screen with forOperation set to 1. Any other error is logged and
                    // shown in a message sheet on the UI thread.
                    if (ecuDataModelResource.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                        writePacketErrorFile("BLE_CONNECT_ERROR");
                        MyActivity.finishAllDiagActivities(requireActivity());
                        Intent intent = new Intent(requireActivity(), DiagBluetoothActivity.class);
                        intent.putExtra("forOperation", 1);
                        startActivity(intent);
                        requireActivity().finish();
                    } else {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    writePacketErrorFile(ecuDataModelResource.getError().getMessage());

                                    showMessageSheet("پیغام", ecuDataModelResource.getError().getMessage());
                                }
                            });
                        }
                    }
                    break;

                case SHOW_MESSAGE:
                    waitDialog.dismiss();
                    Log.d(TAG, "setupObservers showMessage MenuFragment");
                    writePacketHistoryFile("SHOW_MESSAGE", ecuDataModelResource.getMessageData().getMessage());

                    // A button code of 5 keeps the current alert open, so it is updated in place
                    // instead of being cancelled. Every other code cancels the alert before it is
                    // set up again.
                    if (alertShow != null && ecuDataModelResource.getMessageData().getBtn() != 5) {
                        alertShow.cancel();
                    }
                    // Builds the dialog from the message's button layout, type, progress and text.
                    // timeToWrite keeps its "--" default unless it is set somewhere else.
                    alertShow.setConfig(ecuDataModelResource.getMessageData().getBtn(), ecuDataModelResource.getMessageData().getType(),
                            ecuDataModelResource.getMessageData().getProgressValue(), timeToWrite, ecuDataModelResource.getMessageData().getMessage());


                    // All five buttons do the same thing: they send the response byte of the
                    // pressed button back to the device in a reply message. The device is not
                    // answered until the user presses one.
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte response) {
                            Rdip.replyRdipMessage()
                                    .responseType(response)
                                    .execute();
                        }

                        @Override
                        public void NO(byte response) {
                            Rdip.replyRdipMessage()
                                    .responseType(response)
                                    .execute();
                        }

                        @Override
                        public void CANCEL(byte response) {
                            Rdip.replyRdipMessage()
                                    .responseType(response)
                                    .execute();
                        }

                        @Override
                        public void ABORT(byte response) {
                            Rdip.replyRdipMessage()
                                    .responseType(response)
                                    .execute();
                        }

                        @Override
                        public void MAP(byte response) {
                            Rdip.replyRdipMessage()
                                    .responseType(response)
                                    .execute();
                        }
                    });
                    break;
            }
        });
    }

    public void setMenu() {

        Log.d(TAG, "setMenu: database access -> " + databaseAccess);


        // One-element array used as a mutable holder that the inner classes below can write to,
        // because locals captured by anonymous classes must be effectively final.
        List<CarManufacturer>[] carManufacturers = new List[]{null};
        // Waits 1000 ms on the main thread before the background load starts. The database is
        // opened only inside that load, so databaseAccess stays null until the task runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, List<CarManufacturer>>() {
                    @Override
                    protected List<CarManufacturer> doInBackground(Void... voids) {
                        Log.d(TAG, "@tracer setMenu path string : " + path);
                        // Opens the database under the rayanTemp folder of the external files path
                        // and stores the instance in the field. The later levels reuse it.
                        databaseAccess = DatabaseAccess.getInstance(getContext(), path + File.separator + "rayanTemp");
                        databaseAccess.open();
                        // Only manufacturers with these fixed ids are listed at the top level.
                        List<Integer> manufactureIds = Arrays.asList(44, 22, 17, 19, 178, 146, 15);
                        return databaseAccess.getCarManufacturers(manufactureIds);
                    }

                    @Override
                    protected void onPostExecute(List<CarManufacturer> carManufacturers1) {
                        super.onPostExecute(carManufacturers1);

                        // Both the result handling and the click listener are skipped if the
                        // fragment has lost its context while the task was running.
                        if (getContext() != null) {
                            Log.d(TAG, "onPostExecute menuFragment carManufacturers : " + carManufacturers1);
                            carManufacturers[0] = carManufacturers1;
                            ManufactureViewAdapter manufactureViewAdapter = new ManufactureViewAdapter(getContext(), carManufacturers[0], 1);
                            menu_rv.scheduleLayoutAnimation();
                            menu_rv.setAdapter(manufactureViewAdapter);
                            manufactureViewAdapter.setClickListener(new ManufactureViewAdapter.ItemClickListener() {
                                @Override
                                public void onManufactureItemClick(long manufacture_id, String manufactureItem) {
                                    isCarGroupClicked = false;
                                    // Leaving the top level clears getMENU, so a back press at the
                                    // empty stack reloads the manufacturer list before it lets the
                                    // activity close.
                                    getMENU = false;
                                    // If a back press left the stack newest-first, it is reversed
                                    // back to append order so the new entry goes at the end. The
                                    // same step starts every forward click handler below.
                                    if (reversed) {
                                        Collections.reverse(menuModels);
                                        reversed = false;
                                    }
                                    manufacturerString = manufactureItem;
                                    manufacturerId = (int) manufacture_id;
                                    MenuModel manufactureModel = new MenuModel(MENU.CARS, manufactureItem, manufacture_id);
                                    // The entry is added only if contains finds no equal entry, so
                                    // clicking the same manufacturer again does not stack a
                                    // duplicate when MenuModel equality matches it.
                                    if (!menuModels.contains(manufactureModel)) {
                                        menuModels.add(manufactureModel);
                                    }

                                    Log.d(TAG, "onManufactureItemClick@manufactureID : " + manufacture_id);
                                    DiagEcuManagementActivity.tvTitle.setText(manufactureItem);
                                    getCars(manufacture_id);
                                    Log.e(TAG, "menuModel click manufacture0");
                                }
                            });
                        }
                    }
                }.execute();
            }
        }, 1000);

    }

    /**
     * Loads the cars, and the car groups, of one manufacturer or group id in the background, then
     * shows both in one adapter. Clicking a car goes down to ECU types, and clicking a group calls
     * this method again with the group's id.
     */
    private void getCars(long manufacture_id) {
        new AsyncTask<Void, Void, Pair<List<Car>, List<CarManufacturer>>>() {
            @Override
            protected Pair<List<Car>, List<CarManufacturer>> doInBackground(Void... voids) {
                List<Car> cars;

                ArrayList<String> ecuTypeArray = new ArrayList<>();

                // A saved filter is a string of ECU type ids joined by "@", so "1@6" becomes ["1",
                // "6"]. An empty filter falls back to the fixed default list below.
                String ecuTypeFilters = Prefs.getEcuTypeFilters();
                if (!ecuTypeFilters.equals("")) {
                    Log.d(TAG, "doInBackground: MenuFragment");
                    Collections.addAll(ecuTypeArray, ecuTypeFilters.split("@"));

                } else {
                    ecuTypeArray.add("1");
                    ecuTypeArray.add("2");
                    ecuTypeArray.add("6");
                    ecuTypeArray.add("7");
                    ecuTypeArray.add("10");
                    ecuTypeArray.add("12");
                }
                cars = databaseAccess.getFilteredCars(manufacture_id,ecuTypeArray);

                // Looks up the groups under this manufacturer id. They are shown in the same list
                // as the cars so the user can go down one more level.
                List<CarManufacturer> carManufacturers = databaseAccess.getCarManufacturers(manufacture_id);
                return new Pair<>(cars, carManufacturers);
            }

            @Override
            protected void onPostExecute(Pair<List<Car>, List<CarManufacturer>> listListPair) {
                super.onPostExecute(listListPair);
                if (getContext() != null) {
                    CarsViewAdapter carsViewAdapter = new CarsViewAdapter(getContext(), listListPair.first, listListPair.second, 1);
                    menu_rv.scheduleLayoutAnimation();
                    menu_rv.setAdapter(carsViewAdapter);
                    carsViewAdapter.setClickListener(new CarsViewAdapter.ItemClickListener() {
                        @Override
                        public void onCarItemClick(Car carItem) {
                            Log.e(TAG, "menuModel click car");
                            if (reversed) {
                                Collections.reverse(menuModels);
                                reversed = false;
                            }

                            carString = carItem.getTableString().getString();
                            carId = (int) carItem.getID();

                            // Adds the manufacturer entry again in case it was removed by back
                            // navigation. That way going back from the ECU types leads to the
                            // manufacturer's car list.
                            MenuModel manufactureModel = new MenuModel(MENU.CARS, manufacturerString, manufacturerId);
                            if (!menuModels.contains(manufactureModel)) {
                                menuModels.add(manufactureModel);
                            }


                            // The group entry is added only when the car was reached through a car
                            // group, so back returns to that group's cars and not to the top
                            // manufacturer's.
                            if (isCarGroupClicked) {
                                MenuModel manufacturerModel = new MenuModel(MENU.CARS, carManufacturerString, carManufacturerId);
                                if (!menuModels.contains(manufacturerModel)) {
                                    menuModels.add(manufacturerModel);
                                }
                            }
                            // Stored as an ECU_TYPES entry with the car id, so replaying it in
                            // hasMenuBack reloads this car's ECU type list.
                            MenuModel carModel = new MenuModel(MENU.ECU_TYPES, carItem.getTableString().getString(), carItem.getID());
                            if (!menuModels.contains(carModel)) {
                                menuModels.add(carModel);
                            }

                            Log.d(TAG, "carID origin : " + carItem.getID());
                            DiagEcuManagementActivity.tvTitle.setText(carItem.getTableString().getString());
                            getEcuTypes(carItem.getID());

                        }

                        @Override
                        public void onManufacturerItemClick(CarManufacturer carManufacturerItem) {
                            Log.e(TAG, "menuModel click manufacture1");
                            if (reversed) {
                                Collections.reverse(menuModels);
                                reversed = false;
                            }
                            // Marks group navigation, so the next car and ECU type clicks also
                            // push this group's entry.
                            isCarGroupClicked = true;
                            DiagEcuManagementActivity.tvTitle.setText(carManufacturerItem.getTableString().getString());
                            carManufacturerString = carManufacturerItem.getTableString().getString();
                            carManufacturerId = (int) carManufacturerItem.getID();

                            MenuModel manufactureModel = new MenuModel(MENU.CARS, manufacturerString, manufacturerId);
                            if (!menuModels.contains(manufactureModel)) {
                                menuModels.add(manufactureModel);
                            }

                            MenuModel manufacturerModel = new MenuModel(MENU.CARS, carManufacturerItem.getTableString().getString(), carManufacturerItem.getID());
                            if (!menuModels.contains(manufacturerModel)) {
                                menuModels.add(manufacturerModel);
                            }
                            getCars(carManufacturerItem.getID());
                        }
                    });
                }
            }
        }.execute();
    }

    /**
     * Lists the ECU types of one car id in the background, using the same "@"-separated filter and
     * the same default id list as getCars.
     */
    public void getEcuTypes(final long carItem_id) {
        new AsyncTask<Void, Void, List<ECUTypes>>() {
            @Override
            protected List<ECUTypes> doInBackground(Void... voids) {
                ArrayList<String> ecuTypeArray = new ArrayList<>();
                String ecuTypeFilters = Prefs.getEcuTypeFilters();
                if (!ecuTypeFilters.equals("")) {
                    Log.d(TAG, "doInBackground: MenuFragment");
                    Collections.addAll(ecuTypeArray, ecuTypeFilters.split("@"));

                } else {
                    ecuTypeArray.add("1");
                    ecuTypeArray.add("2");
                    ecuTypeArray.add("6");
                    ecuTypeArray.add("7");
                    ecuTypeArray.add("10");
                    ecuTypeArray.add("12");
                }
               return databaseAccess.getEcuTypes(carItem_id,ecuTypeArray);
            }

            @Override
            protected void onPostExecute(List<ECUTypes> ecuTypes) {
                super.onPostExecute(ecuTypes);
                if (getContext() != null) {
                    EcuTypeViewAdapter ecuTypeViewAdapter = new EcuTypeViewAdapter(getContext(), ecuTypes, 1);
                    menu_rv.scheduleLayoutAnimation();
                    menu_rv.setAdapter(ecuTypeViewAdapter);
                    ecuTypeViewAdapter.setClickListener(new EcuTypeViewAdapter.ItemListener() {
                        @Override
                        public void onECUTypeItemClick(ECUTypes ecuTypesItem) {
                            Log.e(TAG, "menuModel click ecuType");
                            if (reversed) {
                                Collections.reverse(menuModels);
                                reversed = false;
                            }

                            Log.d(TAG, "onECUTypeItemClick: carManufacturerString@carManufacturerId -> " + carManufacturerString + "@" + carManufacturerId);

                            // Built with two ids, the ECU type first and the car second.
                            // hasMenuBack later passes them in that order to getEcus.
                            MenuModel ecuTypeModel = new MenuModel(MENU.ECUS, ecuTypesItem.getTableString().getString(), ecuTypesItem.getID(), carItem_id);
                            // Before the ECU type entry goes on, the entry that leads back to its
                            // parent list is pushed: the car group's car list when a group was
                            // used, otherwise the car's ECU type list.
                            if (isCarGroupClicked) {
                                MenuModel carModel = new MenuModel(MENU.CARS, carManufacturerString, carManufacturerId);
                                if (!menuModels.contains(carModel)) {
                                    menuModels.add(carModel);
                                }
                            } else {
                                MenuModel carModel = new MenuModel(MENU.ECU_TYPES, carString, carId);
                                if (!menuModels.contains(carModel)) {
                                    menuModels.add(carModel);
                                }
                            }


                            if (!menuModels.contains(ecuTypeModel)) {
                                menuModels.add(ecuTypeModel);
                            }

                            Log.d(TAG, "menuModels size : " + menuModels.size());
                            DiagEcuManagementActivity.tvTitle.setText(ecuTypesItem.getTableString().getString());
                            getEcus(ecuTypesItem.getID(), carItem_id);
                            Log.d(TAG, "ecuType -> " + ecuTypesItem.getID());
                            // Set after getEcus has started. The connection result handler reads
                            // it later when it builds the EcuDataModel.
                            ecuType = (int) ecuTypesItem.getID();
                        }
                    });
                }
            }
        }.execute();
    }


    /**
     * Lists the ECUs that match one ECU type and one car. forInfo is passed to the adapter and
     * also decides whether a click connects.
     */
    private void getEcus(long ecuTypesItem_id, long carItem_id) {
        Log.d(TAG, "get ECU 11");
        new AsyncTask<Void, Void, List<ECU>>() {
            @Override
            protected List<ECU> doInBackground(Void... voids) {
                return databaseAccess.getEcus(carItem_id, ecuTypesItem_id);
            }

            @Override
            protected void onPostExecute(List<ECU> ecus) {
                super.onPostExecute(ecus);
                if (getContext() != null) {
                    EcusViewAdapter ecusViewAdapter = new EcusViewAdapter(getContext(), ecus, 1, forInfo);
                    menu_rv.scheduleLayoutAnimation();
                    menu_rv.setAdapter(ecusViewAdapter);
                    ecusViewAdapter.setClickListener(new EcusViewAdapter.ItemListener() {
                        @Override
                        public void onECUItemClick(ECU ecuItem) {
                            Log.e(TAG, "menuModel click ecu");

                            // Kept in the field because the connection observer and the extras for
                            // the next activity both read it.
                            ecuId = (int) ecuItem.getID();

                            Log.d(TAG, "@tracer -> onECUItemClick  ecuIDddddddddd : " + ecuId);
                            ecuName = databaseAccess.getECUString(ecuId, 1L).getString();

                            if(forInfo == 0){
                                // The file helper makes sure the ECU's data files are there before
                                // the connect request is sent, and it connects only after
                                // onAllFilesReady.
                                EcuFileHelper helper = new EcuFileHelper(getContext(), getActivity().getSupportFragmentManager());
                                helper.checkEcuFile(String.valueOf(ecuId), new EcuFileHelper.FileManagerCallback() {
                                    @Override
                                    public void onAllFilesReady() {
                                        // The build path uses a fixed folder number, while the
                                        // data path uses the selected ECU id; both sit under
                                        // rayanTemp/sys/RDM. The connection uses NEAR mode.
                                        String buildAddress = getContext().getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/" + 56;
                                        String dataAddress = getContext().getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/" + ecuId;
                                        rdipViewModel.connectEcu(ecuId, dataAddress, buildAddress, ConnectionMode.NEAR, false);
                                    }

                                    @Override
                                    public void onError(String error) {

                                    }
                                });
                            }

                        }

                    });
                }
            }
        }.execute();
    }

    /**
     * Validates the vehicle form in a fixed order and stops at the first field that fails: the VIN
     * must be longer than 10 characters after trimming, the chassis and engine numbers longer than
     * 5, and the four plate parts exactly 2, 1, 3 and 2 characters. Only when all of them pass is
     * the plate stored on ecuAssignmentFlow and marked active.
     */
    private void manageEnteredValues() {
        vin_number = et_vin_number.getText().toString();
        if (vin_number.trim().length() <= 10) {
            tv_vin_number_error.setVisibility(View.VISIBLE);
            tv_vin_number_error.setText("VIN را درست وارد کنید");
        } else {
            tv_vin_number_error.setVisibility(View.GONE);
            shasi = et_value_shasi.getText().toString();
            if (shasi.trim().length() <= 5) {
                tv_shasi_error.setVisibility(View.VISIBLE);
                tv_shasi_error.setText("شماره شاسی را درست وارد کنید");
            } else {
                tv_shasi_error.setVisibility(View.GONE);
                motor = et_value_motor.getText().toString();

                if (motor.trim().length() <= 5) {
                    tv_motor_error.setVisibility(View.VISIBLE);
                    tv_motor_error.setText("شماره موتور را درست وارد کنید");
                } else {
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
                                    // The parts are joined with "@" in the order they were
                                    // entered, and the untrimmed text is what gets stored. "12",
                                    // "B", "345" and "67" give "12@B@345@67".
                                    ecuAssignmentFlow.setCarPlatte(tag_p1 + "@" + tag_p2 + "@" + tag_p3 + "@" + tag_p4);
                                    ecuAssignmentFlow.setActive(1);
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
                }
            }
        }

    }


    @Override
    public void onConnect() {

        // Asks for an ECU connection through a local broadcast with action "do_command" and
        // command_type "connect_ecu". Whichever receiver has registered for that action does the
        // work.
        Intent i = new Intent("do_command");
        i.putExtra("command_type", "connect_ecu");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(i);
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onClicked() {
        showEcuConnectionFragment();
    }

    private void showEcuConnectionFragment() {
    }

    /**
     * Linear search over schedules by command id. Returns the first matching index, or -1 when
     * none matches or the list is empty.
     */
    private int getIndexOfCommandIdOfScheduleArrayList(int commandId) {
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).getCommandId() == commandId) {
                return i;
            }
        }
        return -1;
    }

    private void cancelCommand() {
    }


    /**
     * Compares the requested class name with every running service the system reports and returns
     * false when the ActivityManager is missing. On newer Android versions getRunningServices
     * lists only the caller's own services.
     */
    public static boolean isForegroundServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Divides the current milliseconds by 1000, so the result is whole seconds. Timestamp.getTime
     * returns the same value it was given, which the int cast keeps. For example,
     * 1,000,000,123,456 ms becomes 1,000,000,123.
     */
    public int getTimeStamp() {
        Timestamp ts = new Timestamp(System.currentTimeMillis() / 1000L);
        return (int) ts.getTime();
    }

    /**
     * Appends the ECU id as a string to the saved "favorite_ecu" list, but only if it is not
     * already there, so a repeated id is not saved twice. Any exception is swallowed and the saved
     * list stays as it was.
     */
    public void saveECU(int ecu_id) {
        try {
            ArrayList<String> ecuArray = new ArrayList<>();
            if (saveSettings.getArrayListData("favorite_ecu") != null) {
                ecuArray.addAll(saveSettings.getArrayListData("favorite_ecu"));
            }
            if (!ecuArray.contains(String.valueOf(ecu_id))) {
                ecuArray.add(String.valueOf(ecu_id));
                saveSettings.saveData("favorite_ecu", ecuArray);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means onShowAlertMessage is delivered only
        // while the fragment is started.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Chooses the message by disconnection type; any other value leaves it empty. It closes the
     * parameter view and the two alert dialogs if they are showing, then shows one connection
     * error alert when a context is still there.
     */
    private void resetOnDisconnection(int disconnectionType) {
        String msg = "";
        if (disconnectionType == BLE_DISCONNECTED) {
            msg = "اتصال بلوتوث قطع شد! لطفا اتصال راچک کنید!";
        } else if (disconnectionType == ECU_DISCONNECTED) {
            msg = "اتصال ECU قطع شد! لطفا اتصال راچک کنید!";
        }
        if (parameterView != null && parameterView.isShowing()) {
            Log.d(TAG, "setEcuDisconnected 2 ");

            parameterView.cancel();
        }
        if (dialogAlert != null && dialogAlert.isShowing()) {
            Log.d(TAG, "setEcuDisconnected 4 ");

            dialogAlert.cancel();
        }

        if (exeErrorAlert != null && exeErrorAlert.isShowing()) {
            exeErrorAlert.cancel();
        }
        if (getContext() != null) {
            new AlertDialog.Builder(getContext()).setTitle("خطا در اتصال").setMessage(msg).setPositiveButton("بسیار خب!", null).show();
        }
    }


    /**
     * Event bus handler. It shows a plain alert with the event's title, message and positive
     * button text, and ignores a null event.
     */
    @Subscribe
    public void onShowAlertMessage(ShowAlertMessageEvent event) {
        if (event != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(event.getTitle())
                    .setMessage(event.getMessage())
                    .setPositiveButton(event.getPositiveButtonText(), null).show();
        }
    }

    /**
     * Shown through the child fragment manager, so the sheet belongs to this fragment and not to
     * the activity.
     */
    private void showMessageSheet(String title, String desc) {
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance(title, desc);
        alertShowMessage.show(getChildFragmentManager(), null);
    }

    /**
     * Same decision as the registered back callback, except that it also dismisses the wait dialog
     * and calls the activity directly without disabling anything.
     */
    public void onBackPressed() {
        waitDialog.dismiss();
        if (isFragmentAttached()) {
            if (!hasMenuBack()) {
                requireActivity().onBackPressed();
            }
            Log.d("WER", "back pressed");
        }else {
            requireActivity().onBackPressed();
        }
    }

    private boolean isFragmentAttached() {
        return getActivity() != null;
    }

    /**
     * Saves a device row with the current time in seconds, the selected ECU id, and the serial and
     * address read from Prefs. The insert is handed off to an InsertInRdipDeviceTable task.
     */
    private void insertInDatabase() {
        RdipDevice device = new RdipDevice();
        device.setTimeStamp(getTimeStamp());
        device.setActiveEcuId(ecuId);
        String deviceSerial = Prefs.getDeviceSerial();
        device.setDeviceSerial(deviceSerial);
        String deviceAddress = Prefs.getRdipAddress();
        device.setDeviceAddress(deviceAddress);
        InsertInRdipDeviceTable insertInRdipDeviceTable = new InsertInRdipDeviceTable(appDatabase.dao());
        insertInRdipDeviceTable.execute(device);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        }
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void setDeviceSerial(String deviceSerial) {
        deviceSerialString = deviceSerial;
    }

    /**
     * Joins the lowercased fixed id with NA, the mechanic topic id, ds and d, so with "ui3" the
     * result is "rd00000035/NA/ui3/ds/d".
     */
    public String mechanicPublishTopic() {
        String tempStr = ("RD00000035").toLowerCase();
        String s = tempStr + topicSeperator + "NA" + topicSeperator + mechcanicTopicID + topicSeperator + "ds" + topicSeperator + "d";
        Log.d(TAG, "mechanicPublishTopic : " + s);
        return s;
    }

    /**
     * Reverses the publish order: topic id, lowercase na, the lowercased fixed id, then ds and d.
     * With "ui3" that gives "ui3/na/rd00000035/ds/d".
     */
    public String mechanicSubscribeTopic() {

        String tempStr = ("RD00000035").toLowerCase();
        String s1 =  mechcanicTopicID + topicSeperator + "na" + topicSeperator + tempStr + topicSeperator + "ds" + topicSeperator + "d";
        Log.d(TAG, "mechanicSubscribeTopic : " + s1);
        return s1;

    }

    /**
     * Sorts the ECU's commands into per-feature lists by the request type mapped from each
     * command's database type. It then adds a menu entry for each non-empty group in a fixed order
     * (identification, faults, parameters, erase faults, reset) and opens the main menu activity
     * with them.
     */
    private void getCommands(List<Command> commandList) {
        List<Command> statusCommands;
        List<Command> csecCommands;
        List<Command> etatCommands;
        List<Command> ecbrCommands;
        List<Command> idCommands;

        List<Command> fcCommands;
        List<Command> ffcCommands;
        List<Command> pmCommands;

        List<Command> adCommands;
        List<Command> cfCommands;
        List<Command> vcCommands;
        List<Command> captureCommands;
        List<Command> logCommands;

        List<Command> btsCommands;
        List<Command> dCommands;
        List<Command> testerPresent;
        List<Command> resetCommands;

        ecuCommands.clear();

        statusCommands = new ArrayList<>();
        csecCommands = new ArrayList<>();
        etatCommands = new ArrayList<>();
        ecbrCommands = new ArrayList<>();
        idCommands = new ArrayList<>();

        fcCommands = new ArrayList<>();
        ffcCommands = new ArrayList<>();
        pmCommands = new ArrayList<>();

        adCommands = new ArrayList<>();
        cfCommands = new ArrayList<>();
        vcCommands = new ArrayList<>();
        captureCommands = new ArrayList<>();
        logCommands = new ArrayList<>();

        btsCommands = new ArrayList<>();
        dCommands = new ArrayList<>();
        testerPresent = new ArrayList<>();
        resetCommands = new ArrayList<>();

        for (Command item : commandList) {
            // The switch has no default branch, so a request type that matches no case is dropped.
            RequestsType type = CommandType.dbType2Request(item.getType());
            switch (type) {
                case ReadFaultCode:
                    // Sub-commands are left out of the fault, parameter and identification groups,
                    // so only top-level items become menu entries there.
                    if (!item.isSubCommand()) {
                        // freeze-frame reads are listed with the parameters
                        if (item.getCommandNameEng().toLowerCase().contains("freeze")) {
                            pmCommands.add(item);
                            // This break leaves the switch early, so a freeze-frame read goes only
                            // into the parameters list and never into the fault list.
                            break;
                        }
                        fcCommands.add(item);
                    }
                    break;
                case ParameterMeasurement:
                    if (!item.isSubCommand()) {
                        pmCommands.add(item);
                    }
                    break;
                case Actuator:
                    adCommands.add(item);
                    break;
                case Configuration:
                    cfCommands.add(item);
                    break;
                case ResetAdaptive:
                    resetCommands.add(item);
                    break;
                case EraseFaultCode:
                    ecbrCommands.add(item);
                    break;
                case Identification:
                    if (!item.isSubCommand()) {
                        idCommands.add(item);
                    }
                    break;
                case None:
                // These cases fall through to a single shared list.
                case Start:
                case Stop:
                case Idle:
                case Pulse:
                    btsCommands.add(item);
                    break;
            }
        }
        if (!idCommands.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.identification_title), idCommands, R.drawable.ic_identification, getString(R.string.identification_desc), DiagMenu.IDENTIFICATION));
        }
        if (!fcCommands.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.fault_title), fcCommands, R.drawable.ic_faults, getString(R.string.fault_desc), DiagMenu.FAULT));
        }
        if (!pmCommands.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.parameter_title), pmCommands, R.drawable.ic_params, getString(R.string.parameter_desc), DiagMenu.PARAMETER));
        }
        // Erase faults
        if (!ecbrCommands.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.erase_fault_title), ecbrCommands, R.drawable.ic_params, getString(R.string.erase_fault_desc), DiagMenu.ERASE_FAULTS));
        }
        if (!resetCommands.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.reset_ecu), resetCommands, R.drawable.ic_params, getString(R.string.reset_ecu_desc), DiagMenu.RESET_ECU));
        }

        // The next activity starts even when every group was empty, and then it gets an empty
        // list.
        showDiagnosticDetailsActivity();
    }

    private void showDiagnosticDetailsActivity() {
        Intent intent = new Intent(getActivity(), DiagMainMenuActivity.class);
        Gson gson = new Gson();
        // The TypeToken gives Gson the full generic type, so the receiver can rebuild an ArrayList
        // of EcuCommand from the JSON.
        String ecuCommandsJson = gson.toJson(ecuCommands, new TypeToken<ArrayList<EcuCommand>>() {
        }.getType());
        intent.putExtra("ecuCommandsJson", ecuCommandsJson); // Pass the entire list as JSON
        intent.putExtra("ecuName", ecuName);
        intent.putExtra("ecuId", ecuId);
        intent.putExtra("carBrand", carBrand);
        intent.putExtra("carModel", carModel);
        intent.putExtra("brandId", brandId);
        intent.putExtra("modelId", modelId);
        // The ECU type goes through a database lookup by ecuId instead of the ecuType field set on
        // click.
        intent.putExtra("ecu_type", databaseAccess.getEcuType(ecuId));
        // The offline flag comes from whether the shared OfflineEcus collection of the vehicle
        // list activity contains this ECU id.
        if (DiagEcuVehicleListActivity.OfflineEcus.contains(ecuId)) {
            intent.putExtra("ecuOffline", true);
        }else {
            intent.putExtra("ecuOffline", false);
        }

        startActivity(intent);
        // Finishes the host activity, so going back from the main menu does not return to this
        // selection list.
        getActivity().finish();
    }



    /**
     * Returns false only when the stack is empty and the manufacturer list is already showing.
     * Otherwise it reloads a list and returns true. The first back after forward clicks reverses
     * the stack and drops its newest entry, which is the level on screen. The entry now at the
     * front is then removed and its list reloaded. With [CARS M, ECU_TYPES C, ECUS T], the first
     * back shows C's ECU types, the next shows M's cars, the next the manufacturers, and the one
     * after returns false.
     */
    public boolean hasMenuBack() {

        if (menuModels != null) {
            if (!reversed) {
                Log.d(TAG, "reveesed.");
                if (menuModels.size() > 0) {
                    Collections.reverse(menuModels);
                    // This entry belongs to the level the user is leaving. Reloading it would only
                    // show the same list again.
                    menuModels.removeFirst();
                    reversed = true;
                }
            }
            Log.d(TAG, "siiiiiiize 1 : " + menuModels.size());
            if (menuModels.isEmpty()) {
                Log.d(TAG, "MenuModedls is Empty.");
                // An empty stack with getMENU cleared means a lower level is still showing. The
                // manufacturer list is reloaded and the flag set, so the next back press can
                // leave.
                if (getMENU) {
                    return false;
                } else {
                    DiagEcuManagementActivity.tvTitle.setText("شرکت سازنده");
                    setMenu();
                    getMENU = true;
                    menuModels.clear();
                }
            } else {
                for (int i = 0; i < menuModels.size(); i++) {
                    Log.d(TAG, "menuModel and MenuTitle  : " + menuModels.get(i).getMenu() + " And " + menuModels.get(i).getTitle());
                }
                // Taken from the front because the list is newest-first at this point. The entry's
                // menu type picks which loader to call and its ids pick what to load.
                MenuModel lastChackedMenu = menuModels.removeFirst();
                Log.d(TAG, "siiiiiiize 2 : " + menuModels.size());
                Log.d(TAG, "menuModel last And title : " + lastChackedMenu.getMenu() + " And " + lastChackedMenu.getTitle());
                DiagEcuManagementActivity.tvTitle.setText(lastChackedMenu.getTitle());
                if (lastChackedMenu.getMenu() == MENU.CARS) {
                    Log.d(TAG, "getCars");
                    getCars(lastChackedMenu.getId()[0]);
                }
                if (lastChackedMenu.getMenu() == MENU.ECU_TYPES) {
                    Log.d(TAG, "getECU TYpes");
                    getEcuTypes(lastChackedMenu.getId()[0]);
                }
                if (lastChackedMenu.getMenu() == MENU.ECUS) {
                    Log.d(TAG, "getECUs");
                    // ECUS entries hold two ids, the ECU type first and the car second, which
                    // matches getEcus's parameter order.
                    getEcus(lastChackedMenu.getId()[0], lastChackedMenu.getId()[1]);
                }
            }
        }
        return true;
    }

    /**
     * Writes each event with the selected ECU's id and name to the local log. A message equal to
     * the fixed status code, or containing the Persian operation-failed phrase, also submits the
     * log file to the server.
     */
    public void writePacketHistoryFile(String event, String message) {
        LogExecutor.writeEvent(getContext(), event, String.valueOf(ecuId), ecuName, message,"MenuFragment");
        if(message.equals("%$S0018") || message.contains("عملیات انجام نشد")){
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(getContext()), "عملیات انجام نشد",LogExecutor.getLogFile(getContext()));
        }
    }

    /**
     * Writes the message to the local error log. Every error except a Bluetooth connect failure is
     * also submitted to the server with the log file.
     */
    public void writePacketErrorFile(String message) {
        LogExecutor.writeError(getContext(), message,"MenuFragment");
        if(!message.equals("BLE_CONNECT_ERROR")){
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(getContext()), message,LogExecutor.getLogFile(getContext()));
        }

    }


}
