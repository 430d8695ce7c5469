/*
 * Lists the user's vehicles with their installed ECUs and, when one is picked, connects the
 * diagnostic device to that ECU and opens DiagMainMenuActivity with the ECU's commands grouped
 * into menu entries. Vehicle data arrives through DiagViewModel observers and is expanded by
 * looking up each ECU id in the local DatabaseAccess. Device results arrive through RdipViewModel
 * observers, one for an ordinary ECU connection and one for the general OBD flow. Both flows end
 * in getCommands, which reads the selection fields (ecuId, brand, model) stored when the user
 * tapped. The general OBD flow can pass through a button sheet and a support sheet whose callbacks
 * return here and share generalObdCommands, hiddenCommands and generalSupportStatus, while device
 * prompts are shown through AlertShow and answered back to the device.
 */
package com.welbevia.client.ui.diag.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.galtatec.hardware.rayan.Constant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.DiagErrorEvent;
import com.welbevia.client.bus.ShowAlertMessageEvent;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.EcuVehicleEntity;
import com.welbevia.client.data.source.local.Room.InsertInRdipDeviceTable;
import com.welbevia.client.data.source.local.Room.RdipDevice;
import com.welbevia.client.data.source.local.Room.Schedule;
import com.welbevia.client.data.source.local.Room.TrackingSchedule;
import com.welbevia.client.data.source.local.Room.Vehicle;
import com.welbevia.client.databinding.ActivityEcuVehicleBinding;
import com.welbevia.client.domain.model.EcuCommand;
import com.welbevia.client.domain.model.EcuVehicle;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.DataModels.MiniDashboardService;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowBluetoothAskForDisconnect;
import com.welbevia.client.rayanActivation.Dialogs.AlertVehicleFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.galtatec.hardware.rayan.Util.CalendarUtils;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CommandType;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.stepOne.ecu.DataModelEcuVehicle;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.chat.eventbus.SupportChatChecked;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.adapters.EcuVehicleAdapter;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;
import com.welbevia.client.ui.diag.fragments.AlertDialogGeneralObdFragment;
import com.welbevia.client.ui.diag.fragments.AlertGeneralSupportFragment;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.activities.VehicleActivity;
import com.welbevia.client.ui.views.EcuOperationWaitDialog;
import com.welbevia.client.utils.DiagMenu;
import com.welbevia.client.utils.UIHelper;
import com.galtatec.hardware.DataModels.BleStatus;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;
import com.galtatec.hardware.rayan.ConnectionMode;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback interfaces of the vehicle sheet, the general OBD button sheet, the
 * Bluetooth disconnect sheet and the general support sheet, so each of those fragments reports the
 * user's choice back to this activity.
 */
public class DiagEcuVehicleListActivity extends Hilt_DiagEcuVehicleListActivity implements AlertVehicleFragment.OnItemSelect, AlertDialogGeneralObdFragment.GeneralObdAlertDialogListener, AlertShowBluetoothAskForDisconnect.OnItemSelect, AlertGeneralSupportFragment.GeneralSupportListener {

    private ActivityEcuVehicleBinding binding;
    private DiagViewModel viewModel;
    private RdipViewModel rdipViewModel;
    List<Command> commands;

    private EcuVehicleAdapter adapter;
    private NoItem noItem;
    LoadingDialog loadingDialog;
    private EcuOperationWaitDialog waitDialog;
    AlertDialogGeneralObdFragment generalObdFragment;
    /**
     * Support status passed in with a general OBD tap. Null means none is known, and a connected
     * general OBD response then asks through the support sheet before opening the menu.
     */
    private Integer generalSupportStatus;

    EventBus eventBus;
    Vehicle activeVehicle;
    private int brandId;
    private int modelId;
    private String carBrand;
    private String carModel;
    private String year;


