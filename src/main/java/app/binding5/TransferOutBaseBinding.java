package app.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog2.TransferFormFragment;

/**
 * Base for the outgoing transfer form. It has two included item bindings, and the callbacks object
 * acts as the view model.
 */
public abstract class TransferOutBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ProfitCodeListBindingBase profitCodeItem;
    public final TwoPanelInputBindingBase purposeAndVatItem;
    public TransferFormFragment.Callbacks viewModel;

    public TransferOutBaseBinding(Object bindingComponent, View view, ProfitCodeListBindingBase profitCodeListBindingBase, TwoPanelInputBindingBase twoPanelInputBindingBase) {
        // The 2 is the count of observable slots, matching the two local field ids that the
        // subclass's onFieldChange handles.
        super(2, view, bindingComponent);
        this.profitCodeItem = profitCodeListBindingBase;
        this.purposeAndVatItem = twoPanelInputBindingBase;
    }

    public abstract void setViewModel(TransferFormFragment.Callbacks callbacks);
}
