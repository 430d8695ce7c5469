package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.welbevia.client.R;

import java.util.List;

import saman.zamani.persiandate.PersianDate;

/**
 * Outer adapter with one row per week. Each row hosts an inner grid whose DayAdapter draws that
 * week's dates.
 */
public class CalendarAdapter extends BaseAdapter {

    private Context context;
    private List<List<PersianDate>> weeks; // List of weeks (each week is a list of PersianDates)
    private List<PersianDate> highlightedDates;
    private PersianDate baseDate;
    private OnPersianDateSelect listener;
     /**
      * Stays null until a highlighted day is tapped. It is passed into every week's DayAdapter, so
      * at most one day across all weeks is drawn as selected.
      */
     private PersianDate selectedDate=null;

    public CalendarAdapter(Context context, List<List<PersianDate>> weeks, List<PersianDate> highlightedDates, PersianDate baseDate, OnPersianDateSelect listener) {
        this.context = context;
        this.weeks = weeks;
        this.highlightedDates = highlightedDates;
        this.baseDate = baseDate;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return weeks.size(); // Number of weeks
    }

    @Override
    public Object getItem(int position) {
        return weeks.get(position); // Return the list of days for a specific week
    }

    @Override
    public long getItemId(int position) {
        return position; // Position serves as the ID for weeks
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Week rows are recycled, but a new DayAdapter is still built on every bind so each
            // grid reflects the current selectedDate.
            convertView = LayoutInflater.from(context).inflate(R.layout.calendar_week_item, parent, false);
        }

        // Find the inner GridView in the week item
        GridView weekGridView = convertView.findViewById(R.id.week_grid);

        // Get the days for this week
        List<PersianDate> weekDays = weeks.get(position);

        // Set up a DayAdapter for this week
        weekGridView.setAdapter(new DayAdapter(context, weekDays, highlightedDates, baseDate,selectedDate,
                date -> {
                    // This callback is triggered by DayAdapter when a day is clicked
                    selectedDate=date;
                    listener.onDateSelected(date); // Pass the clicked date to the main listener
                    // Rebinding all weeks builds fresh DayAdapters with the new selectedDate,
                    // which also clears the old selection if it sat in another week.
                    notifyDataSetChanged();
                }));

        return convertView;
    }


    // Interface for handling date selections
    public interface OnPersianDateSelect {
        void onDateSelected(PersianDate persianDate);
    }
}
