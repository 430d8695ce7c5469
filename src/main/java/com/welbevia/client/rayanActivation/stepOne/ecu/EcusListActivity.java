/*
 * Lists the ECUs saved for the current diagnostic device, lets the user pick one, makes sure that
 * ECU's configuration files are present locally, and then connects to it through the Rdip hardware
 * API. On each resume, loadEcus reads the stored RdipDevice rows through Room and draws five ECU
 * slots. Pressing Continue runs checkEcuConfigFiles, which unzips, downloads or connects directly.
 * The unzip callbacks write Version.txt and call connectEcu after one second. A successful
 * connection posts add_ecu to the server, then marks the vehicle active, stores the device row and
 * groups the returned commands before opening DiagActivity. selectedEcuId, ecuIds,
 * ecuConfigFolderPath and ecuUnZipFile are set by earlier steps and read by later ones, so
 * checkEcuConfigFiles must run before any unzip or connect.
 */
package com.welbevia.client.rayanActivation.stepOne.ecu;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.EcuCommand;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowBluetoothAskForDisconnect;
import com.welbevia.client.rayanActivation.MainFragments.Commands.HeaderEntity;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.welbevia.client.rayanActivation.Remote.Models.datamodelEcuConnection;
import com.galtatec.hardware.rayan.Util.CalendarUtils;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CommandType;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.InsertInRdipDeviceTable;
import com.welbevia.client.rayanActivation.db.Room.RdipDevice;
import com.welbevia.client.rayanActivation.db.Room.ReadRdipDeviceTable;
import com.welbevia.client.rayanActivation.db.Room.RoomDbCallback;
import com.welbevia.client.rayanActivation.stepOne.BleEcuConnectionUtils.EcuConnectionFragment;
import com.welbevia.client.rayanActivation.stepOne.DiagActivity;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.stepOne.MenuFragment;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.rayanActivation.wzip.WZipCallback;
import com.welbevia.client.rayanActivation.wzip.unZipFile;
import com.welbevia.client.utils.ApiAccess;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.snatik.storage.Storage;
import com.yanzhenjie.loading.dialog.LoadingDialog;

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
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both unzip callback interfaces so the zip helpers can report back to this screen;
 * only the ECU start, completion and error callbacks do any work.
 */
public class EcusListActivity extends MyActivity implements WZipCallback,EcuWZipCallback {
    String TAG = "EcuManagementActivty";
    AppDatabase appDatabase;
    private String path;
    private LoadingDialog mWaitDialog;
    private CompositeDisposable disposables;
    private AlertShow alertShow;
    private ArrayList<Ecu> ecus = new ArrayList<>();
    /**
     * Holds the items parsed from the get_activated_ecus response; getActivatedECUs reads it to
     * fill its five rows.
     */
    private List<? extends datamodelEcuConnection.Items> allItems;
    private DatabaseAccess databaseAccess;
    private ProgressDialog pd;
    LinearLayout layoutEcus;
    NoItem noItem;
    private int vehicleId, brandId, modelId;
    /**
     * ECU ids copied from the device row that matches the current serial, with -1 marking an empty
     * slot. loadEcus fills it, insertInDatabase may write the selected id into a free slot, and
     * addEcu reads it to build the ecu_id parameter.
     */
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    /**
     * Active ECU id taken from the stored device row; loadEcus uses it to order the list and to
     * highlight one slot.
     */
    private int activeEcuId;
    private ArrayList<Integer> rdipEcuIds = new ArrayList<>();
    /**
     * Collects every RdipDevice row returned by each loadEcus call.
     */
    private ArrayList<RdipDevice> connectedRdipDevices = new ArrayList<>();
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    /**
     * Maps a command group title to its commands; getCommands writes it and overwrites existing
     * keys on each call.
     */
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    private String carBrand, carModel;
    private ImageView btnBack, btnBluetooth;
    private Button btnAddEcu, btnContinue;
    private LinearLayout layoutRoot;
    private TextView tvDesc;
    /**
     * ecuConfigFolderPath is set by checkEcuConfigFiles and read afterwards by checkEcuVersion and
     * connectEcu, so those two depend on it having run first.
     */
    private String ecuConfigFolderPath, rdmFolderPath;
    private String nomediaFile;
    private File downloadedBaseFile;
    private String vehicleJson, downloadDirection;
    /**
     * -1 means no ECU has been picked; a click on a non-empty slot sets it, and Continue refuses
     * to proceed while it is -1.
     */
    private int selectedEcuId = -1;
    private Storage storage;
    unZipFile unZip;
    DownloadTask downloadTask;

    DownloadTask ecuDownloadTask;
    File sysFolder, ecuConfigZipFile;

    /**
     * Recreated for the selected ECU on every Continue press; both the direct unzip branch and the
     * unzip after a download use this instance.
     */
    EcuUnZipFile ecuUnZipFile;

