/*
 * Lists the ECUs passed in the launching intent, connects to the one the user picks and opens the
 * diagnostic main menu with that ECU's commands. Picking an entry stores its id in ecuid and asks
 * RdipViewModel either to connect to the ECU or to start general OBD. Two LiveData observers then
 * drive the dialogs: they show loading, relay device prompts back through Rdip, and log each step.
 * On a connected result they group the commands into menu entries, which are sent as JSON to
 * OfflineDiagMainMenuActivity. Leaving the screen while Bluetooth is connected first asks whether
 * to disconnect.
 */
package com.welbevia.client.ui.diag.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.daimajia.androidanimations.library.YoYo;
import com.galtatec.hardware.rayan.Constant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.RdipDevice;
import com.welbevia.client.databinding.ActivityOfflineDiagInstallEcusBinding;
import com.welbevia.client.domain.model.EcuCommand;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.Dialogs.AlertDialogFragment;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowBluetoothAskForDisconnect;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowEcuConnectDisconnectFragment;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CommandType;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.wzip.unZipFile;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.adapters.OfflineEcusAdapter;
import com.welbevia.client.ui.diag.fragments.AlertDialogGeneralObdFragment;
import com.welbevia.client.ui.views.EcuOperationWaitDialog;
import com.welbevia.client.utils.DiagMenu;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;
import com.galtatec.hardware.rayan.ConnectionMode;
import com.snatik.storage.Storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements the listener interfaces of the dialogs it shows, so their answers arrive as calls to
 * methods of this activity.
 */
public class OfflineDiagInstallEcusActivity extends Hilt_OfflineDiagInstallEcusActivity implements AlertShowMessage.OnClick, AlertShowEcuConnectDisconnectFragment.OnItemSelect, AlertDialogGeneralObdFragment.GeneralObdAlertDialogListener, AlertShowBluetoothAskForDisconnect.OnItemSelect {
    private OfflineEcusAdapter adapter;
    private ActivityOfflineDiagInstallEcusBinding binding;
    private EcuOperationWaitDialog waitDialog;
    private TextView tvDesc;
    private LoadingDialog loadingDialog;
    private AlertShow alertShow;
    /**
     * When this is non-null at onResume, an install prompt for that ECU is shown; onStop sets it
     * back to null.
     */
    private EcuDataModel configuredEcu;
    private RdipViewModel rdipViewModel;
    AlertDialogGeneralObdFragment generalObdFragment;
    private String rdmFolderPath;
    private String nomediaFile;
    private String vehicleJson;
    private String path;
    private DatabaseAccess databaseAccess;
    private Storage storage;
    private ProgressDialog pd;
    DownloadTask downloadTask;
    unZipFile unZip;
    /**
     * Id of the entry picked last. It is set before the connect request, so the observers and both
     * log writers tag their results with this ECU. It holds Constant.GENERAL_OBD_ECU_ID on the
     * general OBD path.
     */
    private int ecuid;
    AlertDialog.Builder alertDialogBuilder;
    private AlertDialog alertDialog;

    private boolean disconnectByPressButton = false;

    /**
     * Order values that the general OBD flow reported as hidden. The list is replaced on each
     * not-yet-connected response and used to filter the commands once connected.
     */
    private ArrayList<Integer> hiddenCommands = new ArrayList<>();
    String TAG = "EcuManagementActivty";
    private boolean isUserHasEcu = false;
    ArrayList<Integer> ecuids;
    ArrayList<String> vehiclenames;

