/*
 * Declares the submit screen's list, submit button, toolbar and ViewState model. It also offers a
 * static inflate that builds the binding for the submit layout. A concrete subclass must implement
 * setViewModel.
 */
package app.deposit.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class NewDepositSubmitBindingBase extends ViewDataBinding {

    public static final int UNSET = 0;

    public NewDepositSubmitFragment.ViewState mViewModel;
    public final RecyclerView itemsView;
    public final TwoLineButtonWithProgress submitButton;
    public final Toolbar toolbar;

    public NewDepositSubmitBindingBase(Object _bindingComponent, View _root,
                                       RecyclerView itemsView, TwoLineButtonWithProgress submitButton,
                                       Toolbar toolbar) {
        // The 2 reserves two observed-field slots, so a subclass can register local field ids 0
        // and 1.
        super(2, _root, _bindingComponent);
        this.itemsView = itemsView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * Returns the model last stored in mViewModel, or null before any model is set.
     */
    public NewDepositSubmitFragment.ViewState getViewModel() {

        return mViewModel;

    }


    public abstract void setViewModel(NewDepositSubmitFragment.ViewState viewModel);

    /**
     * Inflates the fragment_new_deposit_submit layout through DataBindingUtil, as the generated binding classes do.
     */
    public static NewDepositSubmitBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Generic inference casts the result to this type, so the layout's binding must extend
        // this class. With attachToParent true, the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_new_deposit_submit, parent, attachToParent);
    }
}
