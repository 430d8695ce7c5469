/*
 * Drives an ECU selection flow in which one RecyclerView is refilled step by step with car
 * manufacturers, cars, ECU types and ECUs read from a local DatabaseAccess. Each forward click is
 * recorded in menuModels so that hasMenuBack can replay the steps in reverse. Picking an ECU makes
 * checkEcuConfigFiles make sure that ECU's files exist in its own folder, unpacking a local zip or
 * downloading one first, and then connectEcu opens the ECU through Rdip. A successful connection
 * runs addEcu, which registers the ECU with the server, marks the vehicle active and records the
 * ECU in the RdipDevice table; getCommands then groups the returned commands and hands them to
 * DiagActivity. Several fields are shared along this path (ecuId, ecuConfigFolderPath,
 * databaseAccess, ecuIds), so the steps must run in this order. A separate form path validates
 * vehicle identifiers and plate parts, checks Room for an existing assignment of the same ECU and
 * plate, and otherwise broadcasts a connect_ecu command.
 */
package com.welbevia.client.rayanActivation.stepOne;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.welbevia.client.R;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.ShowAlertMessageEvent;
import com.welbevia.client.rayanActivation.DataModels.DeviceInfoModel;
import com.welbevia.client.rayanActivation.DataModels.EcuAllString;
import com.welbevia.client.rayanActivation.DataModels.EcuCommand;
import com.welbevia.client.rayanActivation.DataModels.ScheduleModel;
import com.welbevia.client.rayanActivation.DataModels.TD_STRUCT;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowEcuConnectDisconnectFragment;
import com.welbevia.client.rayanActivation.Dialogs.ParameterView;
import com.welbevia.client.rayanActivation.GPS.GpsInfo;
import com.welbevia.client.rayanActivation.MainFragments.Commands.HeaderEntity;
import com.welbevia.client.rayanActivation.Menu.CarsViewAdapter;
import com.welbevia.client.rayanActivation.Menu.EcuTypeViewAdapter;
import com.welbevia.client.rayanActivation.Menu.EcusViewAdapter;
import com.welbevia.client.rayanActivation.Menu.MENU;
import com.welbevia.client.rayanActivation.Menu.ManufactureViewAdapter;
import com.welbevia.client.rayanActivation.Menu.MenuModel;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.welbevia.client.rayanActivation.SaveSettings;
import com.welbevia.client.rayanActivation.ServerConnection.MQTT.MQTTClient;
import com.welbevia.client.rayanActivation.ServerConnection.MQTT.service.MqttService;
import com.welbevia.client.rayanActivation.ServerConnection.MQTT.service.MqttServiceBinder;
import com.welbevia.client.rayanActivation.Util.Time_TD_Struct;
import com.welbevia.client.rayanActivation.Utility.Loging;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.Car;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CarManufacturer;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CommandType;
import com.welbevia.client.rayanActivation.db.DatabaseModel.ECU;
import com.welbevia.client.rayanActivation.db.DatabaseModel.ECUTypes;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.EcuAssignmentFlow;
import com.welbevia.client.rayanActivation.db.Room.InsertInRdipDeviceTable;
import com.welbevia.client.rayanActivation.db.Room.RdipDevice;
import com.welbevia.client.rayanActivation.db.Room.ReadFromDb;
import com.welbevia.client.rayanActivation.db.Room.ReadRdipDeviceTable;
import com.welbevia.client.rayanActivation.db.Room.RoomDbCallback;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.stepOne.ecu.EcuManagementActivity;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.utils.ApiAccess;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.snatik.storage.Storage;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for ECU zip unpacking, for the connect/disconnect picker and for the
 * message sheet shown through showMessageSheet, so those components report back into this
 * fragment's flow.
 */
public class MenuFragment extends Fragment implements EcuWZipCallback, AlertShowEcuConnectDisconnectFragment.OnItemSelect, AlertShowMessage.OnClick {

    /**
     * Compared with the DRIVER, MECHANIC and DASHBOARD constants below; its default of 1 equals
     * DRIVER, so getEcuTypes adds its extra history entry only if some caller sets this to
     * DASHBOARD.
     */
    public static int usage = 1;
    public static final String TAG = "MechTest";
    /**
     * Static, so shared by every instance: true after hasMenuBack has turned menuModels
     * newest-first, and reset by the next forward click, which turns the list back to click order
     * before appending.
     */
    private static boolean reversed = false;
    /**
     * Also static: true while the manufacturer list is the screen at the root of the history, so
     * hasMenuBack can tell the activity to handle back; a manufacturer click from setMenu clears
     * it.
     */
    private static boolean getMENU = true;
    private static int fileID;
    private View menuFragment;
    private RecyclerView menu_rv;
    /**
     * Navigation history: each forward click appends the screen it opened (CARS, ECU_TYPES or ECUS
     * with its ids), and hasMenuBack pops entries to rebuild earlier screens.
     */
    private LinkedList<MenuModel> menuModels;
    /**
     * Assigned only inside setMenu's background task, so getCars, getEcuTypes and getEcus depend
     * on that task having finished first.
     */
    private DatabaseAccess databaseAccess;
    private DatabaseAccess db;
    private SaveSettings saveSettings;
    private AlertDialog.Builder alertDialog;
    private String deviceSerialString;
    private ProgressDialog pd;
    private EcuUnZipFile ecuUnZipFile;
    private EcuWZipCallback ecuWZipCallback;
    private byte[] fileContent;
    private String deviceAddress;
    private BluetoothDevice connectedDevices;
    private LoadingDialog mWaitDialog;
    private View dialogCheckBoxView;
    private AlertDialog.Builder setDefaultDialog;
    private CheckBox dialogCheckBox;
    private ParameterView parameterView;
    /**
     * Set when an ECU row is clicked; it then names the ECU's config folder and zip and is sent to
     * Rdip, the add_ecu request, the RdipDevice row and DiagActivity.
     */
    private int ecuId;
    private ECU ecu;
    private TextView tv_vin_number_error, tv_shasi_error, tv_motor_error, tv_vehicle_tag_error;
    private Button btnConnectToEcu;
    private EditText et_vin_number, et_value_shasi, et_value_motor, et_value_vehicle_tag_p1, et_value_vehicle_tag_p2, et_value_vehicle_tag_p3, et_value_vehicle_tag_p4;
    private String vin_number, shasi, motor, tag_p1, tag_p2, tag_p3, tag_p4;
    private GpsInfo gps;
    private CompositeDisposable disposables;
    private LinearLayout layoutAddVehicle, layoutEcuMenu;
    /**
     * Read from the fragment arguments in onCreateView; getInt yields 0 when the key is absent,
     * and that value is sent as vehicle_id and passed to makeVehicleActive.
     */
    private int vehicleId;
    AlertDialog exeErrorAlert;
    String driverSerial, driverUserName, driverPassword;
    String uri = "tcp://" + com.welbevia.client.utils.UrlList.HOST + ":24675";
    String topicSeperator = "/";
    String mechcanicGUID = "MECHANIC_GUID_PLACEHOLDER";
    String mechcanicTopicID = "ui3";
    String mechcanicUserName = "mechanic_user";
    String mechcanicPassword = "MECHANIC_PASSWORD_PLACEHOLDER";
    String fullAdminGuid = "ADMIN_GUID_PLACEHOLDER";
    String fullAdminTopicId = "ui11";
    String fullAdminUserName = "admin_user";
    String fullAdminPassword = "ADMIN_PASSWORD_PLACEHOLDER";
    String formerEcus = "";
    byte deviceHwType;
    private Loging loging;
    private String path;
    private boolean isNewTaskReceived = false;
    private DownloadTask downloadTask;
    private Future future;
    private boolean isDone = true;
    private byte hwType;
    private String timeToWrite = "--";
    private long cmdID;
    private long br = 0L;
    private boolean initialStart = true;
    private Handler myHandler = new Handler();
    private TD_STRUCT td_struct;
    private String rdipDeviceAddress = "";

