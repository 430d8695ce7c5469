/*
 * Lets a user create a new schedule or edit a stored one for the current device, as either a
 * "diag" schedule with a command list or a location-tracking schedule. The constructor arguments
 * choose create or edit mode; in edit mode the stored Room row is loaded into the form. The save
 * button runs checkFields and then one of two AsyncTasks that POST the form to the base_url
 * endpoint. Only when the reply has success and status both equal to 1 is the local Room table
 * written, after which the fragment swaps itself out in the parent container. Database reads and
 * writes run as Rx jobs on the io scheduler that deliver to the main thread and are held in one
 * CompositeDisposable.
 */
package com.welbevia.client.rayanActivation.stepOne.schedule;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.akexorcist.snaptimepicker.SnapTimePickerDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.Schedule;
import com.welbevia.client.data.source.local.Room.TrackingSchedule;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowDiagCommands;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowScheduleTypes;
import com.welbevia.client.rayanActivation.Prefs;
import com.galtatec.hardware.rayan.Util.CalendarUtils;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;
import com.galtatec.hardware.db.DatabaseModel.Command;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the callback target for the schedule-type picker (onScheduleSelect) and the command
 * picker (onConfirmClicked), both shown through the child fragment manager.
 */
public class EditScheduleFragment extends Fragment implements AlertShowScheduleTypes.OnItemSelect, AlertShowDiagCommands.OnClicked {

    private static final String TAG = "EcuConnectionFragment";

    private View view;

    private Button btnSaveSchedule;

    private TextInputLayout edtScheduleName;

    private TextInputLayout edtScheduleType;

    private TextInputLayout edtScheduleEndDate;

    private TextInputLayout edtScheduleInterval;

    private TextInputLayout edtDiagScheduleCommands;

    /**
     * Diag row re-read from Room on the io thread while an edit is saved, changed in place, then
     * written back.
     */
    private Schedule currentDiagSchedule;

    /**
     * Tracking row used the same way as currentDiagSchedule when a non-diag schedule is edited.
     */
    private TrackingSchedule currentLocationSchedule;

    /**
     * Command ids chosen in the command dialog during this visit; when editing, an empty list
     * means the stored ids in commandIds are kept.
     */
    private ArrayList<Integer> selectedCommandIds = new ArrayList<>();

    /**
     * Serialized to JSON and handed to the command dialog; loadDetails clears it when a diag
     * schedule is loaded.
     */
    private ArrayList<Command> diagCommands = new ArrayList<>();

    /**
     * Command ids of the stored schedule, filled by loadDetails in edit mode and sent back
     * unchanged if the user picks no new commands.
     */
    private ArrayList<Integer> commandIds = new ArrayList<>();

    /**
     * Id of the local Room row to load and update in edit mode; the create task uses its own
     * timestamp-based id instead.
     */
    private long scheduleId;

    /**
     * forEdit equal to 1 selects edit mode, and any other value selects create mode;
     * userScheduleId is only passed on to the details fragment.
     */
    private int userScheduleId,forEdit;

    private int ecuId;

    /**
     * End of the chosen day in epoch seconds, set by the date picker or from the stored row, and
     * sent as endTimeStamp.
     */
    private long endDateTimestamp;

    /**
     * Interval as total minutes (hours times 60 plus minutes); 0 means not yet chosen and fails
     * checkFields.
     */
    private int intervalInMinute = 0;

    /**
     * In edit mode this is the type string from the arguments; loadDetails and the edit task treat
     * "diag" as diag and any other value as tracking.
     */
    private String scheduleType;

    /**
     * Created in onViewCreated and disposed in onDestroy, so Rx work started from this fragment is
     * dropped when it is destroyed.
     */
    private CompositeDisposable disposables;


    private LoadingDialog loadingDialog;


    AppDatabase appDatabase;

