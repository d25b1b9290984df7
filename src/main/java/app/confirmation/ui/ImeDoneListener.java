/*
 * Hides the soft keyboard for a code-confirmation fragment when the keyboard's next action is
 * pressed, and reports every editor action as handled.
 */
package app.confirmation.ui;

import helpers.ActivityHelper;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ImeDoneListener implements TextView.OnEditorActionListener {

    public final ConfirmationByCodeFragment2 owner;

    public ImeDoneListener(ConfirmationByCodeFragment2 confirmationByCodeFragment2) {
        this.owner = confirmationByCodeFragment2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int defaultIndex = ConfirmationByCodeFragment2.defaultIndex;
        ConfirmationByCodeFragment2 confirmationByCodeFragment2 = this.owner;
        Intrinsics.checkNotNullParameter(confirmationByCodeFragment2, "this$0");
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (i == 5) {
            ActivityHelper.hideKeyboard(confirmationByCodeFragment2.requireActivity());
        }
        // Returning true for every action id, including ids other than 5, consumes the action, so
        // the text view skips its default action handling.
        return true;
    }
}