    EcuUnZipFile ecuUnZip;
    /**
     * Binds the views, reads vehicle, brand and model from the launching intent, and wires the
     * buttons. The ECU list itself is drawn in onResume rather than here, so it is refreshed on
     * return from EcuManagementActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecus_list);
        setFont();
        btnBluetooth = findViewById(R.id.bluetooth_btn);
        layoutRoot = findViewById(R.id.layoutRoot);
        layoutEcus = findViewById(R.id.layoutEcus);
        btnContinue = findViewById(R.id.btnContinue);
        btnAddEcu = findViewById(R.id.btnAddEcu);
        btnBack = findViewById(R.id.img_close);

        disposables = new CompositeDisposable();
        alertShow = new AlertShow(this);

        // get appdatabase room instance
        appDatabase = AppDatabase.getInstance(this);

        // Extras are optional; when they are absent the ids stay 0 and the names stay null. When
        // extras exist but a key is missing, the defaults are 0 or "".
        if (getIntent() != null && getIntent().getExtras() != null) {
            vehicleId = getIntent().getExtras().getInt("vehicleId");
            carBrand = getIntent().getExtras().getString("carBrand","");
            carModel = getIntent().getExtras().getString("carModel","");
            brandId = getIntent().getIntExtra("brandId",0);
            modelId = getIntent().getIntExtra("modelId",0);
        }

        btnContinue.setOnClickListener(view -> {
            // The -1 sentinel means nothing is selected, so only a clicked slot lets the config
            // check start.
            if (selectedEcuId != -1){
                // metod download ecu file
                checkEcuConfigFiles();
            }else {
                Toast.makeText(EcusListActivity.this,"ایسیویی انتخاب نشده است!",Toast.LENGTH_LONG).show();
            }
        });

        btnBack.setOnClickListener(view -> {
           // Inside the lambda, super refers to the activity's own superclass, so this performs
           // the normal back navigation.
           super.onBackPressed();
        });

        databaseAccess = DatabaseAccess.getInstance(this);

        btnAddEcu.setOnClickListener(view -> {
            // Only vehicleId is passed on; the new ECU shows up here because onResume reloads the
            // list on return.
            Intent intent = new Intent(EcusListActivity.this, EcuManagementActivity.class);
            intent.putExtra("vehicleId", vehicleId);
            startActivity(intent);
        });

        // Shared wait dialog; connectEcu shows it and the Rdip callbacks dismiss it.
        mWaitDialog = new LoadingDialog(this);
        mWaitDialog.setMessage("لطفا صبر کنید...");
        // The handle stays open for the life of the screen, because loadEcus and
        // showDiagnosticDetailsActivity look up ECU names through it later.
        databaseAccess.open();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the slots in line with the Room table after another
        // screen has changed it.
        loadEcus();
    }

    /**
     * Shows a retry sheet over layoutRoot. Any earlier sheet is dismissed first so two do not
     * stack.
     */
    private void showNoInternet() {
        if (noItem != null) {
            noItem.dismiss();
        }
        noItem = NoItem.newInstance(layoutRoot, this);
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet)
                .setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry only closes the sheet and reloads once a connection is detected; otherwise
                // the sheet stays as it is.
                if (Util.isInternetConnected(EcusListActivity.this)) {
                    noItem.dismiss();
                    loadEcus();
                }
            }
        });
        noItem.show();
    }

    /**
     * Installs a ViewPump interceptor that applies the Estedad font through Calligraphy to views
     * inflated after this call.
     */
    private void setFont(){
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    /**
     * Clearing ecuIds first stops a repeated resume from appending the same ids twice. The table
     * read is asynchronous, and its onRead callback rebuilds all the rows.
     */
    private void loadEcus() {
        ecuIds.clear();
        new ReadRdipDeviceTable(appDatabase.dao(), new RoomDbCallback<List<RdipDevice>>() {
            @Override
            public void onRead(List<RdipDevice> result) {

                connectedRdipDevices.addAll(result);

                layoutEcus.removeAllViews();
                // A one-element array lets the click lambdas below change the remembered
                // selection, since captured locals must be effectively final.
                final LinearLayout[] previouslySelectedLayoutEcu = {null};
                for (int e=0; e< result.size(); e++){
                    Log.d(TAG,"onRead : "+ Prefs.getDeviceSerial());
                    // Only the row whose serial matches the current device is used; the break at
                    // the end of the loop stops after the first match.
                    if (!result.get(e).getDeviceSerial().equals(Prefs.getDeviceSerial())) {
                        continue;
                    }

                    List<Integer> finalList = new ArrayList<>();

                    // Add active ECU and rest of the ECUs to the final list
                    ecuIds.addAll(result.get(e).getEcuIds());
                    activeEcuId = result.get(e).getActiveEcuId();
                    // processList puts the active id first and drops every -1; it is empty when
                    // all stored ids are -1, and then the raw list is used unchanged.
                    if (processList(ecuIds, activeEcuId).size()>0)
                        finalList.addAll(processList(ecuIds, activeEcuId));
                    else
                        finalList.addAll(ecuIds);

                    // Adds back the -1 placeholders that processList removed, keeping the slot
                    // count. Example: ecuIds [7,3,-1,-1,-1] with active 3 gives processList [3,7],
                    // and this loop appends each -1 to make [3,7,-1,-1,-1].
                    for (int ecuId : ecuIds) {
                        if (!finalList.contains(ecuId) || ecuId ==-1) {
                            finalList.add(ecuId);
                        }
                    }

                    // Exactly five slot views are inflated for the matching device, whatever the
                    // list size.
                    for (int p=0; p< 5;p++){
                        View adapter = getLayoutInflater().inflate(R.layout.adapter_ecu, layoutEcus, false);
                        TextView tv_name = adapter.findViewById(R.id.tvEcuName);
                        LinearLayout layoutEcu = adapter.findViewById(R.id.layoutEcu);
                        // The tag carries the ECU id as text; the click handler parses it back
                        // into selectedEcuId.
                        layoutEcu.setTag(String.valueOf(finalList.get(p)));

                        // Slots holding -1 are empty and get no click handler, so they cannot be
                        // selected.
                        if (!layoutEcu.getTag().toString().equals("-1")) {
                            Log.d(TAG, "onRead: fdfasdf");
                            layoutEcu.setOnClickListener(v -> {
                                Log.d(TAG, "layoutEcuTag -> " + layoutEcu.getTag().toString());
                                // A click stores this slot's id, returns the previously
                                // highlighted slot to the gray background, and outlines this one.
                                selectedEcuId = Integer.parseInt(layoutEcu.getTag().toString()); // the tag holds the ECU ID
                                Log.d(TAG, "EcusListActivity selectedEcuId -> " + selectedEcuId);
                                if (previouslySelectedLayoutEcu[0] != null) {
                                    previouslySelectedLayoutEcu[0].setBackgroundResource(R.drawable.box_lightgray_left_rounded2);
                                }
                                layoutEcu.setBackgroundResource(R.drawable.shape_strok_primary);
                                previouslySelectedLayoutEcu[0] = layoutEcu;
                            });

                        }else {
                            layoutEcu.setOnClickListener(null);
                        }

                        // check list size for insert to view
                        if (p < finalList.size()) {
                            // The ECU name is looked up with the same arguments as the setText
                            // call, so a missing entry shows an empty label instead of calling
                            // getString on null.
                            if (finalList.get(p) != -1 && com.welbevia.client.utils.Util.getDatabaseAccess(EcusListActivity.this).getECUString(finalList.get(p),1L) != null) {
                                tv_name.setText(com.welbevia.client.utils.Util.getDatabaseAccess(EcusListActivity.this).getECUString(finalList.get(p), 1L).getString());
                            }else {
                                tv_name.setText("");
                            }

                            // The stored active ECU gets the green style and is recorded as the
                            // current highlight, so the first click on another slot turns it gray.
                            // This does not set selectedEcuId, so the user still has to click
                            // before Continue works.
                            if (activeEcuId != -1 && finalList.get(p) == activeEcuId) {
                                layoutEcu.setBackgroundResource(R.drawable.shape_strok_green_solid_gray);
                                previouslySelectedLayoutEcu[0] = layoutEcu;
                            }
                        } else {
                            tv_name.setText("");
                        }

                        layoutEcus.addView(adapter);
                    }
                    break;

                }
            }
        }).execute();
    }


    /**
     * Returns a new list with the active id first and every other non -1 id after it, in their
     * original order. Example: [5,-1,9] with id 9 gives [9,5]; with id -1 it gives [5,9]; with all
     * entries -1 it gives [].
     */
    private List<Integer> processList(List<Integer> ecuIds, int id) {
        List<Integer> newList = new ArrayList<>();
        // Start list with the active ECU ID first
        if (id != -1 && ecuIds.contains(id)) {
            newList.add(id);
        }

        // Add the rest of the ECU IDs, except -1 and the active ID
        for (int ecuId : ecuIds) {
            if (ecuId != -1 && ecuId != id) {
                newList.add(ecuId);
            }
        }

        return newList;
    }

    /**
     * Parses the response text into datamodelEcuConnection with Gson. When the text is not valid
     * JSON, the stack trace is printed and a new default instance is returned.
     */
    public datamodelEcuConnection getEcuConnection(String jsonObject) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(jsonObject));
        reader.setLenient(true);
        datamodelEcuConnection lst = new datamodelEcuConnection();
        try {
            lst = gson.fromJson(jsonObject, datamodelEcuConnection.class);
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
        return lst;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // clear() disposes the pending Room update started by addEcu, so its callback does not
        // open DiagActivity after the screen stops. Unlike dispose(), it leaves the container
        // usable for later subscriptions.
        disposables.clear();

        super.onStop();
    }

    /**
     * Shows the sheet that asks about a Bluetooth disconnect, using the support fragment manager
     * and no tag.
     */
    private void showBluetoothAlertSheet() {
        AlertShowBluetoothAskForDisconnect alertShowBluetoothAskForDisconnect =
                AlertShowBluetoothAskForDisconnect.getInstance();
        alertShowBluetoothAskForDisconnect.show(getSupportFragmentManager(), null);
    }

    /**
     * Counts the device as online only when the mobile or the Wi-Fi network reports CONNECTED;
     * other transports are not checked.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo may return null for a transport the device lacks, which counts as not
        // connected.
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * Unpacks the base zip on a new thread so the file work does not block the UI thread.
     */
    private void startUnZipFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                unZip.unPackBaseZipFile();
            }
        }).start();
    }

    /**
     * Builds a fresh RdipDevice row for the current serial and address, with a timestamp, the
     * current ecuIds and the selected ECU as the active one.
     */
    private void insertInDatabase() {
        RdipDevice rdipDevice = new RdipDevice();
        rdipDevice.setTimeStamp(CalendarUtils.getTimeStamp());
        // Writes the selected id into the first -1 slot, but only when it is not already stored.
        // Example: [7,-1,-1,-1,-1] with selection 4 becomes [7,4,-1,-1,-1]; selecting 7 leaves it
        // unchanged. With no -1 slot the list stays as it is, yet the active id is still set.
        for (int e = 0; e < ecuIds.size(); e++) {
            if (ecuIds.get(e) == -1) {
                if (!ecuIds.contains(selectedEcuId)){
                    ecuIds.set(e,selectedEcuId);
                    break;
                }
            }
        }
        // The shared ecuIds list itself is handed to the row, so the in-place change above is what
        // gets stored.
        rdipDevice.setEcuIds(ecuIds);
        rdipDevice.setActiveEcuId(selectedEcuId);
        rdipDevice.setDeviceSerial(Prefs.getDeviceSerial());
        rdipDevice.setDeviceAddress(Prefs.getRdipAddress());

        // The insert runs asynchronously through the task, so this method returns before the row
        // is written.
        new InsertInRdipDeviceTable(appDatabase.dao()).execute(rdipDevice);
    }

    /**
     * Places EcuConnectionFragment in the R.id.fl container with the ECU JSON as an argument.
     * commitAllowingStateLoss avoids an exception if this runs after the state has been saved, at
     * the cost of losing the change on restore.
     */
    private void showEcuConnectionFragment(String ecusJson) {
        FragmentTransaction fragmentTransaction;
        EcuConnectionFragment ecuConnectionFragment = new EcuConnectionFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ecusJson", ecusJson);
        ecuConnectionFragment.setArguments(bundle);

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl, ecuConnectionFragment, "EcuConnectionFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same pattern as showEcuConnectionFragment, passing vehicleJson to MenuFragment.
     */
    private void showMenuFragment() {
        FragmentTransaction fragmentTransaction;
        MenuFragment menuFragment = new MenuFragment();

        Bundle bundle = new Bundle();
        bundle.putString("vehicleJson", vehicleJson);
        menuFragment.setArguments(bundle);

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl, menuFragment, "menuFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showNoMore() {
        // This local sheet shadows the noItem field, and the click handler below dismisses this
        // local one.
        NoItem noItem = NoItem.newInstance(layoutRoot, this);
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet)
                .setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When online, the sheet closes and the activated-ECU request is repeated; when
                // offline, a fresh sheet replaces it, so retrying can repeat indefinitely.
                if (isNetworkConnected()) {
                    noItem.dismiss();
                    new EcusListActivity.getActivatedECUs().execute();
                } else {
                    noItem.dismiss();
                    showNoMore();
                }
            }
        });
        noItem.show();
    }

    /**
     * Posts get_activated_ecus with the lowercased device serial, then fills five rows with the
     * names of the returned ECUs.
     */
    private final class getActivatedECUs extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... args) {
            // Returns null while the activity is finishing; onPostExecute treats null as "do
            // nothing".
            if (isFinishing()) {
                return null;
            }
            JSONObject json = new JSONObject();
            ApiAccess api = new ApiAccess(EcusListActivity.this);
            String urlAddress = getResources().getString(R.string.base_url);

            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("command", "get_activated_ecus");
            parameters.put("device_serial",  Prefs.getDeviceSerial().toLowerCase());

            try {
                json = api.makeHttpRequest(urlAddress, "POST", parameters);

                // Logs the response in 1000-character chunks to stay under the Logcat line limit.
                // Example: a 2500-character response gives i = 0..2 and the slices [0,1000),
                // [1000,2000) and [2000,2500).
                int maxLogSize = 1000;
                for (int i = 0; i <= json.toString().length() / maxLogSize; i++) {
                    int start = i * maxLogSize;
                    int end = (i + 1) * maxLogSize;
                    end = Math.min(end, json.toString().length());
                    Log.e("get_activated_ecus", json.toString().substring(start, end));
                }
            } catch (Exception e) {
            }

            // When the request throws, the exception is swallowed and the empty JSONObject created
            // above is returned.
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            if (isFinishing()) {
                return;
            }
            if (json == null) {
                return;
            }

            datamodelEcuConnection datamodelecuconnection = getEcuConnection(json.toString());
            allItems = datamodelecuconnection.getItems();

            if (datamodelecuconnection.getSuccess() == 1) {

                // ECU names here come from the database under <external files>/rayanTemp rather
                // than from the handle opened in onCreate.
                path = getExternalFilesDir(null).getPath();
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(EcusListActivity.this, path + File.separator + "rayanTemp");
                databaseAccess.open();
                // Always adds five rows; indexes past the end of allItems get an empty label.
                for (int e = 0; e < 5; e++) {
                    View adapter = getLayoutInflater().inflate(R.layout.adapter_ecu, layoutEcus, false);
                    TextView tv_name = adapter.findViewById(R.id.tvEcuName);
                    if (e < allItems.size()) {
                        tv_name.setText(databaseAccess.getECUString(allItems.get(e).getEcu_id(), 1L).getString());
                    } else {
                        tv_name.setText("");
                    }
                    layoutEcus.addView(adapter);
                }
            } else {
                Toast.makeText(EcusListActivity.this,"خطا در اتصال", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a message sheet with a fixed title and the given text.
     */
    private void showMessageSheet(String message) {
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance("پیغام", message);
        alertShowMessage.show(getSupportFragmentManager(), null);
    }

    /**
     * ECU files live in <external files>/rayanTemp/sys/RDM/<ecuId>/. If a zip is present it is
     * unpacked. Otherwise, with an existing ECU.db, the ECU is connected directly unless the
     * version check asks for a new download. With no ECU.db, the zip is downloaded.
     */
    private void checkEcuConfigFiles() {
        Storage storage = new Storage(this);
        // create or check RDM folder directory
        rdmFolderPath = getExternalFilesDir(null).getPath() +
                File.separator + "rayanTemp" +
                File.separator + "sys" +
                File.separator + "RDM";

        // The RDM parent folder is created first, so the per-ECU folder below can be created
        // inside it.
        if (!storage.isDirectoryExists(rdmFolderPath)) {
            storage.createDirectory(rdmFolderPath);
        }

        // check and create ecu config path
        ecuConfigFolderPath = getExternalFilesDir(null).getPath() +
                File.separator + "rayanTemp" +
                File.separator + "sys" +
                File.separator + "RDM" +
                File.separator + selectedEcuId;

        if (!storage.isDirectoryExists(ecuConfigFolderPath)) {
            storage.createDirectory(ecuConfigFolderPath);
        }

        // create ecuConfigFile
        ecuConfigZipFile = new File(ecuConfigFolderPath + File.separator + selectedEcuId + ".zip");
        Log.d(TAG, "getConfigFiles@ecuConfigFolderPath : " + ecuConfigFolderPath);
        Log.d(TAG, "getConfigFiles@ecuConfigZipFile : " + ecuConfigZipFile.getPath());
        Log.d(TAG, "getConfigFiles@rdmFolderPath : " + rdmFolderPath);

        // Created before the branches so that both the direct unzip and the unzip after a download
        // report through the EcuWZipCallback methods of this activity.
        ecuUnZipFile = new EcuUnZipFile(ecuConfigZipFile.getPath(), ecuConfigFolderPath, this);

        // A leftover zip takes priority over any existing ECU.db; unpacking runs on a worker
        // thread and ends in onEcuFileUnzipCompleted or onEcuFileZipError.
        if (ecuConfigZipFile.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ecuUnZipFile.unPackEcuZipFile(EcusListActivity.this, selectedEcuId);
                }
            }).start();

        } else {
            boolean exist = new File(ecuConfigFolderPath + File.separator +"ECU.db").exists();
            if (exist) {
                // true means Version.txt records a different version from the local database, so
                // the ECU package is fetched again; false connects with the files already on disk.
                if (checkEcuVersion()) {
                    // The first argument is the local zip path and the second is the remote path;
                    // for ECU 12 these are .../RDM/12/12.zip and /sys_RDM/12.zip.
                    downloadEcuFile(ecuConfigFolderPath + File.separator + selectedEcuId + ".zip", "/sys_RDM" + "/" + selectedEcuId + ".zip");
                }else{
                    connectEcu();
                }
            } else {
                if (!ecuConfigZipFile.exists()) {
                    downloadEcuFile(ecuConfigFolderPath + File.separator + selectedEcuId + ".zip", "/sys_RDM" + "/" + selectedEcuId + ".zip");
                }
            }
        }
    }

    /**
     * Downloads one file through DownloadTask. Success hands over to unZip, failure shows an alert
     * dialog, and progress updates are ignored.
     */
    private void downloadEcuFile(String folderPath, String ftpPath) {
        downloadTask = new DownloadTask(this, folderPath, ftpPath, new OnDownloadListener() {
            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadSuccess() {
                unZip();
            }

            @Override
            public void onDownloadError() {
                new AlertDialog.Builder(EcusListActivity.this)
                        .setIcon(getDrawable(R.drawable.ic_warning)).setTitle("خطا").setMessage("خطا در دریافت فایل").show();
            }
        });

        downloadTask.execute();
    }

    /**
     * Unpacks the freshly downloaded zip on a worker thread with the ecuUnZipFile that
     * checkEcuConfigFiles prepared.
     */
    private void unZip() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ecuUnZipFile.unPackEcuZipFile(EcusListActivity.this, selectedEcuId);
            }
        }).start();
    }

    /**
     * Returns true only when Version.txt exists in the ECU folder and its version differs from
     * Util.getLocalDbVersion. A missing Version.txt gives false, so the existing ECU.db is used as
     * it is.
     */
    private boolean checkEcuVersion() {
        boolean shouldUpdate = false;
        File file = new File(ecuConfigFolderPath, "Version.txt");
        if (file.exists()) {
            if (!Util.getEcuVersion(ecuConfigFolderPath).equals(Util.getLocalDbVersion(this))) {
                shouldUpdate = true;
            }
        }
        return shouldUpdate;
    }

    /**
     * Connects to the selected ECU through the Rdip builder. It must run after checkEcuConfigFiles
     * has set ecuConfigFolderPath.
     */
    private void connectEcu(){
        Log.d(TAG, "connectEcu: ecuId -> " + selectedEcuId);
        Log.d(TAG, "connectEcu: ecuConfigFolderPath -> " + ecuConfigFolderPath);
        mWaitDialog.show();
        Rdip.connectEcu()
                .ecuId(selectedEcuId)
                .ecuDbPath(ecuConfigFolderPath)
                .ecuDb56Path(new File(ecuConfigFolderPath).getParent() + File.separator + 56)
                .execute(new GeneralCallback<ConnectEcuResponse>() {
                    @Override
                    public void onResponse(ConnectEcuResponse connectEcuResponse) {
                        if (alertShow != null)
                            alertShow.cancel();
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }
                        // With a connection and internet access, the returned commands go to the
                        // add_ecu request. Without internet the ECU is disconnected, and
                        // disconnectEcu then tells the user. Without a connection, only the
                        // dialogs are closed.
                        if (connectEcuResponse.isConnected()) {
                            if (Util.isInternetConnected(EcusListActivity.this))
                                new addEcu(connectEcuResponse.getCommands()).execute();
                            else
                                disconnectEcu();
                        }
                    }

                    @Override
                    public void onShowMessage(int Style, int CentralPercent, int ProgressValue, String timeToWrite, boolean ReDraw, int oldPercent, int newPercent, String meesageContent, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }

                        // For every style other than 5, an alert already on screen is cancelled
                        // before it is reconfigured; with style 5 it stays open.
                        if (Style != 5 && alertShow.isShowing()) {
                            alertShow.cancel();
                        }
                        alertShow
                                .setConfig(Style, CentralPercent, ProgressValue, timeToWrite, meesageContent);
                        // All five buttons send the same reply: the requestType the alert passes
                        // back goes straight to replyRdipMessage.
                        alertShow
                                .getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                                    @Override
                                    public void YES(byte requestType) {
                                        Rdip.replyRdipMessage()
                                                .responseType(requestType)
                                                .execute();
                                    }

                                    @Override
                                    public void NO(byte requestType) {
                                        Rdip.replyRdipMessage()
                                                .responseType(requestType)
                                                .execute();
                                    }

                                    @Override
                                    public void CANCEL(byte requestType) {
                                        Rdip.replyRdipMessage()
                                                .responseType(requestType)
                                                .execute();
                                    }

                                    @Override
                                    public void ABORT(byte requestType) {
                                        Rdip.replyRdipMessage()
                                                .responseType(requestType)
                                                .execute();
                                    }

                                    @Override
                                    public void MAP(byte requestType) {
                                        Rdip.replyRdipMessage()
                                                .responseType(requestType)
                                                .execute();
                                    }
                                });
                    }

                    @Override
                    public void onError(com.galtatec.hardware.error.Error errorResponse) {
                        alertShow.cancel();
                        if (mWaitDialog != null && mWaitDialog.isShowing())
                            mWaitDialog.dismiss();
                        // A BLE connect error closes the whole screen; other errors are shown in
                        // the message sheet on the UI thread.
                        if (errorResponse.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                            finish();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showMessageSheet(errorResponse.getMessage());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Called from the unzip thread, so the progress dialog is built on the UI thread. It cannot be
     * cancelled and stays up until the completion or error callback closes it.
     */
    @Override
    public void onStartEcuFileUnZip() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pd = new ProgressDialog(EcusListActivity.this);
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setMessage("در حال آماده سازی فایل ایسیو ...");
                pd.setCancelable(false);
                pd.show();
            }
        });
    }

    /**
     * Writes Version.txt on the calling thread before any UI work, so a later checkEcuVersion
     * compares against the version that was just installed.
     */
    @Override
    public void onEcuFileUnzipCompleted(int ecuFileId) {
        makeVersionTxtFile(ecuFileId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // pd is assumed to be set by onStartEcuFileUnZip, which therefore must have been
                // called before completion.
                pd.cancel();
                String path = getExternalFilesDir(null).getPath() +
                        File.separator + "rayanTemp" +
                        File.separator + "sys" +
                        File.separator + "RDM" +
                        File.separator + ecuFileId;
                File ecuFile = new File(path + File.separator + ecuFileId + ".zip");
                // Deleting the zip makes the next Continue press take the ECU.db branch instead of
                // unpacking again.
                if (ecuFile.exists()) {
                    ecuFile.delete();
                }

                // The Handler is created inside runOnUiThread, so it binds to the main looper, and
                // connectEcu runs there one second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectEcu();
                    }
                },1000);
            }
        });
    }

    /**
     * Writes the local database version into RDM/<ecuFileId>/Version.txt, replacing any earlier
     * content. An IOException is only printed, which leaves no file, and checkEcuVersion then
     * returns false.
     */
    private void makeVersionTxtFile(int ecuFileId) {
        // Define the ECU folder path
        String path = getExternalFilesDir(null).getPath() +
                File.separator + "rayanTemp" +
                File.separator + "sys" +
                File.separator + "RDM" +
                File.separator + ecuFileId;

        // Create the file reference
        File file = new File(path, "Version.txt");
        String content = Util.getLocalDbVersion(this);

        // Write the content to the file
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            writer.write(content);
        } catch (IOException e) {
            System.out.println("An error occurred while creating the version file: " + e.getMessage());
        }
    }

    // disconnect ecu
    private void disconnectEcu() {
        // Asks the device to drop the ECU connection. When the response says it is no longer
        // connected, a dialog explains that activation failed for lack of internet; prompt
        // messages are ignored.
        Rdip.disconnectEcu().execute(new GeneralCallback<ConnectEcuResponse>() {
            @Override
            public void onResponse(ConnectEcuResponse connectEcuResponse) {
                if (!connectEcuResponse.isConnected()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AlertDialog.Builder builder = new AlertDialog.Builder(EcusListActivity.this);
                            builder.setTitle("خطا");
                            builder.setMessage("ایسیو فعال نگردید، اتصال به اینترنت برقرار نیست لطفا اتصال خود را چک کنید و مجدد تلاش کنید!");
                            builder.setCancelable(true);
                            builder.setPositiveButton("متوجه شدم",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog resetSysProgressDialog = builder.create();
                            resetSysProgressDialog.show();
                        }
                    });

                }
            }

            @Override
            public void onError(com.galtatec.hardware.error.Error errorResponse) {
                // Skips the sheet while the activity is finishing, since there is no screen left
                // to show it on.
                if (!isFinishing())
                    showMessageSheet(errorResponse.getMessage());
            }

            @Override
            public void onShowMessage(int Style, int CentralPercent, int ProgressValue, String timeToWrite, boolean ReDraw, int oldPercent, int newPercent, String meesageContent, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {

            }


        });

    }

    /**
     * Sorts the commands from the connection into groups by type, builds a header for each group
     * and fills ecuCommands, then opens DiagActivity.
     */
    private void getCommands(List<Command> commandsList) {
        // Cleared so that a repeated connection does not append a second copy of each group.
        this.ecuCommands.clear();

        List<Command> basicList = new ArrayList<>();
        List<Command> basicSubList = new ArrayList<>();

        List<Command> identificationList = new ArrayList<>();
        List<Command> identificationSubList = new ArrayList<>();

        List<Command> faultList = new ArrayList<>();
        List<Command> faultSubList = new ArrayList<>();

        List<Command> parameterList = new ArrayList<>();
        List<Command> parameterSubList = new ArrayList<>();

        List<Command> actuatorList = new ArrayList<>();
        List<Command> actuatorSubList = new ArrayList<>();

        List<Command> configurationList = new ArrayList<>();
        List<Command> configurationSubList = new ArrayList<>();

        List<Command> resetAdaptiveList = new ArrayList<>();
        List<Command> resetAdaptiveSubList = new ArrayList<>();

        // Each command goes into exactly one main list; Pulse, Start, Stop, Idle and None are
        // grouped together as basic commands.
        for (Command command : commandsList) {
            RequestsType type = CommandType.dbType2Request(command.getType());
            switch (type) {
                case Pulse:
                case Start:
                case Stop:
                case Idle:
                case None:
                    basicList.add(command);
                    break;
                case Identification:
                    identificationList.add(command);
                    break;
                case ReadFaultCode:
                case EraseFaultCode:
                    faultList.add(command);
                    break;
                case ParameterMeasurement:
                    parameterList.add(command);
                    break;
                case Actuator:
                    actuatorList.add(command);
                    break;
                case Configuration:
                    configurationList.add(command);
                    break;
                case ResetAdaptive:
                    resetAdaptiveList.add(command);
                    break;
            }
        }


        //Process Sub Commands
        for (Command command : commandsList) {
            if (command.hasSubCommand()) {
                RequestsType type = CommandType.dbType2Request(command.getType());

                switch (type) {
                    case Pulse:
                    case Start:
                    case Stop:
                    case Idle:
                    case None:
                        basicSubList.add(command);
                        break;
                    case Identification:
                        identificationSubList.add(command);
                        break;
                    case ReadFaultCode:
                    case EraseFaultCode:
                        faultSubList.add(command);
                        break;
                    case ParameterMeasurement:
                        parameterSubList.add(command);
                        break;
                    case Actuator:
                        actuatorSubList.add(command);
                        break;
                    case Configuration:
                        configurationSubList.add(command);
                        break;
                    case ResetAdaptive:
                        resetAdaptiveSubList.add(command);
                        break;
                }
            }
        }


        //Identification
        HeaderEntity identificationHeader = new HeaderEntity();
        identificationHeader.setCommand("شناسایی", identificationList, identificationSubList);

        //Read/Erase Faults
        HeaderEntity faultHeader = new HeaderEntity();
        faultHeader.setCommand("خطاها", faultList, faultSubList);

        //Parameter Measurements
        HeaderEntity parameterHeader = new HeaderEntity();
        parameterHeader.setCommand("پارامترها", parameterList, parameterSubList);

        //Actuators
        HeaderEntity actuatorHeader = new HeaderEntity();
        actuatorHeader.setCommand("عملگرها", actuatorList, actuatorSubList);

        //Configuration
        HeaderEntity configurationHeader = new HeaderEntity();
        configurationHeader.setCommand("پیکربندی", configurationList, configurationSubList);

        //Reset Adaptive
        HeaderEntity resetAdaptiveHeader = new HeaderEntity();
        resetAdaptiveHeader.setCommand("ریست تطبیقی", resetAdaptiveList, resetAdaptiveSubList);

        //Basic
        HeaderEntity basicHeader = new HeaderEntity();
        basicHeader.setCommand("هیچ یک", basicList, basicSubList);

        // Only the identification, fault and parameter groups, each when non-empty, reach
        // ecuCommands and in that order; ecuCommands is what DiagActivity receives.
        List<Object> headerList = new ArrayList<>();

        //Add headers to list in order of preference!
        if (!identificationHeader.isEmpty()) {
            headerList.add(identificationHeader);
            commandsHashMap.put("شناسایی", identificationList);
            ecuCommands.add(new EcuCommand("شناسایی", identificationList, R.drawable.ic_identification));
        }
        if (!faultHeader.isEmpty()){
            headerList.add(faultHeader);
            commandsHashMap.put("خطاها",faultList);
            ecuCommands.add(new EcuCommand("خطاها", faultList, R.drawable.ic_faults));
        }

        if (!parameterHeader.isEmpty()){
            headerList.add(parameterHeader);
            commandsHashMap.put("پارامترها",parameterList);
            ecuCommands.add(new EcuCommand("پارامترها", parameterList, R.drawable.ic_params));
        }

        actuatorHeader.isEmpty();
        configurationHeader.isEmpty();
        resetAdaptiveHeader.isEmpty();
        basicHeader.isEmpty();

        showDiagnosticDetailsActivity();
    }


    /**
     * Serialises ecuCommands with a TypeToken so Gson keeps the generic element type, and passes
     * the ECU name, id and vehicle details to DiagActivity. mechanicTopicId is sent as an empty
     * string.
     */
    private void showDiagnosticDetailsActivity() {
        Intent intent = new Intent(this, DiagActivity.class);
        intent.putExtra("ecuCommandsJson", new Gson().toJson(ecuCommands, new TypeToken<ArrayList<EcuCommand>>() {
        }.getType()));
        // Uses the database handle opened in onCreate, so that open must still be in effect here.
        intent.putExtra("ecuName", databaseAccess.getECUString(selectedEcuId, 1L).getString());
        intent.putExtra("ecuId", selectedEcuId);
        intent.putExtra("carBrand", carBrand);
        intent.putExtra("carModel", carModel);
        intent.putExtra("brandId", brandId);
        intent.putExtra("modelId", modelId);
        intent.putExtra("mechanicTopicId", "");
        startActivity(intent);
    }


    /**
     * The base-zip callbacks below do nothing on this screen; only the ECU unzip callbacks act.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void onZipCompleted(File ecuFileZip, String ecuFileId) {

    }

    @Override
    public void onEcuFileZipCompleted(File ecuFileZip, String ecuFileId) {

    }

    /**
     * The error can arrive from the unzip thread, so the UI work is posted to the main thread. pd
     * is null-checked because the error may come before onStartEcuFileUnZip has created it.
     */
    @Override
    public void onEcuFileZipError(Throwable t, int ecuId) {
        runOnUiThread(() -> {
            if (pd != null && pd.isShowing()) pd.dismiss();
            showMessageSheet("خطا در آماده سازی فایل ایسیو");
        });
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onUnzipCompleted() {

    }



    /**
     * Registers the selected ECU with the server for this vehicle and device. When the server
     * accepts it, the task hands the commands from the ECU connection to getCommands.
     */
    private final class addEcu extends AsyncTask<Void, Void, JSONObject> {
        List<Command> commands;

        public addEcu(List<Command> commands) {
            this.commands = commands;
        }
        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(EcusListActivity.this);
            JSONObject json = new JSONObject();
            ApiAccess api = new ApiAccess(EcusListActivity.this);
            String urlAddress = getResources().getString(R.string.base_url);

            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("command", "add_ecu");
            // The user id comes from the default shared preferences and is sent as "-1" when none
            // is stored.
            parameters.put("user_id", prefs.getString("user_id", "-1"));
            parameters.put("device_serial", Prefs.getDeviceSerial().toLowerCase());


            // ecu_id lists the selected id first, then the other stored ids joined with '@',
            // skipping -1, the selected id and repeats. Example: selected 4 with ecuIds
            // [7,4,-1,7,9] gives "4@7@9".
            StringBuilder ecuId = new StringBuilder(String.valueOf(selectedEcuId));
            for (int e = 0; e < ecuIds.size(); e++) {
                if (ecuIds.get(e) == -1) continue;
                // An id is skipped when it equals the selected id or an earlier stored id.
                if (ecuIds.get(e) == selectedEcuId || ecuIds.subList(0, e).contains(ecuIds.get(e))) continue;
                ecuId.append("@").append(ecuIds.get(e));
            }
            parameters.put("ecu_id", String.valueOf(ecuId));
            parameters.put("vehicle_id", String.valueOf(vehicleId));

            try {
                // When the request throws, the error is logged and the empty JSONObject is
                // returned; getInt in onPostExecute then throws JSONException, which shows the
                // install error sheet.
                json = api.makeHttpRequest(urlAddress, "POST", parameters);
                Log.e("add_ecu", String.valueOf(json));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return json;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            try {

                // Both success and status must be 1. When success is not 1, nothing is shown; a
                // status other than 1 shows the install error.
                if (jsonObjects.getInt("success") == 1) {
                    if (jsonObjects.getInt("status") == 1) {
                        // The Room updates run on the io scheduler so the database is not touched
                        // on the main thread. The callback runs on the main thread: the vehicle is
                        // marked active, then the device row is stored, then the commands are
                        // grouped and DiagActivity opens.
                        Disposable disposable = Completable.fromAction(() -> {
                            appDatabase.dao().makeAllVehiclesInactive();
                            appDatabase.dao().makeVehicleActive(vehicleId);
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    EcusListActivity.this.insertInDatabase();
                                    getCommands(commands);
                                });

                        // Tracked in disposables so that onStop cancels it if the screen stops
                        // before the database work finishes.
                        disposables.add(disposable);

                    }else {
                        showMessageSheet("خطا در نصب ایسیو");
                    }
                }

            }catch (JSONException e){
                e.printStackTrace();
                showMessageSheet("خطا در نصب ایسیو");
            }
        }
    }
}
