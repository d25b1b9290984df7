/*
 * Input filter for an IntEditText that allows only digits and spaces, and only when the full
 * resulting text, with spaces removed, parses as an int. A value above the editor's maximum is
 * accepted at first, and a SetIntValueRunnable posted 10 ms later replaces it with that maximum.
 * Returning "" drops the typed characters, while null keeps them.
 */
package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import ru.raldeto.businessmobile.common.utils.widget.IntEditText;

public final class IntLimitInputFilter implements InputFilter {

    public final IntEditText editText;

    public IntLimitInputFilter(IntEditText editText) {
        this.editText = editText;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Reject input that contains anything but digits and spaces
        CharSequence newVal = source.subSequence(start, end);
        for(int i = 0, length = newVal.length(); i < length; i++) {
            char c = newVal.charAt(i);
            if("0123456789".indexOf(c) < 0 && c != ' ')
                return "";
        }

        String newVal1;
        // Builds the text as it would read after the edit: the kept prefix, the new characters,
        // then whatever follows dend. For example, dest "12" with dstart = dend = 2 and source "5"
        // gives "125".
        newVal1 = "" + dest.subSequence(0, dstart) + newVal + dest.subSequence(dend, dest.length());
        Integer newIntVal = null;
        if(newVal1 != null) {
            newVal1 = kotlin.text.StringsKt.replace(newVal1, " ", "", false);
            // toIntOrNull gives null for text that is not a number or is beyond int range, such as
            // anything above 2147483647, so that input is refused.
            newIntVal = kotlin.text.StringsKt.toIntOrNull(newVal1);
        }
        if(newIntVal != null) {
            int intVal = newIntVal.intValue();
            Number max = editText.getMax();
            if(max != null) {
                int maxVal = max.intValue();
                // Accept the input, then reset the field to the maximum shortly after
                if(intVal > maxVal)
                    editText.postDelayed(new SetIntValueRunnable(editText, maxVal), 10L);
            }
            // null tells the framework to keep the source text unchanged.
            return null;
        }
        return "";
    }
}
