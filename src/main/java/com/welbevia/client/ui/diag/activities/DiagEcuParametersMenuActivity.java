/*
 * Shows the diagnostic commands for one ECU, which arrive as JSON in the launching intent, and
 * runs the chosen command on the connected device through RdipViewModel. Results come back through
 * the car-parameters LiveData: a generic OBD menu response opens a sub-command sheet, fault data
 * opens FaultView, and other data goes to ParameterView, which is refreshed in place by later
 * responses. Device prompts appear in AlertShow, and the response type of the pressed button is
 * sent back with Rdip.replyRdipMessage. The flags isGetParameterCanceled and
 * isGobdMenuSubCommandPressed are set by dialog cancels, EventBus events and sheet callbacks, and
 * they decide whether a response is still shown and whether a menu command is sent again. When
 * online, errors are uploaded and AI explanations of faults are fetched through DiagViewModel.
 */
package com.welbevia.client.ui.diag.activities;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.ParameterViewCancelEvent;
import com.welbevia.client.bus.UndefinedFaultEvent;
import com.welbevia.client.databinding.ActivityEcuParametersMenuBinding;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.adapters.CommandAdapter;
import com.welbevia.client.ui.diag.dialogs.AIGuideView;
import com.welbevia.client.ui.diag.dialogs.FaultView;
import com.welbevia.client.ui.diag.dialogs.ParameterView;
import com.welbevia.client.ui.diag.fragments.AlertShowSubCommandsFragment;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.db.DatabaseModel.SubCommand;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.rayan.ConnectionMode;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Also receives the choices made in AlertShowSubCommandsFragment through OnItemSelect, and
 * receives EventBus events while it is registered between onCreate and onDestroy.
 */
