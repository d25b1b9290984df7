/*
 * Base for a title binding that holds one TextView, titleView, and an InfoViewModel reference. The
 * constructor stores the view handed in by the subclass, and each concrete subclass must implement
 * setViewModel.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.newdeposit.ui.NewDepositInfoFragment;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    /**
     * TitleTextBinding.setViewModel writes this field before it requests a rebind. The field stays
     * null until a model is set.
     */
    public NewDepositInfoFragment.InfoViewModel mViewModel;

    public final TextView titleView;

    public AbstractTitleBinding(Object _bindingComponent, View _root, TextView titleView) {
        // The 0 declares no observed fields, which matches TitleTextBinding.onFieldChange always returning
        // false.
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
    }

    public abstract void setViewModel(NewDepositInfoFragment.InfoViewModel viewModel);
}
