/*
 * Draws one week of a calendar as day cells in a grid. A null entry becomes an empty, transparent
 * cell. A day that appears in highlightedDates gets a green background and a click listener that
 * passes the day to OnDaySelect. Among those, the day equal to selectedDate gets the selected
 * green drawable. The selection is fixed when the adapter is built: CalendarAdapter stores the
 * clicked date, calls notifyDataSetChanged, and its getView then creates a new DayAdapter with the
 * updated selectedDate. The private helpers compare dates by year, month and day only.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbevia.client.R;

import java.util.List;

import saman.zamani.persiandate.PersianDate;

public class DayAdapter extends BaseAdapter {

    private Context context;
    /**
     * Entries may be null; they pad the week so each day falls in its weekday column.
     */
    private List<PersianDate> weekDays; // List of days in the week
    /**
     * Membership is tested with List.contains, so it relies on PersianDate.equals rather than on
     * the year-month-day helpers below.
     */
    private List<PersianDate> highlightedDates;
    private PersianDate baseDate;
    private OnDaySelect listener; // Callback for interaction
    /**
     * Stays the same for this adapter's whole life; a new selection becomes visible only when the
     * parent builds a new adapter.
     */
    private PersianDate selectedDate;
    public DayAdapter(Context context, List<PersianDate> weekDays, List<PersianDate> highlightedDates, PersianDate baseDate,PersianDate selectedDate, OnDaySelect listener) {
        this.context = context;
        this.weekDays = weekDays;
        this.highlightedDates = highlightedDates;
        this.baseDate = baseDate;
        this.listener = listener;
        this.selectedDate = selectedDate;
    }

    @Override
    public int getCount() {
        return weekDays.size();
    }

    @Override
    public Object getItem(int position) {
        return weekDays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a cell only when there is no recycled view to reuse, so every state set below
        // must be set again for each position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.calendar_day_item, parent, false);
        }

        TextView dayText = convertView.findViewById(R.id.day_text);

        PersianDate persianDate = weekDays.get(position);

        // A null day is padding: the text is cleared, and background color 0 makes the cell
        // transparent.
        if (persianDate == null) {
            // Empty day slot
            dayText.setText("");
            dayText.setBackgroundColor(0);
        } else {
            // Display the day number
            dayText.setText(String.valueOf(persianDate.getShDay()));
            // Only highlighted days are styled and given a click listener; all other days show
            // just their number.
            if (highlightedDates.contains(persianDate)) {
                boolean isSelected=false;
                // With no selection yet, isSelected stays false, and every highlighted day gets
                // the plain green background.
                if(selectedDate!=null){
                    isSelected = selectedDate.equals(persianDate);
                }

                if (isSelected) {
                    dayText.setBackgroundResource(R.drawable.rectangle_green_selected);
                    dayText.setTextColor(context.getResources().getColor(R.color.color_black_39));
                }else{
                    dayText.setBackgroundResource(R.drawable.rectangle_green);
                    dayText.setTextColor(context.getResources().getColor(R.color.color_black_39));

                }
                // Handle day click
                convertView.setOnClickListener(v -> listener.onDaySelected(persianDate));
            } else {
                // A background color of 0 is fully transparent, which removes any green left from
                // a recycled cell.
                dayText.setBackgroundColor(0); // Transparent
                dayText.setTextColor(context.getResources().getColor(R.color.color_black_39));
            }
        }
        return convertView;
    }

    /**
     * Returns false as soon as any argument is null, and otherwise checks the range with both ends
     * included. Example: with start and end on days 10 and 20 of the same month, a date on day 20
     * gives endComparison 0 and counts as in range.
     */
    private boolean isDateInRange(PersianDate date, PersianDate startDate, PersianDate endDate) {
        if (date == null || startDate == null || endDate == null) {
            return false;
        }

        int startComparison = compareDatesIgnoringTime(date, startDate);
        int endComparison = compareDatesIgnoringTime(date, endDate);

        // Date is in range if it's between startDate and endDate inclusive
        return startComparison >= 0 && endComparison <= 0;
    }


    /**
     * Compares the year first, then the month, then the day, and returns at the first field that
     * differs. Example: in the same year, month 3 against month 7 gives a negative result whatever
     * the days are.
     */
    private int compareDatesIgnoringTime(PersianDate date1, PersianDate date2) {
        if (date1.getShYear() != date2.getShYear()) {
            return Integer.compare(date1.getShYear(), date2.getShYear());
        }
        if (date1.getShMonth() != date2.getShMonth()) {
            return Integer.compare(date1.getShMonth(), date2.getShMonth());
        }
        return Integer.compare(date1.getShDay(), date2.getShDay());
    }
    /**
     * Treats two dates as equal when their year, month and day match, and returns false if either
     * date is null.
     */
    private boolean equalsIgnoringTime(PersianDate date1, PersianDate date2) {
        return date1 != null && date2 != null &&
                date1.getShYear() == date2.getShYear() &&
                date1.getShMonth() == date2.getShMonth() &&
                date1.getShDay() == date2.getShDay();
    }

    // Interface for handling interactions
    public interface OnDaySelect {
        /**
         * Receives only highlighted days, because no other cell gets a click listener during bind.
         */
        void onDaySelected(PersianDate persianDate);
    }
}
