/*
 * Hosts the diagnostic screen for one ECU. The command groups passed in the launching intent
 * become one tab each. A command picked in a tab runs through an Rdip builder, and its result is
 * shown in the shared ParameterView dialog. Prompts the device raises mid-command are shown in
 * AlertShow, and the pressed button goes back through replyRdipMessage. From the fault lists the
 * user can ask a remote AI service about one code (searchAi) or several (aiAssistant). On HTTP
 * 401, the refreshToken task stores a new token and repeats whichever request isAssistantRetry
 * names. Leaving the screen always goes through the ECU disconnect dialog, whose onDisconnect
 * callback closes the activity.
 */
package com.welbevia.client.rayanActivation.stepOne;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.galtatec.hardware.model.FaultModel;
import com.galtatec.hardware.rayan.FAULTS;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.DeviceInfoModel;
import com.welbevia.client.rayanActivation.DataModels.EcuCommand;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowEcuConnectDisconnectFragment;
import com.welbevia.client.rayanActivation.Dialogs.ParameterView;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.AiAssistantRequest;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.DiagItemsFragment;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.ViewPagerAdapter;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.data.source.remote.ApiClient;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.domain.model.request.SearchAiRequest;
import com.welbevia.client.domain.model.response.AiResponse;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.security.EncryptionUtils;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.error.Error;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.galtatec.hardware.operations.fault.EraseFaultResponse;
import com.galtatec.hardware.operations.fault.FaultResponse;
import com.galtatec.hardware.operations.variable.VariableResponse;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both implemented interfaces are entry points into this activity: the disconnect dialog calls
 * onDisconnect and onConnect, and every DiagItemsFragment tab reports a tapped command through
 * onItemClick.
 */
public class DiagActivity extends MyActivity implements AlertShowEcuConnectDisconnectFragment.OnItemSelect, DiagItemsFragment.OnItemClickListener {

