/*
 * Lets the user pick one of their ECUs from a list, makes sure that ECU's config files are present
 * and current under the app's external files folder, connects to it and opens the diagnostics
 * screen. A list click calls checkEcuConfigFiles, which does one of three things: it unzips a
 * local zip, it connects at once, or it downloads the zip first. The unzip callbacks write
 * Version.txt, delete the zip and broadcast a "do_command" intent. A successful connect groups the
 * returned commands and starts DiagActivity. The fields ecuId, ecuConfigFolderPath and
 * ecuUnZipFile are set by checkEcuConfigFiles and then read by the download, unzip and connect
 * steps, so that method must run first.
 */
package com.welbevia.client.rayanActivation.stepOne.BleEcuConnectionUtils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.welbevia.client.R;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.ShowAlertMessageEvent;
import com.welbevia.client.rayanActivation.DataModels.EcuCommand;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowEcuConnectDisconnectFragment;
import com.welbevia.client.rayanActivation.MainFragments.Commands.HeaderEntity;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.welbevia.client.rayanActivation.Remote.Models.datamodelEcuConnection;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CommandType;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.EcuAssignmentFlow;
import com.welbevia.client.rayanActivation.db.Room.InsertInDb;
import com.welbevia.client.rayanActivation.stepOne.BleEcuConnectionUtils.EcuConnectionFragmentUtils.adapterEcuConnection;
import com.welbevia.client.rayanActivation.stepOne.DiagActivity;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.stepOne.MenuFragment;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.utils.ApiAccess;
import com.galtatec.hardware.DataModels.ECUModel;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.snatik.storage.Storage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Hosts the ECU list and receives unzip progress through EcuWZipCallback and connect/disconnect
 * choices through AlertShowEcuConnectDisconnectFragment.OnItemSelect.
 */
public class EcuConnectionFragment extends Fragment implements EcuWZipCallback, AlertShowEcuConnectDisconnectFragment.OnItemSelect {
    private static final String TAG = "EcuConnectionFragment";
    private View view;
    private RecyclerView rv;
    private Button btn_add_ecu;
    private RelativeLayout layoutRoot;
    String deviceSerial = "";
    /**
     * Rows shown in the list, parsed from the ecusJson argument or from the server reply in
     * getActivatedECUs.
     */
    private List<? extends datamodelEcuConnection.Items> allItems;

    private DownloadTask downloadTask;
    File ecuConfigZipFile;
    EcuUnZipFile ecuUnZipFile;
    /**
     * ecuConfigFolderPath is rdmFolderPath plus the selected ECU id, and it is used as the unzip
     * target and as the database path for the connect call.
     */
    private String ecuConfigFolderPath, selectedCarPlatte, rdmFolderPath;
    /**
     * Kept as a long for the database row written by insertInEcuTable, while ecuId below is the
     * int handed to the connect call and to DiagActivity.
     */
    private long selectedEcuId;
    private int ecuId;
    private AlertShow alertShow;
    List<Command> commands;
    private String mechanicTopicId = "";
    private String ecuName;
    private ECUModel ecuModel;
    private String ecusJson;
    /**
     * Filled only for the categories that getCommands offers, and keyed by the same labels as the
     * ecuCommands entries.
     */
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();

    /**
     * Cleared at the start of each getCommands run so that a second connection does not add its
     * groups to the previous ones.
     */
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    AppDatabase appDatabase;
    /**
     * Created in onStartEcuFileUnZip and closed when unzipping finishes or fails; it is null until
     * the first unzip starts.
     */
    ProgressDialog pd;
    EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments default to empty strings, so a fragment created without them still builds, and
        // it parses an empty ECU list string.
        view = inflater.inflate(R.layout.fragment_ecu_connection, container, false);
        if (getArguments() != null) {
            deviceSerial = getArguments().getString("device_serial", "");
            mechanicTopicId = getArguments().getString("mechanicTopicId", "");
            ecusJson = getArguments().getString("ecusJson", "");

            Log.d(TAG, "EcuConnectionFragment : device serail " + deviceSerial);
        }

        // init must run before showUserEcus because showUserEcus uses rv, which init looks up.
        init();
        showUserEcus();

        btn_add_ecu.setOnClickListener(view1 -> {
            // The check is "at most five", so the menu still opens with five stored ids; for
            // example "3@7@12@20@21" gives 5 and opens it, while a sixth id shows the error sheet
            // instead.
            if (getActiveEcus() <= 5) {
                showMenuFragment();
            } else {
                showMessageSheet("خطا", "شما حداکثر ظرفیت برای اتصال به ایسیو ها را انتخاب کرده اید");
            }
        });