@AndroidEntryPoint
public class DiagEcuParametersMenuActivity extends Hilt_DiagEcuParametersMenuActivity implements AlertShowSubCommandsFragment.OnItemSelect {
    ActivityEcuParametersMenuBinding binding;
    private CommandAdapter adapter;
    private String title, carBrand, carModel;
    /**
     * parameterCommandId holds the id of the last command passed to sendCommands. It serves as the
     * root id when a generic OBD menu sheet is built, and it is the command sent again after a
     * menu-launched ParameterView is cancelled.
     */
    private int ecuId, brandId, modelId, parameterCommandId;
    private DiagViewModel viewModel;
    private RdipViewModel rdipViewModel;
    /**
     * This same list instance is handed to CommandAdapter, so it must be filled in onCreate before
     * setupAdapter runs.
     */
    private List<Command> commands = new ArrayList<>();
    /**
     * When false, the support button is hidden, aiGuideView is never created, and errors are
     * tagged offline instead of uploaded.
     */
    private boolean isOnline = true;
    private LoadingDialog loadingDialog;
    private AlertShow alertShow;
    private ParameterView parameterView;
    private FaultView faultView;
    private String faultCode,faultDescription,faultCodes,faultDescriptions;
    private AIGuideView aiGuideView;
    private String TAG = "DiagMainParametersFragment";
    /**
     * Set to true when ParameterView is cancelled or a cancel event arrives, and reset by every
     * sendCommands call. While it is true, RESPONSE data other than menus is dropped.
     */
    private boolean isGetParameterCanceled = false;
    /**
     * True while the open parameter flow was started from a generic OBD menu entry. It decides
     * whether cancelling ParameterView sends the command again and whether closing the sheet also
     * cancels the device command.
     */
    private boolean isGobdMenuSubCommandPressed = false;
    private int gobdMenuRootCommandId;
    private AlertShowMessage aiGuideSheetFragment;
    /**
     * Updated only when sendCommands actually issues a request, that is for types 3, 4 and 6.
     */
    private int commandType;
    AlertShowSubCommandsFragment subCommandAlertFragment;
    private String parameterTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEcuParametersMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));

        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;

        getWindow().getDecorView().setSystemUiVisibility(flags);

        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);

        // The intent must carry extras, because getExtras() is dereferenced directly. A missing
        // key yields "", which leaves the command list empty.
        String commands_json = getIntent().getExtras().getString("commands_json", "");

        // Clearing first keeps the list to exactly what this intent supplied.
        commands.clear();

        if (!commands_json.equals("")) {
            // The TypeToken keeps the generic element type, so Gson builds Command objects instead
            // of untyped maps.
            commands.addAll(new Gson().fromJson(commands_json, new TypeToken<List<Command>>() {
            }.getType()));
        }

        // Missing ids default to 0 and are passed unchanged to the device and AI requests.
        ecuId = getIntent().getExtras().getInt("ecu_id", 0);
        brandId = getIntent().getExtras().getInt("brand_id", 0);
        modelId = getIntent().getExtras().getInt("model_id", 0);
        carBrand = getIntent().getExtras().getString("car_brand", "");
        carModel = getIntent().getExtras().getString("car_model", "");
        title = getIntent().getExtras().getString("title", "");
        isOnline = getIntent().getExtras().getBoolean("isOnline", true);

        loadingDialog = new LoadingDialog(this);
        alertShow = new AlertShow(this);

        Log.d(TAG, "onViewCreated: DiagMainParametersFragment");

        // Needed for the two @Subscribe handlers below; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        binding.rlHeader.tvTitle.setText(title);

        if (isOnline) {
            binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(DiagEcuParametersMenuActivity.this, SupportActivity.class));

                }
            });
        } else {
            binding.rlHeader.btnSupport.setVisibility(View.GONE);
        }

        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Order matters: the adapter needs the filled command list, and the observers use
        // parameterView, faultView and aiGuideView, so the dialogs are built before any observer
        // can deliver.
        setupAdapter();
        setUpDialogViews();
        setupObservers();
    }


    private void setupAdapter() {
        // A plain item tap sends its command at once. An item with sub-commands opens a sheet with
        // them serialized as JSON, and the pick returns through onSubCommandSelect or
        // onGobdMenuSubCommandSelect.
        adapter = new CommandAdapter(commands, new CommandAdapter.OnItemSelect() {
            @Override
            public void onItemSelected(int commandId, int commandType, String title) {
                sendCommands(commandId, commandType, title);
            }

            @Override
            public void onShowSubCommands(int rootCommandId, String rootCommandTitle, List<SubCommand> subCommands) {
                subCommandAlertFragment = AlertShowSubCommandsFragment.getInstance(rootCommandId, rootCommandTitle, new Gson().toJson(subCommands));
                subCommandAlertFragment.show(getSupportFragmentManager(), null);
            }
        });
        binding.rvItems.setAdapter(adapter);
    }

    private void setUpDialogViews() {
        parameterView = new ParameterView(this, isOnline);
        // Cancelling marks the request as cancelled so later device responses are not shown again.
        // For a menu-launched command it shows loading and, after 1000 ms, calls sendCommands
        // again with the stored id, type and title; sendCommands clears the cancel flag.
        parameterView.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isGetParameterCanceled = true;

                Log.d(TAG, "handleVariableData cancel isGetParameterCanceled : " + isGetParameterCanceled);

                if (isGobdMenuSubCommandPressed && !isFinishing()) {
                    loadingDialog.showLoading();
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is read again after the delay, so if the sheet was closed or a
                        // normal sub-command was chosen meanwhile (both clear it), nothing is
                        // sent.
                        if (isGobdMenuSubCommandPressed) {
                            sendCommands(parameterCommandId, commandType, parameterTitle);
                        }
                    }
                }, 1000);


            }
        });

        faultView = new FaultView(this, isOnline);
        // Returning true consumes every key, so only a back key release does anything, and it
        // cancels the dialog.
        faultView.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                faultView.cancel();
            }
            return true;
        });

        // The AI guide dialog exists only online, which is also the only case where FaultView gets
        // the AI callbacks that lead to its use.
        if (isOnline) {
            aiGuideView = new AIGuideView(this);
            aiGuideView.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    aiGuideView.cancel();
                }
                return true;
            });
        }
    }


    private void setupObservers() {
        // Only SUCCESS acts: after an upload the local log is cut down to its hardware-name line.
        viewModel.getSubmitErrorLogs().observe(this, mResult -> {
            switch (mResult.getStatus()) {
                case LOADING:
                    break;
                case RESPONSE:
                    break;
                case NO_CONNECTIVITY:
                    break;
                case ERROR:
                    break;
                case CONNECTIVITY_ERROR:
                    break;
                case SHOW_MESSAGE:
                    break;
                case SUCCESS:
                    LogExecutor.keepOnlyHWNameLine(this);
                    break;
            }
        });


        // Loading is shown on LOADING and dismissed on ERROR, CONNECTIVITY_ERROR and SUCCESS. On
        // SUCCESS the explanation is written into aiGuideView.
        viewModel.getSingleFaultAiGuidData().observe(this, mResult -> {
            switch (mResult.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case RESPONSE:
                    break;
                case NO_CONNECTIVITY:
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), mResult.getErrorMessage(), SnackBarType.ERROR);
                    loadingDialog.dismiss();
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    loadingDialog.dismiss();
                    break;
                case SHOW_MESSAGE:
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    Log.d(TAG, "setupObservers: success");
                    aiGuideView.setBody(mResult.getData().getExplanation());
                    break;
            }
        });

        // Same handling as the single-fault guide, but for the request covering all listed faults.
        viewModel.getAllFaultsAiGuidData().observe(this, mResult -> {
            switch (mResult.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case RESPONSE:
                    break;
                case NO_CONNECTIVITY:
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), mResult.getErrorMessage(), SnackBarType.ERROR);
                    loadingDialog.dismiss();
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    loadingDialog.dismiss();
                    break;
                case SHOW_MESSAGE:
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    aiGuideView.setBody(mResult.getData().getExplanation());
                    break;
            }
        });

        rdipViewModel.getCarParametersData().observe(this, mResult -> {
            switch (mResult.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case RESPONSE:
                    // Each device response first closes the loading dialog and any device prompt
                    // still open.
                    loadingDialog.dismiss();
                    alertShow.cancel();
                    // Menu responses are shown even after a cancel. Each title becomes a
                    // SubCommand whose id is its position; for example, titles A and B get ids 0
                    // and 1. The chosen position returns in onGobdMenuSubCommandSelect.
                    if (mResult.getData().isCreateMenuGobdMode()) {
                        List<SubCommand> subCommands = new ArrayList<>();

                        for (int i = 0; i < mResult.getData().getGobdCommandTitles().size(); i++) {
                            subCommands.add(new SubCommand(mResult.getData().getGobdCommandTitles().get(i), i));
                        }

                        subCommandAlertFragment = AlertShowSubCommandsFragment.getInstance(parameterCommandId, parameterTitle, new Gson().toJson(subCommands));
                        subCommandAlertFragment.show(getSupportFragmentManager(), null);

                    } else if (!isGetParameterCanceled) {

                        if (mResult.getData().isFaultMode()) {

                            faultView.setTitle(parameterTitle);

                            if (isOnline){
                                // The callback stores the codes and names it is given, then
                                // requests the explanation with the stored brand and model. The
                                // result arrives in the AI observers above.
                                faultView.setAiCallback(new FaultView.AiCallback() {
                                    @Override
                                    public void onSearch(String faultCodes, String faultNames) {

                                        faultCode = faultCodes;
                                        faultDescription = faultNames;
                                        viewModel.getSingleFaultAiGuide(faultCodes,faultNames,brandId,modelId,carBrand,carModel);
                                    }

                                    @Override
                                    public void onAssistant(String allCodes, String allFaultNames) {

                                        faultCodes = allCodes;
                                        faultDescriptions = allFaultNames;
                                        viewModel.getAllFaultsAiGuide(allCodes,allFaultNames,brandId,modelId,carBrand,carModel);
                                    }
                                });
                            }

                            faultView.showDialog(mResult.getData().getFaultResponse().getFaultCodes(), mResult.getData().getFaultResponse().getFault56Codes(), false);

                            // With freeze data, picking an item asks the device for the details of
                            // that index.
                            if (mResult.getData().getFaultResponse().isHasFreeze()) {
                                faultView.setFreezFaults(mResult.getData().getFaultResponse().isHasFreeze(), mResult.getData().getFaultResponse().getFaultCodes(), mResult.getData().getFaultResponse().getFault56Codes(), mResult.getData().getFaultResponse().getItems());
                                faultView.getFaultItemsCallback(new FaultView.FaultItemsCallback() {
                                    @Override
                                    public void event(int selectedItemIndex) {
                                        Rdip.showFaultDetails().index(selectedItemIndex).execute();
                                    }
                                });
                            }
                        } else {
                            // The title is refreshed on every response, but the dialog is opened
                            // only once. Later responses, such as repeated frequent-command
                            // results, just update the values through setParameter.
                            parameterView.setTitle(parameterTitle);
                            if (!parameterView.isShowing()) {
                                Log.e(TAG, "handleVariableData isGetParameterCanceled -> " + isGetParameterCanceled);
                                Log.e(TAG, "handleVariableData ParamterView.isShowing -> " + parameterView.isShowing());
                                parameterView.showDialog(commandType,
                                        mResult.getData().getVariables(),
                                        mResult.getData().getEcuStrings()
                                );
                            }
                            Log.d(TAG, "getParameters : " + mResult.getData().isFrequentCommand());
                            parameterView.setParameter(mResult.getData().getItems(), mResult.getData().isFrequentCommand());
                        }
                    }
                    break;
                case SUCCESS:
                    break;
                case NO_CONNECTIVITY:
                    break;
                case ERROR:
                    alertShow.cancel();
                    loadingDialog.dismiss();

                    // A BLE connect failure closes all diagnostic screens and reopens the online
                    // or offline Bluetooth screen with forOperation 1, then finishes this one.
                    // Other errors are only logged with their message.
                    if (mResult.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                        writePacketErrorFile("BLE_CONNECT_ERROR");
                        MyActivity.finishAllDiagActivities(this);

                        if (isOnline) {
                            Intent intent = new Intent(this, DiagBluetoothActivity.class);
                            intent.putExtra("forOperation", 1);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(this, OfflineDiagBluetoothActivity.class);
                            intent.putExtra("forOperation", 1);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        writePacketErrorFile(mResult.getError().getMessage());
                    }

                    break;
                case CONNECTIVITY_ERROR:
                    break;
                case SHOW_MESSAGE:

                    // An earlier prompt is closed before this one is configured from the message
                    // data.
                    alertShow.cancel();
                    loadingDialog.dismiss();

                    alertShow.setConfig(
                            mResult.getMessageData().getBtn(),
                            mResult.getMessageData().getType(),
                            mResult.getMessageData().getProgressValue(),
                            mResult.getMessageData().getTimeToWrite(),
                            mResult.getMessageData().getMessage());

                    // Every button replies with the response type it is given, so the five
                    // handlers differ only in which button fired.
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
    }

    /**
     * Ids and types arrive as long and are narrowed to int. The title and id are stored and the
     * cancel flag is reset on every call, but a request is made only for types 3, 4 and 6. For
     * example, type 5 records the title and id and sends nothing.
     */
    private void sendCommands(long commandId, long commandType, String title) {
        Log.d(TAG, "mardasi click dialog commandId : " + commandId);
        Log.d(TAG, "Command Type : " + commandType);
        parameterTitle = title;
        parameterCommandId = (int) commandId;
        isGetParameterCanceled = false;
        if (commandType == 6 || commandType == 3 || commandType == 4) {
            // The request always uses ConnectionMode.NEAR and false for the last argument.
            rdipViewModel.getCarParameters(ecuId, parameterCommandId, ConnectionMode.NEAR, false);
            this.commandType = (int) commandType;
        }
    }


    /**
     * Shows a sheet the user cannot dismiss by cancelling, with optional HTML in the message, and
     * keeps it in aiGuideSheetFragment.
     */
    private void showMessageSheet(String title, String message, String btn, boolean isHtmlSupport) {
        aiGuideSheetFragment = AlertShowMessage.getInstance(title, message, btn, isHtmlSupport);
        aiGuideSheetFragment.setCancelable(false);
        aiGuideSheetFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Passes its argument as the second value to getInstance, after a fixed header string, and
     * keeps the sheet in a local variable rather than the field.
     */
    private void showMessageSheet(String title) {
        AlertShowMessage aiGuideSheetFragment = AlertShowMessage.getInstance("پیغام", title);
        aiGuideSheetFragment.show(getSupportFragmentManager(), null);
    }


    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Unregisters before super.onDestroy so no event reaches the activity after it is torn down.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Always writes the error locally under this class name. Online, it also uploads the log
     * unless the error is BLE_CONNECT_ERROR; offline, it adds the offline tag only if checkoffline
     * reports none.
     */
    public void writePacketErrorFile(String history) {
        LogExecutor.writeError(this, history, "DiagEcuParametersMenuActivity");

        //send error log to server
        if (isOnline) {
            if (!history.equals("BLE_CONNECT_ERROR"))
                viewModel.SubmitErrorLogs(LogExecutor.getHWName(this), history, LogExecutor.getLogFile(this));

        } else {
            if (!LogExecutor.checkoffline(this)) {
                LogExecutor.addofflinetag(this);
            }
        }
    }


    /**
     * Each non-last event appends one undefined fault to the log. The last event uploads the log
     * once online, or adds the offline tag if missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final UndefinedFaultEvent event) {
        Log.d("mojtaba", "UndefinedFaultEvent: " + event.isLast());
        if (event.isLast()) {
            if (isOnline) {
                viewModel.SubmitErrorLogs(LogExecutor.getHWName(this), "Undefined Fault", LogExecutor.getLogFile(this));
            } else {
                if (!LogExecutor.checkoffline(this)) {
                    LogExecutor.addofflinetag(this);
                }
            }

        } else {
            LogExecutor.writeFualtUndefined(this, event.getFaultName(), event.getFaultDetails(), event.getFaultUnit());
        }
    }

    /**
     * Fades a view in from alpha 0 or out to alpha 0 over 300 ms; visibility values other than
     * VISIBLE and GONE do nothing.
     */
    private void animateViewVisibility(final View view, int visibility) {
        if (visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null);
        } else if (visibility == View.GONE) {
            view.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The view is set GONE only after the fade finishes, so it stays
                            // visible while fading.
                            view.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
        }
    }

    @Override
    public void onSubCommandSelect(int commandId, int commandType, String title) {
        isGobdMenuSubCommandPressed = false;
        sendCommands(commandId, commandType, title);
    }

    @Override
    public void onGobdMenuSubCommandSelect(int rootCommandId, int selectedItemIndex) {
        isGobdMenuSubCommandPressed = true;
        gobdMenuRootCommandId = rootCommandId;
        Log.d(TAG, "onGobdMenuItemSelect: gobdMenuRootCommandId : " + gobdMenuRootCommandId);
        Rdip.responseCreateMenuGeneralObd().index(selectedItemIndex).execute();
    }

    @Override
    public void onSubCommandSheetClose() {
        Rdip.escape().execute();
        if (isGobdMenuSubCommandPressed) {
            Rdip.cancelCommand().execute();
            isGobdMenuSubCommandPressed = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ParameterViewCancelEvent event) {
        if (event.isCanceled) {
            isGetParameterCanceled = true;
        }
    }

}
