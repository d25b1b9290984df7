/*
 * Restricts what can be typed into a text field through InputFilter. Returning null accepts the
 * proposed text unchanged, an empty string rejects it, and other text replaces it. Mode 0 keeps
 * only the characters found in a given string. Any other mode validates an amount for an
 * AmountEditor, allowing at most one separator and two digits after it, and rewrites other
 * separators as commas.
 */
package app.ui4;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.common.utils.widget.AmountEditor;
import kotlin.text.StringsKt;
import utils.ViewUtils;

public final class InputFormatFilter implements InputFilter {

    /**
     * 0 selects the character whitelist, and $digits must then be a String; any other value
     * selects amount checking, and $digits must then be an AmountEditor.
     */
    public final int mode;
    public final Object $digits;

    public InputFormatFilter(int mode, Object obj) {
        this.mode = mode;
        this.$digits = obj;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((String) this.$digits, "$digits");
                StringBuffer stringBuffer = new StringBuffer();
                Intrinsics.checkNotNullExpressionValue(source, "source");
                String subSequence = StringsKt.substring(source, ViewUtils.until(start, end));
                for (int i = 0; i < subSequence.length(); i++) {
                    char charAt = subSequence.charAt(i);
                    if (StringsKt.contains((String) this.$digits, charAt, false)) {
                        stringBuffer.append(charAt);
                    }
                }
                // With allowed characters "0123456789" and typed source "12a3", the buffer is
                // "123", which differs from the source and replaces it; if nothing was dropped,
                // null keeps the source.
                if (!Intrinsics.areEqual(source.toString(), stringBuffer.toString())) {
                    return stringBuffer;
                }
                return null;
            default:
                AmountEditor amountEditor = (AmountEditor) this.$digits;
                // While the editor is normalizing or formatting its own text, edits pass through
                // unchecked, so its rewrites are not blocked by the rules below.
                if (amountEditor.getNormalizing() || amountEditor.getFormatting()) {
                    return null;
                }
                // Builds the text as it would be after the edit: dest up to dstart, then the
                // inserted source range, then dest from dend on.
                String combined = StringsKt.substring(dest, ViewUtils.until(0, dstart)) + StringsKt.substring(source, ViewUtils.until(start, end)) + dest.subSequence(dend, dest.length()).toString();
                boolean invalid = false;
                int separatorCount = 0;
                for (int i = 0; i < combined.length(); i++) {
                    if (ArraysKt.contains(AmountEditor.getSEPARATORS(), combined.charAt(i))) {
                        separatorCount++;
                    }
                }
                if (separatorCount > 1) {
                    invalid = true;
                }
                // Only digits from the first separator onwards are counted; for text 12s345 with s
                // a separator, three digits follow and the edit is rejected.
                int separatorIndex = StringsKt.indexOfAny(combined, AmountEditor.getSEPARATORS(), 0, false);
                if (separatorIndex >= 0) {
                    String substring = combined.substring(separatorIndex);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    int fractionDigits = 0;
                    for (int i = 0; i < substring.length(); i++) {
                        if (ArraysKt.contains(AmountEditor.DIGITS, substring.charAt(i))) {
                            fractionDigits++;
                        }
                    }
                    if (fractionDigits > 2) {
                        invalid = true;
                    }
                }
                if (invalid) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                CharSequence subSequence2 = source.subSequence(start, end);
                boolean replaced = false;
                for (int i = 0; i < subSequence2.length(); i++) {
                    char charAt2 = subSequence2.charAt(i);
                    // Digits and commas stay as typed, other separators become commas and any
                    // other character is kept; the rebuilt text is returned only when a separator
                    // was replaced.
                    if (ArraysKt.contains(AmountEditor.DIGITS, charAt2) || charAt2 == ',') {
                        builder.append(charAt2);
                    } else if (ArraysKt.contains(AmountEditor.getSEPARATORS(), charAt2)) {
                        replaced = true;
                        builder.append(',');
                    } else {
                        builder.append(charAt2);
                    }
                }
                if (replaced) {
                    return builder;
                }
                return null;
        }
    }

}
