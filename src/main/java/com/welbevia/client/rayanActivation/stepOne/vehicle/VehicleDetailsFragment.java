/*
 * Lets the user view and edit one stored vehicle, and prepares ECU configuration files before a
 * diagnostic session. The vehicle arrives as JSON in the fragment arguments and is parsed into
 * currentVehicle. Its fields fill the form, and nested AsyncTasks post commands to the base_url
 * server to load brand, model and year lists, save the edit or delete the vehicle. The picker
 * dialogs call back into this fragment, and those callbacks share brandId, modelId and
 * carModelNeedsUpdate with the tasks. A second path, started by the ECU dialog, downloads or
 * unpacks a per-ECU zip, writes a Version.txt and then broadcasts a "connect_ecu" command.
 */
package com.welbevia.client.rayanActivation.stepOne.vehicle;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.EcuCommand;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCarsFragment;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowFormerEcusFragment;
import com.welbevia.client.rayanActivation.Dialogs.AlertVehicleDeleteFragment;
import com.welbevia.client.rayanActivation.MainFragments.Commands.HeaderEntity;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarBrand;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarModel;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelYear;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CommandType;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.Vehicle;
import com.welbevia.client.rayanActivation.stepOne.DiagActivity;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.stepOne.ecu.EcusListActivity;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.utils.ApiAccess;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.snatik.storage.Storage;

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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the ECU-picker, car-picker and delete-confirmation dialogs, and
 * for the unzip helper. Those dialogs are shown as child fragments of this one, and their results
 * arrive through these interface methods.
 */
public class VehicleDetailsFragment extends Fragment implements EcuWZipCallback, AlertShowFormerEcusFragment.OnEcuConnect, AlertShowCarsFragment.OnCarSelect, AlertVehicleDeleteFragment.OnItemSelect {


    private static final String TAG = "EcuConnectionFragment";
    EventBus eventBus;
    private View view;

    private EditText edtCarName;
    private EditText edtCarBrand;
    private EditText edtCarModel;
    private EditText edtCarYear;
    private EditText edtVin;
    private EditText edtVehicleTagP1;
    private EditText edtVehicleTagP2;
    private EditText edtVehicleTagP3;
    private EditText edtVehicleTagP4;
    private EditText edtShasiNo;
    private EditText edtMotorNo;

    private Button btnNext;
    private Button btnRemove;

    private LoadingDialog loadingDialog;

    private String notExistingServerEcuIdsJson;
    /**
     * Spinner shown while an ECU zip unpacks; it is created in onStartEcuFileUnZip and cancelled
     * or dismissed by the completion and error callbacks.
     */
    private ProgressDialog pd;

    /**
     * Both folder paths are set only by checkEcuConfigFiles, so checkEcuVersion, which reads
     * ecuConfigFolderPath, is valid only after that method has run.
     */
    private String ecuConfigFolderPath;
    private String rdmFolderPath;
    File ecuConfigZipFile;
    /**
     * Rebuilt from scratch by getCommands and serialized as the "ecuCommands" extra for
     * DiagActivity.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    private String ecuName = "";
    private DownloadTask downloadTask;
    private List<Command> commands;
    /**
     * Created anew on each checkEcuConfigFiles call with this fragment as its callback, so every
     * unzip callback below comes from the most recent request.
     */
    EcuUnZipFile ecuUnZipFile;
    AppDatabase appDatabase;
    private DatabaseAccess databaseAccess;
    /**
     * Maps a header title to its command list; getCommands fills only the identification, faults
     * and parameters titles.
     */
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    /**
     * Holds the Room update started in addEcu and is disposed in onStop.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Raw vehicle JSON from the arguments; loadVehicleDetails parses it, and every request that
     * sends vehicle_id reads the parsed currentVehicle.
     */
    private String vehicleJson;
    private Vehicle currentVehicle;
    private String path;
    /**
     * Count of the user's vehicles; the remove button is shown only when it is above 1, so the
     * last vehicle cannot be deleted from here.
     */
    private int vehiclesLength;
    /**
     * List handed to the former-ECUs dialog by showEcus.
     */
    private ArrayList<Integer> notExistingServerEcuIds = new ArrayList<>();
    private boolean ecuConnectionStatus = false;

    private AlertShow alertShow;

    /**
     * Zero means no brand or model is chosen; the model field refuses to open its picker while
     * brandId is 0.
     */
    private int brandId = 0;
    private int modelId = 0;
    private int counter = 0;


    /**
     * The default of 1 keeps the remove button hidden when the fragment is built without
     * arguments.
     */
    public VehicleDetailsFragment() {
        // Required empty public constructor
        this.vehiclesLength = 1;
    }

    /**
     * Packs the vehicle JSON and vehicle count into arguments so they survive the fragment being
     * recreated; onViewCreated reads them back under the same keys.
     */
    public static VehicleDetailsFragment newInstance(String vehicleJson, int vehiclesLength) {
        VehicleDetailsFragment fragment = new VehicleDetailsFragment();
        Bundle args = new Bundle();
        args.putString("vehicleJson", vehicleJson);
        args.putInt("vehiclesLength", vehiclesLength);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Opens the shared DatabaseAccess on the "rayanTemp" folder under app-specific external
     * storage, then binds the views. The view field must be set before initView runs, because
     * initView looks up every control through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_vehicle_details, container, false);