    /**
     * Static, so one list is shared by every instance. onCreate replaces it when the intent has
     * extras, and showDiagnosticDetailsActivity reads it to mark the chosen ECU as offline.
     */
    public static ArrayList<Integer> OfflineEcus = new ArrayList<>();
    /**
     * Set true at the end of checkOfflineEcusDB and back to false whenever a file check's error
     * callback runs.
     */
    private boolean HaveOfflineEcusDB = false;
    /**
     * Menu entries that getCommands clears and rebuilds on each call, then serializes into the
     * menu activity's intent.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();

    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();


    private List<? extends DataModelEcuVehicle.Items> allItems;
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    /**
     * ECU currently selected, -1 until a tap, an offline check or a general OBD tap sets it.
     * Observers, logging and the menu launch all read it, so it must be set before a connection
     * starts.
     */
    private int ecuId = -1;
    private ArrayList<Integer> rdipEcuIds = new ArrayList<>();
    AppDatabase appDatabase;
    private Schedule runningSchedule;
    private String vehicleId;
    private TrackingSchedule runningTrackingSchedule;
    private String TAG = "EcuVehicleListActivity";
    private AlertShow alertShow;
    private int diagScheduleRunningState = -1;
    private int trackingScheduleRunningState = -1;
    ArrayList<MiniDashboardService> services = new ArrayList<>();
    private DatabaseAccess databaseAccess;
    private ArrayList<Integer> ecus = new ArrayList<>();
    private ArrayList<EcuVehicle> ecuVehicles = new ArrayList<>();
    private boolean isGeneralObdButtonPressed = false;
    /**
     * Order values of general OBD commands to hide. They are taken from a response where the ECU
     * was not connected, and a command is removed when its getOrder() is in this list.
     */
    private ArrayList<Integer> hiddenCommands = new ArrayList<>();
    private boolean isAppInForeground = true;
    /**
     * Records whether the Bluetooth sheet was opened by the disconnect button. That decides
     * whether cancelling the sheet closes this screen.
     */
    private boolean disconnectByPressButton = false;
    /**
     * Commands from the last connected general OBD response. Each filtering step replaces its
     * contents with the filtered result.
     */
    private ArrayList<Command> generalObdCommands = new ArrayList<>();
    private EcuVehicleEntity modifiedEcuVehicle;
    private DownloadTask downloadTask;

