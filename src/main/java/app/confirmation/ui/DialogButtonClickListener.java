/*
 * Shared button handler for several unrelated dialogs. kind only decides whether the dialog is
 * cancelled, dismissed or left alone, and the button argument n is ignored in every branch.
 */
package app.confirmation.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ARendaToFragment;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4Fragment;
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmDefaultBankDialogFragment;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment;

import app.dialog2.TransferFormFragment;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick. Any value outside 0 to 7 falls to the default branch, which
     * dismisses.
     */
    public final int kind;

    public DialogButtonClickListener(int n) {
        this.kind = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (kind) {
            case 0:
                int defaultIndex = ConfirmationFinishedFragment.DEFAULT_CODE;
                // Uses cancel rather than dismiss, so a cancel listener set on the dialog also
                // runs before it closes.
                dialogInterface.cancel();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            case 3:
                dialogInterface.dismiss();
                break;
            case 4:
                int resultRequestKey = ARendaToFragment.INITIAL_MODE;
                // Throws NullPointerException before dismissing if the dialog reference is null.
                Intrinsics.checkNotNull(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            case 5:
                int DEFAULT_FLAG = CreditRequestStep4Fragment.DEFAULT_FLAG;
                dialogInterface.dismiss();
                break;
            case 6:
                // Kinds 6 and 7 neither cancel nor dismiss the dialog here.
                int DEFAULT_ZERO = ConfirmDefaultBankDialogFragment.DEFAULT_ZERO;
                break;
            case 7:
                int resultRequestKey2 = VelroTraFragment.resultRequestKey;
                break;
            default:
                int REQUEST_CODE = TransferFormFragment.REQUEST_CODE;
                dialogInterface.dismiss();
                break;
        }
    }
}