    /**
     * Packs the five values into the argument bundle under fixed keys; onCreateView reads the same
     * keys back, so renaming a key here must be matched there.
     */
    public static EditScheduleFragment newInstance(int ecuID, int forEdit, long scheduleId, int userScheduleId, String scheduleType) {
        EditScheduleFragment fragment = new EditScheduleFragment();
        Bundle args = new Bundle();
        args.putInt("ecuId", ecuID);
        args.putInt("forEdit", forEdit);
        args.putLong("scheduleId", scheduleId);
        args.putInt("userScheduleId", userScheduleId);
        args.putString("scheduleType", scheduleType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_edit_schedule, container, false);

        // Arguments are read before initView and before onViewCreated, which depends on forEdit
        // and scheduleType. Without a bundle the fields keep 0 and null, and loadDetails would
        // then fail on scheduleType.equals.
        if (getArguments() != null) {
            ecuId = getArguments().getInt("ecuId", 0);
            forEdit = getArguments().getInt("forEdit", 0);
            scheduleId = getArguments().getLong("scheduleId", 0);
            userScheduleId = getArguments().getInt("userScheduleId", 0);
            scheduleType = getArguments().getString("scheduleType", "");
        }

        initView();


        return view;
    }

    private void initView() {
        btnSaveSchedule = view.findViewById(R.id.btnSave);

        edtScheduleType = view.findViewById(R.id.edtScheduleType);

        edtScheduleName = view.findViewById(R.id.edtScheduleName);

        edtScheduleEndDate = view.findViewById(R.id.edtEndDate);

        edtScheduleInterval = view.findViewById(R.id.edtScheduleInterval);

        edtDiagScheduleCommands = view.findViewById(R.id.edtScheduleDiagCommands);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity());

        disposables = new CompositeDisposable();

        appDatabase = AppDatabase.getInstance(getContext());

        Log.d(TAG, "EditSchedule forEdit-> " + forEdit);

        // Type, end date, interval and command fields accept no typing and take no focus, so a tap
        // fires their click listener and opens a picker instead of a keyboard.
        edtScheduleType.getEditText().setInputType(InputType.TYPE_NULL);
        edtScheduleType.getEditText().setFocusable(false);

        edtScheduleEndDate.getEditText().setInputType(InputType.TYPE_NULL);
        edtScheduleEndDate.getEditText().setFocusable(false);

        Log.d(TAG, "EditScheduleFragment forEdit -> " + forEdit);
        // Edit mode sets the title through the host activity's static tvTitle and loads the stored
        // row; it adds no click listener to the type field, so the type cannot change while
        // editing.
        if (forEdit == 1) {
            ScheduleManagementActivity.tvTitle.setText(getString(R.string.edit_schedule));
            loadDetails();
        } else {
            ScheduleManagementActivity.tvTitle.setText(getString(R.string.create_schedule));
            btnSaveSchedule.setText(getString(R.string.save_schedule));
            // Only in create mode can the user choose a type, through AlertShowScheduleTypes; the
            // choice returns in onScheduleSelect.
            edtScheduleType.getEditText().setOnClickListener(view1 -> showAlertScheduleType());
        }


        // Each press builds a new AsyncTask, because a task instance can run only once; its field
        // initializers copy the form text on the main thread at this point.
        btnSaveSchedule.setOnClickListener(view12 -> {
            if (checkFields()) {
                if (forEdit == 1) {
                    new editScheduleInfo().execute();
                } else {
                    new sendSchedule().execute();
                }
            }
        });

        edtScheduleEndDate.getEditText().setOnClickListener(view13 -> showPickerDialog());

        // Unlike the end-date field, the interval field's setup runs after the save listener, but
        // the effect is the same: a tap opens the time picker.
        edtScheduleInterval.getEditText().setInputType(InputType.TYPE_NULL);
        edtScheduleInterval.getEditText().setFocusable(false);

        edtScheduleInterval.getEditText().setOnClickListener(view14 -> showSetTimeAlert());

        edtDiagScheduleCommands.getEditText().setInputType(InputType.TYPE_NULL);
        edtDiagScheduleCommands.getEditText().setFocusable(false);