    /**
     * Builds the view, reads the offline ECU ids, opens the ECU database and wires the buttons
     * before the observers start. The ordering means later lookups and adapter calls find their
     * objects ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEcuVehicleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);
        setFont();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // getIntegerArrayListExtra returns null when the key is absent. The result, or an
                // empty list when it is null, replaces the shared static list.
                ArrayList<Integer> offlineIds = getIntent().getIntegerArrayListExtra("ecuids");
                // The intent may carry no ECU list, so a null result becomes an empty list before
                // it is stored.
                OfflineEcus = offlineIds != null ? offlineIds : new ArrayList<>();
            }
        }
        // Starts the logcat capture early so the rest of setup is logged to the file.
        makeLogOnText();
        appDatabase = AppDatabase.getInstance(this);
        alertShow = new AlertShow(this);
        loadingDialog = new LoadingDialog(this);
        databaseAccess = DatabaseAccess.getInstance(this);
        // Opened before the adapter and observers exist, because the vehicle observer and the menu
        // launch query it for ECU names and types.
        databaseAccess.open();
        setupAdapter();
        binding.tvTitle.setText("عیب یابی");
        binding.btnBack.setOnClickListener(view -> {
            // The back button clears the flag, so cancelling the Bluetooth sheet afterwards still
            // finishes the activity, exactly as the system back key does.
            disconnectByPressButton = false;
            if (Rdip.isBleConnect()) {
                showBluetoothAlertSheet();
            } else
                onBackPressed();
        });
        binding.btnSupport.setOnClickListener(view -> {
            Intent intent = new Intent(DiagEcuVehicleListActivity.this, SupportActivity.class);
            intent.putExtra("showrdipll", true);
            startActivity(intent);
        });
        binding.btnBleDisconnect.setOnClickListener(view -> {
            disconnectByPressButton = true;
            showBluetoothAlertSheet();
        });
        binding.fab.setOnClickListener(view -> {
            Intent intent = new Intent(DiagEcuVehicleListActivity.this, VehicleActivity.class);
            intent.putExtra("operation_status", 1);
            startActivity(intent);
        });
        waitDialog = new EcuOperationWaitDialog(this);

        // Visibility is decided once from the current connection. A later BleStatus disconnect
        // event hides the button.
        if (Rdip.isBleConnect()) {
            binding.btnBleDisconnect.setVisibility(View.VISIBLE);
        } else
            binding.btnBleDisconnect.setVisibility(View.GONE);
        setupObservers();
        // Runs the ECU file check for each offline id. As a side effect, ecuId is left holding the
        // last id in the list.
        checkOfflineEcusDB(OfflineEcus);
    }

    private void setupObservers() {
        // Only a successful submission acts: LogExecutor then cuts the local log back to its
        // hardware-name line. Loading and failure leave the log untouched.
        viewModel.getSubmitErrorLogs().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    break;
                case SUCCESS:
                    LogExecutor.keepOnlyHWNameLine(DiagEcuVehicleListActivity.this);

                    break;

            }
        });
        // Shows a shimmer while loading. On success it rebuilds each vehicle's ECU list from its
        // id string. On failure it shows an error view whose retry button requests the vehicles
        // again.
        viewModel.getUserVehiclesFullData().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();
                    binding.llEcuVehicles.setVisibility(View.GONE);
                    if (noItem != null)
                        noItem.dismiss();
                    break;
                case SUCCESS:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.llEcuVehicles.setVisibility(View.VISIBLE);
                    // Cleared before adding so a repeated emission does not duplicate vehicles.
                    // The adapter was given this same list object, so notifyDataSetChanged below
                    // shows the new contents.
                    ecuVehicles.clear();
                    ecuVehicles.addAll(result.getData().getEcuVehicles());
                    for (int i = 0; i < ecuVehicles.size(); i++) {
                        ArrayList<EcuDataModel> ecus = new ArrayList<>();
                        if (!ecuVehicles.get(i).getEcuIds().isEmpty()) {
                            // Ids are joined with '@'. For example, "12@ 5@@12" splits into "12",
                            // " 5", "" and "12", and the stream below trims, drops the empty entry
                            // and the repeat, leaving 12 and 5 in first-seen order.
                            String[] ids = ecuVehicles.get(i).getEcuIds().split("@");

                            // First create a stream and apply all filters and transformations
                            List<String> cleanedIds = Arrays.stream(ids)
                                    .map(String::trim)          // trim whitespace
                                    .filter(id -> !id.isEmpty()) // remove empty entries
                                    .distinct()          // remove duplicates
                                    .collect(Collectors.toList()); // collect to list

                            // Now convert to array
                            String[] dmList = cleanedIds.toArray(new String[0]);

                            for (int j = 0; j < dmList.length; j++) {
                                // A piece that is not a whole number makes Integer.parseInt throw
                                // NumberFormatException, which is not caught here.
                                int ecuId = Integer.parseInt(dmList[j]);
                                // Type, ECU name and type name all come from the local ECU
                                // database. The type is narrowed to a byte when the model is
                                // built.
                                int ecuType = databaseAccess.getEcuType(ecuId);
                                String ecuName = databaseAccess.getECUString(ecuId, 1L).getString();
                                String ecuTypeString = databaseAccess.getECUTypeString(ecuType, 1L).getString();
                                Log.d(TAG, "insertInDb: ecuId : " + ecuId);
                                Log.d(TAG, "insertInDb: ecuType : " + ecuType);
                                Log.d(TAG, "insertInDb: ecuName : " + ecuName);
                                Log.d(TAG, "insertInDb: ecuTypeString : " + ecuTypeString);
                                EcuDataModel ecuDataModel = new EcuDataModel(ecuId, (byte) ecuType, ecuName);
                                ecuDataModel.setEcuTypeString(ecuTypeString);
                                ecus.add(ecuDataModel);
                            }
                        }
                        // Every vehicle gets a list; it is empty when its id string is empty.
                        ecuVehicles.get(i).setEcus(ecus);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    // The view is kept in noItem so the next LOADING emission can dismiss it.
                    // Retry calls getUserVehiclesFull again, which re-enters this observer.
                    this.noItem = UIHelper.showApiErrorView(binding.getRoot(), this, result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getUserVehiclesFull();
                        }
                    });
                    break;
                case CONNECTIVITY_ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    this.noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), this, new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getUserVehiclesFull();
                        }
                    });
                    break;
            }
        });
        // Handles the answer to onConfirmGeneralSupport. On success, only connection status 1
        // continues to the menu; any other value just closes the loading dialog. Both error
        // statuses still continue to the menu with hidden commands removed.
        viewModel.getGeneralSupportData().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    if (result.getData().getConnectionStatus() == 1) {
                        var filteredCommands = generalObdCommands.stream()
                                .filter(command -> !this.hiddenCommands.contains(command.getOrder()))
                                .collect(Collectors.toList());
                        generalObdCommands.clear();
                        generalObdCommands.addAll(filteredCommands);
                        getCommands(filteredCommands);
                    }
                    break;
                case ERROR:
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    var filteredCommands = generalObdCommands.stream()
                            .filter(command -> !this.hiddenCommands.contains(command.getOrder()))
                            .collect(Collectors.toList());
                    generalObdCommands.clear();
                    generalObdCommands.addAll(filteredCommands);
                    getCommands(filteredCommands);
                    break;
            }
        });
        // Handles the device's answer to connectEcu: a wait dialog while loading, the menu on a
        // connected response, a redirect or a message on error, and device prompts on
        // SHOW_MESSAGE.
        rdipViewModel.getConnectEcuData().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    waitDialog.showLoading();
                    break;
                case RESPONSE:
                    // While the general OBD ECU is selected, responses here are ignored and the
                    // general OBD observer handles them.
                    if (!(ecuId == Constant.GENERAL_OBD_ECU_ID)) {
                        if (alertShow != null) alertShow.cancel();
                        waitDialog.dismiss();
                        // Only a connected response leads to the menu. A response that is not
                        // connected just closes the dialogs.
                        if (result.getData().isConnected()) {
                            writePacketHistoryFile("Connected To Ecu", "آردیپ با موفقیت به ایسیو متصل شد.");
                            getCommands(result.getData().getCommands());
                        }
                    }
                    break;
                case ERROR:
                    alertShow.cancel();
                    waitDialog.dismiss();
                    // A Bluetooth connection error closes every diagnostic screen and reopens
                    // DiagBluetoothActivity with forOperation 1. Any other error is logged,
                    // submitted through writePacketErrorFile and shown in a message sheet.
                    if (result.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                        writePacketErrorFile("BLE_CONNECT_ERROR");
                        MyActivity.finishAllDiagActivities(DiagEcuVehicleListActivity.this);
                        Intent intent = new Intent(DiagEcuVehicleListActivity.this, DiagBluetoothActivity.class);
                        intent.putExtra("forOperation", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        writePacketErrorFile(result.getError().getMessage());
                        showMessageSheet(result.getError().getMessage());
                    }
                    break;
                case SHOW_MESSAGE:
                    waitDialog.dismiss();
                    writePacketHistoryFile("SHOW_MESSAGE", result.getMessageData().getMessage());
                    Log.d(TAG, "onShowMessage connectEcu : " + result.getMessageData().getMessage());
                    // The current alert is cancelled before reconfiguring unless the message's
                    // button code is 5. With code 5 the same alert is reconfigured without being
                    // cancelled first.
                    if (alertShow != null && result.getMessageData().getBtn() != 5) {
                        alertShow.cancel();
                    }
                    alertShow.setConfig(result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue(), result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage());
                    // Every button answers the device with the same call. The only difference
                    // between buttons is the response byte that AlertShow passes in.
                    this.alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {

                        @Override
                        public void YES(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }

                        @Override
                        public void NO(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }

                        @Override
                        public void CANCEL(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }

                        @Override
                        public void ABORT(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }

                        @Override
                        public void MAP(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }
                    });
                    break;
            }
        });
        // Handles the device's answer to startGeneralObd and to the buttons chosen in the general
        // OBD sheet.
        rdipViewModel.getGeneralObdData().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    waitDialog.showLoading();
                    break;
                case RESPONSE:
                    waitDialog.dismiss();
                    alertShow.cancel();
                    loadingDialog.dismiss();
                    // When the ECU is connected, the full command list is stored first, so the
                    // support-sheet callbacks can filter it later.
                    if (result.getData().isEcuConnected()) {
                        generalObdCommands.clear();
                        generalObdCommands.addAll(result.getData().getAllCommands());
                        // With a known support status, hidden orders are removed and the menu
                        // opens. Otherwise the support sheet asks first with press type 1, and its
                        // confirm or cancel callback continues the flow.
                        if (generalSupportStatus != null) {
                            var filteredCommands = generalObdCommands.stream()
                                    .filter(command -> !this.hiddenCommands.contains(command.getOrder()))
                                    .collect(Collectors.toList());
                            generalObdCommands.clear();
                            generalObdCommands.addAll(filteredCommands);
                            getCommands(filteredCommands);
                        } else {
                            showGeneralSupportFragment(1);
                        }
                    } else {
                        // Not connected: the hidden list is replaced, and the user picks a
                        // connection option in the button sheet, which answers through
                        // onGeneralObdConnect or onGeneralObdCancel.
                        hiddenCommands.clear();
                        hiddenCommands.addAll(result.getData().getHiddenCommands());
                        showGeneralObdFragment(result.getData().getGeneralObdButtons());
                    }
                    break;
                case ERROR:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            alertShow.cancel();
                            waitDialog.dismiss();
                            loadingDialog.dismiss();
                            // The button sheet is closed too, so an error never leaves it open
                            // over the redirect or the support sheet.
                            if (generalObdFragment != null) {
                                generalObdFragment.dismiss();
                            }
                            if (result.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                                writePacketErrorFile("BLE_CONNECT_ERROR");
                                MyActivity.finishAllDiagActivities(DiagEcuVehicleListActivity.this);
                                Intent intent = new Intent(DiagEcuVehicleListActivity.this, DiagBluetoothActivity.class);
                                intent.putExtra("forOperation", 1);
                                startActivity(intent);
                                finish();
                            } else {
                                // The support sheet opens with press type 0 only when no status is
                                // known and the user did not cancel the button sheet. The error is
                                // logged and submitted in either case.
                                if (generalSupportStatus == null && !isGeneralObdCanceled) {
                                    showGeneralSupportFragment(0);
                                }
                                writePacketErrorFile(result.getError().getMessage());
                            }
                        }
                    });
                    break;
                case SHOW_MESSAGE:
                    waitDialog.dismiss();
                    Log.d(TAG, "onShowMessage connectEcu : " + result.getMessageData().getMessage());
                    if (alertShow != null && result.getMessageData().getBtn() != 5) {
                        alertShow.cancel();
                    }
                    alertShow.setConfig(result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue(), result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage());
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {

                        @Override
                        public void YES(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }

                        @Override
                        public void NO(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }

                        @Override
                        public void CANCEL(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }

                        @Override
                        public void ABORT(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }

                        @Override
                        public void MAP(byte responseCommand) {
                            Rdip.replyRdipMessage().responseType(responseCommand).execute();
                        }
                    });
                    break;
            }
        });
    }

    /**
     * With Bluetooth connected, back asks through the disconnect sheet instead of leaving. Because
     * disconnectByPressButton is false, cancelling that sheet still finishes the activity.
     */
    @Override
    public void onBackPressed() {
        disconnectByPressButton = false;
        if (Rdip.isBleConnect()) {
            showBluetoothAlertSheet();
        } else
            super.onBackPressed();
    }

