/*
 * Formats an amount as a spannable money string such as "1 234,50 USD", using non-breaking spaces.
 * It records where the integer, fraction and suffix parts lie so that callers can style each part
 * with spans. buildText produces the text before the SpannableString exists, and the constructor
 * then derives the offsets. The getters and apply methods only read those stored offsets.
 */
package app.livedata;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

import app.ui2.AlphaSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class MoneySpannable extends SpannableString {
    public static final DecimalFormat FORMATTER;
    public final int suffixStart;
    public final int suffixEnd;
    public final int fractionStart;
    public final int fractionEnd;
    public final int integerEnd;

    public MoneySpannable(double amount, String suffix, boolean trimCents, boolean withSign) {
        super(MoneySpannable.buildText(amount, suffix, trimCents, withSign));
        String text = this.toString();
        if (suffix != null && !suffix.isEmpty()) {
            // Example: "1 234,50 USD" (length 12) gives suffixStart 9 and suffixEnd 12. text
            // becomes "1 234,50", dropping the space and suffix, so a comma inside the suffix is
            // never taken for the decimal comma.
            text = text.substring(0, (this.suffixStart = text.length() - suffix.length()) - 1);
            this.suffixEnd = this.length();
        } else {
            this.suffixEnd = this.suffixStart = this.length();
        }

        if (!text.startsWith("-")) {
            text.startsWith("+");
        }
        int commaIndex = text.lastIndexOf(',');
        // In the example, the fraction spans 5..8 (",50", comma included) and integerEnd is 5.
        // With trimmed cents there is no comma, so the fraction is empty and the integer runs to
        // the end of the number.
        if (commaIndex >= 0) {
            this.fractionStart = commaIndex;
            this.fractionEnd = text.length();
        } else {
            this.fractionEnd = this.fractionStart = text.length();
        }

        this.integerEnd = this.fractionStart;
    }


    public final CharSequence getSuffix() {
        return this.subSequence(this.suffixStart, this.suffixEnd);
    }


    public final CharSequence getFraction() {
        return this.subSequence(this.fractionStart, this.fractionEnd);
    }


    public final CharSequence getInteger() {
        return this.subSequence(0, this.integerEnd);
    }


    public final void applySuffixStyle(CharacterStyle style) {
        // The span starts at fractionStart, so it covers the fraction, the separating space and
        // the suffix (5..12 in the example).
        this.applySpan(this.fractionStart, this.suffixEnd, style);
    }


    public final void applyFractionStyle(AlphaSpan style) {
        this.applySpan(this.fractionStart, this.fractionEnd, style);
    }

    /** The alpha span on the fraction (as applyFractionStyle), the one-argument form a screen calls. */
    public final void applySpan(AlphaSpan style) {
        applyFractionStyle(style);
    }


    public final void applySpan(int start, int end, CharacterStyle style) {
        // Out-of-range or empty ranges, such as an empty fraction, are skipped silently.
        if (start >= 0 && end <= this.length() && end > start) {
            this.setSpan(style, start, end, 0);
        }
    }


    private static final String buildText(double amount, String suffix, boolean trimCents, boolean withSign) {
        String text = MoneySpannable.FORMATTER.format(amount);
        if (amount > 0.0 && withSign) {
            text = '+' + text;
        }

        // The formatter always emits two decimals, so ",00" is dropped only for whole amounts;
        // 1500 becomes "1 500".
        if (trimCents && "00".equals(text.substring(text.length() - 2))) {
            text = text.substring(0, text.length() - 3);
        }

        return suffix != null && !suffix.isEmpty() ? text + "\u00a0" + suffix : text;
    }

    static {
        DecimalFormat formatter = new DecimalFormat("#,###,##0.00");
        FORMATTER = formatter;
        // getDecimalFormatSymbols returns a copy, so the changes only take effect through the set
        // call that follows.
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('\u00a0');
        formatter.setDecimalFormatSymbols(symbols);
    }
}
