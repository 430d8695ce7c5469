/*
 * Shows the diagnostic main menu for one ECU. It parses the ECU's command groups from a JSON
 * intent extra and sorts them by DiagMenu into identification, parameter and fault lists, plus
 * single erase and reset command ids. It shows the identification, fault, parameter and reset rows
 * only for groups that are present. Fault reading always goes through getAllFaults, which sets the
 * shared isShowMenu flag that the fault observer reads to choose between updating the on-screen
 * badge and opening FaultView with AI-guide and erase callbacks. Hardware prompts arrive as
 * SHOW_MESSAGE states, are shown in AlertShow, and each answer is returned through
 * Rdip.replyRdipMessage. Bluetooth connect errors close the diagnostic screens and reopen
 * DiagBluetoothActivity, while other errors are logged and submitted through
 * DiagViewModel.SubmitErrorLogs.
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
import com.welbevia.client.databinding.ActivityMainMenuDiagBinding;
import com.welbevia.client.domain.model.EcuCommand;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.log.SendLogBottomSheet;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowEcuConnectDisconnectFragment;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.chat.eventbus.SupportChatChecked;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.dialogs.AIGuideView;
import com.welbevia.client.ui.diag.dialogs.FaultView;
import com.welbevia.client.ui.diag.dialogs.ParameterView;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.DiagMenu;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.rayan.ConnectionMode;
import com.galtatec.hardware.rayan.FAULTS;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DiagMainMenuActivity extends Hilt_DiagMainMenuActivity
        implements AlertShowEcuConnectDisconnectFragment.OnItemSelect {
    private ActivityMainMenuDiagBinding binding;
    private DiagViewModel viewModel;
    private RdipViewModel rdipViewModel;
    private ParameterView parameterView;
    private FaultView faultView;
    private AIGuideView aiGuideView;
    /**
     * Holds the last sheet created by the four-argument showMessageSheet overload; the
     * one-argument overload does not keep its sheet.
     */
    private AlertShowMessage aiGuideSheetFragment;
    /**
     * Parsed from the ecuCommandsJson extra in onCreate; each entry groups a list of commands
     * under one DiagMenu value.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    private String ecuCommandsJson = "", ecuName = "";
    private int ecuId, brandId, modelId, ecuType;
    /**
     * Filled by the FaultView AI callbacks just before the matching AI-guide request, so they hold
     * the code and description of the last request.
     */
    private String faultCode, faultDescription, carBrand, carModel, faultCodes, faultDescriptions;
    private LoadingDialog loadingDialog;
    private AlertShow alertShow;
    String formerEcus = "", TAG = "Eagle";
    private boolean isDone = false;
    /**
     * These three lists are filled from ecuCommands in onCreate. The identification and parameter
     * lists are serialized to JSON when their rows are clicked.
     */
    private List<Command> parameterCommands = new ArrayList<>();
    private List<Command> identificationCommands = new ArrayList<>();
    private List<Command> faultCommands = new ArrayList<>();
    /**
     * Ids of every fault command, built once in onCreate after faultCommands is filled and passed
     * unchanged to every fault read.
     */
    private ArrayList<Integer> allFaultIds = new ArrayList<>();
    public static byte serverCommandRICMD;
    public static boolean isServerCommand = false;
    private static boolean repeater = true;
    /**
     * Each holds the id of the first command in the ERASE_FAULTS or RESET_ECU group. If that group
     * does not exist, the value stays 0. If the group appears more than once, the last one wins.
     */
    private int resetEcuCommandId, eraseFaultsCommandId;
    private EventBus eventBus;
    private boolean isAppForeground = false;
    /**
     * Set by getAllFaults before each request and read by the fault observer. False means a silent
     * scan that only updates the badge, and true means a user-started read that opens FaultView.
     */
    private boolean isShowMenu = false;
    private List<FAULTS.Items> faultItems = new ArrayList<>();
    /**
     * Cleared on every getAllFaults call and appended only when a read returns fault items, so it
     * holds the codes of the latest read only.
     */
    private List<FaultCode> faultCodesList = new ArrayList<>();
    /**
     * Starts from the ecuOffline extra and is flipped only after the set-offline or
     * set-not-offline request reports RESPONSE; the online row click reads it to choose which
     * request to send.
     */
    private boolean ecuOffline;
    private Command resetCommands;
    private ArrayList<Integer> commandsWithCustomMenu = new ArrayList<>();
    private boolean isGeneralObdMode = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainMenuDiagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set the desired navigation bar color
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));

        // Set the icons color to dark on the status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Both view models are scoped to this activity, so their LiveData survives rotation and is
        // observed below with the activity as lifecycle owner.
        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);
        // The dialogs are built before the observers are registered because the observer callbacks
        // use faultView and aiGuideView directly.
        setupFaultView();
        setupAIGuidView();
        setupObservers();
        if (getIntent().getExtras() != null) {
            ecuCommands.clear();
            ecuCommandsJson = getIntent().getExtras().getString("ecuCommandsJson", "");
            ecuName = getIntent().getExtras().getString("ecuName", "");
            ecuId = getIntent().getExtras().getInt("ecuId", 0);
            carBrand = getIntent().getExtras().getString("carBrand", "");
            carModel = getIntent().getExtras().getString("carModel", "");
            brandId = getIntent().getIntExtra("brandId", 0);
            modelId = getIntent().getIntExtra("modelId", 0);
            ecuType = getIntent().getIntExtra("ecu_type", 0);
            ecuOffline = getIntent().getBooleanExtra("ecuOffline", false);
            // A TypeToken is needed because Gson cannot recover the ArrayList element type from a
            // raw class; the result is appended to the list cleared just above.
            ecuCommands.addAll(new Gson().fromJson(ecuCommandsJson, new TypeToken<ArrayList<EcuCommand>>() {
            }.getType()));
        }
        loadingDialog = new LoadingDialog(this);
        alertShow=new AlertShow(this);
        // Clearing before the grouping loop below keeps the lists from holding commands of an
        // earlier pass.
        identificationCommands.clear();
        parameterCommands.clear();
        faultCommands.clear();
        // The car model line is hidden when the model is empty or when the ECU id is the general
        // OBD id, and shown otherwise.
        if (carModel.equals("")) {
            binding.tvCarModel.setVisibility(View.GONE);
        } else {
            if (ecuId==Constant.GENERAL_OBD_ECU_ID){ // general OBD diagnostics
                binding.tvCarModel.setVisibility(View.GONE);
            }else {
                binding.tvCarModel.setVisibility(View.VISIBLE);
            }
        }
        binding.rlHeader.tvTitle.setText("عیب یابی");
        binding.rlHeader.btnSendLog.setVisibility(View.VISIBLE);

        // The chosen reason is submitted together with the hardware name and the log file. The
        // sheet is dismissed from the SubmitErrorLogs observer once the request succeeds or fails,
        // not here.
        binding.rlHeader.btnSendLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet = SendLogBottomSheet.newInstance();
                bottomSheet.setOnLogReasonSentListener(new SendLogBottomSheet.OnLogReasonSentListener() {
                    @Override
                    public void onLogReasonSent(String reason) {
                        viewModel.SubmitErrorLogs(LogExecutor.getHWName(DiagMainMenuActivity.this )
                                ,reason
                                ,LogExecutor.getLogFile(DiagMainMenuActivity.this ));
                    }
                });
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DiagMainMenuActivity.this , SupportActivity.class));
            }
        });
        // The header back button behaves like the system back key. It opens the connect/disconnect
        // sheet without the connect button instead of finishing, and the screen closes only
        // through onDisconnect.
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEcuConnectAlert(false);
            }
        });

        // The general OBD id gets a fixed title instead of the ECU name from the extras.
        if (ecuId==Constant.GENERAL_OBD_ECU_ID){
            binding.tvEcuName.setText("عیب یابی عمومی");
        }else {
            binding.tvEcuName.setText(ecuName);
        }
        binding.tvCarModel.setText(carModel);
        // The first pass only decides row visibility. ERASE_FAULTS has no row of its own, because
        // erasing is offered from inside FaultView.
        boolean hasIdentification = false;
        boolean hasParameter = false;
        boolean hasFault = false;
        boolean hasResetEcu = false;
        for (EcuCommand item : ecuCommands) {
            if (item.getDiagMenu() == DiagMenu.IDENTIFICATION) {
                hasIdentification = true;
            } else if (item.getDiagMenu() == DiagMenu.PARAMETER) {
                hasParameter = true;
            } else if (item.getDiagMenu() == DiagMenu.FAULT) {
                hasFault = true;
            }
            else if (item.getDiagMenu() == DiagMenu.RESET_ECU) {
                hasResetEcu = true;
            }
        }
        binding.llIdentification.setVisibility(hasIdentification ? View.VISIBLE : View.GONE);
        binding.llFault.setVisibility(hasFault ? View.VISIBLE : View.GONE);
        binding.llParameters.setVisibility(hasParameter ? View.VISIBLE : View.GONE);
        binding.llResetEcu.setVisibility(hasResetEcu ? View.VISIBLE : View.GONE);
        // The second pass collects commands per group. ERASE_FAULTS and RESET_ECU keep only the id
        // of their first command, so those groups must hold at least one command. For example,
        // groups FAULT with ids 5 and 6 and RESET_ECU with id 9 give faultCommands [5, 6] and
        // resetEcuCommandId 9, show the fault and reset rows, and hide the identification row.
        for (EcuCommand item : ecuCommands) {
            if (item.getDiagMenu() == DiagMenu.IDENTIFICATION) {
                identificationCommands.addAll(item.getCommands());
            } else if (item.getDiagMenu() == DiagMenu.PARAMETER) {
                parameterCommands.addAll(item.getCommands());
            } else if (item.getDiagMenu() == DiagMenu.FAULT) {
                faultCommands.addAll(item.getCommands());
            } else if (item.getDiagMenu() == DiagMenu.ERASE_FAULTS) {
                eraseFaultsCommandId = item.getCommands().get(0).getId();
                Log.d(TAG, "eraseFaultsCommandId : " + eraseFaultsCommandId);
            }else if (item.getDiagMenu() == DiagMenu.RESET_ECU) {
                resetEcuCommandId = item.getCommands().get(0).getId();
                Log.d(TAG, "resetEcuCommandId : " + resetEcuCommandId);
            }
        }
        // Identification and parameters open the same parameter screen and differ only in the
        // command list and the title passed in the intent.
        binding.llIdentification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiagMainMenuActivity.this, DiagEcuParametersMenuActivity.class);
                intent.putExtra("commands_json", new Gson().toJson(identificationCommands));
                intent.putExtra("ecu_id", ecuId);
                intent.putExtra("brand_id", brandId);
                intent.putExtra("model_id", modelId);
                intent.putExtra("car_brand", carBrand);
                intent.putExtra("car_model", carModel);
                intent.putExtra("title", "شناسایی");
                startActivity(intent);
            }
        });
        binding.llParameters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiagMainMenuActivity.this, DiagEcuParametersMenuActivity.class);
                intent.putExtra("commands_json", new Gson().toJson(parameterCommands));
                intent.putExtra("ecu_id", ecuId);
                intent.putExtra("brand_id", brandId);
                intent.putExtra("model_id", modelId);
                intent.putExtra("car_brand", carBrand);
                intent.putExtra("car_model", carModel);
                intent.putExtra("title", "پارامترها");
                startActivity(intent);
            }
        });
        // Resets the ECU with the id taken from the RESET_ECU group; progress, prompts and errors
        // come back through the getResetEcuData observer.
        binding.llResetEcu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rdipViewModel.resetEcu(ecuId,
                        resetEcuCommandId,
                        ConnectionMode.NEAR,
                        false
                );
            }
        });
        // Passing true makes the fault observer open FaultView with the results instead of only
        // updating the badge.
        binding.llFault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllFaults(true);
            }
        });
        // Built after the grouping loop, because faultCommands is empty before it.
        allFaultIds.clear();
        for (int i = 0; i < faultCommands.size(); i++) {
            allFaultIds.add(faultCommands.get(i).getId());
        }
        // A silent read runs as soon as the screen opens, so the fault badge is filled without the
        // user asking.
        getAllFaults(false);
        // Pull-to-refresh repeats the silent read; the spinner is stopped by the fault observer on
        // RESPONSE, ERROR or SHOW_MESSAGE.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.srl.setRefreshing(true);
                getAllFaults(false);
            }
        });
        if (ecuOffline){
            binding.tvOnlineTitle.setText(R.string.offline_title);
            binding.tvOnlineDesc.setText(R.string.offline_desc);
        }
        // Toggles the ECU between offline and online. When going offline the car model is cut to
        // its first 10 characters, so "ABCDEFGHIJKL" is sent as "ABCDEFGHIJ". The label and
        // ecuOffline change only when the matching observer gets RESPONSE.
        binding.llOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ecuOffline){
                    rdipViewModel.setecunotoffline(ecuId);
                }else {
                    Log.d("jdoe", "setecuoffline : "+ecuId+" "+carModel);
                    if (carModel.length()>10){
                        rdipViewModel.setecuoffline(ecuId, carModel.substring(0, 10));
                    }else {
                        rdipViewModel.setecuoffline(ecuId, carModel);
                    }
                }
            }
        });
        // Pull-to-refresh is enabled only while the scroll view is at the very top. Otherwise an
        // upward scroll inside it would start a refresh.
        binding.sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                boolean yl=true;
                if (scrollY==0){
                    yl=true;
                }else {
                    yl=false;
                }
                binding.srl.setEnabled(yl);
            }
        });
    }

    /**
     * Registers all LiveData observers with this activity as lifecycle owner, so callbacks arrive
     * only while it is started and stop after destroy. Each observer maps the request status to
     * dialogs, snackbars and screen state.
     */
    private void setupObservers() {
        // The snackbars appear only when the send-log sheet is visible, meaning the user started
        // the submission. Automatic submissions from writePacketErrorFile and the undefined-fault
        // event only trim the log on success.
        viewModel.getSubmitErrorLogs().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    break;
                case SUCCESS:
                    if (bottomSheet != null && bottomSheet.isVisible()) {
                        bottomSheet.dismiss();
                        UIHelper.showSnackBar(binding.getRoot(), "گزارش خطا با موفقیت ثبت شد.", SnackBarType.SUCCESS);
                    }
                    LogExecutor.keepOnlyHWNameLine(this);
                    break;
                case ERROR:
                case CONNECTIVITY_ERROR:
                    if ( bottomSheet!=null && bottomSheet.isVisible()){
                        bottomSheet.dismiss();
                        UIHelper.showSnackBar(binding.getRoot(), "خطا در ارسال گزارش!", SnackBarType.ERROR);
                    }
                    break;
            }
        });
        // The explanation for a single fault is written into the AI guide view; the blocking
        // loading dialog covers the request while it runs.
        viewModel.getSingleFaultAiGuidData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    Log.d(TAG, "setupObservers: success");
                    aiGuideView.setBody(result.getData().getExplanation());
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    loadingDialog.dismiss();
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    loadingDialog.dismiss();
                    break;
            }
        });
        // Same handling as the single-fault guide, but for the combined explanation of all listed
        // faults requested through onAssistant.
        viewModel.getAllFaultsAiGuidData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    aiGuideView.setBody(result.getData().getExplanation());
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);

                    loadingDialog.dismiss();
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    loadingDialog.dismiss();
                    break;
            }
        });
        rdipViewModel.getAllFaultsData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // A silent read shows the scan animation and resets the badge and icon tint. A
                    // menu read shows the blocking loading dialog and hides the scan animation.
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
                // The fault items of every returned group are flattened into faultItems. For
                // example, groups holding 2 and 3 items give a badge count of 5.
                case RESPONSE:
                    binding.scan.setVisibility(View.GONE);
                    binding.srl.setRefreshing(false);
                    loadingDialog.dismiss();
                    alertShow.cancel();
                    faultItems.clear();
                    if (faultView.isShowing()) faultView.cancel();
                    for (int i = 0; i < result.getData().getItems().size(); i++) {
                        faultItems.addAll(result.getData().getItems().get(i).getFaultItems());
                    }

                    // With faults present, a silent read only tints the fault icon and shows the
                    // count, while a menu read reopens FaultView with the codes.
                    if (!faultItems.isEmpty()) {
                        faultCodesList.addAll(result.getData().getFaultCodes());
                        if (!isShowMenu) {
                            binding.tvFaultCounts.setVisibility(View.VISIBLE);
                            binding.tvFaultCounts.setText(String.valueOf(faultItems.size()));
                            binding.llFaultExist.setVisibility(View.VISIBLE);
                            binding.imgFault.setColorFilter(getResources().getColor(R.color.color_orange_48), PorterDuff.Mode.SRC_ATOP);
                        } else {
                            if (faultView.isShowing()) {
                                faultView.cancel();
                            }
                            faultView.setTitle("خواندن خطا");
                            // The callbacks are attached after the dialog is shown and before
                            // setFaults fills it, so they are in place before the fault list is
                            // filled.
                            faultView.showDialog(result.getData().getFaultCodes(), result.getData().getFault56Codes(), true);
                            faultView.setAiCallback(new FaultView.AiCallback() {
                                @Override
                                public void onSearch(String code, String description) {
                                    faultCode = code;
                                    faultDescription = description;
                                    viewModel.getSingleFaultAiGuide(faultCode, faultDescription, brandId, modelId, carBrand, carModel);
                                }

                                @Override
                                public void onAssistant(String code, String description) {
                                    faultCodes = code;
                                    faultDescriptions = description;
                                    viewModel.getAllFaultsAiGuide(faultCodes, faultDescriptions, brandId, modelId, carBrand, carModel);
                                }
                            }
                            );
                            faultView.setEraseFaultCallback(new FaultView.EraseFaultCallback() {
                                                                @Override
                                                                public void onErase() {
                                                                    // Erases with the id taken from the ERASE_FAULTS
                                                                    // group; the outcome arrives at the
                                                                    // getEraseFaultData observer.
                                                                    rdipViewModel.eraseFault(ecuId, eraseFaultsCommandId, ConnectionMode.NEAR, false);
                                                                }
                                                            }
                            );
                            faultView.setFaults(result.getData().getItems());
                        }
                    } else {
                        binding.tvFaultCounts.setVisibility(View.GONE);
                        binding.llFaultExist.setVisibility(View.GONE);
                        if (faultView.isShowing()) {
                            faultView.cancel();
                        }
                        if (ecuId==Constant.GENERAL_OBD_ECU_ID) { // general OBD diagnostics
                            alertShow.setConfig(0, 0, 0, "", "از طریق عیب یابی عمومی خطایی یافت نشد، لطفا جهت بررسی خطاهای احتمالی موجود در خودرو، از  عیب یابی تخصصی استفاده نمایید.");
                        } else {
                            alertShow.setConfig(0, 0, 0, "", "خطایی یافت نشد");
                        }
                        alertShow.show();
                    }
                    break;
                case ERROR:
                    Log.e(TAG, "DiagMainMenuActivity onError getAllFaults");
                    binding.scan.setVisibility(View.GONE);
                    binding.srl.setRefreshing(false);
                    loadingDialog.dismiss();
                    // A Bluetooth connect error closes every diagnostic activity and opens
                    // DiagBluetoothActivity with forOperation 1. The marker text is logged locally
                    // but not submitted, because writePacketErrorFile skips submission for it.
                    if (result.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                        writePacketErrorFile("BLE_CONNECT_ERROR");
                        MyActivity.finishAllDiagActivities(this);
                        Intent intent = new Intent(DiagMainMenuActivity.this, DiagBluetoothActivity.class);
                        intent.putExtra("forOperation", 1);
                        startActivity(intent);
                        DiagMainMenuActivity.this.finish();
                    } else {
                        writePacketErrorFile(result.getError().getMessage());
                        showMessageSheet(result.getError().getMessage());
                    }
                    break;
                // The hardware is asking the user something during the read. In menu mode the
                // loading dialog gives way to the alert's please-wait state.
                case SHOW_MESSAGE:
                    binding.srl.setRefreshing(false);
                    alertShow.cancel();
                    if (isShowMenu){
                        alertShow.setShowRdipPleaseWait(true);
                        loadingDialog.dismiss();
                    }else {
                        alertShow.setShowRdipPleaseWait(false);
                    }
                    alertShow.setConfig(result.getMessageData().getBtn(),
                            result.getMessageData().getType(),
                            result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(),
                            result.getMessageData().getMessage()
                    );
                    // Every button, whatever its kind, returns the responseType it receives
                    // unchanged to the hardware, which then continues the running operation.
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
                    break;
            }
        });

        // Observes the erase started from FaultView. Its error handling matches the fault read.
        rdipViewModel.getEraseFaultData().observe(this, result -> {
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
                        MyActivity.finishAllDiagActivities(this);
                        Intent intent = new Intent(DiagMainMenuActivity.this, DiagBluetoothActivity.class);
                        intent.putExtra("forOperation", 1);
                        startActivity(intent);
                        DiagMainMenuActivity.this.finish();
                    } else {
                        writePacketErrorFile(result.getError().getMessage());
                        showMessageSheet(result.getError().getMessage());
                    }
                    break;
                case SHOW_MESSAGE:
                    loadingDialog.dismiss();
                    // A button value of 0 from the hardware is replaced with 11 before configuring
                    // the alert; any other value is passed through.
                    alertShow.setConfig(result.getMessageData().getBtn()==0?11:result.getMessageData().getBtn(),
                            result.getMessageData().getType(),
                            result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(),
                            result.getMessageData().getMessage()
                    );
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

                        // Reading fault codes again from the prompt closes the fault dialog and
                        // runs a silent read, so the badge reflects the erased state.
                        @Override
                        public void onReadFaultCodes() {
                            if (faultView!=null) faultView.cancel();
                            getAllFaults(false);
                        }
                    });
                    break;
            }
        });
        // Observes the ECU reset. Unlike the other observers, only Bluetooth connect errors are
        // acted on here. Other errors just close the loading dialog.
        rdipViewModel.getResetEcuData().observe(this, result -> {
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
                        MyActivity.finishAllDiagActivities(this);
                        Intent intent = new Intent(DiagMainMenuActivity.this, DiagBluetoothActivity.class);
                        intent.putExtra("forOperation", 1);
                        startActivity(intent);
                        DiagMainMenuActivity.this.finish();
                    }
                    break;
                case SHOW_MESSAGE:
                    loadingDialog.dismiss();
                    alertShow.cancel();
                    Log.d(TAG, "setupObservers@showMessage");
                    alertShow.setConfig(result.getMessageData().getBtn(),
                            result.getMessageData().getType(),
                            result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(),
                            result.getMessageData().getMessage()
                    );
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

                        @Override
                        public void onReadFaultCodes() {
                            if (faultView!=null) faultView.cancel();
                            getAllFaults(false);
                        }
                    });
                    break;
            }
        });
        // On success the ECU id is added to the shared static
        // DiagEcuVehicleListActivity.OfflineEcus list and the row switches to its offline text.
        rdipViewModel.getsetOfflineEcu().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case RESPONSE:
                    Log.d("jdoe", "getsetOfflineEcu RESPONSE");
                    DiagEcuVehicleListActivity.OfflineEcus.add(ecuId);
                    binding.tvOnlineTitle.setText(R.string.offline_title);
                    binding.tvOnlineDesc.setText(R.string.offline_desc);
                    ecuOffline = true;
                    loadingDialog.dismiss();
                    break;
                case ERROR:
                    loadingDialog.dismiss();

                    break;
                case SHOW_MESSAGE:
                    loadingDialog.dismiss();

                    break;
            }
        });
        rdipViewModel.getsetnotOfflineEcu().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case RESPONSE:
                    Log.d("jdoe", "getsetnotOfflineEcu RESPONSE");
                    // indexOf returns an int, so remove(int) deletes by position; passing ecuId
                    // directly would be treated as an index rather than as the element.
                    DiagEcuVehicleListActivity.OfflineEcus.remove(DiagEcuVehicleListActivity.OfflineEcus.indexOf(ecuId));
                    binding.tvOnlineTitle.setText(R.string.online_title);
                    binding.tvOnlineDesc.setText(R.string.online_desc);
                    ecuOffline = false;
                    loadingDialog.dismiss();
                    break;
                case ERROR:
                    loadingDialog.dismiss();

                    break;
                case SHOW_MESSAGE:
                    loadingDialog.dismiss();

                    break;
            }
        });
    }

    private void setFont() {

    }

    private void setupAIGuidView() {
        aiGuideView = new AIGuideView(this);
        // Back on key release cancels the dialog. Returning true consumes every key event,
        // including back on key press, so the dialog's own back handling never runs.
        aiGuideView.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                aiGuideView.cancel();
            return true;
        });
    }

    /**
     * Every fault read goes through here, so isShowMenu always matches the latest request. The
     * lists are cleared first because the observer appends to faultCodesList.
     */
    private void getAllFaults(boolean showMenu) {
        Log.d(TAG, "getAllFaults isShowMenu : " + showMenu);
        this.isShowMenu=showMenu;
        faultCodesList.clear();
        faultItems.clear();
        rdipViewModel.getCarAllFaults(ecuId, allFaultIds, ConnectionMode.NEAR, false);
    }

    private void setupFaultView() {
        faultView = new FaultView(this, true);
        faultView.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                faultView.cancel();
            return true;
        });
    }

    /**
     * Shows a sheet that cannot be dismissed by back or outside touch and keeps it in
     * aiGuideSheetFragment.
     */
    private void showMessageSheet(final String title, final String desc, final String btnText, final boolean isAiGuid) {
        aiGuideSheetFragment = AlertShowMessage.getInstance(title, desc, btnText, isAiGuid);
        aiGuideSheetFragment.setCancelable(false);
        aiGuideSheetFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Shows an error text under a fixed title in a sheet with default cancel behaviour.
     */
    private void showMessageSheet(String desc) {
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance("پیغام", desc);
        alertShowMessage.show(getSupportFragmentManager(), null);
    }

    /**
     * The sheet reports the user's choice back through the OnItemSelect methods, onConnect and
     * onDisconnect, implemented below.
     */
    private void showEcuConnectAlert(boolean isShowEcuConnectButton) {
        AlertShowEcuConnectDisconnectFragment alertShowEcuConnectDisconnectFragment = AlertShowEcuConnectDisconnectFragment.getInstance(ecuId, ecuName, ecuType, isShowEcuConnectButton);
        alertShowEcuConnectDisconnectFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Back never finishes directly; it offers the disconnect sheet, and finishing happens in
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
        // The registration check is needed because onStart runs again after each onStop and
        // EventBus rejects a second registration. Unregistering happens only in onDestroy, so
        // events still arrive while the screen is stopped.
        super.onStart();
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
     * Sends a do_command local broadcast carrying this ECU id, the command id and the quiet mode.
     * It reaches only receivers registered with LocalBroadcastManager in this process.
     */
    public void send(long commandId, int quietMode) {
        Intent intent = new Intent("do_command");
        intent.putExtra("command_type", "exe_command");
        intent.putExtra("ecuId", ecuId);
        intent.putExtra("commandId", commandId);
        intent.putExtra("quietMode", quietMode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The ECU is disconnected through the view model before the screen closes.
     */
    @Override
    public void onDisconnect() {
        rdipViewModel.disconnectEcu();
        finish();
    }

    @Override
    public void onConnect() {

    }

    /**
     * Every error text is written to the local log. Everything except the exact BLE_CONNECT_ERROR
     * marker is also submitted with the hardware name and log file.
     */
    public void writePacketErrorFile(String droppedPacket) {
        LogExecutor.writeError(this,droppedPacket,"DiagMainMenuActivity");
        if (!droppedPacket.equals("BLE_CONNECT_ERROR")) {
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(DiagMainMenuActivity.this )
                    ,droppedPacket
                    ,LogExecutor.getLogFile(DiagMainMenuActivity.this ));
        }
    }
    /**
     * Set each time the send-log button is clicked; the log-submit observer checks it for null and
     * visibility before dismissing it.
     */
    private SendLogBottomSheet bottomSheet;

    /**
     * Runs on the main thread. Each undefined-fault event that is not the last appends its name,
     * details and unit to the log, and the last one submits the accumulated log once with a fixed
     * reason.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final UndefinedFaultEvent event) {
        Log.d("jdoe", "UndefinedFaultEvent: " + event.isLast());
        if (event.isLast()){
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(DiagMainMenuActivity.this )
                    ,"Undefined Fault"
                    ,LogExecutor.getLogFile(DiagMainMenuActivity.this ));
        }else {
            LogExecutor.writeFualtUndefined(this,event.getFaultName(),event.getFaultDetails(),event.getFaultUnit());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SupportChatChecked event) {
    }
}