    private boolean responseReceived = false;
    public static byte serverCommandRICMD;
    private static String downloadDirection;
    private static String deleteDirection;

    int width, height;

    public static Time_TD_Struct lastSentTime;
    private static TD_STRUCT start = new TD_STRUCT();
    private static TD_STRUCT end = new TD_STRUCT();
    private static boolean onesTimeDialog = true;
    private static boolean repeater = true;

    private HashMap<Integer, Time_TD_Struct> sentPackets = new HashMap<>();
    public static boolean isExeCommandDone = true;

    Handler taskHandler = new Handler();

    public static DeviceInfoModel deviceInfoModel;
    private boolean getInfo = false;
    private Long startTime;
    private String ecuName = "";
    private ArrayList<ScheduleModel> schedules = new ArrayList<>();
    /**
     * Keyed by category title; put overwrites an existing key, so repeated getCommands calls
     * replace entries rather than adding to them.
     */
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    /**
     * Rebuilt by getCommands and serialized as JSON for DiagActivity.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    /**
     * ECU ids stored in the RdipDevice row for this device serial; an entry of -1 marks a free
     * slot, which addEcu skips and insertInDatabase fills.
     */
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    private String ecusJson = "";
    /**
     * Filled with ecuId, the joined plate and the active flag by manageEnteredValues, then
     * compared against stored rows by readFromDb.
     */
    EcuAssignmentFlow ecuAssignmentFlow = new EcuAssignmentFlow();
    AppDatabase appDatabase;
    private boolean isEcuExist = false;
    /**
     * Snapshot of all EcuAssignmentFlow rows taken by readFromDb for the duplicate check.
     */
    private ArrayList<EcuAssignmentFlow> ecuAssignmentFlowModel = new ArrayList<>();
    private AlertShow alertShow;
    /**
     * Set by checkEcuConfigFiles to <ecu folder>/<ecuId>.zip before any unpack or download starts.
     */
    File ecuConfigZipFile;
    private String rdmFolderPath;
    /**
     * Set by checkEcuConfigFiles to the ECU's own folder; connectEcu reads it, so it must be set
     * before connecting.
     */
    private String ecuConfigFolderPath;


