/*
 * Collects settings for two kinds of vehicle schedules, a diagnostic one (selected commands, end
 * date, repeat interval, name) and a location tracking one (end date, interval, name), and submits
 * each to the server. onCreateView reads the arguments and the stored user id, and initView binds
 * the views. onViewCreated then wires the date pickers, which write the chosen end date into
 * fields, and the submit buttons. A submit validates those fields, sets scheduleType and starts a
 * background request. On a successful reply it stores a Room row, sends a local "do_command"
 * broadcast, shows a toast and closes the screen after 500 ms.
 */
package com.welbevia.client.rayanActivation.stepOne.schedule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.Schedule;
import com.welbevia.client.data.source.local.Room.TrackingSchedule;
import com.welbevia.client.rayanActivation.Adapters.ScheduleDiagCommandsAdapter;
import com.welbevia.client.rayanActivation.Dialogs.AlertSetTimeFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.galtatec.hardware.rayan.Util.CalendarUtils;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.utils.ApiAccess;
import com.galtatec.hardware.db.DatabaseModel.Command;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in plain fields. The picker listeners write them on the main thread, and the
 * inner AsyncTasks read them in doInBackground and again in onPostExecute, so each task sees
 * whatever the fields hold when it runs.
 */
public class ScheduleSetFragment extends Fragment implements AlertSetTimeFragment.OnSetTime {
    private static final String TAG = "EcuConnectionFragment";

    private View view;
    private PersianDatePickerDialog picker;
    private ImageView btnDiagCommandSelect;
    private Button btnSetDiagSchedule,btnSetLocationSchedule;
    private EditText edtDiagEndDate,edtDiagInterval,edtLocationEndDate,edtLocationInterval,edtDiagScheduleName,edtLocationScheduleName;
    private RecyclerView rcDiagCommands;
    private LinearLayout layoutConfigParamsSelection;

    /**
     * Both are filled from the arguments in onCreateView; ecuId defaults to 0 and vehicleId
     * becomes 0 when its string cannot be parsed.
     */
    private int ecuId,vehicleId;
    /**
     * Read from default SharedPreferences with "-1" as fallback; onPostExecute passes it through
     * Integer.parseInt, so the fallback becomes -1 in the broadcast.
     */
    private String userId;
    /**
     * checkDiagFields scans this list for items whose isSelected is true and copies their ids into
     * selectedCommandIds.
     */
    private ArrayList<Command> diagCommands = new ArrayList<>();
    /**
     * End time in seconds since the epoch from the date picker; 0 means no date was picked, and
     * checkDiagFields rejects it.
     */
    private int selectedDiagTimeStamp = 0;
    /**
     * Year/month/day joined with "/" and not zero padded, so year 1402, month 7, day 5 gives
     * "1402/7/5"; sent as endDateString and stored on the row.
     */
    private String diagEndDate = "";
    private int selectedLocationTimeStamp = 0;
    private String locationEndDate = "";
    /**
     * Rebuilt from scratch on every checkDiagFields call, so ids from an earlier press do not pile
     * up.
     */
    private ArrayList<Integer> selectedCommandIds = new ArrayList<>();
    /**
     * Repeat intervals; 0 counts as not entered in both field checks.
     */
    private int selectedDiagTimeInterval = 0;
    private int selectedLocationTimeInterval = 0;
    /**
     * Set to "diag" or "tracking" just before a task starts, and read by that task both in the
     * request and in the saved row.
     */
    private String scheduleType;
    private String diagIntervalUnit="";
    private String locationIntervalUnit="";

    AppDatabase appDatabase;
    ScheduleDiagCommandsAdapter adapter;

