/*
 * Shows the offline diagnosis main menu for one ECU, built from a JSON list of EcuCommand groups
 * passed in the starting intent. The groups are split by DiagMenu into identification, parameter
 * and fault command lists plus an erase-faults command id, and a menu entry is shown only for each
 * category that has a group. A fault scan runs on create and on swipe-refresh in badge mode;
 * tapping the fault entry runs it in menu mode. The isShowMenu field is set by getAllFaults and
 * read by the RdipViewModel observer, so each result is shown according to the most recent call.
 * Device prompts appear in AlertShow and each button sends its response byte back through
 * Rdip.replyRdipMessage, while a BLE connect error closes all diagnosis screens and opens
 * DiagBluetoothActivity.
 */
package com.welbevia.client.ui.diag.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtatec.hardware.rayan.Constant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.UndefinedFaultEvent;
import com.welbevia.client.databinding.ActivityOfflineDiagMainMenuBinding;
import com.welbevia.client.domain.model.EcuCommand;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowEcuConnectDisconnectFragment;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.dialogs.AIGuideView;
import com.welbevia.client.ui.diag.dialogs.FaultView;
import com.welbevia.client.ui.diag.dialogs.ParameterView;
import com.welbevia.client.utils.DiagMenu;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.rayan.ConnectionMode;
import com.galtatec.hardware.rayan.FAULTS;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class OfflineDiagMainMenuActivity extends Hilt_OfflineDiagMainMenuActivity implements AlertShowEcuConnectDisconnectFragment.OnItemSelect {
    public static boolean isServerCommand;
    private static boolean repeater = true;
    public static byte serverCommandRICMD;
    private ActivityOfflineDiagMainMenuBinding binding;
    /**
     * Filled once in onCreate from the "ecuCommandsJson" extra and then only read to build the
     * per-category lists.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    private String ecuCommandsJson = "";
    private String ecuName = "";
    private int ecuId;
    private int ecuType;
    /**
     * Id of the first command in the last ERASE_FAULTS group seen, passed to eraseFault; it stays
     * 0 when the ECU has no such group.
     */
    private int eraseFaultsCommandId;
    String formerEcus = "";
    String TAG = "Eagle";
    private boolean isDone = false;
    private List<Command> parameterCommands = new ArrayList<>();
    private List<Command> identificationCommands = new ArrayList<>();
    private List<Command> faultCommands = new ArrayList<>();
    /**
     * Ids of every fault command in faultCommands order; this list is the whole request sent by
     * getAllFaults.
     */
    private ArrayList<Integer> allFaultIds = new ArrayList<>();
    private List<FAULTS.Items> faultItems = new ArrayList<>();
    private List<FaultCode> faultCodesList = new ArrayList<>();
    private boolean isAppForeground = false;
    /**
     * Set by getAllFaults: false means the result updates the badge on the menu, true means it
     * opens the loading dialog and then FaultView.
     */
    private boolean isShowMenu = false;
    private LoadingDialog loadingDialog;
    private DiagViewModel viewModel;
    private RdipViewModel rdipViewModel;
    private FaultView faultView;
    private AlertShow alertShow;

    private AlertShowMessage aiGuideSheetFragment;
    private AIGuideView aiGuideView;
    private ParameterView parameterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.welbevia.client.databinding.ActivityOfflineDiagMainMenuBinding binding = com.welbevia.client.databinding.ActivityOfflineDiagMainMenuBinding.inflate(getLayoutInflater());
        // Stored in the field so the click listeners and LiveData observers, which run later, can
        // reach the views.
        this.binding = binding;
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(OfflineDiagMainMenuActivity.this, R.color.color_bg_new_ui)); // Navigation bar the soft bottom of some phones like nexus and some Samsung note series
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Both view models are scoped to this activity, so the same instances come back after a
        // configuration change.
        viewModel = new ViewModelProvider(OfflineDiagMainMenuActivity.this).get(DiagViewModel.class);
        rdipViewModel = new ViewModelProvider(OfflineDiagMainMenuActivity.this).get(RdipViewModel.class);
        // faultView must exist before the observers can run, since the RESPONSE branch calls
        // faultView.isShowing().
        setupFaultView();
        setupObservers();
        // Without extras the command list stays empty and ecuId stays 0, so every menu entry is
        // hidden and the scan sends no fault ids.
        if (getIntent().getExtras() != null) {
            ecuCommands.clear();
            ecuCommandsJson = getIntent().getExtras().getString("ecuCommandsJson", "");
            ecuName = getIntent().getExtras().getString("ecuName", "");
            ecuId = getIntent().getExtras().getInt("ecuId", 0);
            ecuType = getIntent().getIntExtra("ecu_type", 0);
            // The TypeToken passes the generic list type to Gson, so elements are built as
            // EcuCommand objects rather than generic maps.
            ecuCommands.addAll(new Gson().fromJson(ecuCommandsJson, new TypeToken<ArrayList<EcuCommand>>() {
            }.getType()));
        }
        // Creating these after the observers are registered is enough, because LiveData delivers
        // values only once the activity has at least started.
        loadingDialog = new LoadingDialog(OfflineDiagMainMenuActivity.this);
        alertShow = new AlertShow(OfflineDiagMainMenuActivity.this);
        identificationCommands.clear();
        parameterCommands.clear();
        faultCommands.clear();
        binding.tvCarModel.setVisibility(View.GONE);
        binding.rlHeader.tvTitle.setText("عیب یابی");
        binding.rlHeader.btnSupport.setVisibility(View.GONE);
        // The header back button goes through the same ECU connect/disconnect prompt as the system
        // back key.
        binding.rlHeader.btnBack.setOnClickListener(view -> {
            showEcuConnectAlert(false);
        });
        // ECU id 543 is the general diagnosis
        if (ecuId == Constant.GENERAL_OBD_ECU_ID)
            binding.tvEcuName.setText("عیب یابی عمومی");
        else
            binding.tvEcuName.setText(ecuName);
        // This first pass only picks visibility; an ERASE_FAULTS group has no menu entry of its
        // own.
        boolean isIdentificationExist = false;
        boolean isFaultExist = false;
        boolean isParameterExist = false;
        for (EcuCommand command : ecuCommands) {
            if (command.getDiagMenu() == DiagMenu.IDENTIFICATION) {
                isIdentificationExist = true;
            } else if (command.getDiagMenu() == DiagMenu.PARAMETER) {
                isParameterExist = true;
            } else if (command.getDiagMenu() == DiagMenu.FAULT) {
                isFaultExist = true;
            }
        }
        binding.llIdentification.setVisibility(isIdentificationExist ? View.VISIBLE : View.GONE);
        binding.llFault.setVisibility(isFaultExist ? View.VISIBLE : View.GONE);
        binding.llParameters.setVisibility(isParameterExist ? View.VISIBLE : View.GONE);
        // Groups with the same DiagMenu are appended in order. For ERASE_FAULTS only the first
        // command's id is kept, so an ERASE_FAULTS group needs at least one command, and with two
        // such groups the later one wins.
        for (EcuCommand command : ecuCommands) {
            if (command.getDiagMenu() == DiagMenu.IDENTIFICATION) {
                identificationCommands.addAll(command.getCommands());
            } else if (command.getDiagMenu() == DiagMenu.PARAMETER) {
                parameterCommands.addAll(command.getCommands());
            } else if (command.getDiagMenu() == DiagMenu.FAULT) {
                faultCommands.addAll(command.getCommands());
            } else if (command.getDiagMenu() == DiagMenu.ERASE_FAULTS) {
                eraseFaultsCommandId = command.getCommands().get(0).getId();
                Log.d(TAG, "eraseFaultsCommandId : " + eraseFaultsCommandId);
            }
        }
        // The category's commands go as JSON to DiagEcuParametersMenuActivity with the offline
        // flag; the parameters entry below opens the same screen with a different list and title.
        binding.llIdentification.setOnClickListener(v -> {
            Intent intent = new Intent(OfflineDiagMainMenuActivity.this, DiagEcuParametersMenuActivity.class);
            intent.putExtra("commands_json", new Gson().toJson(identificationCommands));
            intent.putExtra("ecu_id", ecuId);
            intent.putExtra("isOnline", false);
            intent.putExtra("title", "شناسایی");
            intent.putExtra("isOnline", false);
            startActivity(intent);
        });
        binding.llParameters.setOnClickListener(v -> {
            Intent intent = new Intent(OfflineDiagMainMenuActivity.this, DiagEcuParametersMenuActivity.class);
            intent.putExtra("commands_json", new Gson().toJson(parameterCommands));
            intent.putExtra("ecu_id", ecuId);
            intent.putExtra("isOnline", false);
            intent.putExtra("title", "پارامترها");
            intent.putExtra("isOnline", false);
            startActivity(intent);
        });
        // A scan with isShowMenu true, so the result opens in the FaultView dialog instead of only
        // updating the badge.
        binding.llFault.setOnClickListener(view -> {
            getAllFaults(true);
        });
        // Built only after faultCommands is filled, since the initial scan just below sends this
        // list.
        allFaultIds.clear();
        for (int i = 0; i < faultCommands.size(); i++) {
            allFaultIds.add(faultCommands.get(i).getId());
        }
        getAllFaults(false);
        // The refresh indicator is turned off again in the RESPONSE, ERROR and SHOW_MESSAGE
        // branches of the fault observer.
        binding.srl.setOnRefreshListener(() -> {
            binding.srl.setRefreshing(true);
            getAllFaults(false);
        });
    }

    /**
     * Registers one observer for fault reads and one for fault erases; each switches on the status
     * of the wrapped result.
     */
    private void setupObservers() {
        rdipViewModel.getAllFaultsData().observe(OfflineDiagMainMenuActivity.this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // Badge mode shows the scan animation and hides the old count and orange tint;
                    // menu mode shows a blocking loading dialog instead.
                    if (!isShowMenu) {
                        binding.scan.setVisibility(View.VISIBLE);
                        binding.tvFaultCounts.setVisibility(View.GONE);
                        binding.llFaultExist.setVisibility(View.GONE);
                        binding.imgFault.clearColorFilter();
                    } else {
                        loadingDialog.showLoading();
                        binding.scan.setVisibility(View.GONE);
                    }
                    break;
                case RESPONSE:
                    // Any loading dialog, alert or open fault dialog is closed first so the new
                    // result replaces them.
                    binding.scan.setVisibility(View.GONE);
                    binding.srl.setRefreshing(false);
                    loadingDialog.dismiss();
                    alertShow.cancel();
                    if (faultView.isShowing())
                        faultView.cancel();
                    // No fault groups: the badge is cleared and an alert is shown, with a
                    // different text for the general OBD ECU than for other ECUs.
                    if (result.getData().getItems().isEmpty()) {
                        binding.tvFaultCounts.setVisibility(View.GONE);
                        binding.llFaultExist.setVisibility(View.GONE);
                        if (faultView.isShowing())
                            faultView.cancel();
                        if (ecuId == Constant.GENERAL_OBD_ECU_ID) {
                            alertShow.setConfig(0, 0, 0, "", "از طریق عیب یابی عمومی خطایی یافت نشد، لطفا جهت بررسی خطاهای احتمالی موجود در خودرو، از  عیب یابی تخصصی استفاده نمایید.");
                        } else {
                            alertShow.setConfig(0, 0, 0, "", "خطایی یافت نشد");
                        }
                        alertShow.show();
                    } else {
                        // Flattens the fault items of every group into faultItems; getAllFaults
                        // clears both lists before each request, so they hold only the latest
                        // scan.
                        for (int j = 0; j < result.getData().getItems().size(); j++) {
                            faultItems.addAll(result.getData().getItems().get(j).getFaultItems());
                        }
                        faultCodesList.addAll(result.getData().getFaultCodes());
                        if (!isShowMenu) {
                            binding.tvFaultCounts.setVisibility(View.VISIBLE);
                            // The badge counts groups, not single faults: two groups of three
                            // faults each show 2.
                            binding.tvFaultCounts.setText(String.valueOf(result.getData().getItems().size()));
                            binding.llFaultExist.setVisibility(View.VISIBLE);
                            binding.imgFault.setColorFilter(getResources().getColor(R.color.color_orange_48), PorterDuff.Mode.SRC_ATOP);
                        } else {
                            if (faultView.isShowing())
                                faultView.cancel();
                            faultView.setTitle("خواندن خطا");
                            faultView.showDialog(result.getData().getFaultCodes(), result.getData().getFault56Codes(), true);
                            // Erase uses the stored eraseFaultsCommandId over a near connection;
                            // its progress and result arrive in the erase observer below.
                            faultView.setEraseFaultCallback(new FaultView.EraseFaultCallback() {
                                @Override
                                public void onErase() {
                                    rdipViewModel.eraseFault(ecuId, eraseFaultsCommandId, ConnectionMode.NEAR, false);
                                }
                            });
                            faultView.setFaults(result.getData().getItems());
                        }
                    }
                    break;
                case ERROR:
                    Log.e(TAG, "OfflineDiagMainMenuActivity onError getAllFaults");
                    binding.scan.setVisibility(View.GONE);
                    binding.srl.setRefreshing(false);
                    loadingDialog.dismiss();
                    // A lost BLE link ends every diagnosis activity and restarts from the
                    // Bluetooth screen with forOperation 1; other errors are logged and shown in a
                    // message sheet.
                    if (result.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                        writePacketErrorFile("BLE_CONNECT_ERROR");
                        MyActivity.finishAllDiagActivities(OfflineDiagMainMenuActivity.this);
                        Intent intent = new Intent(OfflineDiagMainMenuActivity.this, DiagBluetoothActivity.class);
                        intent.putExtra("forOperation", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        writePacketErrorFile(result.getError().getMessage());
                        showMessageSheet(result.getError().getMessage());
                    }
                    break;
                case SHOW_MESSAGE:
                    binding.srl.setRefreshing(false);
                    alertShow.cancel();
                    // In menu mode the loading dialog gives way to the alert, and AlertShow is
                    // told to show its please-wait state.
                    if (isShowMenu) {
                        alertShow.setShowRdipPleaseWait(true);
                        loadingDialog.dismiss();
                    } else {
                        alertShow.setShowRdipPleaseWait(false);
                    }
                    alertShow.setConfig(result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue(), result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage()
                    );
                    // Each button sends back the response byte it receives, which lets the device
                    // go on with the exchange it started.
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void NO(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void CANCEL(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void ABORT(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void MAP(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }
                    });
                    break;
            }
        });
        // Tracks the erase started from the FaultView dialog; only a lost BLE link leaves this
        // screen.
        rdipViewModel.getEraseFaultData().observe(OfflineDiagMainMenuActivity.this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case RESPONSE:
                    loadingDialog.dismiss();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    if (result.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                        writePacketErrorFile("BLE_CONNECT_ERROR");
                        MyActivity.finishAllDiagActivities(OfflineDiagMainMenuActivity.this);
                        Intent intent = new Intent(OfflineDiagMainMenuActivity.this, DiagBluetoothActivity.class);
                        intent.putExtra("forOperation", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        writePacketErrorFile(result.getError().getMessage());
                        showMessageSheet(result.getError().getMessage());
                    }
                    break;
                case SHOW_MESSAGE:
                    loadingDialog.dismiss();
                    // Here a button value of 0 is replaced by 11, while the fault-read observer
                    // passes the value through unchanged.
                    alertShow.setConfig(result.getMessageData().getBtn() == 0 ? 11 : result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue(), result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage()
                    );
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void NO(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void CANCEL(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void ABORT(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void MAP(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        // After an erase the dialog is closed and a badge-mode scan runs again, so
                        // the menu shows the codes still present.
                        @Override
                        public void onReadFaultCodes() {
                            if (faultView != null)
                                faultView.cancel();
                            getAllFaults(false);

                        }
                    });
                    break;
            }
        });
    }

    /**
     * isShowMenu must be set before the request, because the observer reads it as soon as the
     * LOADING state arrives.
     */
    private void getAllFaults(boolean isShowMenu) {
        Log.d(TAG, "getAllFaults isShowMenu : " + isShowMenu);
        this.isShowMenu = isShowMenu;
        faultCodesList.clear();
        faultItems.clear();
        rdipViewModel.getCarAllFaults(ecuId, allFaultIds, ConnectionMode.NEAR, false);
    }

    private void setupFaultView() {
        faultView = new FaultView(OfflineDiagMainMenuActivity.this, false);
        // The listener returns true for every key, so the dialog consumes all keys and closes only
        // when back is released.
        faultView.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP)) {
                faultView.cancel();
            }
            return true;
        });
    }

    private void showMessageSheet(String desc) {
        AlertShowMessage.getInstance("پیغام", desc).show(getSupportFragmentManager(), null);
    }

    private void showEcuConnectAlert(boolean ecuConnection) {
        AlertShowEcuConnectDisconnectFragment.getInstance(ecuId, ecuName, ecuType, ecuConnection).show(getSupportFragmentManager(), null);
    }

    /**
     * super is not called, so back never finishes the activity directly; it finishes only through
     * onDisconnect.
     */
    @Override
    public void onBackPressed() {
        showEcuConnectAlert(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, so registration is checked
        // first; unregistering happens only in onDestroy, so events still arrive while stopped.
        isAppForeground = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isAppForeground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: fdsafsdfdsfasdf");
        EventBus.getDefault().unregister(this);
    }

    /**
     * The command request goes as a local broadcast with action do_command, so only receivers in
     * this app process see it.
     */
    public void send(long commandId, int quietMode) {
        Intent intent = new Intent("do_command");
        intent.putExtra("command_type", "exe_command");
        intent.putExtra("ecuId", ecuId);
        intent.putExtra("commandId", commandId);
        intent.putExtra("quietMode", quietMode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onConnect() {

    }

    /**
     * Called by the connect/disconnect fragment; the ECU session is closed before the screen
     * finishes.
     */
    @Override
    public void onDisconnect() {
        rdipViewModel.disconnectEcu();
        finish();
    }

    /**
     * Every error is written to the log; the offline tag is added only once, when it is not set
     * yet, and never for a BLE connect error.
     */
    public void writePacketErrorFile(String history) {
        LogExecutor.writeError(this, history, "OfflineDiagMainMenuActivity");
        if (!history.equals("BLE_CONNECT_ERROR") && !LogExecutor.checkoffline(this)) {
            LogExecutor.addofflinetag(this);
        }
    }

    /**
     * Runs on the main thread; each undefined fault reported on the bus is logged with its name,
     * details and unit, and the offline tag is set if it is missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final UndefinedFaultEvent event) {
        Log.d("arman", "UndefinedFaultEvent: " + event.isLast());
        LogExecutor.writeFualtUndefined(this, event.getFaultName(), event.getFaultDetails(), event.getFaultUnit());
        if (!LogExecutor.checkoffline(this)) {
            LogExecutor.addofflinetag(this);
        }
    }
}
