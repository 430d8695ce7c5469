/*
 * Shows one saved schedule, either a "diag" or a "tracking" one, picked by the arguments given to
 * newInstance, and offers to edit or remove it. The edit and remove buttons open a confirmation
 * dialog, and the chosen action comes back through onConfirmSelected. Editing swaps in
 * EditScheduleFragment. Removing or stopping runs an AsyncTask that posts a command to the server.
 * On success, a Room update runs on the io scheduler. The main-thread callback then sends a local
 * "do_command" broadcast and leaves the screen. The arguments are read in onCreateView, before
 * onViewCreated wires the buttons, and every database Completable is kept in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.welbevia.client.rayanActivation.stepOne.schedule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.Schedule;
import com.welbevia.client.data.source.local.Room.TrackingSchedule;
import com.welbevia.client.rayanActivation.Adapters.DiagCommandAdapter;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowScheduleOperation;
import com.welbevia.client.rayanActivation.Prefs;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the OnItemSelect callback of AlertShowScheduleOperation, so a confirmed choice from
 * that dialog arrives as onConfirmSelected with the same type string used to open it.
 */
public class ScheduleDetailsFragment extends Fragment implements AlertShowScheduleOperation.OnItemSelect {
    private static final String TAG = "EcuConnectionFragment";
    private View view;
    AppDatabase appDatabase;
    private LoadingDialog loadingDialog;
    private CompositeDisposable disposables;
    private TextView tvScheduleType, tvScheduleName, tvScheduleEndDate, tvScheduleInterval;
    private Button btnActiveInactive, btnRemove, btnEdit;
    private CardView cardDiagCommands;
    private LinearLayout layoutDiagCommands;
    private RecyclerView rcDiagCommands;
    DiagCommandAdapter adapter;
    private ArrayList<String> commandsNames = new ArrayList<>();
    /**
     * Filled on the io thread by activateSchedule after it flags this schedule active, and read
     * later on the main thread by enableSchedule to fill the broadcast extras. The tracking field
     * below follows the same rule for location schedules.
     */
    private Schedule activeSchedule;
    private TrackingSchedule activeTrackingSchedule;
    private Schedule currentDiagSchedule;
    private TrackingSchedule currentTrackingSchedule;
    /**
     * Decides every branch in the fragment. Only "diag" picks the diagnostic path; any other
     * value, including the empty default, falls to the tracking or location path.
     */
    private String scheduleType;
    /**
     * Room key of the local schedule row. userScheduleId is the separate id sent to the server in
     * every request.
     */
    private long scheduleId;
    private int userScheduleId;
    private int ecuId;
    private ImageView btnArrow;


    public ScheduleDetailsFragment() {
    }