    private ArrayList<EcuDataModel> ecus = new ArrayList<>();
    private ArrayList<Integer> rdipEcuIds = new ArrayList<>();
    private ArrayList<RdipDevice> connectedRdipDevices = new ArrayList<>();
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    StringBuilder ecuIdsString = new StringBuilder();
    private int activeEcuId;
    YoYo.YoYoString animation;
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    private boolean isUiLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflineDiagInstallEcusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));

        // Dark icons on the status bar and navigation bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // Both lists are read at the same index in the loop below, so vehiclenames must
                // have an entry at every index where ecuids holds a non-general id.
                ecuids = getIntent().getIntegerArrayListExtra("ecuids");
                vehiclenames = getIntent().getStringArrayListExtra("vehiclenames");
            }
        }


        // Scoped to this activity, so both observers and the selection handler share one view
        // model instance.
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);
        loadingDialog = new LoadingDialog(this);
        alertShow = new AlertShow(this);
        waitDialog = new EcuOperationWaitDialog(this);
        databaseAccess = DatabaseAccess.getInstance(this);
        // The database is opened here, before the loop below queries ECU types and names.
        databaseAccess.open();
        //---------------------------------------------------------------
        for (int i = 0; i < ecuids.size(); i++) {
            EcuDataModel ecudata;
            if (ecuids.get(i) == Constant.GENERAL_OBD_ECU_ID) {
                ecudata = new EcuDataModel(ecuids.get(i), (byte) databaseAccess.getEcuType(ecuids.get(i)), "عیب یابی عمومی");
            } else {
                ecudata = new EcuDataModel(ecuids.get(i), (byte) databaseAccess.getEcuType(ecuids.get(i)), vehiclenames.get(i) + " " + databaseAccess.getECUString(ecuids.get(i), 1).getString());
            }
            ecudata.setEcuTypeString(databaseAccess.getECUTypeString((byte) databaseAccess.getEcuType(ecuids.get(i)), 1).getString());
            ecus.add(ecudata);
        }
        //---------------------------------------------------------------

        alertDialogBuilder = new AlertDialog.Builder(this);
        binding.rlHeader.tvTitle.setText("انتخاب ایسیو");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectByPressButton = false;
                // While a Bluetooth link is up, the header back button asks through a bottom sheet
                // instead of leaving; the answer comes back in onDisconnectBle or
                // onCancelDisconnectBle.
                if (Rdip.isBleConnect()) {
                    showBluetoothAlertSheet();
                } else {
                    onBackPressed();
                }
            }
        });

        binding.rlHeader.btnSupport.setVisibility(View.GONE);

        setupAdapter();
        setupObservers();
    }

    private void showBluetoothAlertSheet() {
        AlertShowBluetoothAskForDisconnect.getInstance().show(getSupportFragmentManager(), null);
    }

    /**
     * System back follows the same rule as the header button. If the user cancels the sheet, the
     * activity stays open, because onCancelDisconnectBle does nothing.
     */
    @Override
    public void onBackPressed() {
        disconnectByPressButton = false;
        if (Rdip.isBleConnect()) {
            showBluetoothAlertSheet();
        } else {
            super.onBackPressed();
        }
    }

    private void setupAdapter() {
        adapter = new OfflineEcusAdapter(ecus, new OfflineEcusAdapter.OnSelect() {
            @Override
            public void OnSelect(int id) {
                // The pure-mode folder is always the fixed RDM/56 path, whichever ECU is picked.
                // For id 12, the main folder is <external files>/rayanTemp/sys/RDM/12 and the
                // pure-mode folder is <external files>/rayanTemp/sys/RDM/56.
                String setRdmFolderPath_pureMode = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM" + "/" + "56";

                // The general OBD id goes through startGeneralObd, whose results arrive on
                // getGeneralObdData. Other ids go through connectEcu, whose results arrive on
                // getConnectEcuData.
                if (id == Constant.GENERAL_OBD_ECU_ID) {
                    // ecuid is assigned before the request starts, so observer callbacks for this
                    // request read the new id.
                    ecuid = Constant.GENERAL_OBD_ECU_ID;
                    String setRdmFolderPath = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM" + "/" + ecuid;

                    rdipViewModel.startGeneralObd(setRdmFolderPath, setRdmFolderPath_pureMode, ConnectionMode.NEAR, false);
                } else {
                    ecuid = id;
                    String setRdmFolderPath = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM" + "/" + ecuid;
                    rdipViewModel.connectEcu(id, setRdmFolderPath, setRdmFolderPath_pureMode, ConnectionMode.NEAR, false);

                }
            }
        });
        binding.rcEcus.setAdapter(adapter);
    }


    /**
     * Both observers are tied to this activity's lifecycle and switch on the same four statuses;
     * they differ in how a RESPONSE is handled.
     */
    private void setupObservers() {
        rdipViewModel.getConnectEcuData().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    waitDialog.showLoading();
                    break;
                case RESPONSE:
                    if (ecuid == Constant.GENERAL_OBD_ECU_ID) {
                        // General OBD responses are handled by the general OBD observer
                    } else {
                        if (alertShow != null) {
                            alertShow.cancel();
                        }
                        writePacketHistoryFile("Connected To Ecu", "آردیپ با موفقیت به ایسیو متصل شد.");
                        waitDialog.dismiss();
                        // Only a connected result leads on to the menu; a response that is not
                        // connected just closes the wait dialog and stays on the list.
                        if (result.getData().isConnected()) {
                            getCommands(result.getData().getCommands());
                        }

                    }
                    break;

                case SHOW_MESSAGE:
                    waitDialog.dismiss();

                    writePacketHistoryFile("SHOW_MESSAGE", result.getMessageData().getMessage());

                    Log.d(TAG, "onShowMessage connectEcu : " + result.getMessageData().getMessage());

                    // When the button value is 5, the alert already on screen is not cancelled
                    // before setConfig reconfigures it; any other value cancels it first.
                    if (alertShow != null && result.getMessageData().getBtn() != 5)
                        alertShow.cancel();
                    alertShow.setConfig(result.getMessageData().getBtn(),
                            result.getMessageData().getType(),
                            result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(),
                            result.getMessageData().getMessage());
                    // All five buttons do the same thing: they send the chosen response type back
                    // to the device through replyRdipMessage, which lets the device go on with its
                    // operation.
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }

                        @Override
                        public void NO(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }

                        @Override
                        public void CANCEL(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }

                        @Override
                        public void ABORT(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }

                        @Override
                        public void MAP(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }
                    });
                    break;

                case ERROR:
                    alertShow.cancel();
                    waitDialog.dismiss();

                    // A Bluetooth connect error closes every diagnostic activity and restarts from
                    // the Bluetooth screen. Any other error is logged and shown in a message
                    // sheet; closing that sheet calls onClicked, which finishes this activity.
                    if (result.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                        writePacketErrorFile("BLE_CONNECT_ERROR");
                        MyActivity.finishAllDiagActivities(this);
                        Intent bluetoothActicity = new Intent(this, OfflineDiagBluetoothActivity.class);
                        startActivity(bluetoothActicity);
                        finish();
                    } else {
                        writePacketErrorFile(result.getError().getMessage());
                        showMessageSheet(result.getError().getMessage());
                    }

                    break;
            }
        });

        // General OBD takes two RESPONSE rounds. In the first, the result is not connected and
        // carries the hidden orders and the chooser buttons. The user's choice is sent in
        // onGeneralObdConnect, and a later connected response then carries the commands.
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
                    if (result.getData().isEcuConnected()) {

                        writePacketHistoryFile("SHOW_MESSAGE", "General Obd Connected");

                        List<Command> allCommands = result.getData().getAllCommands();

                        // Drops every command whose order is in hiddenCommands, along with ids
                        // 27130, 27134 and 27135. For example, with hiddenCommands = [3], a
                        // command with order 3 is removed even if its id is allowed.
                        List<Command> hiddenItemsFilter = allCommands.stream().filter(e -> !hiddenCommands.contains(e.getOrder()) && e.getId() != 27130 && e.getId() != 27134 && e.getId() != 27135).collect(Collectors.toList());
                        // The result's own command list is rewritten in place, so it also holds
                        // only the filtered commands afterwards.
                        allCommands.clear();
                        allCommands.addAll(hiddenItemsFilter);

                        getCommands(hiddenItemsFilter);
                    } else {
                        writePacketHistoryFile("SHOW_MESSAGE", "General Obd Connecting");

                        hiddenCommands.clear();
                        hiddenCommands.addAll(result.getData().getHiddenCommands());
                        showGeneralObdFragment(result.getData().getGeneralObdButtons());
                    }
                    break;

                case SHOW_MESSAGE:
                    waitDialog.dismiss();

                    Log.d(TAG, "onShowMessage connectEcu : " + result.getMessageData().getMessage());
                    writePacketHistoryFile("SHOW_MESSAGE", result.getMessageData().getMessage());

                    if (alertShow != null && result.getMessageData().getBtn() != 5)
                        alertShow.cancel();
                    alertShow.setConfig(result.getMessageData().getBtn(),
                            result.getMessageData().getType(),
                            result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(),
                            result.getMessageData().getMessage());
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }

                        @Override
                        public void NO(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }

                        @Override
                        public void CANCEL(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }

                        @Override
                        public void ABORT(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }

                        @Override
                        public void MAP(byte responseType) {
                            Rdip.replyRdipMessage()
                                    .responseType(responseType).execute();
                        }
                    });
                    break;

                case ERROR:

                    // The cleanup runs through runOnUiThread. Besides the dialogs, it closes the
                    // general OBD chooser if one was shown. On a Bluetooth error it reopens the
                    // Bluetooth screen with forOperation set to 1, which the ECU connect path does
                    // not pass.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            alertShow.cancel();
                            waitDialog.dismiss();
                            loadingDialog.dismiss();

                            if (generalObdFragment != null)
                                generalObdFragment.dismiss();

                            if (result.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                                writePacketErrorFile("BLE_CONNECT_ERROR");
                                MyActivity.finishAllDiagActivities(OfflineDiagInstallEcusActivity.this);
                                Intent intent = new Intent(OfflineDiagInstallEcusActivity.this, OfflineDiagBluetoothActivity.class);
                                intent.putExtra("forOperation", 1);
                                startActivity(intent);
                                finish();
                            } else {
                                writePacketErrorFile(result.getError().getMessage());
                                showMessageSheet(result.getError().getMessage());
                            }
                        }
                    });
                    break;
            }
        });
    }


    /**
     * Sorts commands into buckets by the request type mapped from each command's database type.
     * Menu entries are then added in a fixed order (identification, faults, parameters, erase
     * faults), each only when its bucket is non-empty. Finally it opens the main menu for ecuid.
     */
    private void getCommands(List<Command> commandList) {
        // Clearing first keeps a later connection from adding to the entries of an earlier one.
        ecuCommands.clear();
        List<Command> identification = new ArrayList<>();
        List<Command> ecuPlateDetail = new ArrayList<>();
        List<Command> faults = new ArrayList<>();
        List<Command> parameters = new ArrayList<>();
        List<Command> otherCommands = new ArrayList<>();
        List<Command> eraseFaults = new ArrayList<>();
        List<Command> actuator = new ArrayList<>();
        List<Command> configuration = new ArrayList<>();
        List<Command> resetAdaptive = new ArrayList<>();
        List<Command> parameterMeasurement = new ArrayList<>();

        for (Command command : commandList) {
            RequestsType requestType = CommandType.dbType2Request(command.getType());

            switch (requestType) {
                case Identification:
                    // Sub-commands are skipped for identification, fault reading and parameter
                    // measurement, but erase, actuator and the other types keep them.
                    if (!command.isSubCommand()) {
                        identification.add(command);
                    }
                    break;
                case ReadFaultCode:
                    if (!command.isSubCommand()) {
                        // A fault-read command whose English name contains "freeze", in any case,
                        // goes under parameters. For example, "Read Freeze Frame" is listed with
                        // the parameters rather than with the faults.
                        if (command.getCommandNameEng().toLowerCase().contains("freeze")) {
                            parameters.add(command);
                        } else {
                            faults.add(command);
                        }
                    }
                    break;
                case EraseFaultCode:
                    eraseFaults.add(command);
                    break;
                case ParameterMeasurement:
                    if (!command.isSubCommand())
                        parameters.add(command);
                    break;
                case Actuator:
                    actuator.add(command);
                    break;
                case Configuration:
                    configuration.add(command);
                    break;
                case ResetAdaptive:
                    resetAdaptive.add(command);
                    break;
                case Start:
                case Stop:
                case Pulse:
                case Idle:
                case None:
                    otherCommands.add(command);
                    break;
                default:
                    break;
            }
        }

        if (!identification.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.identification_title), identification, R.drawable.ic_identification, getString(R.string.identification_desc), DiagMenu.IDENTIFICATION));
        }

        if (!faults.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.fault_title), faults, R.drawable.ic_faults, getString(R.string.fault_desc), DiagMenu.FAULT));
        }

        if (!parameters.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.parameter_title), parameters, R.drawable.ic_params, getString(R.string.parameter_desc), DiagMenu.PARAMETER));
        }

        if (!eraseFaults.isEmpty()) {
            ecuCommands.add(new EcuCommand(getString(R.string.erase_fault_title), eraseFaults, R.drawable.ic_params, getString(R.string.erase_fault_desc), DiagMenu.ERASE_FAULTS));
        }

        showDiagnosticDetailsActivity(ecuid);


    }

    /**
     * Any open alertDialog is dismissed on every resume. When configuredEcu is set, an install
     * prompt naming that ECU and its type is shown as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume isUiLoaded -> " + isUiLoaded);
        if (configuredEcu != null) {
            if (alertDialog != null)
                alertDialog.dismiss();
            AlertDialogFragment.getInstance("نصب ایسیو", getString(R.string.install_ecu_desc, databaseAccess.getECUString(configuredEcu.getEcuId(), 1).getString()), databaseAccess.getEcuType(configuredEcu.getEcuId())).show(getSupportFragmentManager(), null);
        } else {
            if (alertDialog != null)
                alertDialog.dismiss();
        }
    }

    private void loadEcus() {
        this.ecus.clear();
    }

    /**
     * Puts activeEcuId first if it is not -1 and is present, then appends every other id except -1
     * and the active id, keeping their order. For example, ids [5, -1, 9, 5] with active 9 give
     * [9, 5, 5]. With active -1, the result is just ids without the -1 entries.
     */
    private List<Integer> processList(List<Integer> ids, int activeEcuId) {
        List<Integer> result = new ArrayList<>();

        // Check if activeEcuId is not -1 and exists in the list
        if (activeEcuId != -1 && ids.contains(activeEcuId)) {
            result.add(activeEcuId);
        }

        // Add the remaining elements, skipping -1 and the active id
        for (int id : ids) {
            if (id != -1 && id != activeEcuId) {
                result.add(id);
            }
        }

        return result;
    }


    /**
     * Called when a message sheet shown by showMessageSheet is clicked; this ends the activity.
     */
    @Override
    public void onClicked() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * configuredEcu is cleared before stopping, so the install prompt in onResume appears only if
     * the ECU is set again after this point.
     */
    @Override
    protected void onStop() {
        configuredEcu = null;
        if (alertDialog != null)
            alertDialog.dismiss();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showMessageSheet(String message) {
        AlertShowMessage.getInstance("پیغام", message).show(getSupportFragmentManager(), null);
    }

    private void showMessageSheet(String message, int notCancel) {
        AlertShowMessage.getInstance("پیغام", message, notCancel).show(getSupportFragmentManager(), null);
    }

    /**
     * The command list is serialized with an ArrayList<EcuCommand> TypeToken, so the receiving
     * activity can rebuild it with the same type. The ECU name and type are looked up again from
     * the database for the extras.
     */
    private void showDiagnosticDetailsActivity(int id_ecu) {

        Intent intent = new Intent(this, OfflineDiagMainMenuActivity.class);

        String commandsJSON = new Gson().toJson(ecuCommands, new TypeToken<ArrayList<EcuCommand>>() {
        }.getType());
        intent.putExtra("ecuCommandsJson", commandsJSON);
        intent.putExtra("ecuName", databaseAccess.getECUString(id_ecu, 1).getString());
        intent.putExtra("ecuId", id_ecu);
        intent.putExtra("ecu_type", databaseAccess.getEcuType(id_ecu));
        startActivity(intent);
    }


    /**
     * The chooser buttons are passed to the fragment as a Gson JSON string rather than as objects.
     */
    private void showGeneralObdFragment(ArrayList<GeneralObdButtonModel> generalObds) {
        generalObdFragment = AlertDialogGeneralObdFragment.getInstance(new Gson().toJson(generalObds));
        generalObdFragment.show(getSupportFragmentManager(), null);
    }


    /**
     * Sends the chosen button's id to the device as a byte, so only its low 8 bits are kept; for
     * example, 300 is sent as 44. The loading dialog stays up until the general OBD observer
     * dismisses it.
     */
    @Override
    public void onGeneralObdConnect(int commandId) {
        loadingDialog.showLoading();
        Rdip.responseGeneralObd()
                .responseType((byte) commandId).execute();
    }

    /**
     * Cancelling the chooser ends the ECU session through the view model instead of leaving the
     * screen.
     */
    @Override
    public void onGeneralObdCancel() {
        rdipViewModel.disconnectEcu();
    }


    /**
     * Logs the event under the current ecuid and its database name. When desc matches either
     * failure marker, it sets the offline tag; the checkoffline guard keeps the tag from being
     * added twice.
     */
    public void writePacketHistoryFile(String title, String desc) {
        LogExecutor.writeEvent(this, title, String.valueOf(ecuid), databaseAccess.getECUString(ecuid, 1).getString(), desc, "OfflineDiagInstallEcusActivity");

        if (desc.equals("%$S0018") || desc.contains("عملیات انجام نشد")) {
            if (!LogExecutor.checkoffline(this)) {
                LogExecutor.addofflinetag(this);
            }
        }
    }

    /**
     * Any error other than BLE_CONNECT_ERROR sets the offline tag once, using the same
     * checkoffline guard as writePacketHistoryFile.
     */
    public void writePacketErrorFile(String desc) {
        LogExecutor.writeError(this, desc, "OfflineDiagInstallEcusActivity");

        if (!desc.equals("BLE_CONNECT_ERROR")) {
            if (!LogExecutor.checkoffline(this)) {
                LogExecutor.addofflinetag(this);
            }
        }
    }

    /**
     * The user agreed to disconnect in the Bluetooth sheet, so the link is closed through the view
     * model before the activity finishes.
     */
    @Override
    public void onDisconnectBle() {
        rdipViewModel.bleDisconnect();
        finish();
    }

    /**
     * Declining the disconnect leaves both the link and this screen as they are.
     */
    @Override
    public void onCancelDisconnectBle() {

    }

}