        // In edit mode the command dialog opens right away; in create mode it opens only after a
        // background action finishes on the io scheduler and returns to the main thread.
        edtDiagScheduleCommands.getEditText().setOnClickListener(view15 -> {
            if (forEdit == 1)
                showDiagCommandsAlert();
            else {
                // The Disposable joins the composite so that onDestroy cancels it if the fragment
                // goes away before it completes.
                Disposable d = Completable.fromAction(() -> {
                    AppDatabase.getInstance(getContext()).dao().getActiveEcuId(Prefs.getDeviceSerial());
                    getContext().getExternalFilesDir(null).getPath();

                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showDiagCommandsAlert);

                disposables.add(d);
            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposables is created only in onViewCreated, so this assumes the view was created
        // before destroy.
        disposables.dispose();
    }

    private void loadDetails() {
        Log.d(TAG, "loadDetails EditSchedule -> scheduleType : " + scheduleType);
        // The diag branch shows the diag label, reveals the command field, and loads the row with
        // getScheduleById; the other branch uses the tracking table and hides the command field.
        if (scheduleType.equals("diag")) {
            edtScheduleType.getEditText().setText("\u0639\u06cc\u0628 \u06cc\u0627\u0628\u06cc");
            edtDiagScheduleCommands.setVisibility(View.VISIBLE);

            getContext().getExternalFilesDir(null).getPath();

            // The Room query runs on the io thread, and the form is filled on the main thread in
            // the subscriber.
            Disposable d = Observable.fromCallable(() -> {

                Log.d(TAG, "EditSchedule scheduleId : " + scheduleId);
                Schedule currentSchedule = appDatabase.dao().getScheduleById(scheduleId);



                Log.d(TAG, "loadDetails: sdaflkj");
                return currentSchedule;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(schedule -> {
                Log.d(TAG, "loadDetails: fsad;lkfjsad");
                edtScheduleName.getEditText().setText(schedule.getScheduleName());

                edtScheduleEndDate.getEditText().setText(schedule.getEndDateString());

                // Both fields are copied from the row so that checkFields passes and a save
                // without changes sends the stored values back.
                intervalInMinute = schedule.getInterval();
                endDateTimestamp = schedule.getEndTimeStamp();

                // Minutes are split for display; for example 90 gives h = 1 and m = 30, each
                // passed through Util.padLeftZeros with width 2 and joined with " : ".
                int h = schedule.getInterval() / 60;
                int m = schedule.getInterval() % 60;
                edtScheduleInterval.getEditText().setText(Util.padLeftZeros(String.valueOf(h), 2) + " : " + Util.padLeftZeros(String.valueOf(m), 2));

                // Appends to commandIds instead of replacing it, so it holds whatever was added
                // earlier in this fragment plus the stored ids.
                commandIds.addAll(schedule.getCommandIds());

                diagCommands.clear();

                for (int x = 0; x < schedule.getCommandIds().size(); x++) {
                }

            }, e -> {
                Log.d(TAG, "EditSchedule exception : " + e.getMessage().toString());
            });

            disposables.add(d);
        } else {
            edtScheduleType.getEditText().setText("\u0631\u062f\u06cc\u0627\u0628\u06cc");
            edtDiagScheduleCommands.setVisibility(View.GONE);

            // Tracking rows carry no command ids, so only the name, end date, interval and
            // timestamp are restored; the error handler ignores failures.
            Disposable d = Observable.fromCallable(() -> appDatabase.dao().getLocationScheduleById(scheduleId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(schedule -> {
                intervalInMinute = schedule.getInterval();
                endDateTimestamp = schedule.getEndTimeStamp();
                edtScheduleName.getEditText().setText(schedule.getScheduleName());

                edtScheduleEndDate.getEditText().setText(schedule.getEndDateString());

                int h = schedule.getInterval() / 60;
                int m = schedule.getInterval() % 60;
                edtScheduleInterval.getEditText().setText(Util.padLeftZeros(String.valueOf(h), 2) + " : " + Util.padLeftZeros(String.valueOf(m), 2));

            }, e -> {

            });

            disposables.add(d);
        }

        // Runs at once and does not wait for the async load above, so the button label changes
        // before the fields are filled.
        btnSaveSchedule.setText(getString(R.string.edit));
    }

    /**
     * Clears the field first, so a date rejected below leaves it empty and checkFields stops the
     * save.
     */
    private void showPickerDialog() {
        edtScheduleEndDate.getEditText().setText("");

        new PersianDatePickerDialog(getContext())
                .setPositiveButtonString("\u0628\u0627\u0634\u0647")
                .setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644")
                .setTodayButton("\u0627\u0645\u0631\u0648\u0632")
                .setTodayButtonVisible(true)
                .setMinYear(-1)
                .setMaxYear(-1)
                .setInitDate(-1,-2,-3)
                .setActionTextColor(Color.GRAY)
                .setTitleType(2)

                .setShowInBottomSheet(true)

                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(@NonNull PersianPickerDate persianPickerDate) {
                        // The chosen day's timestamp (in milliseconds) is cut to seconds, then
                        // moved to 23:59:59 in the device's default zone.
                        LocalTime localTime = LocalTime.of(23, 59, 59);
                        final Instant instant = Instant.ofEpochSecond(persianPickerDate.getTimestamp() / 1000);
                        ZonedDateTime targetDateTime1 = ZonedDateTime.ofInstant(instant, java.time.ZoneId.systemDefault());
                        // ZonedDateTime.with(LocalTime) keeps the date and zone and replaces only
                        // the time of day.
                        ZonedDateTime targetDateTime2 = targetDateTime1.with(localTime);
                        // Seconds from the picked instant to the end of that day; for example a
                        // picked instant at 10:00:00 local time gives 13 h 59 min 59 s = 50399.
                        long durationToTarget = ChronoUnit.SECONDS.between(instant, targetDateTime2.toInstant());
                        Log.d(TAG, "onDateSelected Elapsed time to 23:59:59: " + durationToTarget + " seconds");
                        Log.d(TAG, "onDateSelected final timeStamp : " + (instant.getEpochSecond() + durationToTarget));
                        Log.d(TAG, "onDateSelected: current time stampe : " + instant.getEpochSecond());
                        // Adding the gap gives 23:59:59 on the chosen day, so a schedule ending
                        // today still counts as not yet expired.
                        endDateTimestamp = instant.getEpochSecond() + durationToTarget;
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getTimestamp() / 1000);
                        Log.d(TAG, "onDateSelected: " + CalendarUtils.getTimeStamp());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getGregorianDate());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianLongDate());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianMonthName());
                        Log.d(TAG, "onDateSelected: " + PersianCalendarUtils.isPersianLeapYear(persianPickerDate.getPersianYear()));
                        // Compared with CalendarUtils.getTimeStamp(); a smaller value shows a
                        // toast and leaves the field blank, though endDateTimestamp still holds
                        // the rejected value.
                        if (endDateTimestamp < CalendarUtils.getTimeStamp()) {
                            Toast.makeText(getContext(), "\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u0631\u0627 \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f!", Toast.LENGTH_LONG).show();
                        } else {
                            // The field shows the Persian year/month/day without zero padding, and
                            // this text is sent as endDateString.
                            edtScheduleEndDate.getEditText().setText(persianPickerDate.getPersianYear()
                                    + "/" + persianPickerDate.getPersianMonth()
                                    + "/" + persianPickerDate.getPersianDay());
                        }
                    }

                    @Override
                    public void onDismissed() {

                    }
                }).show();
    }

    /**
     * Checks fields in order and stops at the first failure, so only one toast appears per press.
     */
    private boolean checkFields() {
        if (edtScheduleType.getEditText().getText().toString().equals("")) {
            Toast.makeText(getContext(), getString(R.string.schedule_check_field_txt1), Toast.LENGTH_LONG).show();
            return false;
        }
        if (edtScheduleName.getEditText().getText().toString().equals("")) {
            Toast.makeText(getContext(), getString(R.string.schedule_check_field_txt2), Toast.LENGTH_LONG).show();
            return false;
        }
        if (edtScheduleEndDate.getEditText().getText().toString().equals("")) {
            Toast.makeText(getContext(), getString(R.string.schedule_check_field_txt3), Toast.LENGTH_LONG).show();
            return false;
        }
        // intervalInMinute is set in onTimePicked, or from the stored schedule when editing.
        // Picking 00:00 gives 0 and is rejected.
        if (intervalInMinute == 0) {
            Toast.makeText(getContext(), getString(R.string.schedule_check_field_txt4), Toast.LENGTH_LONG).show();
            return false;
        }
        // Matches the stored diag label, not the "diag" key. A command list is required only when
        // creating, because editing falls back to the stored ids.
        if (edtScheduleType.getEditText().getText().toString().equals("\u0639\u06cc\u0628 \u06cc\u0627\u0628\u06cc") && selectedCommandIds.size() == 0 && forEdit != 1) {
            Toast.makeText(getContext(), getString(R.string.schedule_check_field_txt5), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @Override
    public void onConfirmClicked(ArrayList<Integer> selectedCommandIds) {
        // Replaces the earlier selection, so the list and the field text count the same batch.
        this.selectedCommandIds.clear();
        this.selectedCommandIds.addAll(selectedCommandIds);
        edtDiagScheduleCommands.getEditText().setText(getString(R.string.diag_commands_number_txt, selectedCommandIds.size()));
    }

    private void insertInScheduleEntry(Schedule schedule) {

        // The insert runs on the io thread; on completion the list fragment replaces this one and
        // a toast is shown, and no error handler is passed.
        Disposable d = Completable.fromAction(() -> appDatabase.dao().insertSchedule(schedule)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            showSchedulesListFragment();
            Toast.makeText(getContext(), "\u0627\u0633\u06a9\u062c\u0648\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f.", Toast.LENGTH_LONG).show();
        });

        disposables.add(d);
    }

    private void insertInLocationScheduleEntry(TrackingSchedule schedule) {

        // Same flow as insertInScheduleEntry but for the tracking table.
        Disposable d = Completable.fromAction(() -> appDatabase.dao().insertLocationSchedule(schedule)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            showSchedulesListFragment();
            Toast.makeText(getContext(), "\u0627\u0633\u06a9\u062c\u0648\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f.", Toast.LENGTH_LONG).show();
        });

        disposables.add(d);
    }

    private void showMessageSheet(String title, String desc) {
        AlertShowMessage showMessage = AlertShowMessage.getInstance(title, desc);
        showMessage.show(getChildFragmentManager(), null);
    }

    /**
     * Sends the command list to the dialog as a Gson JSON string; the ids the user picks come back
     * through onConfirmClicked.
     */
    private void showDiagCommandsAlert() {

        Gson gson = new Gson();
        String json = gson.toJson(diagCommands);

        AlertShowDiagCommands showDiagCommands = AlertShowDiagCommands.getInstance(json);
        showDiagCommands.show(getChildFragmentManager(), null);
    }

    private void showAlertScheduleType() {
        AlertShowScheduleTypes alert = AlertShowScheduleTypes.getInstance();
        alert.show(getChildFragmentManager(), null);
    }

    private void showSetTimeAlert() {
        SnapTimePickerDialog dialog = new SnapTimePickerDialog.Builder()
                .build();
        dialog.setListener(new SnapTimePickerDialog.Listener() {
            @Override
            public void onTimePicked(int hour, int minute) {
                // Example: picking 1 hour 30 minutes stores 90 and displays "01 : 30" if
                // Util.padLeftZeros pads to two digits.
                intervalInMinute = hour * 60 + minute;
                edtScheduleInterval.getEditText().setText(Util.padLeftZeros(String.valueOf(hour), 2) + " : " + Util.padLeftZeros(String.valueOf(minute), 2));
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * Used after a successful edit; it rebuilds the details view from the original arguments, not
     * from the edited values.
     */
    private void showScheduleDetailsFragment() {

        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, ScheduleDetailsFragment.newInstance(scheduleType, scheduleId, userScheduleId, ecuId))
                .commit();
    }

    /**
     * Used after a successful create; it replaces the content of container R.id.fl in the parent
     * fragment manager.
     */
    private void showSchedulesListFragment() {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, SchedulesListFragment.newInstance(ecuId))
                .commit();
    }

    /**
     * Only the label text stores the choice; sendSchedule later maps it back to "tracking" or
     * "diag", so both labels must match the strings used there.
     */
    @Override
    public void onScheduleSelect(String type) {
        if (type.equals("diag")) {
            edtScheduleType.getEditText().setText("\u0639\u06cc\u0628 \u06cc\u0627\u0628\u06cc");
            edtDiagScheduleCommands.setVisibility(View.VISIBLE);
        } else {
            edtScheduleType.getEditText().setText("\u0631\u062f\u06cc\u0627\u0628\u06cc");
            edtDiagScheduleCommands.setVisibility(View.GONE);
        }
    }

    private void updateDb() {

    }

    /**
     * Edit flow: copies the form text when built, POSTs edit_schedule in the background, then on a
     * confirmed reply updates the matching local row.
     */
    private final class editScheduleInfo extends AsyncTask<Void, Void, JSONObject> {

        /**
         * These initializers run on the main thread when the task is constructed, before execute,
         * so view access is allowed here.
         */
        String scheduleName = edtScheduleName.getEditText().getText().toString();
        String scheduleTypeString = edtScheduleType.getEditText().getText().toString();
        String endDate = edtScheduleEndDate.getEditText().getText().toString();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the loading dialog only while the host activity is not finishing;
            // onPostExecute dismisses it in every case.
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... arg0) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            // Runs on the background thread; user_id defaults to "-1" when it is absent from the
            // default preferences.
            SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(getContext());
            JSONObject json = new JSONObject();
            HashMap<String, String> hash = new HashMap<>();
            ApiAccess HttpRequest = new ApiAccess(getContext());
            String base_url = getResources().getString(R.string.base_url);
            hash.put("command", "edit_schedule");
            // Every value is sent as a string, including numbers and the Gson-encoded id lists.
            hash.put("user_id", pf.getString("user_id", "-1"));
            hash.put("vehicleId", String.valueOf(Prefs.getVehicleId()));
            hash.put("device_serial", Prefs.getDeviceSerial().toLowerCase());
            hash.put("scheduleId", String.valueOf(scheduleId));

            // For diag, a new selection replaces the stored ids; with no new selection the ids
            // loaded by loadDetails are sent again.
            if (scheduleType.equals("diag")) {
                if (selectedCommandIds.size() == 0) {
                    hash.put("commandIds", new Gson().toJson(commandIds));
                } else {
                    hash.put("commandIds", new Gson().toJson(selectedCommandIds));
                }
            } else {
                // Tracking schedules send an empty commandIds value.
                hash.put("commandIds", "");
            }


            hash.put("intervals", String.valueOf(intervalInMinute));
            hash.put("endTimeStamp", String.valueOf(endDateTimestamp));
            hash.put("ecuId", String.valueOf(ecuId));
            hash.put("scheduleName", scheduleName);
            hash.put("scheduleType", scheduleType);
            hash.put("endDateString", endDate);
            // Any request failure is only logged, and the empty JSONObject created above is
            // returned.
            try {
                json = HttpRequest.makeHttpRequest(base_url, "POST", hash);
                String response = String.valueOf(json);
                Log.e("edit_schedule", response);
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return json;
        }

        @Override
        protected void onPostExecute(final JSONObject json) {
            super.onPostExecute(json);
            // Dismissed before parsing, so the dialog closes on every path, including failures.
            loadingDialog.dismiss();
            try {
                // An empty or malformed reply makes getInt throw JSONException, which is only
                // printed. When success is not 1, nothing further happens.
                if (json.getInt("success") == 1) {
                    if (json.getInt("status") == 1) {

                        if (scheduleType.equals("diag")) {
                            Disposable d = Completable.fromAction(() -> {
                                // Re-reads the stored row on the io thread, overwrites only the
                                // commands, interval, end timestamp, end date and name, then
                                // updates it.
                                currentDiagSchedule = appDatabase.dao().getScheduleById(scheduleId);
                                // Same fallback as in doInBackground, so the local row and the
                                // server receive the same id list.
                                if (selectedCommandIds.size() == 0) {
                                    currentDiagSchedule.setCommandIds(commandIds);
                                } else {
                                    currentDiagSchedule.setCommandIds(selectedCommandIds);
                                }
                                currentDiagSchedule.setInterval(intervalInMinute);
                                currentDiagSchedule.setEndTimeStamp(endDateTimestamp);
                                currentDiagSchedule.setEndDateString(endDate);
                                currentDiagSchedule.setScheduleName(scheduleName);
                                appDatabase.dao().updateSchedule(currentDiagSchedule);

                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                                showScheduleDetailsFragment();
                            });

                            disposables.add(d);
                        } else {
                            Disposable d = Completable.fromAction(() -> {
                                // The tracking update leaves command ids untouched and writes the
                                // same four fields as the diag branch.
                                currentLocationSchedule = appDatabase.dao().getLocationScheduleById(scheduleId);
                                currentLocationSchedule.setInterval(intervalInMinute);
                                currentLocationSchedule.setEndTimeStamp(endDateTimestamp);
                                currentLocationSchedule.setEndDateString(endDate);
                                currentLocationSchedule.setScheduleName(scheduleName);
                                appDatabase.dao().updateLocationSchedule(currentLocationSchedule);

                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                                showScheduleDetailsFragment();
                            });

                            disposables.add(d);
                        }
                    } else {

                        // Shown only when success is 1 but status is not; the local database is
                        // not changed.
                        showMessageSheet("\u062e\u0637\u0627 \u062f\u0631 \u062a\u0639\u0631\u06cc\u0641 \u0627\u0633\u06a9\u062c\u0648\u0644", "\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Create flow: sends send_schedule and, once the server confirms, inserts a new local row that
     * uses the server's userScheduleId.
     */
    private final class sendSchedule extends AsyncTask<Void, Void, JSONObject> {

        /**
         * The new row's id is CalendarUtils.getTimeStamp() taken when the task is built, and the
         * same value is sent to the server as scheduleId.
         */
        long scheduleId = CalendarUtils.getTimeStamp();
        /**
         * This scheduleType field shadows the fragment's field and starts as the displayed label
         * text.
         */
        String scheduleName = edtScheduleName.getEditText().getText().toString();
        String scheduleType = edtScheduleType.getEditText().getText().toString();
        String endDate = edtScheduleEndDate.getEditText().getText().toString();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... arg0) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(getContext());
            JSONObject json = new JSONObject();
            HashMap<String, String> hash = new HashMap<>();
            ApiAccess HttpRequest = new ApiAccess(getContext());
            String base_url = getResources().getString(R.string.base_url);
            hash.put("command", "send_schedule");
            hash.put("user_id", pf.getString("user_id", "-1"));
            hash.put("vehicleId", String.valueOf(Prefs.getVehicleId()));
            hash.put("device_serial", Prefs.getDeviceSerial().toLowerCase());
            hash.put("scheduleId", String.valueOf(scheduleId));

            // Tracking schedules still send the selection list here, which is empty unless
            // commands were picked earlier.
            hash.put("commandIds", new Gson().toJson(selectedCommandIds));
            hash.put("intervals", String.valueOf(intervalInMinute));
            hash.put("endTimeStamp", String.valueOf(endDateTimestamp));
            hash.put("ecuId", String.valueOf(ecuId));
            hash.put("scheduleName", scheduleName);
            // Maps the label back to a key: the tracking label gives "tracking" and any other text
            // gives "diag". onPostExecute depends on this mapping.
            if(scheduleType.equals("\u0631\u062f\u06cc\u0627\u0628\u06cc"))
            {
                scheduleType="tracking";
            }
            else {
                scheduleType="diag";
            }
            hash.put("scheduleType",scheduleType);
            hash.put("endDateString",endDate);
            try {
                // As in the edit task, an exception leaves an empty JSONObject, which then fails
                // in onPostExecute.
                json = HttpRequest.makeHttpRequest(base_url, "POST", hash);
                String response = String.valueOf(json);
                Log.e("send_schedule", response);
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return json;
        }

        @Override
        protected void onPostExecute(final JSONObject json) {
            super.onPostExecute(json);
            loadingDialog.dismiss();
            try {
                // A reply without the success, status or userScheduleId keys throws JSONException,
                // so no row is inserted.
                if (json.getInt("success") == 1) {
                    if (json.getInt("status") == 1) {

                        // Runs after doInBackground has replaced scheduleType with "diag" or
                        // "tracking", so the label text is not compared here.
                        if (scheduleType.equals("diag")) {
                            Schedule schedule = new Schedule();
                            schedule.setScheduleId(scheduleId);
                            // The server-assigned userScheduleId is stored next to the local
                            // timestamp id.
                            schedule.setUserScheduleId(json.getInt("userScheduleId"));
                            schedule.setEcuId(ecuId);
                            schedule.setCommandIds(selectedCommandIds);
                            schedule.setInterval(intervalInMinute);
                            schedule.setEndTimeStamp(endDateTimestamp);
                            schedule.setScheduleType(scheduleType);
                            schedule.setScheduleName(scheduleName);
                            schedule.setEndDateString(endDate);
                            schedule.setDeviceSerial(Prefs.getDeviceSerial());
                            schedule.setVehicleId(Prefs.getVehicleId());
                            insertInScheduleEntry(schedule);

                        } else {
                            TrackingSchedule schedule = new TrackingSchedule();
                            // The same timestamp id becomes the tracking row's location schedule
                            // id, and no ECU id or command list is stored for tracking.
                            schedule.setLocationScheduleId(scheduleId);
                            schedule.setUserScheduleId(json.getInt("userScheduleId"));
                            schedule.setInterval(intervalInMinute);
                            schedule.setEndTimeStamp(endDateTimestamp);
                            schedule.setScheduleName(scheduleName);
                            schedule.setEndDateString(endDate);
                            schedule.setVehicleId(Prefs.getVehicleId());
                            schedule.setDeviceSerial(Prefs.getDeviceSerial());
                            insertInLocationScheduleEntry(schedule);

                        }
                    } else {

                        showMessageSheet("\u062e\u0637\u0627 \u062f\u0631 \u062a\u0639\u0631\u06cc\u0641 \u0627\u0633\u06a9\u062c\u0648\u0644", "\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
