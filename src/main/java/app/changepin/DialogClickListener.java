/*
 * Routes a dialog button click to one of five screens, chosen by the action code fixed at
 * construction, and calls a method on that screen's view model. The target is cast to the screen
 * type that matches the action, so pairing an action with a target of another type fails with
 * ClassCastException on click. Actions 1 to 3 also dismiss the dialog after the view model call,
 * while action 0 and the default branch leave it open.
 */
package app.changepin;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.common.feature.changecardpin.impl.view.ChangePinWizardActivity;
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep2Fragment;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 3 have their own screens, and every other value,
     * including negatives, falls to the SbpMainFragment retry.
     */
    public final int action;
    /**
     * Screen instance the click acts on; its runtime type must match the one the action expects.
     */
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                ChangePinWizardActivity activity = (ChangePinWizardActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().reset();
                return;
            }
            case 1: {
                CardInfoFragment fragment2 = (CardInfoFragment) this.target;
                int defaultIndex = CardInfoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.getViewModel().confirm();
                dialog.dismiss();
                return;
            }
            case 2: {
                CreditRequestStep2Fragment fragment3 = (CreditRequestStep2Fragment) this.target;
                int fragmentFlags = CreditRequestStep2Fragment.FRAGMENT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.getViewModel().confirm();
                dialog.dismiss();
                return;
            }
            case 3: {
                PelmeFenFragment fragment4 = (PelmeFenFragment) this.target;
                int defaultResultCode = PelmeFenFragment.defaultResultCode;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Only this branch checks the dialog for null up front, so a null dialog fails
                // here before onConfirm runs.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                fragment4.getViewModel().onConfirm();
                dialog.dismiss();
                return;
            }
            default: {
                SbpMainFragment fragment5 = (SbpMainFragment) this.target;
                int initialIndex = SbpMainFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                fragment5.getViewModel().retry();
                return;
            }
        }
    }

}
