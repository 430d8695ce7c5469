/*
 * Shows a month grid of Persian calendar days in a modal, marks which days can be picked, and
 * hands the confirmed day to its host. getInstance packs the shop's weekly Timing as JSON along
 * with a reference timestamp. onViewCreated parses both, draws the current month, and lets the
 * arrow buttons move currentDate one month at a time. setupCalendar lays out the month on a
 * background thread. Back on the UI thread, it keeps only days later than currentTimestamp whose
 * weekday isRepairStoreActive accepts, and passes the grid and the selectable days to
 * CalendarAdapter. A tapped day is held in selectedPersianDate until confirm sends it to the
 * listener chosen in onAttach.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.databinding.FragmentAlertShowCalendarBinding;
import com.welbevia.client.domain.model.AvailableTime;
import com.welbevia.client.domain.model.Timing;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;
import com.welbevia.client.ui.mechanic.adapter.CalendarAdapter;
import com.welbevia.client.ui.mechanic.adapter.RepairShopAvailableTimesAdapter;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import saman.zamani.persiandate.PersianDate;

public class AlertShowCalenderFragment extends EnhancedModalFragment {

    private AlertShowCalenderFragment.OnDateSelect listener = null;

    /**
     * Null until the adapter reports a tapped day; confirm will not close the dialog while it is
     * null.
     */
    private PersianDate selectedPersianDate;
    private String selectedDayName;
    private Timing timing;
    /**
     * setupCalendar compares this value with each day's getTime() divided by 1000. It defaults to
     * 0 when the argument is absent, which lets every day pass that check.
     */
    private long currentTimestamp;
    FragmentAlertShowCalendarBinding binding;
    RepairShopAvailableTimesAdapter adapter;
    ArrayList<AvailableTime> availableTimes = new ArrayList<>();
    /**
     * Both arrow handlers share this one instance: subMonth and addMonth change it in place, and
     * every press rebuilds the grid from it.
     */
    PersianDate currentDate;

    public static AlertShowCalenderFragment getInstance(String timingJson , long currentTimestamp) {
        AlertShowCalenderFragment fragment = new AlertShowCalenderFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("timingJson", timingJson);
        bundle.putLong("currentTimestamp", currentTimestamp);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlertShowCalendarBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // With an empty timingJson, timing stays null and isRepairStoreActive reports every day
        // as inactive.
        String timingJson = getArguments().getString("timingJson","");
        currentTimestamp = getArguments().getLong("currentTimestamp",0);
        if (!timingJson.equals("")) {
            // The TypeToken here is for a single Timing object, not a list; Gson fills its day
            // fields from the JSON.
            final Type listType = new TypeToken<Timing>() {}.getType();
            timing = new Gson().fromJson(timingJson, listType);
        }

        currentDate = new PersianDate();

        // The first render uses today's month, since currentDate was just created from the current
        // time.
        setupCalendar(currentDate,binding.tvDate,binding.shimmerCalender,binding.calendarGrid);

        binding.imgBeforeMonth.setOnClickListener( view1 -> {
            currentDate.subMonth();
            setupCalendar(currentDate,binding.tvDate,binding.shimmerCalender,binding.calendarGrid);

        } );

        binding.imgNextMonth.setOnClickListener( view1 -> {
            currentDate.addMonth();
            setupCalendar(currentDate,binding.tvDate,binding.shimmerCalender,binding.calendarGrid);

        } );

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pressing confirm with no day picked shows a warning snackbar and leaves the
                // dialog open.
                if (selectedPersianDate == null) {
                    UIHelper.showSnackBar(binding.getRoot(), "یک تاریخ را انتخاب کنید", SnackBarType.WARNING);
                    return;
                }

                // onAttach leaves listener null when neither the parent fragment nor the activity
                // implements OnDateSelect.
                listener.onDateSelect(selectedPersianDate);
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked before the activity, so it wins when both implement
        // OnDateSelect.
        if (getParentFragment() instanceof AlertShowCalenderFragment.OnDateSelect) {
            listener = (AlertShowCalenderFragment.OnDateSelect) getParentFragment();
        } else if (getActivity() instanceof AlertShowCalenderFragment.OnDateSelect) {
            listener = (AlertShowCalenderFragment.OnDateSelect) getActivity();
        }
    }

    private void setupCalendar(PersianDate date , TextView tvDate , ShimmerFrameLayout shimmerCalendar , GridView calendarView) {
        // A placeholder text and the shimmer show while the background work runs; the grid stays
        // hidden until it has a new adapter.
        tvDate.setText("در حال بارگذاری...");
        shimmerCalendar.setVisibility(View.VISIBLE);
        calendarView.setVisibility(View.GONE);
        shimmerCalendar.startShimmer();

        // Background thread
        new Thread(() -> {
            List<PersianDate> allDays = new ArrayList<>();


            // firstDay only supplies the weekday of day 1 in the shown month, and that weekday
            // sets how many empty cells lead the grid.
            PersianDate firstDay = new PersianDate();
            firstDay.setShDay(1);

            // set selected month on persian date
            firstDay.setShMonth(date.getShMonth());
            firstDay.setShYear(date.getShYear());
            int firstDayOfWeek = firstDay.dayOfWeek();

            // A dayOfWeek of 7 becomes 0, so a month starting on that weekday gets no leading
            // blank cells.
            if (firstDayOfWeek == 7) {
                firstDayOfWeek = 0;
            }

            // Example: with firstDayOfWeek 3 and 31 days, allDays ends up holding 3 nulls plus 31
            // dates, which is 34 cells.
            int daysInMonth = date.getMonthDays();

            // Add blank spaces
            for (int i = 0; i < firstDayOfWeek; i++) {
                allDays.add(null);
            }

            // Add date
            for (int i = 1; i <= daysInMonth; i++) {
                PersianDate day = new PersianDate();
                day.setShYear(date.getShYear());
                day.setShMonth(date.getShMonth());
                day.setShDay(i);
                allDays.add(day);
            }

            List<List<PersianDate>> weeks = new ArrayList<>();
            List<PersianDate> currentWeek = new ArrayList<>();

            // Cells are cut into rows of seven. The 34-cell example gives four full weeks and a
            // last week of six.
            for (int i = 0; i < allDays.size(); i++) {
                if (i % 7 == 0 && !currentWeek.isEmpty()) {
                    weeks.add(new ArrayList<>(currentWeek)); // Prevent reference mutation
                    currentWeek.clear();
                }
                currentWeek.add(allDays.get(i));
            }

            // Add remaining days
            if (!currentWeek.isEmpty()) {
                weeks.add(currentWeek);
            }

            // Widgets are touched only inside runOnUiThread, because the lists above were built
            // off the main thread.
            requireActivity().runOnUiThread(() -> {

                shimmerCalendar.hideShimmer();
                shimmerCalendar.setVisibility(View.GONE);
                calendarView.setVisibility(View.VISIBLE);

                // Create a Date for the first of the month
                PersianDate previousDate = new PersianDate();
                previousDate.setShYear(date.getShYear());
                previousDate.setShMonth(date.getShMonth());
                previousDate.setShDay(1);

                PersianDate smallDate = new PersianDate();
                smallDate.setShYear(date.getShYear());
                smallDate.setShMonth(date.getShMonth());
                smallDate.setShDay(5);

                PersianDate mediumDate = new PersianDate();
                mediumDate.setShYear(date.getShYear());
                mediumDate.setShMonth(date.getShMonth());
                mediumDate.setShDay(9);

                PersianDate bigDate = new PersianDate();
                bigDate.setShYear(date.getShYear());
                bigDate.setShMonth(date.getShMonth());
                bigDate.setShDay(14);

                List<PersianDate> availableDates = new ArrayList<>();
                for (int i = 0; i < weeks.size(); i++) {
                    for (int j = 0; j < weeks.get(i).size(); j++) {
                        // This local currentDate shadows the field of the same name, so the loop
                        // never moves the displayed month.
                        PersianDate currentDate = weeks.get(i).get(j);
                        // Blank null cells and days not later than currentTimestamp are skipped
                        // before the weekly timing is consulted.
                        if (currentDate != null && currentDate.getTime() / 1000 > currentTimestamp) {
                            final String dayName = getDayName(currentDate.dayName());
                            final boolean isRepairStoreActive = isRepairStoreActive(dayName);
                            Log.d("TAG", "setupCalendar : " + currentDate.getShDay() + " dayName : " + currentDate.dayName() + " active state : " + isRepairStoreActive);
                            if (isRepairStoreActive) {
                                availableDates.add(currentDate);
                            }
                        }
                    }
                }

                // The adapter receives every week, the subset of selectable days and the shown
                // month. Its callback only records the pick and echoes it as year/month/day in
                // tvSelectedDate.
                CalendarAdapter adapter = new CalendarAdapter(requireContext(), weeks, availableDates , date, new CalendarAdapter.OnPersianDateSelect() {
                    @Override
                    public void onDateSelected(PersianDate persianDate) {
                        binding.tvSelectedDate.setText(persianDate.getShYear() + "/" + persianDate.getShMonth() + "/" + persianDate.getShDay());
                        selectedPersianDate = persianDate;
                    }
                });
                calendarView.setAdapter(adapter);
                String[] monthNames = {
                        "فروردین", "اردیبهشت", "خرداد",
                        "تیر", "مرداد", "شهریور",
                        "مهر", "آبان", "آذر",
                        "دی", "بهمن", "اسفند"
                };
                // getShMonth is 1-based, so subtracting 1 indexes the twelve month names.
                tvDate.setText(monthNames[date.getShMonth() - 1] + " " + date.getShYear());
            });
        }).start();
    }

    /**
     * Puts the seven Timing values into a map keyed by the same day keys that getDayName returns,
     * then looks up the requested day.
     */
    private boolean isRepairStoreActive(String dayName){
        if (timing == null) {
            return false;
        }
        Map<String,String> isActivePerDay = new HashMap<>();
        isActivePerDay.put("sat",timing.getSat());
        isActivePerDay.put("sun",timing.getSun());
        isActivePerDay.put("mon",timing.getMon());
        isActivePerDay.put("tue",timing.getTue());
        isActivePerDay.put("wed",timing.getWed());
        isActivePerDay.put("thu",timing.getThu());
        isActivePerDay.put("fri",timing.getFri());

        // Returns true only when the day's value is neither "1" nor "0"; a stored "0" or "1" gives
        // false, and any other value gives true.
        return !(isActivePerDay.get(dayName).equals("1") || isActivePerDay.get(dayName).equals("0"));
    }

    /**
     * Converts the name from PersianDate.dayName() into one of the seven keys used by
     * isRepairStoreActive; a name matching none of the six tests falls back to "sun".
     */
    private String getDayName(String dayName){
        String result = "sun";
        if (dayName.equals("\u062f\u0648\u0634\u0646\u0628\u0647")){
            result = "mon";
        }else if (dayName.equals("\u0633\u0647\u200c\u0634\u0646\u0628\u0647")){
            Log.d("TAG", "\u0633\u0647\u0647\u0647\u0647\u0647\u0647\u0647\u0647\u0647: ");
            result = "tue";
        }else if (dayName.equals("\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647")){
            result = "wed";
        }else if (dayName.equals("\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647")){
            Log.d("TAG", "\u067e\u0646\u062c\u062c\u062c\u062c\u062c\u062c\u062c\u062c\u062c\u062c\u062c\u062c\u062c\u062c\u062c: ");
            result = "thu";
        }else if (dayName.equals("\u062c\u0645\u0639\u0647")){
            result = "fri";
        }else if (dayName.equals("\u0634\u0646\u0628\u0647")){
            result = "sat";
        }
        return result;
    }

    public interface OnDateSelect {
        void onDateSelect(PersianDate selectedDate);
    }
}