    public static IMqttActionListener subscribeActionListener, unSubscribeActionListener, publishActionListener, connectActionListener;
    /**
     * A new DeviceInfoModel is put here each time onCreate receives extras; being static, it
     * outlives this activity instance.
     */
    public static DeviceInfoModel deviceInfoModel;
    public static boolean isExeCommandDone = true;
    public static byte serverCommandRICMD;
    public static boolean isServerCommand;
    /**
     * Command groups parsed from the ecuCommandsJson extra; setUpAdapter creates one tab per
     * entry, in list order.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    private TextView tvEcuName;
    private ImageView btnBack;
    private ViewPagerAdapter adapter;
    /**
     * Stays empty when the intent carries no extras, and in that case no tabs are built at all.
     */
    private String ecuCommandsJson = "";
    private String ecuName = "";
    private String carBrand;
    private String carModel;
    private int brandId;
    private int modelId;
    /**
     * Sent with every Rdip command, to every tab fragment and to the disconnect dialog; it stays 0
     * when the intent has no such extra.
     */
    private int ecuId;
    String formerEcus = "";
    private DatabaseAccess db;
    private EventBus eventBus;
    /**
     * The one dialog that shows both parameter values and fault lists; setUpParameterView creates
     * it and installs its key handling.
     */
    private ParameterView parameterView;
    String TAG = "Eagle";
    private boolean isDone = false;
    private AlertDialog dialogAlert;
    private TabLayout tabLayout;
    private ViewPager pager;
    private ProgressDialog pd;
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    String driverSerial, driverUserName, driverPassword, topicSeperator = "/";
    Handler taskHandler = new Handler();
    private com.yanzhenjie.loading.dialog.LoadingDialog mWaitDialog;
    AlertDialog exeErrorAlert;
    /**
     * A single prompt dialog shared by the erase, fault and parameter flows; each onShowMessage
     * reconfigures it with the new button set, progress and text.
     */
    private AlertShow alertShow;
    String mechcanicGUID = "YOUR_MECHANIC_GUID";
    String mechcanicTopicID = "ui3";
    String mechcanicUserName = "sample_mechanic";
    String mechcanicPassword = "YOUR_MECHANIC_PASSWORD";
    private String mechanicTopicId;
    /**
     * Shown before every AI request and dismissed in both the response and the failure callback,
     * so that each request path closes it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Static, so a value written here stays visible to other instances; it is set to false when
     * the user backs out of the parameter dialog.
     */
    private static boolean repeater = true;
    /**
     * Filled in by the ParameterView AI callbacks just before the request runs: the single-code
     * pair feeds searchAi and the plural pair feeds aiAssistant. They stay set, so a retry after a
     * token refresh sends the same values again.
     */
    private String faultCode, faultDescription, faultCodes, faultDescriptions;
    private boolean isNewTaskReceived = false;
    /**
     * Records which AI request got the 401 (true for aiAssistant, false for searchAi), so that
     * refreshToken repeats that same request.
     */
    private boolean isAssistantRetry = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setFont runs before setContentView, so the ViewPump interceptor is already registered
        // when this layout is inflated.
        super.onCreate(savedInstanceState);
        setFont();
        setContentView(R.layout.activity_diag);
        tvEcuName = findViewById(R.id.tvEcuName);
        btnBack = findViewById(R.id.btnBack);
        pager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab);
        alertShow = new AlertShow(this);
        // Without extras the screen only shows an empty title and a back button; no parameter view
        // or tabs exist, so no command can be started.
        if (getIntent().getExtras() != null) {
            ecuCommandsJson = getIntent().getExtras().getString("ecuCommandsJson", "");
            ecuName = getIntent().getExtras().getString("ecuName", "");
            ecuId = getIntent().getExtras().getInt("ecuId", 0);
            mechanicTopicId = getIntent().getExtras().getString("mechanicTopicId", "");
            carBrand = getIntent().getExtras().getString("carBrand", "");
            carModel = getIntent().getExtras().getString("carModel", "");
            // These two are read through getIntExtra, which reads the same extras bundle as the
            // getExtras() calls above.
            brandId = getIntent().getIntExtra("brandId", 0);
            modelId = getIntent().getIntExtra("modelId", 0);
            // Convert the JSON string to an ArrayList of EcuCommand
            ArrayList<EcuCommand> ecuCommands = new Gson().fromJson(ecuCommandsJson,
                    new TypeToken<ArrayList<EcuCommand>>() {
                    }.getType());

            // The parsed groups are copied into the field because setUpAdapter reads the field,
            // not this local list.
            this.ecuCommands.addAll(ecuCommands);
            deviceInfoModel = new DeviceInfoModel();
            parameterView = new ParameterView(this);
            // The parameter view is built before the tabs, so it exists before any fragment can
            // report a click.
            setUpParameterView();
            setUpAdapter();
        }

        tvEcuName.setText(ecuName);
        // The back arrow, like the system back key in onBackPressed, opens the disconnect dialog
        // instead of closing the screen, so the ECU is disconnected before the activity ends.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEcuConnectAlert(false);
            }
        });

        loadingDialog = new LoadingDialog(this);

    }

    /**
     * Builds a ViewPump with a Calligraphy interceptor that applies the bundled default font and
     * honours the fontPath attribute. It is initialised again on each onCreate.
     */
    private void setFont() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

    }

    /**
     * The key listener returns true for every key, so the dialog swallows all key events. Only a
     * back key release acts: it clears repeater and cancels the dialog. A back key press, or any
     * other key, does nothing.
     */
    private void setUpParameterView() {
        parameterView = new ParameterView(this);

        parameterView.setOnKeyListener(
                (dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        repeater = false;
                        parameterView.cancel();
                        Log.d(TAG, "cancel 22");
                    }
                    return true;
                });

    }

    /**
     * Each command group becomes a DiagItemsFragment whose argument is that group's command list,
     * turned back into JSON, and whose tab title is the group's root command name.
     */
    private void setUpAdapter() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        Gson gson = new Gson();
        for (int i = 0; i < ecuCommands.size(); i++) {
            String commandsJson = gson.toJson(ecuCommands.get(i).getCommands(), new TypeToken<List<Command>>() {
            }.getType());
            adapter.addFragment(DiagItemsFragment.getInstance(commandsJson, ecuId), ecuCommands.get(i).getRootCommandName());
        }

        // On every page change the newly selected fragment is told it became visible, so that it
        // can refresh its content.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("Eagle", "@devtag onPageSelected");
                showFragment(adapter, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter must be set before setupWithViewPager, because the tabs are created from the
        // adapter's page titles. The styling loop that follows only finds tabs after this call.
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);

        // Each tab's default label is replaced by a TextView with the same text in the
        // CustomTabText style; tabs that come back null are skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tv = new TextView(this);
                tv.setText(tab.getText());
                tv.setTextAppearance(this, R.style.CustomTabText);
                tab.setCustomView(tv);
            }
        }

        // ViewPager does not report the first page through onPageSelected, so page 0 is told it is
        // visible separately, 200 ms later, after the pager has had time to add its fragment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showFragment(adapter, 0);
            }
        }, 200);

    }


    /**
     * Opens the connect/disconnect dialog for this ECU. Both callers pass false; the dialog
     * answers through onDisconnect or onConnect.
     */
    private void showEcuConnectAlert(boolean ecuConnection) {
        AlertShowEcuConnectDisconnectFragment.getInstance(ecuId, ecuName, 0, ecuConnection).show(getSupportFragmentManager(), null);
    }

    /**
     * instantiateItem returns the fragment the pager already holds for that position. The cast
     * requires every page to implement FragmentInterface, otherwise it throws ClassCastException.
     */
    private void showFragment(ViewPagerAdapter adapter, int position) {
        ViewPagerAdapter.FragmentInterface fragmentInterface =
                (ViewPagerAdapter.FragmentInterface)
                        adapter.instantiateItem(pager, position);
        if (fragmentInterface != null) {
            fragmentInterface.fragmentBecameVisible();
        }
    }

    @Override
    public void onBackPressed() {
        showEcuConnectAlert(false);
    }

    @Override
    public void onDisconnect() {
        // Called by the disconnect dialog. The screen closes once the device reports that it is no
        // longer connected. A BLE or ECU connection error closes the screen too. Any other error
        // only shows its message, and the activity stays open.
        Rdip.disconnectEcu().execute(new GeneralCallback<ConnectEcuResponse>() {
            @Override
            public void onShowMessage(int btn, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {

            }

            @Override
            public void onResponse(ConnectEcuResponse response) {
                // A response that still reports a connection leaves the screen open and shows
                // nothing.
                if (!response.isConnected()) {
                    DiagActivity.this.finish();
                }
            }

            @Override
            public void onError(Error errorResponse) {
                if (errorResponse.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR || errorResponse.getErrorType() == ErrorEnum.ECU_CONNECT_ERROR) {
                    DiagActivity.this.finish();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!DiagActivity.this.isFinishing())
                                showMessageSheet(errorResponse.getMessage());
                        }
                    }, 5000);
                } else {
                    // The isFinishing check keeps the message sheet from being added to an
                    // activity that is already closing.
                    if (!DiagActivity.this.isFinishing())
                        showMessageSheet(errorResponse.getMessage());
                }

            }
        });

    }

    @Override
    public void onConnect() {

    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d(TAG, "onDestroy: fdsafsdfdsfasdf");
    }

    @Override
    public void onItemClick(long commandId, long commandType, String name) {
        sendCommands(commandId, commandType, name);
    }

    /**
     * Sends a tapped command to the matching device operation by its type code: 5 erases faults, 3
     * and 6 read parameters, 4 reads faults. Any other type code is silently ignored.
     */
    private void sendCommands(long commandId, long commandType, String name) {
        Log.d(TAG, "devtag click dialog commandId : " + commandId);
        Log.d(TAG, "Command Type : " + commandType);
        // Cleared before every command, whichever branch the switch takes.
        isDone = false;
        switch ((int) commandType) {
            case 5:
                eraseFaultCode((int) commandId);
                break;
            case 6:
            case 3:
                getCarParameters((int) commandId, (int) commandType, name);

                break;
            case 4:
                getCarFaults((int) commandId, (int) commandType, name);
                break;

        }

    }

    /**
     * The erase result is only logged; the user sees the operation only through the prompts the
     * device sends while it runs.
     */
    private void eraseFaultCode(int cId) {
        Rdip.eraseCarFaults().ecuId(ecuId)
                .commandId(cId).execute(new GeneralCallback<EraseFaultResponse>() {
                    @Override
                    public void onResponse(EraseFaultResponse response) {
                        Log.d(TAG, "onResponseEraseFaultResponse : " + response.isDone());
                    }

                    @Override
                    public void onError(Error errorResponse) {
                        // Any open prompt is closed before the error sheet is shown, so the two
                        // dialogs do not stack.
                        alertShow.cancel();
                        if (!DiagActivity.this.isFinishing())
                            showMessageSheet(errorResponse.getMessage());
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {

                        // A wait dialog that is still open is closed first, so it does not cover
                        // the device prompt.
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }

                        DiagActivity.this.alertShow.setConfig(btn, type, ProgressValue, timeToWrite, message);
                        // Each of the five buttons sends the byte it receives back to the device
                        // through the same reply call, so the device tells the answers apart by
                        // that byte, not by the callback method.
                        DiagActivity.this.alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                            @Override
                            public void YES(byte response) {
                                Rdip.replyRdipMessage().responseType(response).execute();
                            }

                            @Override
                            public void NO(byte response) {
                                Rdip.replyRdipMessage().responseType(response).execute();
                            }

                            @Override
                            public void CANCEL(byte response) {
                                Rdip.replyRdipMessage().responseType(response).execute();
                            }

                            @Override
                            public void ABORT(byte response) {
                                Rdip.replyRdipMessage().responseType(response).execute();
                            }

                            @Override
                            public void MAP(byte response) {
                       Rdip.replyRdipMessage().responseType(response).execute();

                            }
                        });
                    }
                });
    }


    /**
     * Runs a fault-read command. The response opens the parameter view titled with the command
     * name and lists the codes. It also registers the AI callbacks that fill the fault fields and
     * start searchAi or aiAssistant.
     */
    private void getCarFaults(int commandId, int commandType, String name) {
        Rdip.getCarFaults().ecuId(ecuId).commandId(commandId).execute(new GeneralCallback<FaultResponse>() {
            @Override
            public void onResponse(FaultResponse response) {

                parameterView.showView(name);
                parameterView.showDialog(commandType, response.getFaultCodes());


                parameterView.setAiCallback(new ParameterView.AiCallback() {
                    @Override
                    public void onSearch(String code, String desc) {
                        faultCode = code;
                        faultDescription = desc;
                        searchAi();
                    }

                    @Override
                    public void onAssistant(String codes, String descriptions) {
                        faultCodes = codes;
                        faultDescriptions = descriptions;
                        aiAssistant();

                    }
                });

                // When freeze-frame data exists, the flattened items are listed with the freeze
                // flag, and tapping row n asks the device for the details of index n. Otherwise
                // the items are shown as a plain fault list.
                if (response.isHasFreeze()) {
                    parameterView.setFreezFaults(response.isHasFreeze(), response.getFaultCodes(), faultItems(response.getItems()));
                    parameterView.getFaultItemsCallback(new ParameterView.FaultItemsCallback() {
                        @Override
                        public void event(int position) {
                            Rdip.showFaultDetails().index(position).execute();
                        }
                    });
                } else {

                    parameterView.setFaults(faultItems(response.getItems()));

                }

            }

            @Override
            public void onError(Error response) {
                alertShow.cancel();
                // Only a BLE connection error closes the parameter view; any other error only
                // closes the open prompt and shows nothing.
                if (response.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR ) {
                    if (parameterView != null && parameterView.isShowing()) {
                        parameterView.cancel();
                    }
                }

            }

            @Override
            public void onShowMessage(int btn, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
                // Works as the erase flow does: the device prompt is shown, and the chosen
                // button's byte is sent back unchanged.
                alertShow.setConfig(btn, type, ProgressValue, timeToWrite, message);
                alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                    @Override
                    public void YES(byte response) {
                        Rdip.replyRdipMessage().responseType(response).execute();
                    }

                    @Override
                    public void NO(byte response) {
                        Rdip.replyRdipMessage().responseType(response).execute();
                    }

                    @Override
                    public void CANCEL(byte response) {
                        Rdip.replyRdipMessage().responseType(response).execute();
                    }

                    @Override
                    public void ABORT(byte response) {
                        Rdip.replyRdipMessage().responseType(response).execute();
                    }

                    @Override
                    public void MAP(byte response) {
           Rdip.replyRdipMessage().responseType(response).execute();

                    }
                });
            }
        });
    }

    /**
     * Sends one fault code and its description, together with the car brand and model as ids and
     * names, to the AI search endpoint. The stored register token is decrypted for the
     * authorisation argument. A success shows the returned explanation in an HTML-capable sheet. A
     * 401 starts a token refresh that then repeats this request. Any other error status only
     * closes the loading dialog.
     */
    public void searchAi() {
        if (Util.isInternetConnected(this)) {
            try {
                loadingDialog.showLoading();

                // The checked exceptions raised while building the client or decrypting the token
                // are rethrown unchecked, so they end the app instead of showing an error sheet.
                ApiService apiService = ApiClient.getClient(UrlList.icapAiUrl).create(ApiService.class);
                String deviceSerial = PreferenceManager.getDefaultSharedPreferences(this)
                        .getString("entered_number", "");
                SearchAiRequest searchAiRequest = new SearchAiRequest();
                searchAiRequest.setCode(faultCode);
                searchAiRequest.setDescription(faultDescription);
                searchAiRequest.setCar_brand(brandId);
                searchAiRequest.setCar_model(modelId);
                searchAiRequest.setCar_brand_str(carBrand);
                searchAiRequest.setCar_model_str(carModel);
                apiService.searchAi(EncryptionUtils.decrypt(this, Prefs.getRegisterToken()),
                        searchAiRequest).enqueue(new Callback<AiResponse>() {
                    @Override
                    public void onResponse(Call<AiResponse> call, Response<AiResponse> response) {
                        loadingDialog.dismiss();
                        if (response.isSuccessful()) {

                            showMessageSheet("اطلاعات خطا", response.body().getExplanation(), "بستن", true);

                        } else {
                            if (response.code() == 401) {
                                Log.d(TAG, "onResponse: unautho");
                                // Set before the refresh starts, so that
                                // refreshToken.onPostExecute retries searchAi and not aiAssistant.
                                isAssistantRetry = false;
                                new refreshToken().execute();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AiResponse> call, Throwable t) {
                        loadingDialog.dismiss();
                        // Network or parsing failures get a fixed message sheet, and no retry
                        // follows.
                        showMessageSheet("خطا در دریافت راهنمایی هوش مصنوعی");
                    }
                });
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (KeyManagementException e) {
                throw new RuntimeException(e);
            }
        } else {
            // With no connection nothing is sent; a fixed notice dialog is built on the UI thread
            // instead, and its only button closes it.
            runOnUiThread(new Runnable() {
                public void run() {
                    // Your task to be done on the UI thread
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(DiagActivity.this, R.style.alertDialog);
                    builder1.setTitle("خطا");
                    builder1.setIcon(getDrawable(R.drawable.img_no_internet));
                    builder1.setMessage("برای استفاده از این قابلیت متصل بودن به اینترنت الزامی است.");
                    builder1.setPositiveButton(
                            "متوجه شدم",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    builder1.show();
                }
            });
        }
    }

    /**
     * Works like searchAi, but sends the combined codes and descriptions to the assistant endpoint
     * and shows the answer under its own title.
     */
    public void aiAssistant() {
        if (Util.isInternetConnected(this)) {
            try {
                loadingDialog.showLoading();

                ApiService apiService = ApiClient.getClient(UrlList.icapAiUrl).create(ApiService.class);
                AiAssistantRequest aiAssistantRequest = new AiAssistantRequest();
                aiAssistantRequest.setCodes(faultCodes);
                aiAssistantRequest.setDescriptions(faultDescriptions);
                aiAssistantRequest.setCar_brand(brandId);
                aiAssistantRequest.setCar_model(modelId);
                aiAssistantRequest.setCar_brand_str(carBrand);
                aiAssistantRequest.setCar_model_str(carModel);
                apiService.aiAssistant(EncryptionUtils.decrypt(this, Prefs.getRegisterToken()),
                        aiAssistantRequest).enqueue(new Callback<AiResponse>() {
                    @Override
                    public void onResponse(Call<AiResponse> call, Response<AiResponse> response) {
                        loadingDialog.dismiss();
                        if (response.isSuccessful()) {

                            showMessageSheet("اطلاعات خطاها", response.body().getExplanation(), "بستن", true);

                        } else {
                            if (response.code() == 401) {
                                Log.d(TAG, "onResponse: unautho");
                                // True here makes the refresh task retry aiAssistant once the new
                                // token has been stored.
                                isAssistantRetry = true;
                                new refreshToken().execute();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AiResponse> call, Throwable t) {
                        loadingDialog.dismiss();
                        showMessageSheet("خطا در دریافت راهنمایی هوش مصنوعی");
                    }
                });
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (KeyManagementException e) {
                throw new RuntimeException(e);
            }
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Your task to be done on the UI thread
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(DiagActivity.this, R.style.alertDialog);
                    builder1.setTitle("خطا");
                    builder1.setIcon(getDrawable(R.drawable.img_no_internet));
                    builder1.setMessage("برای استفاده از این قابلیت متصل بودن به اینترنت الزامی است.");
                    builder1.setPositiveButton(
                            "متوجه شدم",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    builder1.show();
                }
            });
        }
    }

    /**
     * Reads parameters in non-quiet mode. A response is either a fault report, handled as in
     * getCarFaults but through the nested fault response, or a set of variables. For commands that
     * repeat, this callback may run many times.
     */
    private void getCarParameters(int commandId, int commandType, String name) {

        Rdip.getCarParameters().ecuId(ecuId).commandId(commandId).quiteMode(false).language(1).execute(new GeneralCallback<VariableResponse>() {

            @Override
            public void onResponse(VariableResponse response) {
                parameterView.showView(name);

                if (response.isFaultMode()) {

                    parameterView.setAiCallback(new ParameterView.AiCallback() {
                        @Override
                        public void onSearch(String code, String desc) {
                            faultCode = code;
                            faultDescription = desc;
                            searchAi();
                        }

                        @Override
                        public void onAssistant(String codes, String descriptions) {
                            faultCodes = codes;
                            faultDescriptions = descriptions;
                            aiAssistant();
                        }
                    });
                    // In fault mode the AI callback is registered before the codes are shown, so
                    // that it is ready for the user's first tap in the new dialog.
                    parameterView.showDialog(commandType, response.getFaultResponse().getFaultCodes());

                    if (response.getFaultResponse().isHasFreeze()) {
                        parameterView.setFreezFaults(response.getFaultResponse().isHasFreeze(), response.getFaultResponse().getFaultCodes(), faultItems(response.getFaultResponse().getItems()));
                        parameterView.getFaultItemsCallback(new ParameterView.FaultItemsCallback() {
                            @Override
                            public void event(int position) {
                                Rdip.showFaultDetails().index(position).execute();
                            }
                        });
                    } else {

                        parameterView.setFaults(faultItems(response.getFaultResponse().getItems()));

                    }
                } else {
                    // The variable dialog is opened only on the first response; later responses
                    // from a repeating command only update the rows through setParameter.
                    if (!parameterView.isShowing())
                        parameterView.showDialog(commandType, response.getVariables(), response.getEcuStrings());

                    parameterView.setParameter(response.getItems(), response.isFrequentCommand());

                }


            }

            @Override
            public void onError(Error response) {
                alertShow.cancel();
                // Every error shows a dialog with the device's message; the close button is left
                // without a listener, so it only closes that dialog.
                new AlertDialog.Builder(DiagActivity.this)
                        .setTitle(DiagActivity.this.getString(R.string.device_command_error_title))
                        .setMessage(response.getMessage())
                        .setPositiveButton("متوجه شدم", null).show();
                // A BLE connection error also closes the parameter view and ends the activity 2 s
                // later, so the error dialog stays on screen that long.
                if (response.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                    if (parameterView != null && parameterView.isShowing()) {
                        parameterView.cancel();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DiagActivity.this.finish();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onShowMessage(int btn, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
                // Device prompts during a parameter read get the same button-reply handling as the
                // erase and fault flows.
                alertShow.setConfig(btn, type, ProgressValue, timeToWrite, message);
                alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                    @Override
                    public void YES(byte response) {
                        Rdip.replyRdipMessage().responseType(response).execute();
                    }

                    @Override
                    public void NO(byte response) {
                        Rdip.replyRdipMessage().responseType(response).execute();
                    }

                    @Override
                    public void CANCEL(byte response) {
                        Rdip.replyRdipMessage().responseType(response).execute();
                    }

                    @Override
                    public void ABORT(byte response) {
                        Rdip.replyRdipMessage().responseType(response).execute();
                    }

                    @Override
                    public void MAP(byte response) {
             Rdip.replyRdipMessage().responseType(response).execute();

                    }
                });

            }
        });


    }


    /**
     * Asks the backend for a new register token with the stored refresh token. The request runs in
     * doInBackground; onPostExecute, on the UI thread, stores the result and then repeats the AI
     * request that got the 401.
     */
    private final class refreshToken extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            // Starts as an empty object, so if the request throws, an empty JSON object reaches
            // onPostExecute instead of null.
            JSONObject json = new JSONObject();
            HashMap<String, String> params = new HashMap<>();
            ApiAccess apiAccess = new ApiAccess(DiagActivity.this);
            String base_url = getResources().getString(R.string.base_url);
            params.put("command", "get_new_token");
            // The refresh token is kept encrypted in Prefs and is decrypted only to build this
            // request.
            params.put("refresh_token", EncryptionUtils.decrypt(DiagActivity.this, Prefs.getRefreshToken()));

            try {
                json = apiAccess.makeHttpRequest(base_url, "POST", params);
                // The response carries the new token, so only its arrival is logged
                Log.e("get_new_token", "response received");

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return json;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);


            try {
                // Both success and status must equal 1 for the token to be stored. A missing key,
                // as with the empty object left by a failed request, throws JSONException and
                // shows the error sheet. A reply with success 1 and status 0 shows nothing and
                // retries nothing.
                int success = jsonObject.getInt("success");
                int status = jsonObject.getInt("status");

                if (success == 1 && status == 1) {
                    // The new token is encrypted before it is stored, the same form searchAi and
                    // aiAssistant expect when they decrypt it.
                    Prefs.setRegisterToken(
                            EncryptionUtils.encrypt(
                                    DiagActivity.this,
                                    jsonObject.getString("token")
                            )
                    );
                    // The request is retried only after the new token has been stored, so the retry
                    // reads the refreshed value through Prefs.
                    if (isAssistantRetry) {
                        aiAssistant();
                    } else {
                        searchAi();
                    }
                }

            } catch (JSONException e) {
                showMessageSheet("خطا در دریافت اطلاعات!");
                e.printStackTrace();
            }

        }
    }


    /**
     * Short form: a fixed title over the given text, shown as a bottom sheet that can be dismissed
     * the usual way.
     */
    private void showMessageSheet(String desc) {

        AlertShowMessage.getInstance("پیغام", desc).show(getSupportFragmentManager(), null);

    }

    /**
     * Full form, used for AI answers: custom title, body, button label and HTML flag. Because the
     * sheet is not cancelable, only its button closes it.
     */
    private void showMessageSheet(String title, String desc, String but, boolean isHtmlSupport) {

        AlertShowMessage dialog = AlertShowMessage.getInstance(title, desc, but, isHtmlSupport);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Asks for command execution by a local broadcast with action do_command and command_type
     * exe_command; only receivers inside this app, registered for that action, get it. The
     * quiet-mode value travels under the key quietMode.
     */
    public void send(long commandId, int quiteMode) {
        Intent intent = new Intent("do_command");
        intent.putExtra("command_type", "exe_command");
        intent.putExtra("ecuId", ecuId);
        intent.putExtra("commandId", commandId);
        intent.putExtra("quietMode", quiteMode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    /**
     * Uses the same do_command action, with command_type response_show_faults, and carries the
     * chosen index under the key index.
     */
    private void sendResponseShowFaults(int response) {
        Intent intent = new Intent("do_command");
        intent.putExtra("command_type", "response_show_faults");
        intent.putExtra("index", response);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The fault items of every fault group, in order, as the parameter view lists them.
     */
    private static List<FAULTS.Items> faultItems(List<FaultModel> faultModels) {
        List<FAULTS.Items> items = new ArrayList<>();
        // Groups are joined in order: groups with 2 and 3 items give a 5-item list, so the first
        // group's items come first. An empty input list gives an empty result.
        for (FaultModel faultModel : faultModels) {
            items.addAll(faultModel.getFaultItems());
        }
        return items;
    }
}
