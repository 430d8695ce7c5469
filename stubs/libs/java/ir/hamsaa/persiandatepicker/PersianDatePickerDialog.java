// Stand-in for the Persian date picker (ir.hamsaa.persiandatepicker): a dialog of Jalali year, month and day wheels.
package ir.hamsaa.persiandatepicker;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

/**
 * Builds and shows a picker of a Jalali date. Year, month and day values of -1, -2 and -3 stand
 * for the current year, month and day. Confirming hands the date to the listener; the negative
 * button, back or a tap outside tell it the dialog was dismissed.
 */
public class PersianDatePickerDialog {

    private static final int THIS_YEAR = -1;
    private static final int THIS_MONTH = -2;
    private static final int THIS_DAY = -3;

    private final Context context;
    private final int[] today = today();
    private String positiveButtonString = "OK";
    private String negativeButtonString = "Cancel";
    private String todayButtonString = "Today";
    private boolean todayButtonVisible = false;
    private int minYear;
    private int maxYear;
    private int maxMonth = 0;
    private int maxDay = 0;
    private int initYear;
    private int initMonth;
    private int initDay;
    private Integer actionTextColor;
    private int titleType = 1;
    private boolean showInBottomSheet = false;
    private PersianPickerListener listener;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private TextView title;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
        minYear = today[0] - 100;
        maxYear = today[0] + 100;
        initYear = today[0];
        initMonth = today[1];
        initDay = today[2];
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = value(minYear);
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = value(maxYear);
        return this;
    }

    /** The last month of the last year; 0 (unset) allows all twelve. */
    public PersianDatePickerDialog setMaxMonth(int maxMonth) {
        this.maxMonth = value(maxMonth);
        return this;
    }

    /** The last day of the last month of the last year; 0 (unset) allows the whole month. */
    public PersianDatePickerDialog setMaxDay(int maxDay) {
        this.maxDay = value(maxDay);
        return this;
    }

    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = value(year);
        initMonth = value(month);
        initDay = value(day);
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    /** 1 titles the dialog with the date as numbers, 2 with the weekday and the month's name. */
    public PersianDatePickerDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final Dialog dialog = showInBottomSheet ? new BottomSheetDialog(context) : new AppCompatDialog(context);
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            picker.setWrapSelectorWheel(false);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> updateRanges());
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button positive = button(positiveButtonString);
        Button negative = button(negativeButtonString);
        buttons.addView(positive);
        buttons.addView(negative);
        if (todayButtonVisible) {
            Button todayButton = button(todayButtonString);
            todayButton.setOnClickListener(v -> setDate(today[0], today[1], today[2]));
            buttons.addView(todayButton);
        }
        root.addView(buttons);

        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(Math.max(minYear, maxYear));
        setDate(initYear, initMonth, initDay);

        positive.setOnClickListener(v -> {
            PersianPickerListener l = listener;
            listener = null;
            dialog.dismiss();
            if (l != null) {
                l.onDateSelected(new PersianPickerDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()));
            }
        });
        negative.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onDismissed();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private void setDate(int year, int month, int day) {
        yearPicker.setValue(year);
        updateRanges();
        monthPicker.setValue(month);
        updateRanges();
        dayPicker.setValue(day);
        updateRanges();
    }

    /** Narrows the month and day wheels to the chosen year and month, and to the last allowed date. */
    private void updateRanges() {
        int year = yearPicker.getValue();
        boolean lastYear = year == yearPicker.getMaxValue();
        int lastMonth = lastYear && maxMonth > 0 ? maxMonth : 12;
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(lastMonth);
        int month = monthPicker.getValue();
        int lastDay = PersianCalendarUtils.persianMonthDays(year, month);
        if (lastYear && month == lastMonth && maxDay > 0) {
            lastDay = Math.min(lastDay, maxDay);
        }
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(lastDay);
        PersianPickerDate date = new PersianPickerDate(year, month, dayPicker.getValue());
        title.setText(titleType == 2 ? date.getPersianLongDate() : year + "/" + month + "/" + dayPicker.getValue());
    }

    private Button button(String text) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        if (actionTextColor != null) {
            button.setTextColor(actionTextColor);
        }
        return button;
    }

    private int value(int field) {
        switch (field) {
            case THIS_YEAR:
                return today[0];
            case THIS_MONTH:
                return today[1];
            case THIS_DAY:
                return today[2];
            default:
                return field;
        }
    }

    private static int[] today() {
        Calendar now = Calendar.getInstance();
        return PersianCalendarUtils.julianDayToPersian(PersianCalendarUtils.gregorianToJulianDay(
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
