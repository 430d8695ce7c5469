/*
 * Shows a vehicle's schedules, fetched from the server on each resume, and copies new ones into
 * the local Room database. A background task parses the JSON reply with Gson into the shared
 * allItems field and splits it by type into the diag and tracking lists behind the RecyclerView
 * adapter; syncWithLocalDb then inserts missing schedules on an IO thread and re-sorts the adapter
 * on the main thread. onViewCreated must precede onResume, since it builds the loading dialog,
 * disposable container and adapter the fetch uses. Panels cover offline and empty results, and
 * navigation swaps the editor or details fragment into one container.
 */
package com.welbevia.client.rayanActivation.stepOne.schedule;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.Schedule;
import com.welbevia.client.data.source.local.Room.TrackingSchedule;
import com.welbevia.client.rayanActivation.Adapters.ScheduleAdapter;
import com.welbevia.client.rayanActivation.Prefs;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.utils.ApiAccess;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SchedulesListFragment extends Fragment {
    private View view;
    /**
     * Read from the "ecuId" argument in onCreateView, 0 when absent, and passed unchanged to the
     * editor and details fragments; the server request does not send it.
     */
    private int ecuId;
    private RecyclerView rcSchedules;
    private Button btnSetSchedule;
    private RelativeLayout layoutRoot;
    private LoadingDialog loadingDialog;
    private ScheduleAdapter adapter;
    /**
     * Both lists are handed to the adapter in setupAdapter and are never reassigned afterwards,
     * only cleared and refilled in place.
     */
    private ArrayList<Schedule> diagSchedules = new ArrayList<>();
    private ArrayList<TrackingSchedule> trackingSchedules = new ArrayList<>();
    /**
     * Last parsed server items, written on the main thread in onPostExecute and read by the
     * IO-thread lambda in syncWithLocalDb; it is set before the sync is started.
     */
    private List<? extends DataModelSchedule.Items> allItems;
    private static final String TAG = "EcuConnectionFragment";
    AppDatabase appDatabase;
    Disposable disposable;
    /**
     * Created in onViewCreated and cleared in onStop; syncWithLocalDb adds each subscription here
     * so it is disposed when the fragment stops.
     */
    private CompositeDisposable disposables;

    public SchedulesListFragment() {
    }

    /**
     * Stores ecuId in the arguments Bundle under "ecuId", the key onCreateView reads back, so the
     * value survives the system recreating the fragment.
     */
    public static SchedulesListFragment newInstance(int ecuId) {
        SchedulesListFragment fragment = new SchedulesListFragment();
        Bundle args = new Bundle();
        args.putInt("ecuId", ecuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_schedules_list, container, false);

        if (getArguments() != null) {
            // A bundle without the key also leaves ecuId at 0.
            ecuId = getArguments().getInt("ecuId", 0);
        }

        // initView looks up views in the inflated layout, so it must follow the assignment of view
        // above.
        initView();
        return view;
    }

    private void initView() {
        rcSchedules = view.findViewById(R.id.rcSchedules);
        btnSetSchedule = view.findViewById(R.id.btnSetSchedule);
        layoutRoot = view.findViewById(R.id.layoutRoot);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the title through a static field of the hosting activity's class, so that view must
        // already exist when this fragment's view is created.
        ScheduleManagementActivity.tvTitle.setText(getString(R.string.schedules_list));
        loadingDialog = new LoadingDialog(getActivity());
        appDatabase = AppDatabase.getInstance(getContext());
        // The loading dialog and disposable container are used by onResume's fetch and the sync
        // after it, and the lifecycle calls onViewCreated before onResume, so they are ready in
        // time; a new container is made each time the view is rebuilt.
        disposables = new CompositeDisposable();


        btnSetSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor with zero ids and an empty type, the same arguments the add
                // button on the empty-list panel passes.
                showEditScheduleFragment(0, 0, 0, "");
            }
        });

        // The adapter starts with the two empty lists; rows appear only after a fetch refills
        // them.
        setupAdapter();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "SchedulesList OnResume");
        super.onResume();
        // Runs on every resume, including a return from the editor or details screen through the
        // back stack, so the list is reloaded from the server each time; offline it shows the
        // retry panel instead.
        if (Util.isNetworkConnected(getContext()))
            new getSchedules().execute();
        else showNoMore();
    }

    /**
     * Maps the reply's JSON text onto DataModelSchedule with Gson. On a JsonSyntaxException the
     * stack trace is printed and the empty instance built beforehand is returned, so malformed
     * text does not throw out of this method.
     */
    public DataModelSchedule getDataModelSchedule(String data) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(data));
        reader.setLenient(true);
        DataModelSchedule models = new DataModelSchedule();
        try {
            models = gson.fromJson(data, DataModelSchedule.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return models;
    }


    /**
     * Fetches the schedule list off the main thread: onPreExecute and onPostExecute run on the UI
     * thread, doInBackground on a worker. As an inner class it reads the fragment's fields and
     * context, and a new instance is created for every fetch because an AsyncTask can execute only
     * once.
     */
    private final class getSchedules extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // requireActivity throws IllegalStateException when the fragment is not attached; the
            // finishing check avoids showing the dialog over a closing activity.
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            // Returns null only when the fragment has no context, which onPostExecute treats as
            // nothing to show.
            if (getContext() != null) {
                SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(getContext());

                JSONObject mData = new JSONObject();
                ApiAccess apiRequest = new ApiAccess(getContext());

                String url = getResources().getString(R.string.base_url);

                HashMap<String, String> mParam = new HashMap<String, String>();

                // Request parameters: the command name plus the lower-cased device serial, the
                // stored user id ("-1" when none is saved) and the vehicle id from Prefs as a
                // string.
                mParam.put("command", "get_schedule");
                mParam.put("device_serial", Prefs.getDeviceSerial().toLowerCase());
                mParam.put("user_id", mPref.getString("user_id", "-1"));
                mParam.put("vehicle_id", String.valueOf(Prefs.getVehicleId()));

                // the response is logged in chunks so long bodies are not cut off
                int maxLogSize = 1000;
                // Any exception from the request or the logging is caught and ignored, so the
                // empty JSONObject created above is returned rather than null.
                try {
                    mData = apiRequest.makeHttpRequest(url, "POST", mParam);
                    // Example with a 2500-character body: 2500 / 1000 = 2, so i runs from 0 to 2
                    // and logs [0,1000), [1000,2000) and [2000,2500), the last end clamped to the
                    // length.
                    for (int i = 0; i <= mData.toString().length() / maxLogSize; i++) {
                        int start = i * maxLogSize;
                        int end = (i + 1) * maxLogSize;
                        end = end > mData.toString().length() ? mData.toString().length() : end;
                        Log.e("get_schedule", mData.toString().substring(start, end));
                    }
                } catch (Exception e) {
                }
                return mData;
            }
            return null;
        }


        @Override
        protected void onPostExecute(JSONObject mData) {
            super.onPostExecute(mData);
            // The dialog is dismissed before the context check so it closes even when the fragment
            // has detached in the meantime.
            loadingDialog.dismiss();
            if (getContext() != null) {
                if (mData != null) {
                    // Turns the JSONObject back into text and parses it into the model; allItems
                    // is set even when success is not 1, though only the success path goes on to
                    // use it.
                    DataModelSchedule getScheduleModel = getDataModelSchedule(mData.toString());
                    allItems = getScheduleModel.getItems();
                    // Three outcomes: success 1 with items rebuilds the lists and syncs, success 1
                    // with no items shows the empty panel, and any other success value shows a
                    // short error toast.
                    if (getScheduleModel.getSuccess() == 1) {
                        if (getScheduleModel.getItems().size() > 0) {
                            Log.d(TAG, "sync with localdb");
                            // The lists the adapter was built with are emptied and refilled before
                            // the database sync runs, so the list shows the server data whether or
                            // not the sync succeeds. Types other than "diag" and "tracking" are
                            // dropped.
                            diagSchedules.clear();
                            trackingSchedules.clear();
                            // Example: items typed diag, tracking, diag in that order put items 0
                            // and 2 into diagSchedules and item 1 into trackingSchedules, keeping
                            // server order within each list.
                            for (int i = 0; i < allItems.size(); i++) {
                                if (allItems.get(i).getScheduleType().equals("diag")) {
                                    Log.d(TAG, "syncWithLocalDb: ");
                                    Schedule schedule = new Schedule();
                                    // scheduleId and ecuId arrive as strings and are parsed to
                                    // long; text that is not a decimal number makes Long.parseLong
                                    // throw NumberFormatException.
                                    schedule.setScheduleId(Long.parseLong(allItems.get(i).getScheduleId()));
                                    schedule.setUserScheduleId(allItems.get(i).getId());
                                    schedule.setCommandIds(allItems.get(i).getCommandIds());
                                    schedule.setInterval(allItems.get(i).getIntervals());
                                    schedule.setEndTimeStamp(allItems.get(i).getEndTimeStamp());
                                    schedule.setEcuId(Long.parseLong(allItems.get(i).getEcuId()));
                                    schedule.setIsActive(allItems.get(i).getIsActive());
                                    schedule.setScheduleName(allItems.get(i).getScheduleName());
                                    schedule.setScheduleType(allItems.get(i).getScheduleType());
                                    schedule.setEndDateString(allItems.get(i).getEndDateString());
                                    schedule.setDeviceSerial(allItems.get(i).getDevice_serial());
                                    schedule.setVehicleId(allItems.get(i).getVehicle_id());
                                    diagSchedules.add(schedule);
                                } else if (allItems.get(i).getScheduleType().equals("tracking")) {
                                    TrackingSchedule trackingSchedule = new TrackingSchedule();
                                    trackingSchedule.setLocationScheduleId(Long.parseLong(allItems.get(i).getScheduleId()));
                                    trackingSchedule.setUserScheduleId(allItems.get(i).getId());
                                    trackingSchedule.setInterval(allItems.get(i).getIntervals());
                                    trackingSchedule.setEndTimeStamp(allItems.get(i).getEndTimeStamp());
                                    trackingSchedule.setIsActive(allItems.get(i).getIsActive());
                                    trackingSchedule.setScheduleName(allItems.get(i).getScheduleName());
                                    trackingSchedule.setEndDateString(allItems.get(i).getEndDateString());
                                    trackingSchedule.setDeviceSerial(allItems.get(i).getDevice_serial());
                                    trackingSchedule.setVehicleId(allItems.get(i).getVehicle_id());
                                    trackingSchedules.add(trackingSchedule);
                                }

                            }

                            // Reached only on the success path with at least one item, after the
                            // in-memory lists are rebuilt; the database update is separate from
                            // what the list shows.
                            syncWithLocalDb();
                        } else showNoMoreSchedule();
                    } else
                        Toast.makeText(getContext(), "خطا در اتصال", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Adds to the Room tables the server schedules missing locally, matching diag items by
     * schedule id and tracking items by location schedule id. It only inserts: stored rows absent
     * from the reply or changed on the server are left as they are. The action runs on
     * Schedulers.io because Room refuses main-thread queries by default, and completion is
     * observed on the main thread because it touches the adapter.
     */
    private void syncWithLocalDb() {
        Disposable disposable = Completable.fromAction(() -> {
                    List<Schedule> schedulesDB = AppDatabase.getInstance(getContext()).dao().getAllSchedules();
                    List<TrackingSchedule> trackingSchedulesDB = AppDatabase.getInstance(getContext()).dao().getAllLocationSchedules();
                    // A null diag list skips the whole body, the tracking part included; an empty
                    // list takes the else branch, which inserts every diag item without scanning.
                    if (schedulesDB != null) {
                        if (schedulesDB.size() > 0) {
                            for (int i = 0; i < allItems.size(); i++) {
                                boolean diagExistence = false;
                                for (int j = 0; j < schedulesDB.size(); j++) {
                                    // The type test sits inside the match, so a tracking item
                                    // never matches here and is then kept out of insertion by the
                                    // type test below. Example: stored ids 5 and 7, remote diag
                                    // ids 5 and 9: 5 matches and is skipped, 9 scans both rows
                                    // without a match and is inserted.
                                    if (allItems.get(i).getScheduleType().equals("diag") && schedulesDB.get(j).getScheduleId() == Long.parseLong(allItems.get(i).getScheduleId())) {
                                        diagExistence = true;
                                        Log.d(TAG, "syncWithLocalDb diagExistence dbschedule ID : " + schedulesDB.get(j).getScheduleId() + " remote scheduleId : " + Long.parseLong(allItems.get(i).getScheduleId()));
                                        break;
                                    }

                                }
                                if (!diagExistence && allItems.get(i).getScheduleType().equals("diag")) {
                                    Log.d(TAG, "syncWithLocalDb: ");
                                    Schedule schedule = new Schedule();
                                    schedule.setScheduleId(Long.parseLong(allItems.get(i).getScheduleId()));
                                    schedule.setUserScheduleId(allItems.get(i).getId());
                                    schedule.setCommandIds(allItems.get(i).getCommandIds());
                                    schedule.setInterval(allItems.get(i).getIntervals());
                                    schedule.setEndTimeStamp(allItems.get(i).getEndTimeStamp());
                                    schedule.setEcuId(Long.parseLong(allItems.get(i).getEcuId()));
                                    schedule.setIsActive(allItems.get(i).getIsActive());
                                    schedule.setScheduleName(allItems.get(i).getScheduleName());
                                    schedule.setScheduleType(allItems.get(i).getScheduleType());
                                    schedule.setEndDateString(allItems.get(i).getEndDateString());
                                    schedule.setDeviceSerial(allItems.get(i).getDevice_serial());
                                    schedule.setVehicleId(allItems.get(i).getVehicle_id());
                                    // Each insert is its own DAO call; if one throws, the
                                    // Completable fails, later items are not inserted and the
                                    // error handler only logs.
                                    AppDatabase.getInstance(getContext()).dao().insertSchedule(schedule);

                                }
                            }
                        } else {
                            for (int i = 0; i < allItems.size(); i++) {
                                if (allItems.get(i).getScheduleType().equals("diag")) {
                                    Schedule schedule = new Schedule();
                                    schedule.setScheduleId(Long.parseLong(allItems.get(i).getScheduleId()));
                                    schedule.setUserScheduleId(allItems.get(i).getId());
                                    schedule.setCommandIds(allItems.get(i).getCommandIds());
                                    schedule.setInterval(allItems.get(i).getIntervals());
                                    schedule.setEndTimeStamp(allItems.get(i).getEndTimeStamp());
                                    schedule.setEcuId(Long.parseLong(allItems.get(i).getEcuId()));
                                    schedule.setIsActive(allItems.get(i).getIsActive());
                                    schedule.setScheduleName(allItems.get(i).getScheduleName());
                                    schedule.setScheduleType(allItems.get(i).getScheduleType());
                                    schedule.setEndDateString(allItems.get(i).getEndDateString());
                                    schedule.setDeviceSerial(allItems.get(i).getDevice_serial());
                                    schedule.setVehicleId(allItems.get(i).getVehicle_id());
                                    AppDatabase.getInstance(getContext()).dao().insertSchedule(schedule);
                                }
                            }
                        }
                        //tracking schedule

                        if (trackingSchedulesDB.size() > 0) {
                            for (int i = 0; i < allItems.size(); i++) {
                                boolean trackingExistence = false;
                                for (int j = 0; j < trackingSchedulesDB.size(); j++) {
                                    if (allItems.get(i).getScheduleType().equals("tracking") && trackingSchedulesDB.get(j).getLocationScheduleId() == Long.parseLong(allItems.get(i).getScheduleId())) {
                                        trackingExistence = true;
                                        Log.d(TAG, "syncWithLocalDb trackingExistence dbtackingschedule ID : " + trackingSchedulesDB.get(j).getLocationScheduleId() + " remote tracking scheduleId : " + Long.parseLong(allItems.get(i).getScheduleId()));
                                        break;
                                    }
                                }
                                if (!trackingExistence && allItems.get(i).getScheduleType().equals("tracking")) {
                                    Log.d(TAG, "syncWithLocalDb trackingNotExistence dbtrackingSchedule Id : " + allItems.get(i).getScheduleId());
                                    TrackingSchedule trackingSchedule = new TrackingSchedule();
                                    trackingSchedule.setLocationScheduleId(Long.parseLong(allItems.get(i).getScheduleId()));
                                    trackingSchedule.setUserScheduleId(allItems.get(i).getId());
                                    trackingSchedule.setInterval(allItems.get(i).getIntervals());
                                    trackingSchedule.setEndTimeStamp(allItems.get(i).getEndTimeStamp());
                                    trackingSchedule.setIsActive(allItems.get(i).getIsActive());
                                    trackingSchedule.setScheduleName(allItems.get(i).getScheduleName());
                                    trackingSchedule.setEndDateString(allItems.get(i).getEndDateString());
                                    trackingSchedule.setDeviceSerial(allItems.get(i).getDevice_serial());
                                    trackingSchedule.setVehicleId(allItems.get(i).getVehicle_id());
                                    AppDatabase.getInstance(getContext()).dao().insertLocationSchedule(trackingSchedule);
                                }
                            }
                        } else {
                            // With no stored tracking rows, every tracking item is inserted
                            // without a scan.
                            for (int i = 0; i < allItems.size(); i++) {
                                if (allItems.get(i).getScheduleType().equals("tracking")) {
                                    TrackingSchedule trackingSchedule = new TrackingSchedule();
                                    trackingSchedule.setLocationScheduleId(Long.parseLong(allItems.get(i).getScheduleId()));
                                    trackingSchedule.setUserScheduleId(allItems.get(i).getId());
                                    trackingSchedule.setInterval(allItems.get(i).getIntervals());
                                    trackingSchedule.setEndTimeStamp(allItems.get(i).getEndTimeStamp());
                                    trackingSchedule.setIsActive(allItems.get(i).getIsActive());
                                    trackingSchedule.setScheduleName(allItems.get(i).getScheduleName());
                                    trackingSchedule.setEndDateString(allItems.get(i).getEndDateString());
                                    trackingSchedule.setDeviceSerial(allItems.get(i).getDevice_serial());
                                    trackingSchedule.setVehicleId(allItems.get(i).getVehicle_id());
                                    AppDatabase.getInstance(getContext()).dao().insertLocationSchedule(trackingSchedule);

                                }
                            }
                        }


                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Runs only when the whole action completes; on any exception, a
                    // NumberFormatException from parsing included, the throwable is logged and the
                    // lists keep the server's order.
                    adapter.sortDiagScheduleByIsActive();
                    adapter.sortTrackingScheduleByIsActive();

                }, throwable -> Log.e(TAG, "syncWithLocalDb failed", throwable));
        // Registered so onStop's clear disposes a sync still in progress and keeps its callback
        // from reaching the adapter after the fragment stops.
        disposables.add(disposable);
    }


    /**
     * Offline panel: hides the add button and shows a retry prompt over the root layout.
     */
    private void showNoMore() {
        btnSetSchedule.setVisibility(View.GONE);
        NoItem noItem = NoItem.newInstance(layoutRoot, getActivity());
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet).setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry checks the connection again: online it restores the add button, closes the
                // panel and starts a new fetch; still offline it closes this panel and builds a
                // fresh one.
                if (Util.isNetworkConnected(getContext())) {
                    btnSetSchedule.setVisibility(View.VISIBLE);
                    noItem.dismiss();
                    new getSchedules().execute();
                } else {
                    noItem.dismiss();
                    showNoMore();
                }
            }
        });
        noItem.show();
    }

    /**
     * Shown when the server reports success with no items; unlike the offline panel it leaves the
     * add button visible, and its own button opens the editor with the same arguments as that
     * button.
     */
    private void showNoMoreSchedule() {
        NoItem noItem = NoItem.newInstance(layoutRoot, getActivity());
        noItem.setTitle(getString(R.string.schedule_not_exist));
        noItem.setImage(R.drawable.img_no_schedule).setDescription(getString(R.string.schedule_not_exist_desc));
        noItem.setButton(getString(R.string.add_schedule), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noItem.dismiss();
                showEditScheduleFragment(0, 0, 0, "");
            }
        });
        noItem.show();
    }

    private void setupAdapter() {
        // Row clicks are passed through with the mode, schedule id and user schedule id, and the
        // details fragment also receives ecuId.
        adapter = new ScheduleAdapter(getContext(), diagSchedules, trackingSchedules, new ScheduleAdapter.OnItemSelect() {
            @Override
            public void onScheduleClicked(String mode, long scheduleId, int userScheduleId) {
                showScheduleDetailsFragment(mode, scheduleId, userScheduleId);
            }
        });
        rcSchedules.setAdapter(adapter);
    }

    /**
     * Replaces the contents of R.id.fl and adds the transaction to the back stack, so back returns
     * here and onResume fetches again.
     */
    private void showEditScheduleFragment(int isEdit, long scheduleId, int userScheduleId, String scheduleType) {
        getParentFragmentManager().beginTransaction().replace(R.id.fl, EditScheduleFragment.newInstance(ecuId, isEdit,
                scheduleId, userScheduleId, scheduleType)).addToBackStack(null).commit();
    }

    /**
     * Same container and back-stack handling as the editor, so both screens return to this list.
     */
    private void showScheduleDetailsFragment(String mode, long scheduleId, int userScheduleId) {
        getParentFragmentManager().beginTransaction().replace(R.id.fl, ScheduleDetailsFragment.newInstance(mode, scheduleId, userScheduleId, ecuId)).addToBackStack(null).commit();
    }

    @Override
    public void onStop() {
        // Clear rather than dispose, so the same container can take new subscriptions when the
        // fragment is shown again. The lists are emptied because onResume fetches again on every
        // return, including back from the editor or details screens.
        disposables.clear();
        diagSchedules.clear();
        trackingSchedules.clear();
        // Tells the RecyclerView the lists changed; without it, it could still hold rows for
        // positions the emptied lists no longer have.
        adapter.notifyDataSetChanged();
        super.onStop();
    }
}
