package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/*
 * Stand-in for MaterialDateTimePicker's date dialog (com.wdullaer:materialdatetimepicker, served by
 * no registry here), with only the members the app calls: a dialog fragment over the platform's
 * date picker that opens on the given date, labels its buttons with the given texts, tints them
 * with the accent colour, and hands the picked date (month from 0) to the listener on OK (the app's
 * merged click listener app.ui6.ClickHandler 0 runs the library's OK: applySelection, notifyListener,
 * dismiss).
 */
public class DatePickerDialog extends DialogFragment {

    /** Receives the picked date; monthOfYear counts from 0, as Calendar's months do. */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    /** The form a picked date is written in (day, month, year). */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    @StringRes
    private int okText;
    @StringRes
    private int cancelText;
    @ColorInt
    private Integer accentColor;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public void setOkText(@StringRes int okText) {
        this.okText = okText;
    }

    public void setCancelText(@StringRes int cancelText) {
        this.cancelText = cancelText;
    }

    public void setAccentColor(@ColorInt int accentColor) {
        this.accentColor = accentColor;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(
                requireContext(),
                (picker, pickedYear, pickedMonth, pickedDay) -> {
                    year = pickedYear;
                    monthOfYear = pickedMonth;
                    dayOfMonth = pickedDay;
                    notifyListener();
                },
                year, monthOfYear, dayOfMonth);
        // The platform dialog is its own button listener: OK reports the date, cancel closes.
        if (okText != 0) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(okText), dialog);
        }
        if (cancelText != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(cancelText), dialog);
        }
        if (accentColor != null) {
            int color = accentColor;
            dialog.setOnShowListener(shown -> {
                Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (ok != null) ok.setTextColor(color);
                if (cancel != null) cancel.setTextColor(color);
            });
        }
        return dialog;
    }

    /** Takes the date the picker shows as the selection (what OK confirms). */
    public void applySelection() {
        Dialog dialog = getDialog();
        if (dialog instanceof android.app.DatePickerDialog) {
            android.widget.DatePicker picker = ((android.app.DatePickerDialog) dialog).getDatePicker();
            year = picker.getYear();
            monthOfYear = picker.getMonth();
            dayOfMonth = picker.getDayOfMonth();
        }
    }

    /** Hands the selected date to the listener; after a re-creation the listener is gone, so it goes nowhere. */
    public void notifyListener() {
        if (listener != null) {
            listener.onDateSet(this, year, monthOfYear, dayOfMonth);
        }
    }
}
