/*
 * Shared button handler for several dialogs, where kind decides only whether the click dismisses
 * the dialog. The button argument n is ignored in every branch, so positive and negative buttons
 * behave alike.
 */
package app.confirmation.ui;

import android.content.DialogInterface;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1Fragment;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Fragment;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment;

public final class SimpleDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Kinds 0, 2, 3 and 4 dismiss the dialog. Kind 1, kind 5 and any value outside 0 to 5 leave it
     * untouched.
     */
    public final int kind;

    public SimpleDialogClickListener(int n) {
        this.kind = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (kind) {
            case 0:
                int defaultIndex = ConfirmationFinishedFragment.DEFAULT_CODE;
                dialogInterface.dismiss();
                break;
            // Kind 1 ignores the click entirely.
            case 1:
                break;
            case 2:
                int DEFAULT_INT = CreditCardRequestStep1Fragment.DEFAULT_INT;
                dialogInterface.dismiss();
                break;
            case 3:
                int DEFAULT_CODE = CreditCardRequestStep4Fragment.DEFAULT_CODE;
                dialogInterface.dismiss();
                break;
            case 4:
                int DEFAULT_INDEX = CreditCardRequestStep5Fragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
            // Neither kind 5 nor the default branch dismisses the dialog.
            case 5:
                int CAMERA_PERMISSION_REQUEST = ElreZoFragment.CAMERA_PERMISSION_REQUEST;
                break;
            default:
                int resultRequestKey = VelroTraFragment.resultRequestKey;
                break;
        }
    }
}