        appDatabase = AppDatabase.getInstance(getContext());

        // getExternalFilesDir can return null when external storage is unavailable, so this line
        // assumes it is mounted.
        path = getContext().getExternalFilesDir(null).getPath();

        databaseAccess = DatabaseAccess.getInstance(getContext(), path + File.separator + "rayanTemp");
        databaseAccess.open();


        initView();
        return view;
    }

    /**
     * The brand, model and year fields are made non-focusable, so a tap fires their click
     * listeners, which open pickers, instead of raising the keyboard. Their text therefore changes
     * only through picker results or loadVehicleDetails.
     */
    private void initView() {
        edtCarName = (EditText) view.findViewById(R.id.edtCarName);
        edtCarBrand = (EditText) view.findViewById(R.id.edtCarBrand);
        edtCarBrand.setFocusable(false);
        edtCarModel = (EditText) view.findViewById(R.id.edtCarModel);
        edtCarModel.setFocusable(false);
        edtCarYear = (EditText) view.findViewById(R.id.edtCarYear);
        edtCarYear.setFocusable(false);
        edtVin = (EditText) view.findViewById(R.id.edtVin);
        edtShasiNo = (EditText) view.findViewById(R.id.edtShasi);
        edtMotorNo = (EditText) view.findViewById(R.id.edtMotor);
        edtVehicleTagP1 = (EditText) view.findViewById(R.id.edtValueVehicleTagP1);
        edtVehicleTagP2 = (EditText) view.findViewById(R.id.edtValueVehicleTagP2);
        edtVehicleTagP3 = (EditText) view.findViewById(R.id.edtValueVehicleTagP3);
        edtVehicleTagP4 = (EditText) view.findViewById(R.id.edtValueVehicleTagP4);
        btnNext = (Button) view.findViewById(R.id.btnNext);
        btnRemove = (Button) view.findViewById(R.id.btnRemoveVehicle);


    }

    /**
     * Arguments are read here rather than in onCreate, so vehicleJson must be present before
     * loadVehicleDetails runs a few lines later; a missing "vehicleJson" leaves currentVehicle
     * null.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        alertShow = new AlertShow(getActivity());
        loadingDialog = new LoadingDialog(getActivity());

        // Without arguments the constructor default of 1 is kept and vehicleJson stays null.
        if (getArguments() != null) {
            this.vehicleJson = getArguments().getString("vehicleJson");
            this.vehiclesLength = getArguments().getInt("vehiclesLength", 1);
        }

        if (vehiclesLength > 1) {
            btnRemove.setVisibility(View.VISIBLE);
        } else {
            btnRemove.setVisibility(View.GONE);
        }

        loadVehicleDetails();

        // Deleting goes through a confirmation sheet; only its onDelete callback starts the
        // removeVehicle request.
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDeleteVehicleSheet();
            }
        });

        // The editVehicle task copies every field's text when it is constructed here on the main
        // thread, before any background work starts.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new VehicleDetailsFragment.editVehicle().execute();
            }
        });

        // Each tap fetches the brand list again; the picker opens only after the request returns
        // with a non-empty list.
        edtCarBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new VehicleDetailsFragment.getCarBrands().execute();
            }
        });

        edtCarModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model list is fetched with brand_id, so it cannot be shown until a brand id
                // exists; the toast asks the user to choose a brand first.
                if (brandId == 0) {
                    Toast.makeText(getContext(), "لطفا برند خودرو را انتخاب نمایید!", Toast.LENGTH_LONG).show();
                } else {
                    // Shows the carModels list already fetched by getCarModels, either during
                    // loadVehicleDetails or after a brand pick.
                    showCars("models");
                }
            }
        });

        // The year list comes from the server on every tap and is shown as a drop-down anchored to
        // this field, not as a dialog.
        edtCarYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new VehicleDetailsFragment.getYears().execute();
            }
        });
    }

    /**
     * Parses the vehicle, copies its brand and model ids into the shared fields and fills the
     * form. When a brand exists, it starts getCarModels with carModelNeedsUpdate false, so the
     * model list loads for the picker while the stored model name stays in the field.
     */
    private void loadVehicleDetails() {
        Gson gson = new Gson();
        currentVehicle = gson.fromJson(vehicleJson, new TypeToken<Vehicle>() {
        }.getType());
        Log.d(TAG, "loadVehicleDetails vehicleId -> " + currentVehicle.getVehicleId());
        brandId= currentVehicle.brandId;
        modelId= currentVehicle.modelId;

        if (brandId != 0) {
            carModelNeedsUpdate=false;
            new getCarModels().execute();
        }
        edtVin.setText(currentVehicle.getVinNumber());

        // keep trailing empty tag parts so all four fields are present
        String[] strings = currentVehicle.getVehicleTag().split("@", -1);
        // The tag must contain at least three "@" separators. For example, "12@@345@" gives "12",
        // "", "345" and "", while a tag with fewer separators makes one of these indexes fall
        // outside the array.
        edtVehicleTagP1.setText(strings[0]);
        edtVehicleTagP2.setText(strings[1]);
        edtVehicleTagP3.setText(strings[2]);
        edtVehicleTagP4.setText(strings[3]);

        edtShasiNo.setText(currentVehicle.getShasiNumber());
        edtMotorNo.setText(currentVehicle.getMotorNumber());

        edtCarBrand.setText(currentVehicle.getCarBrand());
        // This shows the stored name at once; getCarModels later writes the same name again when
        // it finishes, because carModelNeedsUpdate is false.
        edtCarModel.setText(currentVehicle.getCarModel());
        edtCarYear.setText(currentVehicle.getYear());


    }

    /**
     * True only after the user picks a new brand. getCarModels then replaces the model with the
     * first entry of the new list, since the old model belongs to the previous brand.
     */
    private boolean carModelNeedsUpdate = false;


    /**
     * The ECU dialog passes the chosen ECU id straight into the config-file check, which ends in
     * an unzip, a download or a connect broadcast.
     */
    @Override
    public void onEcuConnect(int ECU) {
        checkEcuConfigFiles(ECU);
    }

    /**
     * A new brand makes the current modelId stale. The flag tells getCarModels to overwrite both
     * modelId and the model text with the first model of this brand.
     */
    @Override
    public void onCarBrandSelected(String brandName, int brandId) {
        edtCarBrand.setText(brandName);
        this.brandId = brandId;
        carModelNeedsUpdate = true;
        new VehicleDetailsFragment.getCarModels().execute();
    }

    @Override
    public void onCarYearSelected(String year) {
    }

    /**
     * Only the name and id change here; nothing is sent until the user presses Next and
     * editVehicle runs.
     */
    @Override
    public void onCarModelSelected(String carModelName, int carModelId) {
        edtCarModel.setText(carModelName);
        this.modelId = carModelId;
    }

    /**
     * Called by the delete-confirmation sheet after the user confirms.
     */
    @Override
    public void onDelete() {
        new VehicleDetailsFragment.removeVehicle().execute();

    }

    /**
     * Posts delete_vehicle for currentVehicle. On success it shows a toast and leaves through the
     * activity's back action, so the screen returns to wherever it was opened from.
     */
    private final class removeVehicle extends AsyncTask<Void, Void,
            JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... params) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            JSONObject jResult = new JSONObject();


            ApiAccess apiAccess = new ApiAccess(getContext());

            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params2 = new HashMap<String, String>();

            params2.put("command", "delete_vehicle");
            // "-1" is sent when no user id is stored in the default preferences.
            params2.put("user_id", prefs.getString("user_id", "-1"));
            params2.put("vehicle_id", String.valueOf(currentVehicle.getVehicleId()));


            // If the request throws, jResult stays the empty JSONObject created above, so
            // onPostExecute's getInt("success") throws JSONException and nothing is shown.
            try {

                jResult = apiAccess.makeHttpRequest(base_url, "POST", params2);
                Log.e("delete_vehicle", String.valueOf(jResult));

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return jResult;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);

            if (jsonObjects != null) {
                try {
                    int success = jsonObjects.getInt("success");
                    // Both flags must be 1 for the delete to count. Status other than 1 shows a
                    // retry message, while success other than 1 shows nothing.
                    if (success == 1) {
                        int status = jsonObjects.getInt("status");
                        if (status == 1) {
                            Toast.makeText(getContext(), "خودرو با موفقیت حذف گردید", Toast.LENGTH_LONG).show();
                            // The activity can be gone if the user left while the request ran.
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        } else {
                            Toast.makeText(getContext(), "خطایی پیش آمد لطفا دوباره تلاش کنید", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns the brand response text back into a model object through Gson. On malformed JSON it
     * logs the error and returns the empty instance built above instead of null.
     */
    public DataModelCarBrand getCarBrand(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);

        DataModelCarBrand carBrand = new DataModelCarBrand();


        try {
            carBrand = gson.fromJson(response, DataModelCarBrand.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return carBrand;
    }

    /**
     * "brand" shows carBrands; any other value, such as "models" from the model field, shows
     * carModels. The list is passed as JSON, and the picker answers through onCarBrandSelected or
     * onCarModelSelected.
     */
    private void showCars(String type) {

        if (type.equals("brand")) {

            AlertShowCarsFragment.getInstance(new Gson().toJson(carBrands), type).show(getChildFragmentManager(), null);
        } else {
            AlertShowCarsFragment.getInstance(new Gson().toJson(carModels), type).show(getChildFragmentManager(), null);
        }

    }

    /**
     * Same pattern as getCarBrand for the model list; a syntax error yields an empty
     * DataModelCarModel rather than null.
     */
    public DataModelCarModel getCarModel(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);

        DataModelCarModel carModel = new DataModelCarModel();


        try {
            carModel = gson.fromJson(response, DataModelCarModel.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return carModel;
    }

    /**
     * Same pattern for the year list; getYears reads the years from the returned object.
     */
    public DataModelYear getYear(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);

        DataModelYear year = new DataModelYear();


        try {
            year = gson.fromJson(response, DataModelYear.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return year;
    }

    private void showEcus() {

        AlertShowFormerEcusFragment.getInstance(notExistingServerEcuIds).show(getChildFragmentManager(), null);
    }

    /**
     * The confirmation sheet gets the vehicle's carBrand value to display; the chosen result comes
     * back through onDelete.
     */
    private void showAlertDeleteVehicleSheet() {

        AlertVehicleDeleteFragment.getInstance(currentVehicle.carBrand).show(getChildFragmentManager(), null);
    }

    /**
     * Resolves the ECU files in a fixed order: an existing zip is unpacked; otherwise an existing
     * ECU.db is either refreshed by download when its version is stale or used directly; otherwise
     * the zip is downloaded. Example: ecuId 7 uses folder .../rayanTemp/sys/RDM/7 and zip
     * .../RDM/7/7.zip, and every path ends in a connect_ecu broadcast or an error message.
     */
    public void checkEcuConfigFiles(int ecuId) {
        /**
         * check ecu.db file if exist connect to ecu else check ecuId.zip file exist or no.
         * */

        Storage storage = new Storage(getContext());

        // The parent RDM folder is created first, so the per-ECU folder below can be created
        // inside it.
        rdmFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM";
        if (!storage.isDirectoryExists(rdmFolderPath)) {
            storage.createDirectory(rdmFolderPath);
        }
        ecuConfigFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;
        if (!storage.isDirectoryExists(ecuConfigFolderPath)) {
            storage.createDirectory(ecuConfigFolderPath);
        }
        ecuConfigZipFile = new File(ecuConfigFolderPath + File.separator + ecuId + ".zip");
        Log.d(TAG, "getConfigFiles@ecuConfigFolderPath : " + ecuConfigFolderPath);
        Log.d(TAG, "getConfigFiles@ecuConfigZipFile : " + ecuConfigZipFile.getPath());
        Log.d(TAG, "getConfigFiles@rdmFolderPath : " + rdmFolderPath);

        // The unzip helper is built before the branch, because both the unpack path and the
        // download-success path call unPackEcuZipFile on this same instance.
        ecuUnZipFile = new EcuUnZipFile(ecuConfigZipFile.getPath(), ecuConfigFolderPath, this);

        // A zip left on disk means an earlier download finished but was not unpacked, because a
        // completed unzip deletes the zip. Unpacking runs off the main thread, and the helper's
        // callbacks report progress.
        if (ecuConfigZipFile.exists()) {
            //file exists unPack it
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ecuUnZipFile.unPackEcuZipFile(getContext(), ecuId);
                }
            }).start();
        } else {

            if (new File(ecuConfigFolderPath + File.separator + "ECU.db").exists()) {
                /**
                 * download the ecu file again if its version differs from the local db version
                 * */
                if (checkEcuVersion()) {
                    // The server path mirrors the local layout: ECU 7 is fetched from
                    // "/sys_RDM/7.zip" into RDM/7/7.zip, overwriting the stale package.
                    String localFile = ecuConfigFolderPath + File.separator + ecuId + ".zip";
                    String serverFile = "/sys_RDM/" + ecuId + ".zip";

                    downloadTask = new DownloadTask(getContext(), localFile, serverFile, new OnDownloadListener() {
                        @Override
                        public void onDownloadProgress(int progress) {
                        }

                        @Override
                        public void onDownloadSuccess() {
                            // A successful download goes through the same unpack flow as an
                            // existing zip, which afterwards rewrites Version.txt and broadcasts
                            // connect_ecu.
                            unZip(ecuId);
                        }

                        @Override
                        public void onDownloadError() {
                            // The error dialog is built with getContext, so the fragment must
                            // still be attached when the download fails.
                            new AlertDialog.Builder(getContext())
                                    .setTitle("خطا")
                                    .setMessage("خطا در دریافت فایل")
                                    .show();
                        }
                    });
                    downloadTask.execute();
                } else {
                    // The database is present and current, so no file work is needed; the
                    // activity's "do_command" receiver performs the connection.
                    Log.d(TAG, "checkEcuConfigFiles connect_ecu command");
                    Intent intent = new Intent("do_command");
                    intent.putExtra("command_type", "connect_ecu");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                }

            } else {
                if (!ecuConfigZipFile.exists()) {
                    //load ecu zip file from server
                    String localFile = ecuConfigFolderPath + File.separator + ecuId + ".zip";
                    String serverFile = "/sys_RDM/" + ecuId + ".zip";

                    // First-time setup for this ECU: neither a zip nor ECU.db exists, so the
                    // package is fetched and then unpacked through unZip.
                    downloadTask = new DownloadTask(getContext(), localFile, serverFile, new OnDownloadListener() {
                        @Override
                        public void onDownloadProgress(int progress) {
                        }

                        @Override
                        public void onDownloadSuccess() {
                            unZip(ecuId);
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

        }
    }

    /**
     * Returns true only when Version.txt exists and its content differs from the app's local
     * database version. A missing Version.txt returns false, which makes checkEcuConfigFiles
     * connect without downloading.
     */
    private boolean checkEcuVersion() {
        File ver = new File(ecuConfigFolderPath, "Version.txt");
        if (ver.exists()) {
            String ecuVersion = Util.getEcuVersion(ecuConfigFolderPath);
            String localEcuVersion = Util.getLocalDbVersion(getContext());
            if (ecuVersion.equals(localEcuVersion)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Unpacking blocks, so it runs on a new thread. The helper's callbacks therefore arrive off
     * the main thread, and each one switches to the UI thread with runOnUiThread.
     */
    private void unZip(int ecuId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ecuUnZipFile.unPackEcuZipFile(getContext(), ecuId);
            }
        }).start();
    }

    @Override
    public void onEcuFileZipCompleted(File file, String s) {

    }

    /**
     * Runs on the unzip thread; pd may still be null if the error happens before
     * onStartEcuFileUnZip has shown it.
     */
    @Override
    public void onEcuFileZipError(Throwable throwable, int ecuId) {
        getActivity().runOnUiThread(() -> {
            if (pd != null && pd.isShowing()) pd.dismiss();
            showMessageSheet("پیغام", "خطا در آماده سازی فایل ایسیو");
        });
    }

    /**
     * The dialog is not cancelable, so the user stays on this screen until the completion or error
     * callback closes it.
     */
    @Override
    public void onStartEcuFileUnZip() {
        Log.d(TAG, "@devtrace configActivity onStartEcuZip");
        getActivity().runOnUiThread(new Runnable() {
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
     * Writing Version.txt first makes the next checkEcuVersion compare equal and skip a download.
     * Deleting the zip makes the next checkEcuConfigFiles take the ECU.db branch instead of
     * unpacking again. The connect broadcast is sent one second after the dialog closes.
     */
    @Override
    public void onEcuFileUnzipCompleted(int ecuId) {
        makeVersionTxtFile(ecuId);
        Log.d(TAG, "onUnZipCompleted: ConfigActivity");
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // The unzip flow calls onStartEcuFileUnZip before this, so pd is expected to be
                // set.
                pd.cancel();

                String ecuFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;
                File file = new File(ecuFolderPath + File.separator + ecuId + ".zip");
                if (file.exists()) {
                    Log.d(TAG, "@devtrace onecuUnzip callback in ConfigActivity delete file");
                    file.delete();
                }
                //after ecu file unziped connect to ecu
                Log.d("MechTest", "3-;-3");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent("do_command");
                        intent.putExtra("command_type", "connect_ecu");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                }, 1000);

            }

        });
    }

    /**
     * Stores the app's current local database version beside the unpacked ECU files. An int ecuId
     * widens to long, so the folder name is the same decimal number. On IOException no file is
     * written, and checkEcuVersion then returns false.
     */
    private void makeVersionTxtFile(long ecuId) {
        String ecuFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;

        File outputFile = new File(ecuFolderPath, "Version.txt");
        String localDbVersion = Util.getLocalDbVersion(getContext());

        try (BufferedWriter writer = new BufferedWriter(new FileWriter(outputFile))) {
            writer.write(localDbVersion);
        } catch (IOException e) {
            System.out.println("An error occurred while creating the version file: " + e.getMessage());
        }
    }

    /**
     * Sorts commands into type buckets in two passes: the first adds every command by type, the
     * second adds only commands with sub-commands to the matching sub bucket. ReadFaultCode and
     * EraseFaultCode share the fault buckets. Only identification, faults and parameters, in that
     * order, reach ecuCommands and commandsHashMap, and each only when its header is non-empty.
     * The method then opens DiagActivity.
     */
    private void getCommands() {
        ecuCommands.clear();
        List<Command> commandsNone = new ArrayList<>();
        List<Command> subCommandsNone = new ArrayList<>();
        List<Command> identificationCommands = new ArrayList<>();
        List<Command> subIdentificationCommands = new ArrayList<>();
        List<Command> faultCommands = new ArrayList<>();
        List<Command> subfaultsCommands = new ArrayList<>();
        List<Command> parameterCommands = new ArrayList<>();
        List<Command> subParametersCommands = new ArrayList<>();
        List<Command> actuatorCommands = new ArrayList<>();
        List<Command> subActuatorCommands = new ArrayList<>();
        List<Command> configurationCommands = new ArrayList<>();
        List<Command> subConfigurationCommands = new ArrayList<>();
        List<Command> resetAdaptiveCommands = new ArrayList<>();
        List<Command> subResetAdaptiveCommands = new ArrayList<>();

        for (Command command : commands) {

            // A command whose type matches none of these cases is left out of every bucket.
            switch (CommandType.dbType2Request(command.getType())) {
                case None:
                case Start:
                case Stop:
                case Idle:
                case Pulse:
                    commandsNone.add(command);
                    break;
                case Identification:
                    identificationCommands.add(command);
                    break;
                case ReadFaultCode:
                    faultCommands.add(command);
                    break;
                case EraseFaultCode:
                    faultCommands.add(command);
                    break;
                case ParameterMeasurement:
                    parameterCommands.add(command);
                    break;
                case Actuator:
                    actuatorCommands.add(command);
                    break;
                case Configuration:
                    configurationCommands.add(command);
                    break;
                case ResetAdaptive:
                    resetAdaptiveCommands.add(command);
                    break;
            }
        }

        for (Command command : commands) {
            // A command with sub-commands appears in both its main bucket and its sub bucket.
            if (command.hasSubCommand())
                switch (CommandType.dbType2Request(command.getType())) {
                    case None:
                    case Start:
                    case Stop:
                    case Idle:
                    case Pulse:
                        subCommandsNone.add(command);
                        break;
                    case Identification:
                        subIdentificationCommands.add(command);
                        break;
                    case ReadFaultCode:
                        subfaultsCommands.add(command);
                        break;
                    case EraseFaultCode:
                        subfaultsCommands.add(command);
                        break;
                    case ParameterMeasurement:
                        subParametersCommands.add(command);
                        break;
                    case Actuator:
                        subActuatorCommands.add(command);
                        break;
                    case Configuration:
                        subConfigurationCommands.add(command);
                        break;
                    case ResetAdaptive:
                        subResetAdaptiveCommands.add(command);
                        break;
                }
        }

        List<HeaderEntity> headerEntityList = new ArrayList<>();
        HeaderEntity commandIdentification = new HeaderEntity();
        commandIdentification.setCommand("شناسایی", identificationCommands,
                subIdentificationCommands);

        HeaderEntity commandFaults = new HeaderEntity();
        commandFaults.setCommand("خطاها", faultCommands, subfaultsCommands);

        HeaderEntity commandParameters = new HeaderEntity();
        commandParameters.setCommand("پارامترها", parameterCommands
                , subParametersCommands);

        HeaderEntity commandActuators = new HeaderEntity();
        commandActuators.setCommand("عملگرها", actuatorCommands, subActuatorCommands);

        HeaderEntity commandConfiguration = new HeaderEntity();
        commandConfiguration.setCommand("پیکربندی", configurationCommands, subConfigurationCommands);

        HeaderEntity commandResetAdaptive = new HeaderEntity();
        commandResetAdaptive.setCommand("ریست تطبیقی", resetAdaptiveCommands, subResetAdaptiveCommands);

        HeaderEntity commandNone = new HeaderEntity();
        commandNone.setCommand("هیچ یک", commandsNone, subCommandsNone);

        // The order of these checks sets the order of the entries shown in DiagActivity.
        if (!commandIdentification.isEmpty()) {
            headerEntityList.add(commandIdentification);
            commandsHashMap.put("شناسایی", identificationCommands);
            ecuCommands.add(new EcuCommand("شناسایی", identificationCommands, R.drawable.ic_identification));
        }
        if (!commandFaults.isEmpty()) {
            headerEntityList.add(commandFaults);
            commandsHashMap.put("خطاها", faultCommands);
            ecuCommands.add(new EcuCommand("خطاها", faultCommands, R.drawable.ic_faults));
        }
        if (!commandParameters.isEmpty()) {
            headerEntityList.add(commandParameters);
            commandsHashMap.put("پارامترها", parameterCommands);
            ecuCommands.add(new EcuCommand("پارامترها", parameterCommands, R.drawable.ic_params));
        }
        commandActuators.isEmpty();
        commandConfiguration.isEmpty();
        commandResetAdaptive.isEmpty();
        commandNone.isEmpty();
        showDiagnosticDetailsActivity();
    }

    /**
     * Sends the command groups as JSON with an explicit list type, so each element can be rebuilt
     * as an EcuCommand. The host activity is then finished, so back navigation from the diagnostic
     * screen does not return here.
     */
    private void showDiagnosticDetailsActivity() {
        Intent intent = new Intent(getActivity(), DiagActivity.class);
        intent.putExtra("ecuCommandsJson", new Gson().toJson(ecuCommands, new TypeToken<ArrayList<EcuCommand>>() {
        }.getType()));
        intent.putExtra("ecuName", ecuName);
        // The fixed id 182 matches the ecu_id that addEcu sends to the server.
        intent.putExtra("ecuId", 182);
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * Posts add_ecu for this vehicle and device. On success it makes this vehicle the only active
     * one in Room on an io thread, then builds the command groups on the main thread. Clearing all
     * vehicles before activating one keeps exactly one vehicle active.
     */
    private final class addEcu extends AsyncTask<Void, Void,
            JSONObject> {


        @Override
        protected JSONObject doInBackground(Void... params) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            JSONObject jResult = new JSONObject();


            ApiAccess apiAccess = new ApiAccess(getContext());

            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params2 = new HashMap<String, String>();

            params2.put("command", "add_ecu");
            params2.put("user_id", prefs.getString("user_id", "-1"));
            // The device serial is sent in lower case.
            params2.put("deviceSerial", Prefs.getDeviceSerial().toLowerCase());
            params2.put("ecu_id", String.valueOf(182));
            params2.put("vehicle_id", String.valueOf(currentVehicle.getVehicleId()));


            try {

                jResult = apiAccess.makeHttpRequest(base_url, "POST", params2);
                Log.e("add_ecu", String.valueOf(jResult));

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return jResult;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);

            // A failed request leaves the empty JSONObject, so getInt throws here and the catch
            // only prints the stack trace.
            try {
                int success = jsonObjects.getInt("success");
                if (success == 1) {
                    int status = jsonObjects.getInt("status");
                    if (status == 1) {
                        Disposable disposable = Completable.fromAction(() -> {
                            Log.d(TAG, "VehicleDetailsFragment" + " vehicleId -> " + currentVehicle.getVehicleId());
                            appDatabase.dao().makeAllVehiclesInactive();
                            appDatabase.dao().makeVehicleActive(currentVehicle.getVehicleId());
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    getCommands();
                                });
                        // The disposable is tracked so onStop can cancel the database work if the
                        // fragment stops first.
                        disposables.add(disposable);
                    } else {
                        showMessageSheet("خطا در نصب ایسیو", "لطفا از اتصال اینترنت خود مطمئن شوید و دوباره تلاش کنید.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The field initializers run when the task is constructed on the main thread, so the form is
     * snapshotted before doInBackground runs, and the background thread never reads the views.
     */
    private final class editVehicle extends AsyncTask<Void, Void,
            JSONObject> {

        String vinNumber = edtVin.getText().toString();
        String vehicleTagP1 = edtVehicleTagP1.getText().toString();
        String vehicleTagP2 = edtVehicleTagP2.getText().toString();
        String vehicleTagP3 = edtVehicleTagP3.getText().toString();
        String vehicleTagP4 = edtVehicleTagP4.getText().toString();
        /**
         * Joins the four parts in the format loadVehicleDetails splits: "12", "ب", "345", "67"
         * become "12@ب@345@67", and empty parts keep their separators.
         */
        String vehicleTag = vehicleTagP1 + "@" + vehicleTagP2 + "@" + vehicleTagP3 + "@" + vehicleTagP4;
        String shasiNo = edtShasiNo.getText().toString();
        String motorNo = edtMotorNo.getText().toString();
        String carBrand = edtCarBrand.getText().toString();
        String carModel = edtCarModel.getText().toString();
        String year = edtCarYear.getText().toString();

        @Override
        protected JSONObject doInBackground(Void... params) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            JSONObject jResult = new JSONObject();


            ApiAccess apiAccess = new ApiAccess(getContext());

            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params2 = new HashMap<String, String>();

            params2.put("command", "edit_vehicle");
            params2.put("user_id", prefs.getString("user_id", "-1"));
            params2.put("vehicle_id", String.valueOf(currentVehicle.getVehicleId()));
            params2.put("vehicle_tag", vehicleTag);
            params2.put("vin_number", vinNumber);
            params2.put("shasi_number", shasiNo);
            params2.put("motor_number", motorNo);
            // manufacture carries the brand's display text, while car_brand and car_model carry
            // the numeric ids kept in brandId and modelId.
            params2.put("manufacture", carBrand);
            params2.put("car_brand", String.valueOf(brandId));
            params2.put("car_model", String.valueOf(modelId));
            params2.put("year", year);


            try {

                jResult = apiAccess.makeHttpRequest(base_url, "POST", params2);
                Log.e("edit_vehicle", String.valueOf(jResult));

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return jResult;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            try {
                Log.d(TAG, "Vehicle details fragment carBrand : " + carBrand);
                Log.d(TAG, "Vehicle details fragment carModel : " + carModel);
                // As with the other tasks, a failed request produces an empty JSONObject, so
                // getInt throws and the error is only printed.
                int success = jsonObjects.getInt("success");
                if (success == 1) {
                    int status = jsonObjects.getInt("status");
                    if (status == 1) {

                        // The extras carry the values just submitted, so the ECU list receives the
                        // edited brand and model.
                        Intent intent = new Intent(getActivity(), EcusListActivity.class);
                        // The ECU list receives the ids as well as the names, so it has both forms
                        // of the edited selection.
                        intent.putExtra("vehicleId", currentVehicle.getVehicleId());
                        intent.putExtra("carBrand",carBrand);
                        intent.putExtra("carModel",carModel);
                        intent.putExtra("brandId",brandId);
                        intent.putExtra("modelId",modelId);
                        startActivity(intent);
                        // Removes this fragment from the back stack after the ECU list is
                        // launched, so returning from that list does not show this edit form
                        // again.
                        getParentFragmentManager().popBackStack();


                    } else {
                        showMessageSheet("خطا در نصب ایسیو", "لطفا از اتصال اینترنت خود مطمئن شوید و دوباره تلاش کنید.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All error messages in this fragment use this child sheet, so it needs the fragment attached
     * and its child fragment manager usable.
     */
    private void showMessageSheet(String title, String message) {
        AlertShowMessage.getInstance(title, message).show(getChildFragmentManager(), null);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The composite is disposed on every stop, which also cancels an addEcu database update
        // still in progress.
        disposables.dispose();
    }

    /**
     * Last fetched year list; the drop-down's click listener indexes into it by position.
     */
    private List<? extends Integer> years;

    /**
     * Fetches the year list with no loading dialog. On success it shows a drop-down of years under
     * the year field, and choosing a year only sets that field's text.
     */
    private final class getYears extends AsyncTask<String, Void,
            JSONObject> {

        @Override
        protected JSONObject doInBackground(String... params) {
            // When the fragment is detached it returns null, and onPostExecute then does nothing.
            if (getContext() != null) {
                JSONObject jResult = new JSONObject();


                ApiAccess apiAccess = new ApiAccess(getContext());

                String base_url = getResources().getString(R.string.base_url);
                HashMap<String, String> params2 = new HashMap<String, String>();

                params2.put("command", "get_years");


                try {

                    jResult = apiAccess.makeHttpRequest(base_url, "POST", params2);

                    // Logs the response in 1000-character slices. A length of 2500 gives slices
                    // [0,1000), [1000,2000) and [2000,2500), while a length of exactly 2000 adds a
                    // final empty slice at [2000,2000).
                    for (int i = 0; i <= jResult.toString().length() / 1000; i++) {
                        int start = i * 1000;
                        int end = (i + 1) * 1000;
                        if (end > jResult.toString().length()) {
                            end = jResult.toString().length();
                        }
                        Log.e("get_years", jResult.toString().substring(start, end));
                    }

                } catch (Exception e) {
                }

                return jResult;
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            if (getContext() != null) {

                if (jsonObjects != null) {
                    try {
                        int success = jsonObjects.getInt("success");
                        if (success == 1) {

                            DataModelYear dataModel = getYear(jsonObjects.toString());

                            years = dataModel.getYears();

                            // A new popup is made on each fetch and kept in the shared field, so
                            // its item listener can dismiss it.
                            listPopupWindow = new ListPopupWindow(getContext());

                            ArrayList<String> names = new ArrayList<>();
                            for (int i = 0; i < years.size(); i++) {
                                names.add(String.valueOf(years.get(i)));
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
                            listPopupWindow.setAdapter(adapter);
                            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes the same list that built the adapter
                                    // names, so the shown text and the chosen year always match.
                                    Integer currentItem = years
                                            .get(position);
                                    edtCarYear.setText(String.valueOf(currentItem));
                                    listPopupWindow.dismiss();
                                }
                            });
                            listPopupWindow.setAnchorView(edtCarYear);
                            listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            listPopupWindow.show();
                        } else {
                            Toast.makeText(getContext(), "خطایی پیش آمد", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A malformed year response is logged, like the brand and model tasks,
                        // which fail without a message.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Last fetched brand list, serialized by showCars("brand") for the picker.
     */
    private List<? extends DataModelCarBrand.Brands> carBrands;

    /**
     * Shows the loading dialog, posts get_car_brands and opens the brand picker when the list is
     * non-empty. The picker's choice comes back through onCarBrandSelected.
     */
    private final class getCarBrands extends AsyncTask<String, Void,
            JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            if (getContext() != null) {
                JSONObject jResult = new JSONObject();


                ApiAccess apiAccess = new ApiAccess(getContext());

                String base_url = getResources().getString(R.string.base_url);
                HashMap<String, String> params2 = new HashMap<String, String>();

                params2.put("command", "get_car_brands");


                try {

                    jResult = apiAccess.makeHttpRequest(base_url, "POST", params2);

                    for (int i = 0; i <= jResult.toString().length() / 1000; i++) {
                        int start = i * 1000;
                        int end = (i + 1) * 1000;
                        if (end > jResult.toString().length()) {
                            end = jResult.toString().length();
                        }
                        Log.e("get_car_brands", jResult.toString().substring(start, end));
                    }

                } catch (Exception e) {
                }

                return jResult;
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            // The dialog is dismissed before the attachment check, so it closes even if the
            // fragment was detached while the request ran.
            loadingDialog.dismiss();
            if (getContext() != null) {

                if (jsonObjects != null) {

                    DataModelCarBrand dataModel = getCarBrand(jsonObjects.toString());
                    // A malformed response makes getCarBrand return an empty object, so this
                    // success check decides between opening the picker and showing the connection
                    // toast.
                    if (dataModel.getSuccess() == 1) {
                        // An empty brand list opens nothing and shows no message.
                        if (dataModel.getBrands().size() > 0) {
                            carBrands = dataModel.getBrands();
                            showCars("brand");
                        }
                    } else {
                        Toast.makeText(getContext(), "خطا در اتصال", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Shared between getYears and its item listener; it holds only the most recent drop-down.
     */
    ListPopupWindow listPopupWindow;

    /**
     * Last fetched model list for the current brandId; showCars("models") serializes it for the
     * picker.
     */
    private List<? extends DataModelCarModel.Models> carModels;

    /**
     * Fetches the models of the current brandId. It runs from loadVehicleDetails with
     * carModelNeedsUpdate false and from onCarBrandSelected with the flag true, and the flag
     * decides whether the model field is replaced.
     */
    private final class getCarModels extends AsyncTask<String, Void,
            JSONObject> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            if (getContext() != null) {
                JSONObject jResult = new JSONObject();


                ApiAccess apiAccess = new ApiAccess(getContext());

                String base_url = getResources().getString(R.string.base_url);
                HashMap<String, String> params2 = new HashMap<String, String>();

                params2.put("command", "get_car_models");
                // brandId is read on the background thread when the request is built, so it uses
                // the value current at that moment.
                params2.put("brand_id", String.valueOf(brandId));


                try {

                    jResult = apiAccess.makeHttpRequest(base_url, "POST", params2);

                    for (int i = 0; i <= jResult.toString().length() / 1000; i++) {
                        int start = i * 1000;
                        int end = (i + 1) * 1000;
                        if (end > jResult.toString().length()) {
                            end = jResult.toString().length();
                        }
                        Log.e("get_car_models", jResult.toString().substring(start, end));
                    }

                } catch (Exception e) {
                }

                return jResult;
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            loadingDialog.dismiss();
            if (getContext() != null) {

                if (jsonObjects != null) {

                    DataModelCarModel dataModel = getCarModel(jsonObjects.toString());
                    // carModels takes whatever this response parsed, even when success is not 1,
                    // and showCars("models") later uses that list.
                    carModels = dataModel.getModels();
                    if (dataModel.getSuccess() == 1) {
                        if (dataModel.getModels().size() > 0) {
                            carModels = dataModel.getModels();
                            // After a brand change the first model becomes the selection. For
                            // example, a list [{id 5, "A"}, {id 9, "B"}] sets modelId to 5 and
                            // shows "A" until the user picks another model.
                            if (carModelNeedsUpdate) {
                                modelId = carModels.get(0).getId();
                                edtCarModel.setText(carModels.get(0).getName());
                            } else {
                                edtCarModel.setText(currentVehicle.getCarModel());
                            }
                        }
                    } else {
                        Toast.makeText(getContext(), "خطا در اتصال", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

}
