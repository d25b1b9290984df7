/*
 * Sets an IntEditText to a fixed int and then moves the cursor to the end of the new text, or to
 * position 0 if getText returns null.
 */
package app.ui2;

import ru.raldeto.businessmobile.common.utils.widget.IntEditText;

public final class SetIntValueRunnable implements Runnable {

    public final IntEditText editText;
    public final int value;

    public SetIntValueRunnable(IntEditText editText, int value) {
        this.editText = editText;
        this.value = value;
    }

    @Override
    public final void run() {
        editText.setIntValue(value);
        CharSequence textVal = editText.getText();
        editText.setSelection(textVal != null ? textVal.length() : 0);
    }
}
