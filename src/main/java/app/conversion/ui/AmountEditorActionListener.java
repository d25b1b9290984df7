/*
 * Handles editor actions for one amount field: when the action id is 6 (IME_ACTION_DONE), it posts
 * a ViewActionRunnable with code 10 to run later on that field.
 */
package app.conversion.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.callbacks2.ViewActionRunnable;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;

public final class AmountEditorActionListener implements TextView.OnEditorActionListener {
    public final EditTextAmount operator;

    public AmountEditorActionListener(EditTextAmount editText) {
        this.operator = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        View editText = this.operator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$this_apply");
        if (i == 6) {
            editText.post(new ViewActionRunnable(10, editText));
        }
        // Returning false leaves the action unconsumed, so the default handling still runs.
        return false;
    }
}