    /**
     * Linear search that returns the index of the first schedule whose command id matches, or -1
     * when none does, including when the list is empty.
     */
    private int getIndexOfCommandIdOfScheduleArrayList(int commandId) {
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).getCommandId() == commandId) {
                return i;
            }
        }
        return -1;
    }

    public MenuFragment() {
        // Required empty public constructor
    }

    /**
     * Returns the "device" string from the arguments, or an empty string when there are no
     * arguments or the key is absent, so callers never receive null.
     */
    public String getRdipDeviceAddress() {
        if (getArguments() != null) {
            String args = getArguments().getString("device");
            Log.d(TAG, " get Device Address : " + args);
            if (args != null) {
                return args;
            }
        }
        return "";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, " Usage : " + usage);

        Log.d(TAG, " MANUFACTURER : " + Build.MANUFACTURER);
        Log.d(TAG, " HARDWARE : " + Build.HARDWARE);

        // Base directory for the Loging output and, through setMenu, for the rayanTemp database
        // folder.
        path = getContext().getExternalFilesDir(null).getPath();
        loging = new Loging(path);
        menuModels = new LinkedList<>();
        mWaitDialog = new LoadingDialog(getContext());
        // Back on the wait dialog closes only the dialog and consumes the event on key-up;
        // returning false for every other key leaves them to normal handling.
        mWaitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    mWaitDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        mWaitDialog.setMessage("در حال اتصال صبر کنید...");
    }

    /**
     * Reads every RdipDevice row in the background and collects the ECU ids of rows whose serial
     * equals Prefs.getDeviceSerial(), then starts setMenu. Because addAll appends without
     * clearing, this relies on being called once per instance, which the null check in
     * onCreateView provides.
     */
    private void loadEcus() {
        new ReadRdipDeviceTable(appDatabase.dao(), new RoomDbCallback<List<RdipDevice>>() {
            @Override
            public void onRead(List<RdipDevice> result) {
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getDeviceSerial().equals(Prefs.getDeviceSerial())) {
                        ecuIds.addAll(result.get(i).getEcuIds());
                    }
                }
                setMenu();
            }
        }).execute();
    }

    /**
     * Looks up the vehicle form views; runs on every onCreateView, because the listeners wired
     * there need these references.
     */
    private void init() {
        btnConnectToEcu = menuFragment.findViewById(R.id.btnConnectToEcu);

        layoutAddVehicle = menuFragment.findViewById(R.id.layoutAddVehicle);
        layoutEcuMenu = menuFragment.findViewById(R.id.layoutEcuMenu);

        et_vin_number = menuFragment.findViewById(R.id.et_vin_number);
        et_value_shasi = menuFragment.findViewById(R.id.et_value_shasi);
        et_value_motor = menuFragment.findViewById(R.id.et_value_motor);

        et_value_vehicle_tag_p1 = menuFragment.findViewById(R.id.et_value_vehicle_tag_p1);
        et_value_vehicle_tag_p2 = menuFragment.findViewById(R.id.et_value_vehicle_tag_p2);

        et_value_vehicle_tag_p3 = menuFragment.findViewById(R.id.et_value_vehicle_tag_p3);
        et_value_vehicle_tag_p4 = menuFragment.findViewById(R.id.et_value_vehicle_tag_p4);

        tv_vin_number_error = menuFragment.findViewById(R.id.tv_vin_number_error);
        tv_shasi_error = menuFragment.findViewById(R.id.tv_shasi_error);
        tv_motor_error = menuFragment.findViewById(R.id.tv_motor_error);
        tv_vehicle_tag_error = menuFragment.findViewById(R.id.tv_vehicle_tag_error);
    }

    /**
     * Interleaves strings by position: language-2 entries are paired with language-1 entries of
     * the same index, and a blank language-1 entry is dropped. For example, language 1 [A, "", C]
     * and language 2 [a, b, c] give [A, a, b, C, c]. It expects both lists to be in matching order
     * and the language-1 list to be at least as long as the language-2 one.
     */
    public List<EcuAllString> getFaEcuAllStrings(List<EcuAllString> ecuAllStrings) {
        List<EcuAllString> tempList = new ArrayList<>();

        List<EcuAllString> listFA = new ArrayList<>();

        List<EcuAllString> listEN = new ArrayList<>();

        for (int i = 0; i < ecuAllStrings.size(); i++) {
            if (ecuAllStrings.get(i).getLanguage() == 2) {
                listFA.add(ecuAllStrings.get(i));
            }
        }
        for (int i = 0; i < ecuAllStrings.size(); i++) {
            if (ecuAllStrings.get(i).getLanguage() == 1) {
                listEN.add(ecuAllStrings.get(i));
            }
        }

        // Each language-1 string (when not empty) is placed before its language-2 counterpart
        for (int i = 0; i < listFA.size(); i++) {
            if (!listEN.get(i).getStr().equals("")) {
                tempList.add(listEN.get(i));
            }
            tempList.add(listFA.get(i));
        }

        return tempList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so the RecyclerView setup, dialogs, database handles and
        // loadEcus run only the first time; the listeners and argument reads below run again on
        // each call.
        if (menuFragment == null) {
            menuFragment = inflater.inflate(R.layout.fragment_menu, container, false);
            menu_rv = menuFragment.findViewById(R.id.menu_rv);

            menu_rv.scheduleLayoutAnimation();

            menu_rv.setHasFixedSize(true);
            // Keeps up to 1000 offscreen rows bound, so rows that scroll back into view are not
            // rebound.
            menu_rv.setItemViewCacheSize(1000);
            menu_rv.setDrawingCacheEnabled(true);
            menu_rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setCancelable(false);

            saveSettings = SaveSettings.getInstance(getContext());
            menu_rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            deviceInfoModel = new DeviceInfoModel();
            parameterView = new ParameterView(getContext());

            // Created here and not in onCreate, so onDestroy can dispose only the disposables made
            // after the first inflate.
            disposables = new CompositeDisposable();
            appDatabase = AppDatabase.getInstance(getContext());
            alertShow = new AlertShow(getActivity());

            loadEcus();
        }

        // The root view must be focusable and focused for its View.OnKeyListener to receive the
        // hardware back key.
        menuFragment.setFocusableInTouchMode(true);
        menuFragment.requestFocus();
        menuFragment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles back on key-down and consumes it, so the activity does not also see the
                // press and skip the in-fragment history.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onBackPressed();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Uses a static button exposed by EcuManagementActivity, so that activity must have set it
        // before this fragment's view is created.
        EcuManagementActivity.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
        if (getArguments() != null) {

            vehicleId = getArguments().getInt("vehicleId");
        }
        // The form button only starts validation; the connection itself is triggered later by the
        // broadcast in readFromDb.
        btnConnectToEcu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageEnteredValues();
            }
        });
        return menuFragment;
    }

    /**
     * Joins a lower-cased serial and fixed segments with "/": for example, "RD00000035" gives
     * "rd00000035/NA/ui3/ds/d".
     */
    public String mechanicPublishTopic() {
        String guid = "RD00000035".toLowerCase();
        String topic = guid + topicSeperator + "NA" + topicSeperator + mechcanicTopicID + topicSeperator + "ds" + topicSeperator + "d";
        Log.d(TAG, "mechanicPublishTopic : " + topic);
        return topic;
    }

    /**
     * Uses the same segments in the opposite order and with lowercase "na", giving
     * "ui3/na/rd00000035/ds/d", so it differs from the publish topic.
     */
    public String mechanicSubscribeTopic() {
        String guid = "RD00000035".toLowerCase();
        String topic = mechcanicTopicID + topicSeperator + "na" + topicSeperator + guid + topicSeperator + "ds" + topicSeperator + "d";
        Log.d(TAG, "mechanicSubscribeTopic : " + topic);
        return topic;
    }

    /**
     * After a one-second delay, opens the DatabaseAccess under <path>/rayanTemp on a background
     * thread, loads all manufacturers and shows them in the list. Clicking one records a CARS step
     * and moves on to getCars. hasMenuBack also calls this method to rebuild the root screen.
     */
    public void setMenu() {

        // A one-element array, because onPostExecute's anonymous class can only reach effectively
        // final locals but must store the loaded list.
        List<CarManufacturer> carManufacturers[] = new List[]{null};

        Log.d(TAG, "setMenu: database access -> " + databaseAccess);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, List<CarManufacturer>>() {
                    @Override
                    protected List<CarManufacturer> doInBackground(Void... voids) {
                        Log.d(TAG, "@tracer setMenu path string : " + path);
                        // This assignment is what the later drill-down methods use, so they work
                        // only once this background task has run at least once.
                        databaseAccess = DatabaseAccess.getInstance(getContext(), path + File.separator + "rayanTemp");

                        databaseAccess.open();
                        return databaseAccess.getCarManufacturers(new ArrayList<>());
                    }

                    @Override
                    protected void onPostExecute(List<CarManufacturer> carManufacturers1) {
                        super.onPostExecute(carManufacturers1);
                        // Skips all UI work when the fragment has already been detached by the
                        // time the query returns.
                        if (getContext() != null) {
                            Log.d(TAG, "onPostExecute menuFragment carManufacturers : " + carManufacturers1);
                            carManufacturers[0] = carManufacturers1;
                            final ManufactureViewAdapter manufactureViewAdapter = new ManufactureViewAdapter(getContext(), carManufacturers[0], 1);
                            menu_rv.scheduleLayoutAnimation();
                            menu_rv.setAdapter(manufactureViewAdapter);
                            manufactureViewAdapter.setClickListener(new ManufactureViewAdapter.ItemClickListener() {
                                @Override
                                public void onManufactureItemClick(long manufactureID, String manufactureString) {
                                    // Leaving the root screen clears this flag, so hasMenuBack
                                    // later rebuilds the manufacturer list instead of passing back
                                    // to the activity.
                                    getMENU = false;
                                    // A back step leaves the history newest-first; turning it back
                                    // to click order keeps the append below in sequence. The same
                                    // pattern repeats at every forward click.
                                    if (reversed) {
                                        Collections.reverse(menuModels);
                                        reversed = false;
                                    }
                                    menuModels.add(new MenuModel(MENU.CARS, null, manufactureID));
                                    getCars(manufactureID);
                                }
                            });
                        }

                    }
                }.execute();
            }
        }, 1000);
    }

    /**
     * Loads both the cars and the sub-manufacturers of one manufacturer in a single background
     * step and shows them together. A car click records an ECU_TYPES step for that car; a
     * manufacturer click records another CARS step and recurses, so nested manufacturers can be
     * walked to any depth.
     */
    private void getCars(long manufacture_id) {

        new AsyncTask<Void, Void, Pair<List<Car>, List<CarManufacturer>>>() {
            @Override
            protected Pair<List<Car>, List<CarManufacturer>> doInBackground(Void... voids) {
                return new Pair<>(databaseAccess.getCars(manufacture_id), databaseAccess.getCarManufacturers(manufacture_id));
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
                            if (reversed) {
                                Collections.reverse(menuModels);
                                reversed = false;
                            }
                            menuModels.add(new MenuModel(MENU.ECU_TYPES, null, carItem.getID()));

                            Log.d(TAG, "carID origin : " + carItem.getID());

                            getEcuTypes(carItem.getID());
                        }

                        @Override
                        public void onManufacturerItemClick(CarManufacturer carManufacturerItem) {
                            if (reversed) {
                                Collections.reverse(menuModels);
                                reversed = false;
                            }
                            menuModels.add(new MenuModel(MENU.CARS, null, carManufacturerItem.getID()));
                            getCars(carManufacturerItem.getID());
                        }
                    });
                }
            }
        }.execute();
    }

    /**
     * Loads the ECU types of one car, limited to the type ids in the filter list, and shows them.
     * A click records an ECUS step holding both the type id and the car id, which hasMenuBack
     * needs to rebuild the ECU list.
     */
    public void getEcuTypes(final long carItem_id) {
        new AsyncTask<Void, Void, List<ECUTypes>>() {

            @Override
            protected List<ECUTypes> doInBackground(Void... voids) {

                ArrayList<String> selectedFilters = new ArrayList<>();

                // Stored filters are "@"-separated ids, so "1@6@12" becomes ["1", "6", "12"]; when
                // nothing is stored, the six ids below are used instead.
                if (!Prefs.getEcuTypeFilters().equals("")) {
                    Log.d(TAG, "doInBackground: MenuFragment");
                    Collections.addAll(selectedFilters, Prefs.getEcuTypeFilters().split("@"));
                } else {
                    selectedFilters.add("1");
                    selectedFilters.add("2");
                    selectedFilters.add("6");
                    selectedFilters.add("7");
                    selectedFilters.add("10");
                    selectedFilters.add("12");
                }

                return databaseAccess.getEcuTypes(carItem_id, selectedFilters);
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
                            if (reversed) {
                                Collections.reverse(menuModels);
                                reversed = false;
                            }

                            // Only in DASHBOARD usage an extra ECU_TYPES step for the same car is
                            // recorded before the ECUS step, so the history then holds one more
                            // entry.
                            if (usage == DASHBOARD) {
                                menuModels.add(new MenuModel(MENU.ECU_TYPES, null, carItem_id));
                            }
                            // Stores the type id first and the car id second; hasMenuBack reads
                            // them back as getId()[0] and getId()[1] for getEcus.
                            menuModels.add(new MenuModel(MENU.ECUS, null, ecuTypesItem.getID(), carItem_id));
                            Log.d(TAG, "menuModels size : " + menuModels.size());


                            getEcus(ecuTypesItem.getID(), carItem_id);
                        }
                    });
                }

            }
        }.execute();
    }

    /**
     * Loads the ECUs of one car and ECU type and shows them. A click fixes ecuId, looks up the
     * ECU's name string for DiagActivity (second argument 1L) and starts the config file check; no
     * history entry is recorded here.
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
                    EcusViewAdapter ecusViewAdapter = new EcusViewAdapter(getContext(), ecus, 1, 0);
                    menu_rv.scheduleLayoutAnimation();
                    menu_rv.setAdapter(ecusViewAdapter);
                    ecusViewAdapter.setClickListener(new EcusViewAdapter.ItemListener() {
                        @Override
                        public void onECUItemClick(ECU ecuItem) {
                            ecuId = (int) ecuItem.getID();

                            Log.d(TAG, "@tracer -> onECUItemClick  ecuIDddddddddd : " + ecuId);

                            ecuName = databaseAccess.getECUString(ecuId, 1L).getString();
                            checkEcuConfigFiles();
                        }
                    });
                }
            }
        }.execute();
    }

    /**
     * Checks the fields in order and stops at the first failure, showing that field's error: the
     * trimmed VIN must be longer than 10 characters, the chassis and engine numbers longer than 5,
     * and the four plate parts exactly 2, 1, 3 and 2 characters. Each passing check hides its
     * error label again.
     */
    private void manageEnteredValues() {
        vin_number = et_vin_number.getText().toString();
        if (!(vin_number.trim().length() > 10)) {
            tv_vin_number_error.setVisibility(View.VISIBLE);
            tv_vin_number_error.setText("VIN را درست وارد کنید");
            return;
        } else {
            tv_vin_number_error.setVisibility(View.GONE);
        }

        shasi = et_value_shasi.getText().toString();
        if (!(shasi.trim().length() > 5)) {
            tv_shasi_error.setVisibility(View.VISIBLE);
            tv_shasi_error.setText("شماره شاسی را درست وارد کنید");
            return;
        } else {
            tv_shasi_error.setVisibility(View.GONE);
        }

        motor = et_value_motor.getText().toString();
        if (!(motor.trim().length() > 5)) {
            tv_motor_error.setVisibility(View.VISIBLE);
            tv_motor_error.setText("شماره موتور را درست وارد کنید");
            return;
        } else {
            tv_motor_error.setVisibility(View.GONE);
        }

        tag_p1 = et_value_vehicle_tag_p1.getText().toString();
        if (!(tag_p1.trim().length() == 2)) {
            tv_vehicle_tag_error.setVisibility(View.VISIBLE);
            tv_vehicle_tag_error.setText("قسمت اول پلاک را درست وارد کنید");
            return;
        } else {
            tv_vehicle_tag_error.setVisibility(View.GONE);
        }

        tag_p2 = et_value_vehicle_tag_p2.getText().toString();
        if (!(tag_p2.trim().length() == 1)) {
            tv_vehicle_tag_error.setVisibility(View.VISIBLE);
            tv_vehicle_tag_error.setText("قسمت اول پلاک را درست وارد کنید");
            return;
        } else {
            tv_vehicle_tag_error.setVisibility(View.GONE);
        }

        tag_p3 = et_value_vehicle_tag_p3.getText().toString();
        if (!(tag_p3.trim().length() == 3)) {
            tv_vehicle_tag_error.setVisibility(View.VISIBLE);
            tv_vehicle_tag_error.setText("قسمت اول پلاک را درست وارد کنید");
            return;
        } else {
            tv_vehicle_tag_error.setVisibility(View.GONE);
        }

        tag_p4 = et_value_vehicle_tag_p4.getText().toString();
        if (!(tag_p4.trim().length() == 2)) {
            tv_vehicle_tag_error.setVisibility(View.VISIBLE);
            tv_vehicle_tag_error.setText("قسمت اول پلاک را درست وارد کنید");
            return;
        } else {
            tv_vehicle_tag_error.setVisibility(View.GONE);
        }

        // Only the ECU id and the plate go into the assignment. Lengths are checked on trimmed
        // text but the raw text is stored, so parts "12", "B", "345" and "67" give "12@B@345@67".
        ecuAssignmentFlow.setEcuId(ecuId);
        ecuAssignmentFlow.setCarPlatte(tag_p1 +
                "@" + tag_p2 + "@" + tag_p3 + "@" + tag_p4);
        ecuAssignmentFlow.setActive(1);
        readFromDb();
    }

    /**
     * Loads every EcuAssignmentFlow row and treats the input as a duplicate when a row has the
     * same ECU id and the same plate string. Objects.equals lets a null plate on either side
     * compare without throwing. A duplicate shows a message sheet; otherwise, and also when the
     * table is empty, a local "do_command" broadcast with command_type connect_ecu is sent.
     */
    private void readFromDb() {
        new ReadFromDb(appDatabase.dao(), new RoomDbCallback<List<EcuAssignmentFlow>>() {
            @Override
            public void onRead(List<EcuAssignmentFlow> result) {
                if (result.size() > 0) {
                    ecuAssignmentFlowModel.clear();
                    ecuAssignmentFlowModel.addAll(result);
                    isEcuExist = false;
                    for (int i = 0; i < ecuAssignmentFlowModel.size(); i++) {
                        if (ecuAssignmentFlowModel.get(i).getEcuId() == ecuAssignmentFlow.getEcuId() &&
                                Objects.equals(ecuAssignmentFlowModel.get(i).getCarPlatte(), ecuAssignmentFlow.getCarPlatte())) {
                            isEcuExist = true;
                            break;
                        }
                    }
                    if (isEcuExist) {
                        showMessageSheet("duplicatedEcu", "ایسیو مورد نظر قبلا ثبت شده است لطفا آنرا از لیست ایسیوهای موجود انتخاب کنید.");
                    } else {
                        Intent jobSchedulerIntent = new Intent("do_command");
                        jobSchedulerIntent.putExtra("command_type", "connect_ecu");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(jobSchedulerIntent);
                    }
                } else {
                    Intent jobSchedulerIntent = new Intent("do_command");
                    jobSchedulerIntent.putExtra("command_type", "connect_ecu");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(jobSchedulerIntent);
                }
            }
        }).execute();
    }

    /**
     * Builds <external files>/rayanTemp/sys/RDM/<ecuId>, creating it and its RDM parent if absent,
     * then picks one of three paths: a zip already present is unpacked, an existing ECU.db is
     * reused unless its version is stale, and otherwise the zip is downloaded and then unpacked.
     * For example, ecuId 512 uses folder .../RDM/512, file .../RDM/512/512.zip and server path
     * /sys_RDM/512.zip.
     */
    public void checkEcuConfigFiles() {
        Storage storage = new Storage(getContext());

        rdmFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys"
                + File.separator + "RDM";

        if (!storage.isDirectoryExists(rdmFolderPath)) {
            storage.createDirectory(rdmFolderPath);
        }

        ecuConfigFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys"
                + File.separator + "RDM" + File.separator + ecuId;

        if (!storage.isDirectoryExists(ecuConfigFolderPath)) {
            storage.createDirectory(ecuConfigFolderPath);
        }
        ecuConfigZipFile = new File(ecuConfigFolderPath + File.separator + ecuId + ".zip");

        Log.d(TAG, "getConfigFiles@ecuConfigFolderPath : " + ecuConfigFolderPath);
        Log.d(TAG, "getConfigFiles@ecuConfigZipFile : " + ecuConfigZipFile.getPath());
        Log.d(TAG, "getConfigFiles@rdmFolderPath : " + rdmFolderPath);

        // Created before the branch because the direct unpack and both download success handlers
        // all use this instance; this fragment receives its progress callbacks.
        ecuUnZipFile = new EcuUnZipFile(ecuConfigZipFile.getPath(), ecuConfigFolderPath, this);

        if (ecuConfigZipFile.exists()) {
            // Unpacking runs off the main thread; the callbacks it triggers switch back with
            // runOnUiThread before touching dialogs.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ecuUnZipFile.unPackEcuZipFile(getContext(), ecuId);
                }
            }).start();
        } else if (new File(ecuConfigFolderPath + File.separator + "ECU.db").exists()) {
            // ECU File Exist
            if (isDownloadEcuFileNeeded()) {
                String zipFileLocation = ecuConfigFolderPath + File.separator + ecuId + ".zip";
                String urlPath = "/sys_RDM/" + ecuId + ".zip";
                downloadTask = new DownloadTask(getContext(), zipFileLocation, urlPath, new OnDownloadListener() {
                    @Override
                    public void onDownloadProgress(int progress) {
                    }

                    @Override
                    public void onDownloadSuccess() {
                        unZip();
                    }

                    @Override
                    public void onDownloadError() {
                        // A failed download only shows an error dialog, so the user has to pick
                        // the ECU again to retry.
                        new AlertDialog.Builder(getContext())
                                .setTitle("خطا")
                                .setMessage("خطا در دریافت فایل")
                                .show();
                    }
                });
                downloadTask.execute();
            } else {
                connectEcu();
            }
        } else if (!ecuConfigZipFile.exists()) {
            String zipFileLocation = ecuConfigFolderPath + File.separator + ecuId + ".zip";
            String urlPath = "/sys_RDM/" + ecuId + ".zip";
            downloadTask = new DownloadTask(getContext(), zipFileLocation, urlPath, new OnDownloadListener() {
                @Override
                public void onDownloadProgress(int progress) {
                }

                @Override
                public void onDownloadSuccess() {
                    unZip();
                }

                @Override
                public void onDownloadError() {
                    new AlertDialog.Builder(getContext())
                            .setTitle("خطا")
                            .setMessage("خطا در دریافت فایل")
                            .show();
                }
            });
            downloadTask.execute();
        }
    }

    /**
     * Returns true when Version.txt is absent or its content differs from the local database
     * version, and false only when the two match. makeVersionTxtFile writes that file after each
     * unpack, so a freshly unpacked folder counts as current until the local version changes.
     */
    private boolean isDownloadEcuFileNeeded() {
        File versionFile = new File(ecuConfigFolderPath, "Version.txt");
        if (versionFile.exists()) {
            String currentEcuVersion = Util.getEcuVersion(ecuConfigFolderPath);
            String localDbVersion = Util.getLocalDbVersion(getContext());
            return !currentEcuVersion.equals(localDbVersion);
        } else {
            return true;
        }
    }

    /**
     * Starts unpacking the zip fetched by a download on a new thread, so the main thread is not
     * blocked.
     */
    private void unZip() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ecuUnZipFile.unPackEcuZipFile(getContext(), ecuId);
            }
        }).start();
    }

    @Override
    public void onEcuFileZipCompleted(File zipFile, String checkSum) {

    }

    /**
     * Shows a non-cancelable spinner while unpacking; it stays up until the completion or error
     * callback cancels it.
     */
    @Override
    public void onStartEcuFileUnZip() {
        Log.d(TAG, "@tracer configActivity onStartEcuZip");
        // Posted to the UI thread because the unpack callbacks may arrive on a worker thread;
        // posting also keeps this dialog's creation ahead of the cancel posted by the completion
        // callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onStartEcuUnzip: ConfigActivity");
                pd = new ProgressDialog(getContext());
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setMessage("در حال آماده سازی فایل ایسیو ...");
                pd.setCancelable(false);
                pd.show();
            }
        });
    }

    /**
     * Writes the current local database version into Version.txt in the ECU's folder, replacing
     * any previous content, so isDownloadEcuFileNeeded can compare against it later. A write
     * failure is only printed and does not stop the flow.
     */
    private void makeVersionTxtFile(long ecuId) {
        String versionFilePath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys"
                + File.separator + "RDM" + File.separator + ecuId;
        File versionFile = new File(versionFilePath, "Version.txt");
        String localDbVersion = Util.getLocalDbVersion(getContext());
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(versionFile))) {
            writer.write(localDbVersion);
        } catch (IOException e) {
            System.out.println("An error occurred while creating the version file: " + e.getMessage());
        }
    }

    /**
     * Records the version first, then on the UI thread closes the progress dialog, deletes the zip
     * and connects after one second. The progress dialog must already exist, so
     * onStartEcuFileUnZip has to run before this callback.
     */
    @Override
    public void onEcuFileUnzipCompleted(int ecuId) {
        makeVersionTxtFile(ecuId);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pd.cancel();
                String ecuDbStoragePath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys"
                        + File.separator + "RDM" + File.separator + ecuId;
                // Removing the zip means the next check for this ECU takes the ECU.db branch
                // instead of unpacking again.
                String delDirection = ecuDbStoragePath + File.separator + ecuId + ".zip";
                File deletFileZip = new File(delDirection);
                if (deletFileZip.exists()) {
                    deletFileZip.delete();
                }
                // Connecting is deferred by one second after the zip is deleted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectEcu();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Closes the progress dialog and shows an error only when a dialog was created; connectEcu is
     * not called on this path.
     */
    @Override
    public void onEcuFileZipError(Throwable throwable, int ecuId) {
        if (pd != null) {
            pd.cancel();
            showMessageSheet("پیغام", "خطا در اماده سازی فایل ایسیو!");
        }
    }

    /**
     * Returns whole seconds since the epoch as an int: for example, 1234567890123 ms becomes
     * 1234567890.
     */
    public int getTimeStamp() {
        Timestamp ts = new Timestamp(System.currentTimeMillis() / 1000L);
        long time = ts.getTime();
        return (int) time;
    }

    /**
     * Closes the wait dialog first, then lets hasMenuBack step back through the menu history; only
     * when it reports the root screen (false) does the activity's own back handling run.
     */
    public void onBackPressed() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        if (isFragmentAttached()) {
            if (!hasMenuBack()) {
                requireActivity().onBackPressed();
            }
            Log.d("WER", "back pressed");
        } else {
            requireActivity().onBackPressed();
        }
    }

    private boolean isFragmentAttached() {
        return getActivity() != null;
    }

    /**
     * Adds the ECU id as a string to the "favorite_ecu" list only if it is not already there: with
     * ["3", "7"], saving 7 changes nothing and saving 9 gives ["3", "7", "9"]. Any exception is
     * swallowed, so a failure leaves the stored list unchanged.
     */
    public void saveECU(int ecuId) {
        try {
            ArrayList<String> ids = new ArrayList<>();

            if (saveSettings.getArrayListData("favorite_ecu") != null) {
                ids.addAll(new ArrayList<>(saveSettings.getArrayListData("favorite_ecu")));
            }
            if (!ids.contains(String.valueOf(ecuId))) {
                ids.add(String.valueOf(ecuId));
                saveSettings.saveData("favorite_ecu", ids);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits onShowAlertMessage to the time
        // the fragment is started.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Disposing here stops the pending vehicle activation chain from calling back into a
        // destroyed fragment.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Shows the event's title, message and positive button text in a plain dialog; a null event is
     * ignored.
     */
    @Subscribe
    public void onShowAlertMessage(ShowAlertMessageEvent showAlertMessageEvent) {
        if (showAlertMessageEvent != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(showAlertMessageEvent.getTitle())
                    .setMessage(showAlertMessageEvent.getMessage())
                    .setPositiveButton(showAlertMessageEvent.getPositiveButtonText(), null)
                    .show();
        }
    }

    private void showMessageSheet(String title, String description) {
        // Shown through the child fragment manager, so the sheet is tied to this fragment's
        // lifecycle.
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance(title, description);
        alertShowMessage.show(getChildFragmentManager(), null);
    }

    /**
     * Shows the wait dialog and asks Rdip to connect to the selected ECU, using the ECU's folder
     * as its database path and a sibling folder named 56 as the second path: for example,
     * .../RDM/512 gives .../RDM/56. It relies on checkEcuConfigFiles having set
     * ecuConfigFolderPath for the current ecuId.
     */
    private void connectEcu() {
        Log.d(TAG, "connectEcu: ecuId -> " + ecuId);
        mWaitDialog.show();
        Rdip.connectEcu()
                .ecuId(ecuId)
                .ecuDbPath(ecuConfigFolderPath)
                .ecuDb56Path(new File(ecuConfigFolderPath).getParent() + File.separator + 56)
                .execute(new GeneralCallback<ConnectEcuResponse>() {
                    @Override
                    public void onResponse(ConnectEcuResponse body) {
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }
                        if (alertShow != null) {
                            alertShow.cancel();
                        }

                        // Only a connected response continues to server registration; a response
                        // that is not connected just closes the dialogs.
                        if (body.isConnected()) {
                            new addEcu(body.getCommands()).execute();

                        }
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String msg, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
                        // Device prompts are shown in alertShow, and every button sends the
                        // response type the dialog supplies back through replyRdipMessage, so the
                        // five handlers differ only in the value they receive.
                        alertShow.setConfig(btn, type, ProgressValue, timeToWrite, msg);
                        alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                            @Override
                            public void YES(byte responseType) {
                                Rdip.replyRdipMessage()
                                        .responseType(responseType)
                                        .execute();
                            }

                            @Override
                            public void NO(byte responseType) {
                                Rdip.replyRdipMessage()
                                        .responseType(responseType)
                                        .execute();
                            }

                            @Override
                            public void CANCEL(byte responseType) {
                                Rdip.replyRdipMessage()
                                        .responseType(responseType)
                                        .execute();
                            }

                            @Override
                            public void ABORT(byte responseType) {
                                Rdip.replyRdipMessage()
                                        .responseType(responseType)
                                        .execute();
                            }

                            @Override
                            public void MAP(byte responseType) {
                                Rdip.replyRdipMessage()
                                        .responseType(responseType)
                                        .execute();
                            }
                        });
                    }

                    @Override
                    public void onError(com.galtatec.hardware.error.Error error) {
                        alertShow.cancel();
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }
                        // A Bluetooth connection error closes the host activity; any other error
                        // is shown as a message sheet on the UI thread.
                        if (error.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showMessageSheet("پیغام", error.getMessage());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sends the same connect_ecu broadcast that readFromDb sends for a new assignment.
     */
    @Override
    public void onConnect() {
        Intent jobSchedulerIntent = new Intent("do_command");
        jobSchedulerIntent.putExtra("command_type", "connect_ecu");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(jobSchedulerIntent);
    }


    @Override
    public void onClicked() {
        showEcuConnectionFragment();
    }

    @Override
    public void onDisconnect() {

    }

    private void showEcuConnectionFragment() {
    }

    /**
     * Registers the ECU with the server in the background and, on success, marks the vehicle
     * active locally, records the ECU and moves on to command grouping. It holds the command list
     * from the Rdip response until then.
     */
    private final class addEcu extends AsyncTask<Void, Void, JSONObject> {

        List<Command> commands;

        public addEcu(List<Command> commands) {
            this.commands = commands;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            JSONObject jsonObject = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            String apiPath = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "add_ecu");
            // Falls back to "-1" when no user_id is stored.
            params.put("user_id", sharedPreferences.getString("user_id", "-1"));
            params.put("device_serial", Prefs.getDeviceSerial().toLowerCase());

            // The ECU id list starts with the current ecuId and appends each known id that is not
            // -1, joined by "@": ecuId 512 with ecuIds [40, -1, 77] gives "512@40@77".
            StringBuilder ecuDataList = new StringBuilder(String.valueOf(ecuId));
            for (int i = 0; i < ecuIds.size(); i++) {
                if (ecuIds.get(i) != -1) {
                    ecuDataList.append("@");
                    ecuDataList.append(ecuIds.get(i));
                }
            }

            params.put("ecu_id", String.valueOf(ecuDataList));
            params.put("vehicle_id", String.valueOf(vehicleId));
            // A failed request is only logged and the empty JSONObject is returned; onPostExecute
            // then fails reading "success", which leads to the error sheet.
            try {
                jsonObject = apiAccess.makeHttpRequest(apiPath, "POST", params);
                Log.e("add_ecu", String.valueOf(jsonObject));
            } catch (Exception ex) {
                Log.e(TAG, String.valueOf(ex));
            }

            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            // A null result skips all handling, so no message is shown in that case.
            if (getContext() != null && jsonObjects != null) {
                try {
                    // Both success and status must equal 1; a success of 1 with another status
                    // shows the install error, while any other success value shows nothing.
                    if (jsonObjects.getInt("success") == 1) {
                        if (jsonObjects.getInt("status") == 1) {
                            // All vehicles are made inactive before this one is made active; in
                            // the other order the chosen vehicle would end up inactive too. Both
                            // writes run on the IO scheduler, and the follow-up steps run on the
                            // main thread.
                            Disposable disposable1 = Completable.fromAction(() -> {
                                appDatabase.dao().makeAllVehiclesInactive();
                                appDatabase.dao().makeVehicleActive(vehicleId);
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> {
                                        insertInDatabase();
                                        getCommands(commands);
                                    });
                            disposables.add(disposable1);
                        } else {
                            showMessageSheet("پیغام", "خطا در نصب ایسیو!");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showMessageSheet("پیغام", "خطا در نصب ایسیو!");
                }
            }
        }
    }

    /**
     * Writes the device row: the first -1 slot in ecuIds is filled with ecuId, unless ecuId is
     * already listed. For example, [40, -1, 77] with 512 becomes [40, 512, 77]; with no -1 slot
     * the list is kept as is, yet ecuId is still stored as the active ECU. Serial and address come
     * from Prefs, and the timestamp is in seconds.
     */
    private void insertInDatabase() {
        RdipDevice rdipDevice = new RdipDevice();
        rdipDevice.setTimeStamp(getTimeStamp());
        for (int i = 0; i < ecuIds.size(); i++) {
            if (ecuIds.get(i) == -1 && !ecuIds.contains(ecuId)) {
                ecuIds.set(i, ecuId);
                break;
            }
        }
        rdipDevice.setEcuIds(ecuIds);
        rdipDevice.setActiveEcuId(ecuId);
        rdipDevice.setDeviceSerial(Prefs.getDeviceSerial());
        rdipDevice.setDeviceAddress(Prefs.getRdipAddress());
        new InsertInRdipDeviceTable(appDatabase.dao()).execute(rdipDevice);
    }

    /**
     * Looks for the given service class by comparing class names against every running service
     * reported by ActivityManager.
     */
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

    public void setDeviceSerial(String serial) {
        deviceSerialString = serial;
    }

    public static IMqttActionListener connectActionListener;

    public static IMqttActionListener publishActionListener;
    public static IMqttActionListener subscribeActionListener;
    public static IMqttActionListener unSubscribeActionListener;

    public static boolean isServerCommand;
    public static int port;
    public static String ip;

    ServiceConnection mqttServiceConnection;
    ServiceConnection bleServiceConnection;

    public MQTTClient mqttClient;
    MqttService mqttService;

    BluetoothAdapter bluetoothAdapter;

    private static boolean resetEnable = true;

    /**
     * Closes every dialog this fragment may have open, then reports the lost link if the fragment
     * is still attached. kind 1 (BLE_DISCONNECTED) and 2 (ECU_DISCONNECTED) each choose their own
     * message; any other value leaves the message empty.
     */
    private void resetOnDisconnection(int kind) {
        String message = "";
        if (kind == BLE_DISCONNECTED) {
            message = "اتصال بلوتوث قطع شد! لطفا اتصال راچک کنید!";
        } else if (kind == ECU_DISCONNECTED) {
            message = "اتصال ECU قطع شد! لطفا اتصال راچک کنید!";
        } else {
            message = "";
        }
        if (parameterView != null && parameterView.isShowing()) {
            Log.d(TAG, "setEcuDisconnected 2 ");
            parameterView.cancel();
        }
        if (dialogAlert != null && dialogAlert.isShowing()) {
            Log.d(TAG, "setEcuDisconnected 4 ");
            dialogAlert.cancel();
        }
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            Log.d(TAG, "setEcuDisconnected 4 ");
            mWaitDialog.cancel();
        }
        if (exeErrorAlert != null && exeErrorAlert.isShowing()) {
            exeErrorAlert.cancel();
        }

        if (getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle("خطا در اتصال")
                    .setMessage(message)
                    .setPositiveButton("بسیار خب!", null)
                    .show();
        }
    }


    /**
     * Values for the static usage field; getEcuTypes compares it only with DASHBOARD.
     */
    public static final int DRIVER = 1;
    public static final int MECHANIC = 2;
    public static final int DASHBOARD = 3;

    /**
     * Values for the kind argument of resetOnDisconnection.
     */
    public static final int BLE_DISCONNECTED = 1;
    public static final int ECU_DISCONNECTED = 2;

    private AlertDialog dialogAlert;


    byte[] deviceSerial;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Connection object for binding to the MQTT service. On connect it casts the binder to
        // MqttServiceBinder and keeps the service it returns; a disconnect is only logged and
        // mqttService keeps its last value.
        mqttServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.d(TAG, "Server Service Bounded");
                MqttServiceBinder mqttServiceBinder = (MqttServiceBinder) service;
                mqttService = mqttServiceBinder.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.d(TAG, "Service Unbounded");
            }
        };
    }

    /**
     * Static form of the running-service check that needs only a Context and tolerates a null
     * ActivityManager. It matches any running service of that class, whether or not it runs in the
     * foreground.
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

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sorts the commands returned by the connection into categories by request type, making one
     * pass for the main lists and a second pass that also puts commands with sub-commands into the
     * matching Sub list, so such commands appear in both lists. Pulse, Start, Stop, Idle and None
     * all go to the general group. Only identification, faults and parameters, when not empty,
     * become ecuCommands in that fixed order with their icons, and then DiagActivity is opened.
     */
    private void getCommands(List<Command> commands) {

        // Cleared first so that a second call does not add categories twice.
        ecuCommands.clear();
        List<Command> getterCommands = new ArrayList<>();
        List<Command> getterCommandsSub = new ArrayList<>();

        List<Command> identificationCommands = new ArrayList<>();
        List<Command> identificationCommandsSub = new ArrayList<>();

        List<Command> faultsCommands = new ArrayList<>();
        List<Command> faultsCommandsSub = new ArrayList<>();

        List<Command> parametersCommands = new ArrayList<>();
        List<Command> parametersCommandsSub = new ArrayList<>();

        List<Command> actuatorsCommands = new ArrayList<>();
        List<Command> actuatorsCommandsSub = new ArrayList<>();

        List<Command> configCommands = new ArrayList<>();
        List<Command> configCommandsSub = new ArrayList<>();

        List<Command> resetAdaptiveCommands = new ArrayList<>();
        List<Command> resetAdaptiveCommandsSub = new ArrayList<>();
        for (Command c : commands) {
            RequestsType type = CommandType.dbType2Request(c.getType());
            switch (type) {
                case Pulse:
                case Start:
                case Stop:
                    getterCommands.add(c);
                    break;
                case Identification:
                    identificationCommands.add(c);
                    break;
                case ReadFaultCode:
                case EraseFaultCode:
                    faultsCommands.add(c);
                    break;
                case ParameterMeasurement:
                    parametersCommands.add(c);
                    break;
                case Actuator:
                    actuatorsCommands.add(c);
                    break;
                case Configuration:
                    configCommands.add(c);
                    break;
                case Idle:
                    getterCommands.add(c);
                    break;
                case ResetAdaptive:
                    resetAdaptiveCommands.add(c);
                    break;
                case None:
                    getterCommands.add(c);
                    break;
            }
        }

        for (int i = 0; i < commands.size(); i++) {
            boolean condition = commands.get(i).hasSubCommand();
            if (condition) {
                RequestsType type = CommandType.dbType2Request(commands.get(i).getType());
                switch (type) {
                    case Pulse:
                    case Start:
                    case Stop:
                    case Idle:
                    case None:
                        getterCommandsSub.add(commands.get(i));
                        break;
                    case Identification:
                        identificationCommandsSub
                                .add(commands.get(i));
                        break;
                    case ReadFaultCode:
                    case EraseFaultCode:
                        faultsCommandsSub.add(commands.get(i));
                        break;
                    case ParameterMeasurement:
                        parametersCommandsSub
                                .add(commands.get(i));
                        break;
                    case Actuator:
                        actuatorsCommandsSub.add(
                                commands.get(i));
                        break;
                    case Configuration:
                        configCommandsSub.add(commands.get(i));
                        break;
                    case ResetAdaptive:
                        resetAdaptiveCommandsSub.add(
                                commands.get(i));
                        break;
                }
            }
        }

        HeaderEntity identification = new HeaderEntity();
        identification.setCommand("شناسایی", identificationCommands, identificationCommandsSub);

        HeaderEntity error = new HeaderEntity();
        error.setCommand("خطاها", faultsCommands, faultsCommandsSub);

        HeaderEntity parameter = new HeaderEntity();
        parameter.setCommand("پارامترها", parametersCommands, parametersCommandsSub);

        HeaderEntity actuator = new HeaderEntity();
        actuator.setCommand("عملگرها", actuatorsCommands, actuatorsCommandsSub);

        HeaderEntity config = new HeaderEntity();
        config.setCommand("پیکربندی", configCommands, configCommandsSub);

        HeaderEntity resetAdaptive = new HeaderEntity();
        resetAdaptive.setCommand("ریست تطبیقی", resetAdaptiveCommands, resetAdaptiveCommandsSub);

        HeaderEntity quickTest = new HeaderEntity();
        quickTest.setCommand("هیچ یک", getterCommands, getterCommandsSub);

        List<HeaderEntity> headerEntities = new ArrayList<>();

        if (!identification.isEmpty()) {
            headerEntities.add(identification);
            commandsHashMap.put("شناسایی", identificationCommands);
            ecuCommands.add(new EcuCommand("شناسایی", identificationCommands, R.drawable.ic_identification));
        }

        if (!error.isEmpty()) {
            headerEntities.add(error);
            commandsHashMap.put("خطاها", faultsCommands);
            ecuCommands.add(new EcuCommand("خطاها", faultsCommands, R.drawable.ic_faults));
        }

        if (!parameter.isEmpty()) {
            headerEntities.add(parameter);
            commandsHashMap.put("پارامترها", parametersCommands);
            ecuCommands.add(new EcuCommand("پارامترها", parametersCommands, R.drawable.ic_params));
        }

        actuator.isEmpty();
        config.isEmpty();
        resetAdaptive.isEmpty();
        quickTest.isEmpty();
        showDiagnosticDetailsActivity();
    }

    /**
     * Passes the grouped commands, the ECU name and ecuId to DiagActivity, then finishes the host
     * activity so back from diagnostics does not return to this menu.
     */
    private void showDiagnosticDetailsActivity() {

        Intent intent = new Intent(getActivity(), DiagActivity.class);
        // The TypeToken keeps the element type of the list in the JSON conversion, so the
        // receiving side can read it back as EcuCommand objects.
        String ecuCommandsJson = new Gson().toJson(ecuCommands, new TypeToken<ArrayList<EcuCommand>>() {
        }.getType());
        intent.putExtra("ecuCommandsJson", ecuCommandsJson);
        intent.putExtra("ecuName", ecuName);
        intent.putExtra("ecuId", ecuId);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Returns false only when back should go to the activity. On the first back after forward
     * clicks the history is turned newest-first and its newest entry, the screen being left, is
     * dropped; each call then pops the next entry and reloads that screen. Trace: manufacturer 5,
     * car 9, type 3 give [CARS 5, ECU_TYPES 9, ECUS 3/9]; backs show ECU types of car 9, then cars
     * of 5, then manufacturers, and the fourth back returns false.
     */
    public boolean hasMenuBack() {
        if (menuModels != null) {
            if (!reversed) {
                Log.d(TAG, "reveesed.");
                if (menuModels.size() > 0) {
                    Collections.reverse(menuModels);
                    menuModels.removeFirst();
                    reversed = true;
                }
            }

            Log.d(TAG, "siiiiiiize 1 : " + menuModels.size());
            // With no entries left, the first back rebuilds the manufacturer list and marks it as
            // the root, and the next back at the root returns false.
            if (menuModels.isEmpty()) {
                Log.d(TAG, "MenuModedls is Empty.");
                if (getMENU) {
                    return false;
                }
                setMenu();
                getMENU = true;
                menuModels.clear();
            } else {
                // Each entry is the screen the previous forward click opened, so reloading it with
                // the ids it carries restores the previous list.
                MenuModel mn = menuModels.removeFirst();
                Log.d(TAG, "siiiiiiize 2 : " + menuModels.size());

                if (mn.getMenu() == MENU.CARS) {
                    Log.d(TAG, "getCars");
                    getCars(mn.getId()[0]);
                }

                if (mn.getMenu() == MENU.ECU_TYPES) {
                    Log.d(TAG, "getECU TYpes");
                    getEcuTypes(mn.getId()[0]);
                }

                if (mn.getMenu() == MENU.ECUS) {
                    Log.d(TAG, "getECUs");
                    getEcus(mn.getId()[0], mn.getId()[1]);
                }

            }
        }
        return true;
    }
}
