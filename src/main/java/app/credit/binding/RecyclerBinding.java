/*
 * Abstract base for a screen binding built around one RecyclerView and a PaymentsBindings view
 * model, with a static inflate() for its layout.
 */
package app.credit.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.creditinfo.ui.CreditPaymentsFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NO_ID;
    public CreditPaymentsFragment.PaymentsBindings viewModel;
    public final RecyclerView recyclerView;

    static {
        NO_ID = 0;
    }

    public RecyclerBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(4, view, bindingComponent);
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses store the view model and schedule a rebind; ScrollDetailsBinding also sets its
     * view-model dirty bit.
     */
    public abstract void setViewModel(CreditPaymentsFragment.PaymentsBindings viewModel);

    /**
     * Inflates the credit_details_payments_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to RecyclerBinding, so the binding class of this layout must
        // extend RecyclerBinding or the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.credit_details_payments_fragment, parent, attachToParent);
    }
}
