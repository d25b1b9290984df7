/*
 * Converts the date chosen in a DatePickerDialog into a CalendarDay and passes it to the stored
 * callback.
 */
package app.dialog2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import calendar.CalendarDay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final Function1 onDatePick;

    public DatePickedListener(final DatePickCallback onDatePick) {
        this.onDatePick = onDatePick;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        int defaultValue = TransferFormFragment.DEFAULT_VALUE;

        // Throws NullPointerException when no callback was given; otherwise, for example, 5
        // January arrives as month 0 and reaches the callback as CalendarDay(year, 1, 5).
        Intrinsics.checkNotNullParameter(onDatePick, "$onDatePick");
        // DatePicker months are zero-based
        onDatePick.invoke(new CalendarDay(year, month + 1, day));
    }
}