    private void showBluetoothAlertSheet() {
        AlertShowBluetoothAskForDisconnect.getInstance().show(getSupportFragmentManager(), null);
    }

    private void setupAdapter() {
        // The adapter receives ecuVehicles itself, which the vehicle observer fills, and its
        // callbacks start the connection, general OBD and add-ECU/vehicle flows.
        adapter = new EcuVehicleAdapter(this, ecuVehicles, new EcuVehicleAdapter.OnEcuVehicleSelect() {
            @Override
            public void onEcuConnect(int ecuId, int carBrandId, int carModelId, String carBrand, String carModel) {
                // The selection is stored in fields because getCommands and
                // showDiagnosticDetailsActivity read it later, when the device responds.
                DiagEcuVehicleListActivity.this.ecuId = ecuId;
                brandId = carBrandId;
                modelId = carModelId;
                DiagEcuVehicleListActivity.this.carBrand = carBrand;
                DiagEcuVehicleListActivity.this.carModel = carModel;
                EcuFileHelper fileHelper = new EcuFileHelper(DiagEcuVehicleListActivity.this, getSupportFragmentManager());
                // The connection starts only after checkEcuFile reports the ECU files ready. An
                // error from the check does nothing, so no connection is attempted.
                fileHelper.checkEcuFile(String.valueOf(ecuId), new EcuFileHelper.FileManagerCallback() {
                    @Override
                    public void onAllFilesReady() {
                        // Both paths sit under the app's external files directory. The fixed
                        // RDM/56 entry is passed as patch, and RDM/<ecuId> is the selected ECU's
                        // file.
                        String patch = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/56";
                        String ecuFilePath = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/" + ecuId;

                        // Here ecuId is the callback parameter, not the field, so a general OBD id
                        // tapped through this path still goes to startGeneralObd.
                        if (ecuId == Constant.GENERAL_OBD_ECU_ID) {
                            rdipViewModel.startGeneralObd(ecuFilePath, patch, ConnectionMode.NEAR, false);
                        } else
                            rdipViewModel.connectEcu(ecuId, ecuFilePath, patch, ConnectionMode.NEAR, ecuId == Constant.GENERAL_OBD_ECU_ID);
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
            }

            @Override
            public void onGeneralObd(int carModelId, String carModel, String year, Integer generalSupportStatus) {
                // Flags are reset so that a cancel from an earlier attempt does not block the
                // support sheet on this attempt's error.
                isGeneralObdButtonPressed = false;
                isGeneralObdCanceled = false;
                // Selects the general OBD id in the field. The readiness callback below reads this
                // field and so calls startGeneralObd, unless the field changes before that
                // callback runs.
                ecuId = Constant.GENERAL_OBD_ECU_ID;
                modelId = carModelId;
                DiagEcuVehicleListActivity.this.carModel = carModel;
                DiagEcuVehicleListActivity.this.year = year;
                DiagEcuVehicleListActivity.this.generalSupportStatus = generalSupportStatus;
                EcuFileHelper fileHelper = new EcuFileHelper(DiagEcuVehicleListActivity.this, getSupportFragmentManager());
                fileHelper.checkEcuFile(String.valueOf(ecuId), new EcuFileHelper.FileManagerCallback() {
                    @Override
                    public void onAllFilesReady() {
                        String patch = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/56";
                        String ecuFilePath = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/" + ecuId;

                        if (ecuId == Constant.GENERAL_OBD_ECU_ID) {
                            rdipViewModel.startGeneralObd(ecuFilePath, patch, ConnectionMode.NEAR, false);
                        } else
                            rdipViewModel.connectEcu(ecuId, ecuFilePath, patch, ConnectionMode.NEAR, ecuId == Constant.GENERAL_OBD_ECU_ID);
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
            }

            @Override
            public void onGeneralObdInfo() {
                // Only shows a fixed information text; no device call is made.
                showMessageSheet(getString(R.string.general_obd_info));
            }

            @Override
            public void onAddEcu(int vehicleId, String carBrand, String carModel, int brandId, int modelId) {
                // Passes the vehicle and car identifiers through to DiagInstallEcusActivity. The
                // vehicle list reloads in onResume when this screen returns.
                Intent intent = new Intent(DiagEcuVehicleListActivity.this, DiagInstallEcusActivity.class);
                intent.putExtra("vehicleId", vehicleId);
                intent.putExtra("carBrand", carBrand);
                intent.putExtra("carModel", carModel);
                intent.putExtra("brandId", brandId);
                intent.putExtra("modelId", modelId);
                startActivity(intent);
            }

            @Override
            public void onAddVehicle() {
                Intent intent = new Intent(DiagEcuVehicleListActivity.this, VehicleActivity.class);
                intent.putExtra("operation_status", 3);
                startActivity(intent);
            }
        });
        binding.rcEcuVehicles.setAdapter(adapter);
    }

    /**
     * Buttons are passed to the fragment as JSON. The fragment is kept in a field so a general OBD
     * error can dismiss it.
     */
    private void showGeneralObdFragment(ArrayList<GeneralObdButtonModel> buttons) {
        generalObdFragment = AlertDialogGeneralObdFragment.getInstance(new Gson().toJson(buttons));
        generalObdFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * The pressType given here comes back in onConfirmGeneralSupport: 1 after a connected
     * response, 0 after an error.
     */
    private void showGeneralSupportFragment(int pressType) {
        AlertGeneralSupportFragment.getInstance(carModel, pressType).show(getSupportFragmentManager(), null);
    }

    /**
     * Starts a separate logcat process writing to a timestamped file in the external cache
     * directory. A failure to start only prints the stack trace. The pattern's hh is a 12-hour
     * hour.
     */
    private void makeLogOnText() {
        Date date = new Date();
        String time = new SimpleDateFormat("yyyy-MM-dd-hh:mm:ss").format(date);
        String logFileString = "logcat_" + time + ".txt";
        File logFile = new File(getExternalCacheDir(), logFileString);
        try {
            Runtime.getRuntime().exec("logcat -f " + logFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears and reloads the vehicles each time the screen returns, so ECUs or vehicles added in
     * other screens appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ecuVehicles.clear();
        isAppInForeground = true;
        viewModel.getUserVehiclesFull();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isAppInForeground = false;
    }


    /**
     * Builds one device row from the current timestamp, the selected ecuId and the serial and
     * address saved in Prefs, then hands it to InsertInRdipDeviceTable for insertion.
     */
    private void insertInDatabase() {
        RdipDevice rdipDevice = new RdipDevice();
        rdipDevice.setTimeStamp(CalendarUtils.getTimeStamp());
        rdipDevice.setActiveEcuId(ecuId);
        rdipDevice.setDeviceSerial(Prefs.getDeviceSerial());
        rdipDevice.setDeviceAddress(Prefs.getRdipAddress());
        new InsertInRdipDeviceTable(appDatabase.dao()).execute(rdipDevice);
    }

    @Override
    public void onDisconnectBle() {
        rdipViewModel.bleDisconnect();
        finish();
    }

    /**
     * Cancelling after back or the back button closes the screen. Cancelling after the disconnect
     * button keeps it open.
     */
    @Override
    public void onCancelDisconnectBle() {
        if (!disconnectByPressButton) {
            finish();
        }
    }

    /**
     * Sends the model id as text, the year and the press type. The answer arrives through the
     * general support observer.
     */
    @Override
    public void onConfirmGeneralSupport(int pressType) {
        Log.d(TAG, "onConfirmGeneralSupport: year -> " + year);
        viewModel.generalSupport(String.valueOf(modelId), year, pressType);
    }

    /**
     * Declining support still opens the menu, using the stored general OBD commands with hidden
     * orders removed.
     */
    @Override
    public void onCancelGeneralSupport() {
        var filteredCommands = generalObdCommands.stream()
                .filter(command -> !this.hiddenCommands.contains(command.getOrder()))
                .collect(Collectors.toList());
        generalObdCommands.clear();
        generalObdCommands.addAll(filteredCommands);
        getCommands(filteredCommands);
    }


    /**
     * Paired with the registration in onStart, so the subscribers below receive events only while
     * the activity is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SupportChatChecked item) {
    }

    /**
     * Opens a message sheet with a fixed title and the given text. It is used for connection
     * errors and the general OBD information.
     */
    private void showMessageSheet(String message) {
        AlertShowMessage.getInstance("پیغام", message).show(getSupportFragmentManager(), null);
    }

    /**
     * Sorts the selected ECU first and the rest ascending. For example, with ecuId 7, the list 3,
     * 7, 1 becomes 7, 1, 3.
     */
    class CustomComparator implements Comparator<Integer> {
        @Override
        public int compare(Integer o1, Integer o2) {

            if (o1.equals(ecuId)) { // The current ECU comes first
                return -1;
            } else if (o2.equals(ecuId)) {
                return 1;
            }
            return o1.compareTo(o2); // For other elements, use the default comparison
        }
    }

    /**
     * Set when the user cancels the general OBD button sheet and cleared on each new general OBD
     * tap. While set, the error path does not open the support sheet.
     */
    private boolean isGeneralObdCanceled = false;


    private void setFont() {
    }

    /**
     * Sorts commands into groups by their database type and turns the non-empty groups into menu
     * entries in ecuCommands. It then opens the menu for the current ecuId, so the selection
     * fields must already be set.
     */
    private void getCommands(List<Command> commands) {
        ecuCommands.clear();
        List<Command> identification = new ArrayList<>();
        List<Command> faults = new ArrayList<>();
        List<Command> errorMessages = new ArrayList<>();
        List<Command> infoMessages = new ArrayList<>();
        List<Command> parameters = new ArrayList<>();
        List<Command> eraseFaults = new ArrayList<>();
        List<Command> actuations = new ArrayList<>();
        List<Command> configurations = new ArrayList<>();
        List<Command> pulses = new ArrayList<>();
        List<Command> resetAdaptives = new ArrayList<>();
        List<Command> dailyCheckLists = new ArrayList<>();
        List<Command> sts = new ArrayList<>();
        List<Command> calibrations = new ArrayList<>();
        List<Command> freezeFrames = new ArrayList<>();
        List<Command> dtcs = new ArrayList<>();
        List<Command> unknowns = new ArrayList<>();
        List<Command> odoMeterList = new ArrayList<>();

        for (Command c : commands) {
            // Types with no case below are skipped. Identification, read-fault and parameter
            // commands that are sub-commands are skipped too.
            switch (CommandType.dbType2Request(c.getType())) {
                case Pulse:
                case Start:
                case Stop:
                case Idle:
                case None:
                    pulses.add(c);
                    break;
                case Identification:

                    if (!c.isSubCommand())
                        identification.add(c);
                    break;
                case ReadFaultCode:
                    if (!c.isSubCommand()) {
                        // A read-fault command whose English name contains "freeze" in any case is
                        // listed under parameters. For example, "Freeze Frame" goes to parameters,
                        // while "Read DTC" goes to faults.
                        if (c.getCommandNameEng().toLowerCase().contains("freeze")) {
                            parameters.add(c);
                        } else
                            faults.add(c);
                    }
                    break;
                case EraseFaultCode:
                    eraseFaults.add(c);
                    break;
                case ParameterMeasurement:
                    if (!c.isSubCommand()) {
                        parameters.add(c);
                    }
                    break;
                case Actuator:
                    actuations.add(c);
                    break;
                case Configuration:
                    configurations.add(c);
                    break;
                case ResetAdaptive:
                    resetAdaptives.add(c);
                    break;
            }
        }
        // Entries are added in a fixed order: identification, faults, parameters, erase faults,
        // reset ECU. Any empty group adds no entry.
        if (!identification.isEmpty())
            ecuCommands.add(new EcuCommand(getString(R.string.identification_title), identification, R.drawable.ic_identification, getString(R.string.identification_desc), DiagMenu.IDENTIFICATION));
        if (!faults.isEmpty())
            ecuCommands.add(new EcuCommand(getString(R.string.fault_title), faults, R.drawable.ic_faults, getString(R.string.fault_desc), DiagMenu.FAULT));
        if (!parameters.isEmpty())
            ecuCommands.add(new EcuCommand(getString(R.string.parameter_title), parameters, R.drawable.ic_params, getString(R.string.parameter_desc), DiagMenu.PARAMETER));
        if (!eraseFaults.isEmpty())
            ecuCommands.add(new EcuCommand(getString(R.string.erase_fault_title), eraseFaults, R.drawable.ic_params, getString(R.string.erase_fault_desc), DiagMenu.ERASE_FAULTS));
        if (!resetAdaptives.isEmpty())
            ecuCommands.add(new EcuCommand(getString(R.string.reset_ecu), resetAdaptives, R.drawable.ic_params, getString(R.string.reset_ecu_desc), DiagMenu.RESET_ECU));

        // The menu opens even when every group is empty, in which case it receives an empty entry
        // list.
        showDiagnosticDetailsActivity(ecuId);
    }

    /**
     * Sends the entries as JSON plus the ECU name, type and the stored car fields. It also sends
     * whether this ECU is in the offline list.
     */
    private void showDiagnosticDetailsActivity(int ecuId) {
        Intent intent = new Intent(this, DiagMainMenuActivity.class);
        // The TypeToken gives Gson the full ArrayList<EcuCommand> type for the list being
        // serialized.
        String ecuCommandsJson = new Gson().toJson(ecuCommands, new TypeToken<ArrayList<EcuCommand>>() {
        }.getType());
        Log.d(TAG, "showDiagnosticDetailsActivity carBrand & carModel -> " + carBrand + " " + carModel);
        intent.putExtra("ecuCommandsJson", ecuCommandsJson);
        intent.putExtra("ecuName", databaseAccess.getECUString(ecuId, 1L).getString());
        intent.putExtra("ecuId", ecuId);
        intent.putExtra("carBrand", carBrand);
        intent.putExtra("carModel", carModel);
        intent.putExtra("brandId", brandId);
        intent.putExtra("modelId", modelId);
        intent.putExtra("mechanicTopicId", "");
        intent.putExtra("ecu_type", databaseAccess.getEcuType(ecuId));
        // Autoboxing makes contains compare the Integer value, so the flag is true only when this
        // id was passed in as offline.
        if (OfflineEcus.contains(ecuId)) intent.putExtra("ecuOffline", true);
        else
            intent.putExtra("ecuOffline", false);
        startActivity(intent);
    }

    /**
     * With no thread mode given, EventBus delivers this on the posting thread, unlike the MAIN
     * subscribers in this class. A null event is ignored.
     */
    @Subscribe
    public void onShowAlertMessage(final ShowAlertMessageEvent event) {
        if (event != null) {
            new AlertDialog.Builder(this)
                    .setTitle(event.getTitle())
                    .setMessage(event.getMessage())
                    .setPositiveButton(event.getPositiveButtonText(), null)
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEnableVehicleSelect() {
        Intent intent = new Intent(DiagEcuVehicleListActivity.this, VehicleActivity.class);
        String rdipEcuIdsJson = new Gson().toJson(rdipEcuIds);
        intent.putExtra("rdipEcuIdsJson", rdipEcuIdsJson);
        startActivity(intent);

    }

    @Override
    public void onCancel() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DiagErrorEvent event) {
        // Diagnostic errors posted on the bus are shown on the main thread as an alert dialog.
        showDiagErrorDialog(event.getError());
    }

    /**
     * A Bluetooth connection error shows a fixed text with a connect button, which opens
     * DiagBluetoothActivity and finishes this screen. Other errors show their own message with an
     * acknowledge button only.
     */
    private void showDiagErrorDialog(com.galtatec.hardware.error.Error error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.alertDialog);
        builder.setTitle("پیغام");
        String msg = error.getMessage();
        if (error.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
            msg = getString(R.string.ble_connect_error_txt);
        }
        builder.setMessage(msg);
        builder.setPositiveButton(error.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR ? "اتصال" : "متوجه شدم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                if (error.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                    Intent intent = new Intent(DiagEcuVehicleListActivity.this, DiagBluetoothActivity.class);
                    intent.putExtra("forOperation", 1);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Only the Bluetooth case adds a cancel button, which just closes the dialog and leaves
        // the user on this screen.
        if (error.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
            builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }
        builder.show();
    }

    /**
     * Sends the chosen button's response byte to the device and shows loading. The device's answer
     * returns through the general OBD observer.
     */
    @Override
    public void onGeneralObdConnect(int responseCommand) {
        isGeneralObdButtonPressed = true;
        loadingDialog.showLoading();
        Rdip.responseGeneralObd().responseType((byte) responseCommand).execute();
    }

    /**
     * The flag is set before cancelling the device command, so the error that may follow does not
     * open the support sheet.
     */
    @Override
    public void onGeneralObdCancel() {
        isGeneralObdCanceled = true;
        Rdip.cancelCommand().execute();
    }

    /**
     * Only a disconnect changes the view. Reconnecting does not show the disconnect button again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BleStatus status) {
        if (status.isDisconnected()) {
            binding.btnBleDisconnect.setVisibility(View.GONE);
        }
    }

    /**
     * Writes an event line with the current ECU id and name. For some history texts it also
     * submits the log file through the view model.
     */
    public void writePacketHistoryFile(String Event, String history) {
        LogExecutor.writeEvent(this, Event, String.valueOf(ecuId), databaseAccess.getECUString(ecuId, 1L).getString(), history, "DiagEcuVehicleListActivity");
        // Submission happens only for this exact marker text or for histories containing this
        // phrase. All other events are only written locally.
        if (history.equals("%$S0018") || history.contains("عملیات انجام نشد"))
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(this), history, LogExecutor.getLogFile(this));
    }

    /**
     * Every error is written locally, and all except the BLE_CONNECT_ERROR marker are also
     * submitted with the log file.
     */
    public void writePacketErrorFile(String history) {
        LogExecutor.writeError(this, history, "DiagEcuVehicleListActivity");
        if (!history.equals("BLE_CONNECT_ERROR"))
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(this), history, LogExecutor.getLogFile(this));
    }

    /**
     * Starts an ECU file check for each id, setting ecuId to each id in turn. A successful check
     * does nothing further; an error sets HaveOfflineEcusDB to false.
     */
    void checkOfflineEcusDB(List<Integer> ecuids) {
        for (int i = 0; i < ecuids.size(); i++) {
            this.ecuId = ecuids.get(i);
            EcuFileHelper fileHelper = new EcuFileHelper(this, getSupportFragmentManager());
            fileHelper.checkEcuFile(String.valueOf(ecuids.get(i)), new EcuFileHelper.FileManagerCallback() {
                @Override
                public void onAllFilesReady() {
                }

                @Override
                public void onError(String message) {
                    HaveOfflineEcusDB = false;
                }
            });
        }
        // Set after the loop has started every check. The flag ends false only if an error
        // callback runs after this line.
        HaveOfflineEcusDB = true;
    }
}
