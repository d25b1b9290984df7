/*
 * Dialog button listener whose behaviour is chosen by a kind fixed at construction. Kinds 0
 * through 6 dismiss the dialog that was clicked. Kind 7 and any other value leave the dialog as it
 * is.
 */
package app.zenlarel;

import android.content.DialogInterface;

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsFragment;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep1Fragment;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep3Fragment;
import ru.raldeto.businessmobile.settings.sbp.me2me.main.view.Me2meSettingsFragment;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Selects the case in onClick: values 0 to 6 dismiss, and every other value does not.
     */
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        // Cases 0 through 6 all end in the same dismiss call. They differ only in which screen's
        // constant they read first.
        switch (kind) {
            case 0: {
                int index = ZenlaRelDetailsFragment.INITIAL_INDEX;
                dialogInterface.dismiss();
                break;
            }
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
                dialogInterface.dismiss();
                break;
            case 5: {
                int index = CreditRequestStep1Fragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
            }
            case 6: {
                int index = CreditRequestStep3Fragment.NO_VALUE;
                dialogInterface.dismiss();
                break;
            }
            // Kind 7 and the default case only read a constant, so a click with these kinds does
            // not dismiss the dialog.
            case 7: {
                int index = Me2meSettingsFragment.INITIAL_INDEX;
                break;
            }
            default: {
                int index = VelroTraFragment.resultRequestKey;
                break;
            }
        }
    }

}
