/*
 * Click listener that picks its action from kind. Kind 0 opens an information dialog on the
 * payment fragment's parent fragment manager. Every other kind sends the account id and the typed
 * name to the rename screen's view model. owner and extra are cast to different types in each
 * branch, so they must match the kind given at construction.
 */
package app.listener3;

import android.view.View;

import androidx.fragment.app.Fragment;

import accountdetails.databinding.AccountInfoEditBinding;
import app.tariff.TariffDetails;
import ui.card.ViewUtils;
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ARendaToFragment;
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ActionType;
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.PaymentFormViewState;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.RenameAccountFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the dialog branch; any other value falls into the rename branch.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ActionClickListener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0: owner holds the dialog text and extra the payment fragment. The info sheet is
            // PaymentFormViewState; R8 had unboxed its ActionType to ordinal + 1 (2 = DISABLED).
            case 0: {
                String text = (String) this.owner;
                Fragment fragment = (ARendaToFragment) this.extra;
                PaymentFormViewState.Arguments args = new PaymentFormViewState.Arguments(ActionType.DISABLED, text);
                PaymentFormViewState dialog = new PaymentFormViewState();
                // Arguments travel through a Bundle built by ViewUtils, as the dialog is created
                // with its no-argument constructor.
                dialog.setArguments(ViewUtils.toBundle(args));
                // A null tag is passed, so the dialog is shown without a tag to look it up by.
                dialog.show(fragment.getParentFragmentManager(), null);
                return;
            }
            default: {
                RenameAccountFragment renameFragment = (RenameAccountFragment) this.owner;
                AccountInfoEditBinding binding = (AccountInfoEditBinding) this.extra;
                // Sends the edit text's current content as a plain String, read at click time and
                // not at construction.
                renameFragment.getViewModel().showMessage(
                        ((TariffDetails) renameFragment.getAccountInfo()).getAccount().getId(),
                        binding.editText.getText().toString()
                );
                return;
            }
        }
    }
}
