package app.ui.input;

import android.view.View;

import app.repay.RepayCreditDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the input screens' buttons; {@code type} selects the action run on
 * {@code target}. Type 8 is the SBP repayment offer's skip
 * button ({@link RepayCreditDialog}), which closes the offer without opening the payments (its
 * try-again button, app.updates.screen.ScreenClickListener 3, opens the Payments tab and then
 * closes it the same way).
 */
public final class InputClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public InputClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 8:
                RepayCreditDialog repayCreditDialog = (RepayCreditDialog) this.target;
                Intrinsics.checkNotNullParameter(repayCreditDialog, "this$0");
                // The dialog's onDismiss clears the repay flow.
                repayCreditDialog.dismiss();
                return;
            default:
                throw new IllegalArgumentException("No click action of type " + this.type);
        }
    }
}
