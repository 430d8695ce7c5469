// Stand-in for the Persian date picker's PersianPickerListener (ir.hamsaa.persiandatepicker.api): the picked date, or a dismissal.
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
