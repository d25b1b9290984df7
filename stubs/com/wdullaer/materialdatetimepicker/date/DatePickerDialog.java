package com.wdullaer.materialdatetimepicker.date;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TreeSet;

/*
 * Stand-in for MaterialDateTimePicker's date dialog (com.wdullaer:materialdatetimepicker), with only
 * the members the app calls: a dialog fragment whose view is the platform's date picker over a row
 * of cancel and OK buttons. It opens on the given date, labels its buttons with the given texts,
 * tints them with the given colours, keeps the choice on the selectable days when some are given
 * (a day outside them moves to the next selectable one, else the previous), reports each day
 * picked to onDayOfMonthSelected (the hook subclasses extend: the card order's delivery dialog adds
 * its time slots to the view, between the picker and the buttons), and hands the picked date (month
 * from 0) to the listener on OK (the app's merged click listener app.ui6.ClickHandler 0 runs the
 * library's OK: applySelection, notifyListener, dismiss).
 */
public class DatePickerDialog extends DialogFragment {

    /** Receives the picked date; monthOfYear counts from 0, as Calendar's months do. */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    /** The library's two looks; the stand-in draws both alike. */
    public enum Version {
        VERSION_1,
        VERSION_2
    }

    /** The form a picked date is written in (day, month, year). */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    @StringRes
    private int okText;
    private String okString;
    @StringRes
    private int cancelText;
    private String cancelString;
    @ColorInt
    private Integer accentColor;
    @ColorInt
    private Integer okColor;
    @ColorInt
    private Integer cancelColor;
    private Version version = Version.VERSION_2;
    /** The selectable days as year * 10000 + month * 100 + day; empty means any day. */
    private final TreeSet<Integer> selectableDays = new TreeSet<>();
    private DatePicker picker;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    /** Sets the listener and the date the dialog opens on. */
    public void initialize(OnDateSetListener listener, Calendar initialDate) {
        this.listener = listener;
        year = initialDate.get(Calendar.YEAR);
        monthOfYear = initialDate.get(Calendar.MONTH);
        dayOfMonth = initialDate.get(Calendar.DAY_OF_MONTH);
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public Version getVersion() {
        return version;
    }

    public void setOkText(@StringRes int okText) {
        this.okString = null;
        this.okText = okText;
    }

    public void setOkText(String okString) {
        this.okString = okString;
    }

    public void setCancelText(@StringRes int cancelText) {
        this.cancelString = null;
        this.cancelText = cancelText;
    }

    public void setCancelText(String cancelString) {
        this.cancelString = cancelString;
    }

    /** The colours are drawn opaque, as the library draws them. */
    public void setAccentColor(@ColorInt int accentColor) {
        this.accentColor = opaque(accentColor);
    }

    public void setOkColor(@ColorInt int okColor) {
        this.okColor = opaque(okColor);
    }

    public void setCancelColor(@ColorInt int cancelColor) {
        this.cancelColor = opaque(cancelColor);
    }

    /** Only these days can be picked (each taken as the whole day in its own calendar). */
    public void setSelectableDays(Calendar[] days) {
        for (Calendar day : days) {
            selectableDays.add(key(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)));
        }
        if (picker != null) {
            applyRange();
        }
    }

    /** A day was picked (the choice is on a selectable day). */
    public void onDayOfMonthSelected(int year, int month, int day) {
        this.year = year;
        this.monthOfYear = month;
        this.dayOfMonth = day;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        picker = new DatePicker(requireContext());
        int[] start = selectable(year, monthOfYear, dayOfMonth);
        year = start[0];
        monthOfYear = start[1];
        dayOfMonth = start[2];
        picker.init(year, monthOfYear, dayOfMonth, (view, pickedYear, pickedMonth, pickedDay) -> {
            int[] day = selectable(pickedYear, pickedMonth, pickedDay);
            if (day[0] != pickedYear || day[1] != pickedMonth || day[2] != pickedDay) {
                // Moving the picker calls this listener again with the selectable day.
                view.updateDate(day[0], day[1], day[2]);
            } else {
                onDayOfMonthSelected(pickedYear, pickedMonth, pickedDay);
            }
        });
        applyRange();
        root.addView(picker);

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = button(cancelString, cancelText, android.R.string.cancel, cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = button(okString, okText, android.R.string.ok, okColor);
        ok.setOnClickListener(v -> {
            applySelection();
            notifyListener();
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        return root;
    }

    @Override
    public void onDestroyView() {
        picker = null;
        super.onDestroyView();
    }

    /** Takes the date the picker shows as the selection (what OK confirms). */
    public void applySelection() {
        if (picker != null) {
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

    private Button button(String text, @StringRes int textRes, @StringRes int defaultRes, Integer color) {
        Button button = new Button(requireContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text != null ? text : getString(textRes != 0 ? textRes : defaultRes));
        Integer tint = color != null ? color : accentColor;
        if (tint != null) {
            button.setTextColor(tint);
        }
        return button;
    }

    /** Limits the picker to the first and last selectable day. */
    private void applyRange() {
        if (selectableDays.isEmpty()) {
            return;
        }
        int first = selectableDays.first();
        int last = selectableDays.last();
        picker.setMinDate(millis(first / 10000, first / 100 % 100, first % 100));
        picker.setMaxDate(millis(last / 10000, last / 100 % 100, last % 100));
    }

    /** The day itself when it can be picked, else the next selectable day, else the previous one. */
    private int[] selectable(int year, int month, int day) {
        if (selectableDays.isEmpty() || selectableDays.contains(key(year, month, day))) {
            return new int[]{year, month, day};
        }
        Integer next = selectableDays.ceiling(key(year, month, day));
        int chosen = next != null ? next : selectableDays.floor(key(year, month, day));
        return new int[]{chosen / 10000, chosen / 100 % 100, chosen % 100};
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    private static int opaque(int color) {
        return Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
    }
}