    /**
     * vehicleId travels as a String argument and is parsed back to int in onCreateView; ecuId
     * travels as an int.
     */
    public static ScheduleSetFragment newInstance(int ecuId, String vehicleId) {
        ScheduleSetFragment fragment = new ScheduleSetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ecuId", ecuId);
        bundle.putString("vehicleId",vehicleId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initView looks the child views up through it.
        view = inflater.inflate(R.layout.fragment_set_schedule, container, false);
        // Fetched here and used later only from the background insert tasks started in
        // onPostExecute.
        appDatabase = AppDatabase.getInstance(getContext());
        if (getArguments() != null) {
            ecuId = getArguments().getInt("ecuId", 0);
            // vehicleId is stored as a string by newInstance
            try {
                // A null or non-numeric string throws NumberFormatException, which falls back to 0
                // below.
                vehicleId = Integer.parseInt(getArguments().getString("vehicleId"));
            } catch (NumberFormatException e) {
                vehicleId = 0;
            }
        }
        // Same preference key the diagnostic request reads again in its background work.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        this.userId = sharedPreferences.getString("user_id", "-1");

        // Must run before onViewCreated, which the framework calls after this method returns,
        // because the listeners there use the bound fields.
        initView();

        return view;
    }

    private void initView() {
        btnDiagCommandSelect = view.findViewById(R.id.btnParameterSelect);
        rcDiagCommands = view.findViewById(R.id.rcParameterCommands);
        layoutConfigParamsSelection = view.findViewById(R.id.layoutConfigParamsSelection);
        btnSetDiagSchedule = view.findViewById(R.id.btnSetDiagSchedule);
        btnSetLocationSchedule = view.findViewById(R.id.btnSetLocationSchedule);
        edtDiagEndDate = view.findViewById(R.id.edtDiagEndData);
        edtDiagInterval = view.findViewById(R.id.edtInterval);
        edtLocationEndDate = view.findViewById(R.id.edtLocationEndData);
        edtLocationInterval = view.findViewById(R.id.edtLocationInterval);
        edtDiagScheduleName = view.findViewById(R.id.edtDiagScheduleName);
        edtLocationScheduleName = view.findViewById(R.id.edtLocationScheduleName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Validation runs first; sendSchedule starts a request only when every check passes.
        btnSetDiagSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkDiagFields()){
                    sendSchedule();
                }
            }
        });

        btnSetLocationSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkLocationFields())
                    sendLocationSchedule();
            }
        });

        // TYPE_NULL with focus disabled keeps the keyboard away, so the text changes only through
        // the date picker below.
        edtDiagEndDate.setInputType(InputType.TYPE_NULL);
        edtDiagEndDate.setFocusable(false);
        edtDiagEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and kept in the shared picker field, which the
                // location end date handler also overwrites.
                picker = new PersianDatePickerDialog(getContext())
                        .setPositiveButtonString("باشه")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز")
                        .setTodayButtonVisible(true)
                        .setMinYear(1300)
                        .setMaxYear(-1)
                        .setInitDate(-1, -2, -3)
                        .setActionTextColor(Color.GRAY)
                        .setTitleType(2)
                        .setShowInBottomSheet(true)
                        .setListener(new PersianPickerListener() {
                            @Override
                            public void onDateSelected(PersianPickerDate persianPickerDate) {
                                // The picker gives milliseconds; dividing by 1000 gives seconds,
                                // for example 1700000000000 ms becomes 1700000000, and the cast
                                // stores it as int.
                                selectedDiagTimeStamp = (int) (persianPickerDate.getTimestamp() / 1000);
                                // Built from the same parts as the text set below, so the saved
                                // string matches what the user saw.
                                diagEndDate = "" + persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay();
                                // These five log lines only trace the picked date and change no
                                // state.
                                Log.d(TAG, "onDateSelected: " + persianPickerDate.getTimestamp());
                                Log.d(TAG, "onDateSelected: " + persianPickerDate.getGregorianDate());
                                Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianLongDate());
                                Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianMonthName());
                                Log.d(TAG, "onDateSelected: " + PersianCalendarUtils.isPersianLeapYear(persianPickerDate.getPersianYear()));
                                edtDiagEndDate.setText("" + persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                            }


                            @Override
                            public void onDismissed() {
                            }
                        });
                // The fields change only in onDateSelected; dismissing the picker leaves the
                // earlier values, including 0 and "" if nothing was picked yet.
                picker.show();
            }
        });

        // Configured like the end date field so that it takes no typed input.
        edtDiagInterval.setInputType(InputType.TYPE_NULL);
        edtDiagInterval.setFocusable(false);
        edtDiagInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Same picker setup as the diagnostic end date, but its result goes to the location
        // fields.
        edtLocationEndDate.setInputType(InputType.TYPE_NULL);
        edtLocationEndDate.setFocusable(false);
        edtLocationEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker = new PersianDatePickerDialog(getContext())
                        .setPositiveButtonString("باشه")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز")
                        .setTodayButtonVisible(true)
                        .setMinYear(1300)
                        .setMaxYear(-1)
                        .setInitDate(-1, -2, -3)
                        .setActionTextColor(Color.GRAY)
                        .setTitleType(2)
                        .setShowInBottomSheet(true)
                        .setListener(new PersianPickerListener() {
                            @Override
                            public void onDateSelected(PersianPickerDate persianPickerDate) {
                                // Milliseconds to seconds as for the diagnostic date; 0 still
                                // means no date chosen.
                                selectedLocationTimeStamp = (int) (persianPickerDate.getTimestamp() / 1000);
                                locationEndDate = "" + persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay();
                                Log.d(TAG, "onDateSelected: " + persianPickerDate.getTimestamp());
                                Log.d(TAG, "onDateSelected: " + persianPickerDate.getGregorianDate());
                                Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianLongDate());
                                Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianMonthName());
                                Log.d(TAG, "onDateSelected: " + PersianCalendarUtils.isPersianLeapYear(persianPickerDate.getPersianYear()));
                                edtLocationEndDate.setText("" + persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                            }


                            @Override
                            public void onDismissed() {
                            }
                        });
                picker.show();
            }
        });

        // No keyboard input here either; the location interval comes only from the
        // selectedLocationTimeInterval field.
        edtLocationInterval.setInputType(InputType.TYPE_NULL);
        edtLocationInterval.setFocusable(false);
        edtLocationInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure shows one toast and returns false. With no
     * command selected and no date, only the command message appears.
     */
    private boolean checkDiagFields(){
        selectedCommandIds.clear();
        for (int i = 0; i < diagCommands.size(); i++) {
            if(diagCommands.get(i).isSelected()){
                selectedCommandIds.add(diagCommands.get(i).getId());
            }
        }
        // Also fails whenever diagCommands is empty, since the id list can then only be empty.
        if(selectedCommandIds.size()==0){
            Toast.makeText(getContext(), "لطفا موارد عیب یابی را انتخاب نمایید.", Toast.LENGTH_LONG).show();
            return false;
        }
        if(selectedDiagTimeStamp==0){
            Toast.makeText(getContext(), "لطفا تاریخ پایان را مشخص نمایید.", Toast.LENGTH_LONG).show();
            return false;
        }
        if(selectedDiagTimeInterval==0){
            Toast.makeText(getContext(), "لطفا زمان تکرار را وارد نمایید.", Toast.LENGTH_LONG).show();
            return false;
        }
        // Only an exact empty string is rejected, so a name made of spaces passes.
        if(edtDiagScheduleName.getText().toString().equals("")){
            Toast.makeText(getContext(), "لطفا برای اسکجول یک نام انتخاب نمایید.", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }
    /**
     * Location schedules carry no commands, so only the date, interval and name are checked, in
     * that order.
     */
    private boolean checkLocationFields(){
        if(selectedLocationTimeStamp==0){
            Toast.makeText(getContext(), "لطفا تاریخ پایان را انتخاب نمایید.", Toast.LENGTH_LONG).show();
            return false;
        }
        if(selectedLocationTimeInterval==0){
            Toast.makeText(getContext(), "لطفا زمان تکرار را وارد نمایید.", Toast.LENGTH_LONG).show();
            return false;
        }
        if(edtLocationScheduleName.getText().toString().equals("")){
            Toast.makeText(getContext(), "لطفا یک نام برای اسکجول لوکیشن انتخاب نمایید!", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }


    /**
     * Called only after checkDiagFields has returned true and refreshed selectedCommandIds.
     */
    private void sendSchedule() {
        // An AsyncTask instance can be executed only once, so each press creates a new one.
        // The schedule list and edit screens tell the kinds apart by "diag" and "tracking".
        scheduleType = "diag";
        new sendDiagScheduleInfo().execute();
    }
    /**
     * Same pattern as sendSchedule; a new task instance is created on every press.
     */
    private void sendLocationSchedule() {
        scheduleType = "tracking";
        new sendLocationScheduleInfo().execute();
    }

    /**
     * Posts a tracking schedule and, if the server accepts it, stores it locally and notifies
     * listeners of "do_command".
     */
    private final class sendLocationScheduleInfo extends AsyncTask<Void, Void, JSONObject> {
        /**
         * Taken once when the task is built, so the id sent to the server and the id saved in
         * TrackingSchedule are the same value.
         */
        private int scheduleId = CalendarUtils.getTimeStamp();

        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());

            // Stays an empty object if the request throws; getInt("success") then raises
            // JSONException in onPostExecute, which is caught, so no message is shown.
            JSONObject jsonObjects = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("command", "send_schedule");
            postParams.put("user_id", userId);
            postParams.put("vehicleId", String.valueOf(vehicleId));
            postParams.put("deviceSerial", Prefs.getDeviceSerial().toLowerCase());
            postParams.put("scheduleId",String.valueOf(scheduleId));
            // Tracking schedules send an empty command list as an empty string.
            postParams.put("commandIds", "");
            postParams.put("intervals", String.valueOf(selectedLocationTimeInterval));
            postParams.put("endTimeStamp", String.valueOf(selectedLocationTimeStamp));
            postParams.put("ecuId", String.valueOf(ecuId));
            postParams.put("scheduleName", edtLocationScheduleName.getText().toString());
            postParams.put("scheduleType", scheduleType);
            postParams.put("endDateString", locationEndDate);
            postParams.put("intervalUnit", locationIntervalUnit);
            try {
                // Any exception from the request is logged and swallowed, leaving the empty object
                // to return.
                jsonObjects = apiAccess.makeHttpRequest(url, "POST", postParams);
                Log.e("send_schedule", String.valueOf(jsonObjects));

            } catch (Exception exception) {
                Log.e(TAG, String.valueOf(exception));
            }
            return jsonObjects;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);

            try {
                // Both flags must equal 1 to save. If success is not 1, nothing happens; if
                // success is 1 but status is not, an error sheet is shown.
                if (jsonObjects.getInt("success") == 1) {
                    if (jsonObjects.getInt("status") == 1) {

                        // Built from the same field values that were posted, so the local row
                        // mirrors the server request.
                        TrackingSchedule locationSchedule = new TrackingSchedule();
                        locationSchedule.setLocationScheduleId(scheduleId);
                        locationSchedule.setInterval(selectedLocationTimeInterval);
                        locationSchedule.setEndTimeStamp(selectedLocationTimeStamp);
                        locationSchedule.setIsActive(1);
                        locationSchedule.setScheduleName(edtLocationScheduleName.getText().toString());
                        locationSchedule.setEndDateString(locationEndDate);
                        locationSchedule.setVehicleId(vehicleId);
                        // Room calls run on this separate background task so they stay off the
                        // main thread; the deactivate call comes before the insert.
                        @SuppressLint("StaticFieldLeak")
                        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                appDatabase.dao().makeAllLocationSchedulesInactive();
                                appDatabase.dao().insertLocationSchedule(locationSchedule);
                                return null;
                            }
                        };
                        // execute returns at once, so the broadcast and toast below do not wait
                        // for the insert to finish.
                        task.execute();

                        // Local broadcast with action "do_command"; the extras repeat the schedule
                        // settings, with the interval unit as a string and the end time in
                        // seconds.
                        Intent intent = new Intent("do_command");
                        intent.putExtra("command_type", "location_schedule");
                        intent.putExtra("locationInterval", selectedLocationTimeInterval);
                        intent.putExtra("locationIntervalUnit", locationIntervalUnit);
                        intent.putExtra("locationEndDateTimeStamp", selectedLocationTimeStamp);
                        intent.putExtra("vehicleId", vehicleId);
                        intent.putExtra("userId",Integer.parseInt(userId));

                        // If the user has left the screen, the row above is still stored, but
                        // with no context there is no broadcast, toast or close.
                        if (getContext() == null) return;
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        Toast.makeText(getContext(), "اسکجول لوکیشن مورد نظر فعال شد.", Toast.LENGTH_LONG).show();
                        // Runs on the main looper 500 ms after the toast is queued. It pops this
                        // fragment and then finishes the host activity, unless the user has left.
                        Handler handler = new Handler();
                        // Posted 500 ms later on the looper of this thread, which is the main
                        // thread in onPostExecute. It pops this fragment, then finishes the host
                        // activity.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The user may leave during the delay; without a context the pop
                                // and finish are skipped.
                                if (getContext() == null) return;
                                getParentFragmentManager().popBackStack();
                                getActivity().finish();

                            }
                        }, 500);

                    } else if (getContext() != null) {
                        // Only reached when the server's success flag is 1 and its status is
                        // something other than 1.
                        showMessageSheet("خطا در تعریف اسکجول لوکیشن","خطایی پیش آمد لطفا دوباره تلاش کنید.");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Posts a diagnostic schedule built from the selected command ids and, on success, stores a
     * Schedule row and broadcasts a "permanent_schedule" command.
     */
    private final class sendDiagScheduleInfo extends AsyncTask<Void, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            // Reads user_id from preferences again instead of using the userId field; both use the
            // same key and fallback.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            JSONObject jsonObjects = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("command", "send_schedule");
            postParams.put("user_id", sharedPreferences.getString("user_id", "-1"));
            postParams.put("vehicleId", String.valueOf(vehicleId));
            postParams.put("device_serial", Prefs.getDeviceSerial().toLowerCase());
            // The schedule id comes from the selected command ids; onPostExecute computes it again
            // from the same list to store it locally.
            postParams.put("scheduleId", Util.calculateScheduleId(selectedCommandIds));
            // Gson serializes the id list as a JSON array, so ids 3 and 7 are sent as "[3,7]".
            postParams.put("commandIds", new Gson().toJson(selectedCommandIds));
            postParams.put("intervals", String.valueOf(selectedDiagTimeInterval));
            postParams.put("endTimeStamp", String.valueOf(selectedDiagTimeStamp));
            postParams.put("ecuId", String.valueOf(ecuId));
            postParams.put("scheduleName", edtDiagScheduleName.getText().toString());
            postParams.put("scheduleType", scheduleType);
            postParams.put("endDateString", diagEndDate);
            postParams.put("intervalUnit", diagIntervalUnit);
            try {
                jsonObjects = apiAccess.makeHttpRequest(url, "POST", postParams);
                Log.e("send_schedule", String.valueOf(jsonObjects));

            } catch (Exception exception) {
                Log.e(TAG, String.valueOf(exception));
            }
            return jsonObjects;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);

            try {
                // Same success and status handling as the location task.
                if (jsonObjects.getInt("success") == 1) {
                    if (jsonObjects.getInt("status") == 1) {
                        Schedule schedule = new Schedule();
                        // The computed id is parsed with Long.parseLong, so the stored id matches
                        // the string sent to the server only while it stays numeric.
                        schedule.setScheduleId(Long.parseLong(Util.calculateScheduleId(selectedCommandIds)));
                        schedule.setEcuId(ecuId);
                        schedule.setCommandIds(selectedCommandIds);
                        schedule.setInterval(selectedDiagTimeInterval);
                        schedule.setEndTimeStamp(selectedDiagTimeStamp);
                        schedule.setScheduleType(scheduleType);
                        schedule.setScheduleName(edtDiagScheduleName.getText().toString());
                        schedule.setEndDateString(diagEndDate);
                        schedule.setVehicleId(vehicleId);
                        @SuppressLint("StaticFieldLeak")
                        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Run off the main thread, with all existing schedules marked
                                // inactive before the new row is inserted.
                                appDatabase.dao().makeAllSchedulesInactive();
                                appDatabase.dao().insertSchedule(schedule);
                                return null;
                            }
                        };
                        task.execute();


                        // Carries ecuId and the command ids as the same JSON array string that was
                        // posted, plus interval, unit, end time in seconds and the vehicle and
                        // user ids.
                        Intent intent = new Intent("do_command");
                        intent.putExtra("command_type", "permanent_schedule");
                        intent.putExtra("ecuId", ecuId);
                        intent.putExtra("diagInterval", selectedDiagTimeInterval);
                        intent.putExtra("diagIntervalUnit", diagIntervalUnit);
                        intent.putExtra("diagEndDateTimeStamp", selectedDiagTimeStamp);
                        intent.putExtra("commandIdsJson", new Gson().toJson(selectedCommandIds));
                        intent.putExtra("vehicleId", vehicleId);
                        intent.putExtra("userId",Integer.parseInt(userId));

                        // As for location schedules: once the user has left, no broadcast, toast
                        // or close.
                        if (getContext() == null) return;
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        Toast.makeText(getContext(), "اسکجول مورد نظر فعال شد.", Toast.LENGTH_LONG).show();
                        // Created in onPostExecute on the main thread, so the delayed close runs
                        // on the main looper.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard as the location task, so a fragment that is already
                                // detached does not touch the fragment manager or activity.
                                if (getContext() == null) return;
                                getParentFragmentManager().popBackStack();
                                getActivity().finish();

                            }
                        }, 500);

                    } else if (getContext() != null) {
                        showMessageSheet("خطا در تعریف اسکجول","خطایی پیش آمد لطفا دوباره تلاش کنید.");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shown through the child fragment manager with no tag, so each call adds a new sheet.
     */
    private void showMessageSheet(String title, String desc) {
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance(title, desc);
        alertShowMessage.show(getChildFragmentManager(), null);
    }

    /**
     * Shows AlertSetTimeFragment through the child fragment manager with no tag; this class
     * implements its OnSetTime callback through onSet.
     */
    private void showSetTimeAlert() {
        AlertSetTimeFragment alertSetTimeFragment = AlertSetTimeFragment.getInstance();
        alertSetTimeFragment.show(getChildFragmentManager(), null);
    }

    /**
     * Callback from AlertSetTimeFragment.OnSetTime carrying a time value and a unit string.
     */
    @Override
    public void onSet(int time, String unit) {
    }
}