        // Created after the list is built; it is first used when a row click leads to connectEcu.
        alertShow = new AlertShow(getActivity());
        appDatabase = Room.databaseBuilder(getContext(), AppDatabase.class, "AppDatabase.db").build();

        return view;
    }

    /**
     * Counts the ECU ids stored in Prefs as one "@"-separated string by splitting it and parsing
     * each piece as a long; for example "3@7@12" gives the list [3, 7, 12] and returns 3.
     */
    private int getActiveEcus() {
        String connectedEcusString = Prefs.getConnectedEcus();
        String[] connectedEcusArray = connectedEcusString.split("@");
        ArrayList<Long> activeEcuList = new ArrayList<>();
        for (int i=0;i<connectedEcusArray.length;i++){
            activeEcuList.add(Long.parseLong(connectedEcusArray[i]));
            Log.d(TAG, "getActiveEcus: " + activeEcuList.get(i));
        }
        return activeEcuList.size();
    }

    /**
     * Looks up the views from the inflated layout, so it needs view to be set in onCreateView
     * first.
     */
    private void init() {
        rv = view.findViewById(R.id.rv);
        btn_add_ecu = view.findViewById(R.id.btn_add_ecu);
        layoutRoot = view.findViewById(R.id.layoutRoot);
    }

    private void showUserEcus() {
        // Parses the ecusJson argument into rows and shows them in a vertical list, with rows
        // reordered by the adapter's sortListByIsActive before the adapter is attached.
        allItems = getEcuConnection(ecusJson).getItems();
        rv.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapterEcuConnection adapter = new adapterEcuConnection(allItems);
        adapter.setListItemListener(new adapterEcuConnection.ListItemListener() {
            @Override
            public void onItemClickListener(datamodelEcuConnection.Items media) {
                // Stores the clicked row's name, id and plate for the later connect, DiagActivity
                // and insertInEcuTable steps, then starts the file check for that ECU.
                ecuName = media.getEcu_name();
                selectedEcuId = media.getEcu_id();
                selectedCarPlatte = media.getVehicle_tag();
                checkEcuConfigFiles(media.getEcu_id());

            }
        });
        adapter.sortListByIsActive();
        rv.setAdapter(adapter);
    }

    private void showMenuFragment() {
        Fragment menuFragment = new MenuFragment();
        // Swaps the shared container R.id.fl to MenuFragment and adds the change to the back
        // stack, so Back returns to this list; commitAllowingStateLoss lets the commit go through
        // even after the activity has saved its state.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl, menuFragment, "MenuFragment");
        transaction.addToBackStack("EcuManagementActivity");
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onStartEcuFileUnZip() {
        Log.d(TAG, "@mardasiiiiiiiiiiiiiiiii configActivity onStartEcuZip");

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

    @Override
    public void onEcuFileUnzipCompleted(int ecuId) {
        makeVersionTxtFile(ecuId);
        Log.d(TAG, "onUnZipCompleted: ConfigActivity");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Expects pd to have been shown by onStartEcuFileUnZip earlier in the same unzip
                // run.
                pd.cancel();
                // Rebuilds the same RDM/<ecuId> folder path that checkEcuConfigFiles used, so the
                // zip deleted here is the file that was just unpacked.
                String ecuPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;
                File zipFile = new File(ecuPath + File.separator + ecuId + ".zip");
                // Deleting the zip means that the next selection of this ECU skips the unzip
                // branch and goes through the ECU.db and version check instead.
                if (zipFile.exists()) {
                    Log.d(TAG, "@mardasiiiiiiiiiiiiiiiiiiii onecuUnzip callback in ConfigActivity delete file");
                    zipFile.delete();
                }

                Log.d("MechTest", "3-" + ";" + "-3");
                // Sends the connect request as a local broadcast one second (1000 ms) later, on a
                // Handler tied to the UI thread it was created on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent cmdIntent = new Intent("do_command");
                        cmdIntent.putExtra("command_type", "connect_ecu");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(cmdIntent);
                    }
                }, 1000);

            }
        });
    }

    private void connectEcu() {
        // Connects using the unpacked folder as the ECU database path and the sibling folder "56"
        // as the second path; for example .../RDM/123 gives .../RDM/56.
        Rdip.connectEcu()
                .ecuId(ecuId)
                .ecuDbPath(ecuConfigFolderPath)
                .ecuDb56Path(new File(ecuConfigFolderPath).getParent() + File.separator + 56)
                .execute(new GeneralCallback<ConnectEcuResponse>() {
                    @Override
                    public void onResponse(ConnectEcuResponse body) {
                        // Any prompt dialog left open by onShowMessage is closed once the connect
                        // result arrives, and commands are grouped only when the result reports a
                        // connection.
                        if (alertShow != null) alertShow.cancel();
                        if (body.isConnected()) {
                            getCommands(body.getCommands());
                        }
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
                        // Each device message reconfigures the shared AlertShow dialog, and the
                        // user's answer is sent back through replyRdipMessage.
                        alertShow.setConfig(btn, type, ProgressValue, timeToWrite, message);
                        alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                            @Override
                            public void YES(byte responseType) {
                                // Every button passes its own responseType byte straight back, so
                                // the five handlers differ only in which button fired.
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
                    }

                    @Override
                    public void onError(com.galtatec.hardware.error.Error error) {
                        alertShow.cancel();
                        // The error callback may arrive off the UI thread, so the toast is posted
                        // to it.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
    }

    private void makeVersionTxtFile(long ecuId) {
        // Stores the app's local database version in RDM/<ecuId>/Version.txt, and checkEcuVersion
        // later compares against this value. If writing fails, only a console message is printed
        // and no file is left for the check.
        String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;
        File file = new File(path, "Version.txt");
        String content = Util.getLocalDbVersion(getContext());

        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            writer.write(content);
        } catch (IOException e) {
            System.out.println("An error occurred while creating the version file: " + e.getMessage());
        }
    }

    @Override
    public void onConnect() {
        // Uses the same "do_command"/"connect_ecu" broadcast that the unzip completion sends,
        // without the one-second delay.
        Intent cmdIntent = new Intent("do_command");
        cmdIntent.putExtra("command_type", "connect_ecu");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(cmdIntent);
    }

    /**
     * Parses a JSON string into datamodelEcuConnection with Gson; on malformed JSON the stack
     * trace is printed and an empty default object is returned instead of an exception.
     */
    public datamodelEcuConnection getEcuConnection(String json) {
        datamodelEcuConnection stateObject = new datamodelEcuConnection();
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        try {
            stateObject = gson.fromJson(json, datamodelEcuConnection.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return stateObject;
    }

    /**
     * Picks the route for the selected ECU. An existing zip is unpacked on a new thread. An ECU.db
     * that is already present is either downloaded again when its version differs or connected at
     * once. With neither file present, the zip is downloaded to RDM/<ecuId>/<ecuId>.zip from the
     * remote "/sys_RDM/<ecuId>.zip".
     */
    private void checkEcuConfigFiles(int ecuId) {
        // Stored in the field because connectEcu, unZip and the DiagActivity launch all read it
        // later.
        this.ecuId = ecuId;
        Storage storage = new Storage(getContext());



        rdmFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM";
        // The RDM parent folder is created before the per-ECU folder inside it.
        if (!storage.isDirectoryExists(rdmFolderPath))
            storage.createDirectory(rdmFolderPath);

        ecuConfigFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;

        if (!storage.isDirectoryExists(ecuConfigFolderPath))
            storage.createDirectory(ecuConfigFolderPath);

        ecuConfigZipFile = new File(ecuConfigFolderPath + File.separator + ecuId + ".zip");
        // Built before any branch runs, because both the direct unzip and the unZip call after a
        // download use this instance.
        ecuUnZipFile = new EcuUnZipFile(ecuConfigZipFile.getPath(), ecuConfigFolderPath, this);

        if (ecuConfigZipFile.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ecuUnZipFile.unPackEcuZipFile(getContext(), ecuId);
                }
            }).start();
        } else if (new File(ecuConfigFolderPath + File.separator + "ECU.db").exists()) {
            // A true result means the stored Version.txt differs from the local database version,
            // so the zip is fetched again; otherwise the existing ECU.db is used as is.
            if (checkEcuVersion())
                downloadEcuFile(ecuConfigFolderPath + File.separator + ecuId + ".zip", "/sys_RDM/" + ecuId + ".zip");
            else connectEcu();
        } else if (!ecuConfigZipFile.exists()) {
            downloadEcuFile(ecuConfigFolderPath + File.separator + ecuId + ".zip", "/sys_RDM/" + ecuId + ".zip");


        }
    }

    /**
     * Returns true only when Version.txt exists and its version differs from the local database
     * version; a missing Version.txt counts as up to date and returns false.
     */
    private boolean checkEcuVersion() {
        File versionFile = new File(ecuConfigFolderPath, "Version.txt");
        if (versionFile.exists()) {
            String ecuVersion = Util.getEcuVersion(ecuConfigFolderPath);
            String localDbVersion = Util.getLocalDbVersion(getContext());

            return !ecuVersion.equals(localDbVersion);
        } else return false;
    }

    private void downloadEcuFile(String localFilePath, String remoteFilePath) {
        // Progress updates are ignored; on success the zip is unpacked, and on failure an error
        // dialog is shown and the flow stops.
        downloadTask = new DownloadTask(getContext(), localFilePath, remoteFilePath, new OnDownloadListener() {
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
                        .setIcon(getContext().getDrawable(R.drawable.ic_warning))
                        .setTitle("خطا")
                        .setMessage("خطا در دریافت فایل")
                        .show();

            }
        });

        downloadTask.execute();
    }

    /**
     * Unpacks on a new thread with the ecuUnZipFile prepared by checkEcuConfigFiles; the progress
     * and completion callbacks come from that thread.
     */
    private void unZip() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ecuUnZipFile.unPackEcuZipFile(getContext(), ecuId);
            }
        }).start();
    }

    /**
     * Serializes ecuCommands with a TypeToken so the generic list type is written out, and passes
     * it to DiagActivity along with the ECU name, id and mechanic topic id.
     */
    private void showDiagnosticDetailsActivity(String ecuName, long ecuId) {
        Intent intent = new Intent(requireContext(), DiagActivity.class);
        String json =
                new Gson().toJson(
                        ecuCommands,
                        new TypeToken<ArrayList<EcuCommand>>() {
                        }.getType());
        intent.putExtra("ecuCommandsJson", json);
        intent.putExtra("ecuName", ecuName);
        intent.putExtra("ecuId", ecuId);
        intent.putExtra("mechanicTopicId", mechanicTopicId);
        startActivity(intent);
    }

    /**
     * Groups the connected ECU's commands by request type, keeps only some groups, and then opens
     * DiagActivity with them.
     */
    private void getCommands(List<Command> commands) {

        ecuCommands.clear();

        List<Command> pulse_commands = new ArrayList<>();
        List<Command> pulse_commands2 = new ArrayList<>();
        List<Command> Identification_commands = new ArrayList<>();
        List<Command> Identification_commands2 = new ArrayList<>();
        List<Command> ReadFaultCode_commands = new ArrayList<>();
        List<Command> ReadFaultCode_commands2 = new ArrayList<>();
        List<Command> ParameterMeasurement_commands = new ArrayList<>();
        List<Command> ParameterMeasurement_commands2 = new ArrayList<>();
        List<Command> Actuator_commands = new ArrayList<>();
        List<Command> Actuator_commands2 = new ArrayList<>();
        List<Command> Configuration_commands = new ArrayList<>();
        List<Command> Configuration_commands2 = new ArrayList<>();
        List<Command> ResetAdaptive_commands = new ArrayList<>();
        List<Command> ResetAdaptive_commands2 = new ArrayList<>();


        // First pass: every command goes into its category. None, Pulse, Start, Stop and Idle
        // share the pulse group, and EraseFaultCode joins ReadFaultCode. Types with no matching
        // case are dropped.
        for (Command cmd : commands) {
            RequestsType rt = CommandType.dbType2Request(cmd.getType());
            switch (rt) {
                case None:
                case Pulse:
                case Start:
                case Stop:
                case Idle:
                    pulse_commands.add(cmd);
                    break;
                case Identification:
                    Identification_commands.add(cmd);
                    break;
                case ReadFaultCode:
                    ReadFaultCode_commands.add(cmd);
                    break;
                case EraseFaultCode:
                    ReadFaultCode_commands.add(cmd);
                    break;
                case ParameterMeasurement:
                    ParameterMeasurement_commands.add(cmd);
                    break;
                case Actuator:
                    Actuator_commands.add(cmd);
                    break;
                case Configuration:
                    Configuration_commands.add(cmd);
                    break;
                case ResetAdaptive:
                    ResetAdaptive_commands.add(cmd);
                    break;
                default:
                    break;
            }
        }

        // Second pass uses the same mapping, but only for commands that report a sub-command,
        // giving each category a second list.
        for (Command cmd : commands) {
            if (cmd.hasSubCommand()) {
                RequestsType rt = CommandType.dbType2Request(cmd.getType());
                switch (rt) {
                    case None:
                    case Pulse:
                    case Start:
                    case Stop:
                    case Idle:
                        pulse_commands2.add(cmd);
                        break;
                    case Identification:
                        Identification_commands2.add(cmd);
                        break;
                    case ReadFaultCode:
                        ReadFaultCode_commands2.add(cmd);
                        break;
                    case EraseFaultCode:
                        ReadFaultCode_commands2.add(cmd);
                        break;
                    case ParameterMeasurement:
                        ParameterMeasurement_commands2.add(cmd);
                        break;
                    case Actuator:
                        Actuator_commands2.add(cmd);
                        break;
                    case Configuration:
                        Configuration_commands2.add(cmd);
                        break;
                    case ResetAdaptive:
                        ResetAdaptive_commands2.add(cmd);
                        break;
                    default:
                        break;
                }
            }
        }


        // Each HeaderEntity gets a label, its full command list and its sub-command list, and the
        // isEmpty checks below decide which ones are kept.
        List<HeaderEntity> headerEntities = new ArrayList<>();
        HeaderEntity commandTypeEntityIdentification = new HeaderEntity();
        commandTypeEntityIdentification.setCommand("شناسایی", Identification_commands, Identification_commands2);

        HeaderEntity commandTypeEntityReadFaultCode = new HeaderEntity();
        commandTypeEntityReadFaultCode.setCommand("خطاها", ReadFaultCode_commands, ReadFaultCode_commands2);

        HeaderEntity commandTypeEntityParams = new HeaderEntity();
        commandTypeEntityParams.setCommand("پارامترها", ParameterMeasurement_commands, ParameterMeasurement_commands2);

        HeaderEntity commandTypeEntityActuator = new HeaderEntity();
        commandTypeEntityActuator.setCommand("عملگرها", Actuator_commands, Actuator_commands2);

        HeaderEntity commandTypeEntityActuatorConfig = new HeaderEntity();
        commandTypeEntityActuatorConfig.setCommand("پیکربندی", Configuration_commands, Configuration_commands2);

        HeaderEntity commandTypeEntityActuatorResetAdaptive = new HeaderEntity();
        commandTypeEntityActuatorResetAdaptive.setCommand("ریست تطبیقی", ResetAdaptive_commands, ResetAdaptive_commands2);

        HeaderEntity commandTypeEntityActuatorPulse = new HeaderEntity();
        commandTypeEntityActuatorPulse.setCommand("هیچ یک", pulse_commands, pulse_commands2);


        // Kept groups are added in a fixed order, identification, then faults, then parameters,
        // each with its own icon; an empty group is left out entirely.
        if (!commandTypeEntityIdentification.isEmpty()) {
            headerEntities.add(commandTypeEntityIdentification);
            commandsHashMap.put("شناسایی", Identification_commands);
            ecuCommands.add(new EcuCommand("شناسایی", Identification_commands, R.drawable.ic_identification));
        }
        if (!commandTypeEntityReadFaultCode.isEmpty()) {
            headerEntities.add(commandTypeEntityReadFaultCode);
            commandsHashMap.put("خطاها", ReadFaultCode_commands);
            ecuCommands.add(new EcuCommand("خطاها", ReadFaultCode_commands, R.drawable.ic_faults));
        }
        if (!commandTypeEntityParams.isEmpty()) {
            headerEntities.add(commandTypeEntityParams);
            commandsHashMap.put("پارامترها", ParameterMeasurement_commands);
            ecuCommands.add(new EcuCommand("پارامترها", ParameterMeasurement_commands, R.drawable.ic_params));
        }

        // The remaining categories are not offered in the diagnostics screen
        commandTypeEntityActuator.isEmpty();
        commandTypeEntityActuatorConfig.isEmpty();
        commandTypeEntityActuatorResetAdaptive.isEmpty();
        commandTypeEntityActuatorPulse.isEmpty();

        // Launched after every connect that reports success, even when all three kept groups turn
        // out empty.
        showDiagnosticDetailsActivity(ecuName, ecuId);
    }

    @Override
    public void onStop() {
        // eventBus is assigned in onStart, so this depends on onStart having run first;
        // unregistering stops alert events from reaching this fragment once it is no longer
        // visible.
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        // Registers on each start, paired with the unregister in onStop.
        eventBus = EventBusManager.getInstance();
        eventBus.register(this);
        super.onStart();
    }

    @Subscribe
    public void onShowAlertMessage(ShowAlertMessageEvent event) {
        if (event != null) {
            new AlertDialog.Builder(this.getContext())
                    .setTitle(event.getTitle())
                    .setMessage(event.getMessage())
                    .setPositiveButton(event.getPositiveButtonText(), null)
                    .show();
        }
    }

    /**
     * Shows the empty-state view in layoutRoot; getActivatedECUs calls it when the server reports
     * success with no items.
     */
    private void showNoMore() {
        NoItem.newInstance(layoutRoot,
                        getActivity())
                .setTitle("عیب یابی")
                .setImage(R.drawable.ecu_image)
                .setDescription("برای دستگاه شما ایسیویی ثبت نشده است لطفا از طریق دکمه افزودن ECU اقدام به افزودن ECU به دستگاه خود نمایید.");
    }

    private void showMessageSheet(String title, String message) {
        // Shown through the child fragment manager, so the sheet belongs to this fragment.
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance(title, message);
        alertShowMessage.show(getChildFragmentManager(), null);
    }

    /**
     * Builds a row from the selected ECU id and plate and inserts it through InsertInDb with the
     * Room database built in onCreateView.
     */
    private void insertInEcuTable() {
        EcuAssignmentFlow activeEcu = new EcuAssignmentFlow();
        activeEcu.setEcuId(selectedEcuId);
        activeEcu.setCarPlatte(selectedCarPlatte);
        InsertInDb insertInDbToEcuAssignmentFlow = new InsertInDb(appDatabase.dao(), "");
        insertInDbToEcuAssignmentFlow.execute(activeEcu);
    }


    @Override
    public void onEcuFileZipCompleted(File zipFile, String ecuIdStr) {

    }

    @Override
    public void onEcuFileZipError(Throwable t, int ecuId) {
        getActivity().runOnUiThread(() -> {
            if (pd != null && pd.isShowing()) pd.dismiss();
            showMessageSheet("پیغام", "خطا در آماده سازی فایل ایسیو");
        });
    }

    @Override
    public void onDisconnect() {
    }

    /**
     * Asks the server for this device's activated ECUs and, on success, rebuilds the list from the
     * reply.
     */
    private final class getActivatedECUs extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... strings) {
            // Returns null when the fragment has no context, and onPostExecute treats that as "do
            // nothing".
            if (getContext() == null) {
                return null;
            } else {
                ApiAccess apiAccess = new ApiAccess(getContext());
                JSONObject jObj = new JSONObject();
                String baseUrl = getResources().getString(R.string.base_url);
                HashMap<String, String> params = new HashMap<>();
                params.put("command", "get_activated_ecus");
                // The device serial is sent in lower case under the "get_activated_ecus" command.
                params.put("device_serial", deviceSerial.toLowerCase());

                try {
                    jObj = apiAccess.makeHttpRequest(baseUrl, "POST", params);
                    int max_length = jObj.toString().length();

                    // Log the response in chunks of 1000 characters
                    for (int i = 0; i <= max_length / 1000; i++) {
                        int start = i * 1000;
                        int end = (i + 1) * 1000;
                        end = end > jObj.toString().length() ? jObj.toString().length() : end;
                        Log.e("getActivatedECUs", jObj.toString().substring(start, end));
                    }

                } catch (Exception ignored) {
                }

                return jObj;
            }
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            // Skips all UI work when the fragment has lost its context or the request returned
            // null.
            if (getContext() == null || jsonObjects == null) return;
            datamodelEcuConnection data = getEcuConnection(jsonObjects.toString());
            allItems = data.getItems();
            // success equal to 1 with items shows the list, success with no items shows the empty
            // state, and any other value shows a connection error toast.
            if (data.getSuccess() == 1) {
                rv.setVisibility(View.VISIBLE);

                if (data.getItems().size() > 0) {
                    LinearLayoutManager layoutManager
                            = new LinearLayoutManager(
                            getContext(),
                            LinearLayoutManager.VERTICAL,
                            false);
                    rv.setLayoutManager(layoutManager);
                    adapterEcuConnection adapter = new adapterEcuConnection(allItems);
                    adapter.setListItemListener(new adapterEcuConnection.ListItemListener() {
                        @Override
                        public void onItemClickListener(datamodelEcuConnection.Items media) {
                            // This listener stores only the name before the file check, and unlike
                            // showUserEcus it does not set selectedEcuId or the plate.
                            ecuName = media.getEcu_name();
                            checkEcuConfigFiles(media.getEcu_id());

                        }
                    });
                    rv.setAdapter(adapter);
                } else {
                    showNoMore();
                    rv.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(getContext(), "خطا در اتصال", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
