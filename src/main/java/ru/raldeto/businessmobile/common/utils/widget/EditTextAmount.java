/*
 * Amount input that uses a comma as the decimal separator, with typing limited to digits, comma,
 * dot and space and with watcher, key and editor-action helpers attached. setText turns dots into
 * commas and pads a one-digit fraction. getAmount and setAmount convert through a shared
 * two-decimal format. Losing focus runs formatAndClearFocus, which normalizes the text, hides the
 * keyboard and clears focus.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.ssl.AttrIds;
import kotlin.text.StringsKt;
import app.ui2.AlphaSpan;
import app.ui2.AmountEditorActionListener;
import app.ui2.AmountKeyListener;
import app.ui2.AmountTextWatcher;
import app.ui2.PrefixPostfixEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.regex.Pattern;

public class EditTextAmount extends PrefixPostfixEditText {
    /**
     * Shared by all instances; DecimalFormat is not synchronized, so use it from one thread. With
     * the comma separator, 12.5 formats as "12,50".
     */
    public static final DecimalFormat amountFormat = new DecimalFormat("0.00");
    static {
        DecimalFormatSymbols formatSymbols = amountFormat.getDecimalFormatSymbols();
        formatSymbols.setDecimalSeparator(',');
        amountFormat.setDecimalFormatSymbols(formatSymbols);
    }

    public static String stripSpaces(CharSequence input) {
        return input == null ? null : input.toString().replaceAll(" ", "");
    }

    public boolean clickedWithoutSelection = false;

    public float kopOpacity;
    public AlphaSpan opacitySpan = null;

    public EditTextAmount(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.tintAttrs);
            kopOpacity = a.getFraction(0, 1, 1, 0.4f);
            a.recycle();
        }

        setKeyListener(DigitsKeyListener.getInstance("1234567890,. "));
        setSelectAllOnFocus(true);
        addTextChangedListener(new AmountTextWatcher(this));
        setOnKeyListener(new AmountKeyListener(this));
        setOnEditorActionListener(new AmountEditorActionListener(this));
    }

    public void setEditingDoneListener(
            EditingDoneListener editingDoneListener) {
    }

    /**
     * For example, "1 234,5" becomes "1234,5" and parses to 1234.5. Null or empty text, or text
     * that does not start with a number, returns null. parse reads the longest valid prefix, so
     * trailing characters are ignored.
     */
    public Double getAmount() {
        String text = stripSpaces(getText());
        if (text != null && !text.isEmpty()) {
            try {
                return amountFormat.parse(text).doubleValue();
            } catch (ParseException e) {
            }
        }
        return null;
    }

    public void setAmount(Double amount) {
        if (amount == null) {
            setText(null);
        } else {
            // Rounds to two places (HALF_EVEN by default), and a whole amount drops its ",00", so
            // 5.0 shows "5" while 5.5 shows "5,50".
            String amountString = amountFormat.format(amount);
            if (amountString.endsWith(",00")) {
                amountString = amountString.substring(0, amountString.length() - 3);
            }
            setText(amountString);
        }
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        text = text == null ? "" : text;
        StringBuilder txt = new StringBuilder(text.toString().replace('.', ','));

        // Padding happens only when splitting on commas gives two parts. "12,5" becomes "12,50".
        // "12," splits into one part and "12,345" gives a negative count, so both stay as they
        // are.
        String[] fractional = txt.toString().split(",");
        if (fractional.length == 2) {
            int fractionalCharactersCount = 2 - fractional[1].length();

            for (int i = 0; i < fractionalCharactersCount; i++)
                txt.append("0");
        }
        super.setText(txt, type);
    }

    public final void formatAndClearFocus() {
        Editable textEditable = getText();
        if (textEditable != null) {
            String text = stripSpaces(textEditable);

            text = Pattern.compile("\\.").matcher(text).replaceAll(",");

            // Drops a leading run of characters from the bracket class but keeps the character
            // after it. So "007" becomes "7", and "00,5" becomes ",5", which the next step turns
            // into "0,5".
            Pattern pattern = Pattern.compile("^(?:[\u02c60])+(.)");
            text = pattern.matcher(text).replaceAll("$1");

            if (text.length() == 0) {
                text = "0";
            } else if (StringsKt.startsWith(text, ",", false)) {
                text = "0" + text;
            }

            // Text that is not a plain integer of up to 12 digits is padded when it ends in a
            // comma or in one fraction digit: "15," becomes "15,00" and "15,5" becomes "15,50".
            // Other shapes stay as they are.
            if (!Pattern.compile("^(\\d{0,12})$").matcher(text).matches()) {
                if (Pattern.compile("^(\\d{0,12})(,)$").matcher(text).matches()) {
                    text += "00";
                } else if (Pattern.compile("^(\\d{0,12})(,[0-9])$").matcher(text).matches()) {
                    text += "0";
                }

            }

            int selected = getSelectionEnd();
            // Editing the Editable in place fires the text watcher and skips the setText override;
            // the caret is then kept within the new length.
            textEditable.replace(0, textEditable.length(), text);
            setSelection(Math.min(selected, textEditable.length()));
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        // If the view is still focused, this triggers onFocusChanged(false), which runs this
        // method again on the formatted text. When called from that callback the view is already
        // unfocused, so clearFocus does nothing.
        clearFocus();
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            formatAndClearFocus();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Records whether the touch began with a bare caret rather than a selection.
            clickedWithoutSelection = getSelectionEnd() == getSelectionStart();
        }

        if (event.getAction() == MotionEvent.ACTION_UP && clickedWithoutSelection) {
            // Posted so it runs after the touch is handled; it turns select-all-on-focus off and
            // on, leaving it enabled for the next focus.
            post(this::rollbackSelectAllOnFocus);
        }
        return super.onTouchEvent(event);
    }

    private void rollbackSelectAllOnFocus() {
        setSelectAllOnFocus(false);
        setSelectAllOnFocus(true);
    }

    public interface EditingDoneListener {
    }
}
