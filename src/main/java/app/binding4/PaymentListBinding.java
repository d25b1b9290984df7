/*
 * Abstract binding for the list screen that holds the ListBindings view model and the RecyclerView
 * taken from the layout. PaymentListSearchBinding supplies setViewModel and all of the binding
 * logic.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class PaymentListBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel runs; the subclass reads it on every executeBindings and from its
     * search watcher.
     */
    protected ARendaToListFragment.ListBindings viewModel;

    public PaymentListBinding(Object obj, View view, RecyclerView recyclerView) {
        // The 6 matches the six LiveData slots, ids 0 to 5, that PaymentListSearchBinding
        // registers in executeBindings.
        super(6, view, obj);
        this.recyclerView = recyclerView;
    }

    public ARendaToListFragment.ListBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ARendaToListFragment.ListBindings paymentListViewModel);

    /**
     * Inflates the a_three_payment_list_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static PaymentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.a_three_payment_list_fragment, parent, attachToParent);
    }
}
