/*
 * Handles a dialog button by dismissing the dialog, with type naming the screen that built it.
 * Every type except 3 calls dismiss; type 3 does nothing.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.ui.bankpicker.BankPickerFragment;

import ru.raldeto.businessmobile.common.entry.ChooseServerDialogFragment;
import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexMessageDialogFragment;
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentActivity;

import app.dialog2.TransferByAccountFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 to 2 and 4 dismiss; 3 makes no call; values outside 0 to 4 behave as 4.
     */
    public final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    /**
     * which is ignored by every type, so the outcome depends only on type.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                int initialIndex = ChooseServerDialogFragment.INITIAL_INDEX;
                dialog.dismiss();
                return;
            }
            case 1: {
                int defaultValue = ZallaDexMessageDialogFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 2: {
                int requestCode = LoanRepaymentActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
            // Type 3 returns without calling dismiss itself.
            case 3: {
                int initialType = BankPickerFragment.INITIAL_TYPE;
                return;
            }
            case 4:
            default: {
                int defaultValue = TransferByAccountFragment.DEFAULT_VALUE;
                dialog.dismiss();
            }
        }
    }
}
