/*
 * Base for the payment form's RecyclerView row holders: each subclass binds one ReportConfig to
 * its views, and the static helpers check an EditText's length against the config and hide the
 * soft keyboard.
 */
package app.paymentform.view;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.listener3.ResultListener;
import app.model2.ReportConfig;

public abstract class BaseFieldHolder extends RecyclerView.ViewHolder {
    /**
     * Listener for holders built with the two-argument constructor; it stays null with the
     * one-argument constructor.
     */
    public ResultListener presenter;

    public abstract void bind(ReportConfig reportConfig);

    public abstract void clear();

    public BaseFieldHolder(View view) {
        super(view);
    }

    public BaseFieldHolder(ResultListener resultListener, View view) {
        super(view);
        this.presenter = resultListener;
    }

    /**
     * Uses width as the minimum and height as the maximum, both inclusive: with width 3 and height
     * 10, a 2-character text gets the error, while 3 to 10 characters set nothing.
     */
    public static void validateLength(EditText editText, ReportConfig reportConfig) {
        int length = editText.getText().length();
        int minLength = reportConfig.width;
        int maxLength = reportConfig.height;
        if (length > maxLength || length < minLength) {
            editText.setError(String.format("Длина поля должна быть от %s до %s символов", Integer.valueOf(minLength), Integer.valueOf(maxLength)));
        }
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager inputMethodManager;
        // Does nothing if the field or the input method service is missing.
        if (editText != null && (inputMethodManager = (InputMethodManager) editText.getContext().getSystemService("input_method")) != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
