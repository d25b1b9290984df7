/*
 * Declares the payee bank row's views, a bank name label and a clear button, together with the
 * view model that PayeeBankBinding binds to them.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.dialog2.TransferFormFragment;

public abstract class PayeeBankBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton clearButton;
    public final TextView payeeBankLabel;
    /**
     * Set through setViewModel(), then read back by the subclass in executeBindings() and
     * handleClick().
     */
    public TransferFormFragment.PayeeBankViewModel viewModel;

    public PayeeBankBaseBinding(Object bindingComponent, View view, TextView textView, AppCompatImageButton appCompatImageButton) {
        // The 1 is the single observable slot, the bank text field that executeBindings() registers as local
        // field 0.
        super(1, view, bindingComponent);
        this.payeeBankLabel = textView;
        this.clearButton = appCompatImageButton;
    }

    public abstract void setViewModel(TransferFormFragment.PayeeBankViewModel payeeBankViewModel);
}