    /**
     * Takes ecuId as a long and stores it as a long, while the fragment keeps it as an int, so
     * onCreateView narrows it on read.
     */
    public static ScheduleDetailsFragment newInstance(String scheduleType, long scheduleId, int userScheduleId, long ecuId) {
        ScheduleDetailsFragment fragment = new ScheduleDetailsFragment();
        Bundle args = new Bundle();
        args.putString("scheduleType", scheduleType);
        args.putLong("scheduleId", scheduleId);
        args.putInt("userScheduleId", userScheduleId);
        args.putLong("ecuId", ecuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_schedule_details, container, false);
        // Created here, before any button can start work, because each async step adds its
        // Disposable to this container.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            scheduleType = getArguments().getString("scheduleType", "");
            scheduleId = getArguments().getLong("scheduleId", 0);
            userScheduleId = getArguments().getInt("userScheduleId", 0);
            // Narrowing cast: the bundle holds a long, but the field and
            // EditScheduleFragment.newInstance take an int.
            ecuId = (int) getArguments().getLong("ecuId", 0);
        }
        initView();
        return view;
    }

    private void initView() {
        tvScheduleType = view.findViewById(R.id.tvScheduleType);
        tvScheduleName = view.findViewById(R.id.tvScheduleName);
        tvScheduleEndDate = view.findViewById(R.id.tvScheduleEndDate);
        tvScheduleInterval = view.findViewById(R.id.tvScheduleInterval);
        btnActiveInactive = view.findViewById(R.id.btnActiveInactive);
        btnRemove = view.findViewById(R.id.btnRemove);
        btnEdit = view.findViewById(R.id.btnEdit);
        cardDiagCommands = view.findViewById(R.id.cardDiagCommands);
        layoutDiagCommands = view.findViewById(R.id.layoutDiagCommands);
        rcDiagCommands = view.findViewById(R.id.rcCommands);
        btnArrow = view.findViewById(R.id.btnArrow);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The database and the loading dialog need a live context and activity, so they are set up
        // here rather than in the constructor.
        appDatabase = AppDatabase.getInstance(getContext());
        loadingDialog = new LoadingDialog(getActivity());
        // Writes straight into a static view of the host activity, so this fragment expects to sit
        // inside ScheduleManagementActivity after that activity has set its title view.
        ScheduleManagementActivity.tvTitle.setText(getString(R.string.schedule_details));

        // Neither button acts at once; each only opens the confirmation dialog, and the work
        // happens in onConfirmSelected.
        btnEdit.setOnClickListener(v -> {
            showAlertScheduleOperation("edit");
        });
        btnRemove.setOnClickListener(v -> {
            showAlertScheduleOperation("remove");
        });

    }

    /**
     * Replaces whatever is in the R.id.fl container and adds the change to the back stack, so
     * pressing back from the edit screen returns here.
     */
    private void showEditScheduleFragment(int serviceType, long scheduleId, int userScheduleId, String type) {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, EditScheduleFragment.newInstance(ecuId, serviceType, scheduleId, userScheduleId, type))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Makes this schedule the only active one of its kind. Every schedule of the type is cleared
     * first and then this one is set, so the order of these calls matters. Once the database work
     * is done on the main thread, the matching start command is broadcast and the activity is
     * closed. An error in the database step also closes the activity, but without a broadcast.
     */
    private void enableSchedule() {

        Disposable disposable = Completable.fromAction(() -> {
                    if (scheduleType.equals("diag")) {
                        // Diag path: clear every diag schedule, then mark this one active and
                        // running. Tracking path: clear every location schedule, then mark this
                        // one running and active.
                        appDatabase.dao().makeAllSchedulesInactive();
                        appDatabase.dao().makeScheduleActive(scheduleId);
                        appDatabase.dao().makeScheduleRunning(scheduleId);
                    } else if (scheduleType.equals("tracking")) {
                        appDatabase.dao().makeAllLocationSchedulesInactive();
                        appDatabase.dao().makeTrackingScheduleRunning(scheduleId);
                        appDatabase.dao().makeLocationScheduleActive(scheduleId);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                    // The extras read activeSchedule or activeTrackingSchedule, so one of them
                    // must already be loaded, as activateSchedule does before calling this method.
                    Intent intent = new Intent("do_command");
                    if (scheduleType.equals("diag")) {
                        intent.putExtra("command_type", "permanent_schedule");
                        intent.putExtra("ecuId", ecuId);
                        intent.putExtra("diagInterval", activeSchedule.getInterval());
                        intent.putExtra("diagScheduleId", activeSchedule.getScheduleId());
                        intent.putExtra("diagEndDateTimeStamp", activeSchedule.getEndTimeStamp());
                        // The command id list travels as a JSON string, because Gson serialises
                        // the collection into a single String extra.
                        intent.putExtra("commandIdsJson", new Gson().toJson(activeSchedule.getCommandIds()));
                    } else {
                        Log.d(TAG, "enableSchedule trackingEndDateTimeStamp : " + activeTrackingSchedule.getEndTimeStamp());
                        intent.putExtra("command_type", "tracking_schedule");
                        intent.putExtra("trackingInterval", activeTrackingSchedule.getInterval());
                        intent.putExtra("trackingScheduleId", activeTrackingSchedule.getLocationScheduleId());
                        intent.putExtra("trackingEndDateTimeStamp", activeTrackingSchedule.getEndTimeStamp());

                    }
                    // LocalBroadcastManager delivers only inside this app's process, to receivers
                    // registered for the "do_command" action.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    getActivity().finish();
                }, e -> {
                    getActivity().finish();
                });
        disposables.add(disposable);
    }

    /**
     * Shown with the child fragment manager, so the sheet belongs to this fragment.
     */
    private void showMessageSheet(String title, String desc) {
        AlertShowMessage.getInstance(title, desc)
                .show(getChildFragmentManager(), null);
    }

    /**
     * Uses replace without addToBackStack, so the list screen is not a back step to this fragment.
     */
    private void showSchedulesListFragment() {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, SchedulesListFragment.newInstance(ecuId))
                .commit();
    }

    /**
     * The type string, for example "edit" or "remove", is handed to the dialog and comes back
     * unchanged in onConfirmSelected.
     */
    private void showAlertScheduleOperation(String type) {
        AlertShowScheduleOperation
                .getInstance(type)
                .show(getChildFragmentManager(), null);
    }

    /**
     * Dispatches on the confirmed type. "edit" opens the edit screen with service type 1. "remove"
     * and "stop" check the network first and show a fixed toast when offline. Any other type does
     * nothing.
     */
    @Override
    public void onConfirmSelected(String type) {
        switch (type) {
            case "edit":
                showEditScheduleFragment(1, scheduleId, userScheduleId, scheduleType);
                break;
            case "remove":
                if (Util.isNetworkConnected(getContext()))
                    new removeSchedule().execute();
                else
                    Toast.makeText(getContext(), "لطفا اتصال به اینترنت را بررسی نمایید.", Toast.LENGTH_LONG).show();
                break;
            case "stop":
                if (Util.isNetworkConnected(getContext()))
                    new deactivateSchedule().execute();
                else
                    Toast.makeText(getContext(), "لطفا اتصال به اینترنت را بررسی نمایید.", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Deletes the schedule on the server, then locally. If it was active, it first broadcasts the
     * matching off command, so the running schedule stops before its row is gone.
     */
    private final class removeSchedule extends AsyncTask<Void, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Skips the loading dialog when the activity is already finishing, because showing a
            // dialog then would attach to a dying window.
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            // A missing user id is sent as "-1" rather than left out.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

            JSONObject jsonObjects = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());

            String baseUrl = getResources().getString(R.string.base_url);

            // Form fields for the POST. This request names the serial key device_serial, while the
            // activate and deactivate requests below use deviceSerial.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("command", "delete_schedule");
            hashMap.put("user_id", preferences.getString("user_id", "-1"));
            hashMap.put("device_serial", Prefs.getDeviceSerial());
            hashMap.put("userScheduleId", String.valueOf(userScheduleId));

            // If the request throws, the empty JSONObject is returned. In onPostExecute,
            // getInt("success") then throws a JSONException, which is caught. The dialog is
            // dismissed and nothing else happens.
            try {
                jsonObjects = apiAccess.makeHttpRequest(baseUrl, "POST", hashMap);
                Log.e("delete_schedule", String.valueOf(jsonObjects));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jsonObjects;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            // Dismissed before parsing, so the loading dialog closes on every outcome, including a
            // parse failure.
            loadingDialog.dismiss();
            try {
                // Two flags must both be 1. When success is not 1, the task ends silently. When
                // success is 1 and status is not 1, an error sheet is shown.
                if (jsonObject.getInt("success") == 1) {
                    if (jsonObject.getInt("status") == 1) {
                        Disposable disposable = Completable.fromAction(() -> {
                                    if (scheduleType.equals("diag")) {

                                        // The active flag is read before the row is deleted,
                                        // because once the row is gone the check could no longer
                                        // decide whether an off command is due.
                                        if (appDatabase.dao().getIsActiveOfSchedule(scheduleId) == 1) {
                                            Intent intent = new Intent("do_command");
                                            intent.putExtra("command_type", "schedule_off");
                                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                                        }
                                        appDatabase.dao().deleteScheduleById(scheduleId);
                                    } else {
                                        if (appDatabase.dao().getIsActiveOfLocationSchedule(scheduleId) == 1) {
                                            Intent intent = new Intent("do_command");
                                            intent.putExtra("command_type", "tracking_schedule_off");
                                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                                        }
                                        appDatabase.dao().deleteLocationScheduleById(scheduleId);
                                    }

                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    // Runs on the main thread after the local delete and returns
                                    // to the previous screen.
                                    getActivity().onBackPressed();
                                });
                        disposables.add(disposable);

                    } else {
                        showMessageSheet("خطا در حذف اسکجول","خطایی پیش آمد لطفا دوباره تلاش کنید.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Activates the schedule on the server. On success, it flags the row active locally, loads the
     * now-active row into activeSchedule or activeTrackingSchedule, and hands off to
     * enableSchedule for the broadcast.
     */
    private final class activateSchedule extends AsyncTask<Void, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

            JSONObject jsonObjects = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());

            String baseUrl = getResources().getString(R.string.base_url);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("command", "activate_schedule");
            hashMap.put("user_id", preferences.getString("user_id", "-1"));
            hashMap.put("deviceSerial", Prefs.getDeviceSerial());
            hashMap.put("userScheduleId", String.valueOf(userScheduleId));

            try {
                jsonObjects = apiAccess.makeHttpRequest(baseUrl, "POST", hashMap);
                Log.e("activate_schedule", String.valueOf(jsonObjects));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jsonObjects;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            try {
                if (jsonObject.getInt("success") == 1) {
                    if (jsonObject.getInt("status") == 1) {
                        Disposable disposable = Completable.fromAction(() -> {
                                    if (scheduleType.equals("diag")) {
                                        appDatabase.dao().makeAllSchedulesInactive();
                                        appDatabase.dao().makeScheduleActive(scheduleId);
                                        // Read after makeScheduleActive, within the same io
                                        // action, so the active row returned is the one just set.
                                        // enableSchedule needs it for its extras.
                                        activeSchedule = appDatabase.dao().getActiveSchedule();
                                    } else {
                                        appDatabase.dao().makeAllLocationSchedulesInactive();
                                        appDatabase.dao().makeLocationScheduleActive(scheduleId);
                                        activeTrackingSchedule = appDatabase.dao().getActiveLocationSchedule();
                                    }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    // enableSchedule clears and sets the active flags again and
                                    // adds the running flag before it broadcasts. The toast is
                                    // queued before enableSchedule's own database step finishes.
                                    enableSchedule();
                                    Toast.makeText(getContext(), getString(R.string.schedule_enabled_successfully), Toast.LENGTH_LONG).show();
                                    // enableSchedule finishes the activity once its database work
                                    // is done and the broadcast has been sent.
                                });
                        disposables.add(disposable);

                    } else {
                        showMessageSheet("خطا در حذف اسکجول","خطایی پیش آمد لطفا دوباره تلاش کنید.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stops the schedule on the server. On success, it clears the active flag of this one row
     * locally, broadcasts the off command and closes the activity.
     */
    private final class deactivateSchedule extends AsyncTask<Void, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

            JSONObject jsonObjects = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());

            String baseUrl = getResources().getString(R.string.base_url);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("command", "deactivate_schedule");
            hashMap.put("user_id", preferences.getString("user_id", "-1"));
            hashMap.put("deviceSerial", Prefs.getDeviceSerial());
            hashMap.put("userScheduleId", String.valueOf(userScheduleId));

            try {
                jsonObjects = apiAccess.makeHttpRequest(baseUrl, "POST", hashMap);
                Log.e("deactivate_schedule", String.valueOf(jsonObjects));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jsonObjects;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            try {
                if (jsonObject.getInt("success") == 1) {
                    if (jsonObject.getInt("status") == 1) {
                        Disposable disposable = Completable.fromAction(() -> {
                                    if (scheduleType.equals("diag")) {
                                        // Only this schedule is cleared; other schedules of the
                                        // same kind keep their flags.
                                        appDatabase.dao().makeScheduleInActive(scheduleId);
                                    } else {
                                        appDatabase.dao().makeLocationScheduleInActive(scheduleId);
                                    }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    // Sent after the local flag is cleared, so receivers of the
                                    // off command see the updated row.
                                    disableSchedule();
                                    Toast.makeText(getContext(), getString(R.string.schedule_disabled_successfully), Toast.LENGTH_LONG).show();
                                    getActivity().finish();
                                });
                        disposables.add(disposable);
                    } else {
                        showMessageSheet("خطا در حذف اسکجول","خطایی پیش آمد لطفا دوباره تلاش کنید.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the off command for the current type: "schedule_off" for "diag", and
     * "tracking_schedule_off" for every other type. It carries no schedule id, only the command
     * type.
     */
    private void disableSchedule() {
        Intent intent = new Intent("do_command");
        if (scheduleType.equals("diag"))
            intent.putExtra("command_type", "schedule_off");
        else intent.putExtra("command_type", "tracking_schedule_off");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any database Completable still pending, so its main-thread callback
        // does not run against a destroyed fragment.
        disposables.dispose();
    }
}
