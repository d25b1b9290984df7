/*
 * Abstract base for the operations list screen binding. It holds the OperationListBindings view
 * model and the two NestedScrollView fields, and passes 7 to the ViewDataBinding constructor.
 * setViewModel is left to the subclass, which also marks the binding dirty.
 */
package app.operations.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListFragment;

public abstract class OperationsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public OperationListFragment.OperationListBindings viewModel;
    public final NestedScrollView scrollViewTop;
    public final NestedScrollView scrollViewBottom;

    static {
        DEFAULT_ID = 0;
    }

    public OperationsBaseBinding(Object bindingComponent, View view, NestedScrollView scrollViewTop,
                                 NestedScrollView scrollViewBottom) {
        super(7, view, bindingComponent);
        this.scrollViewTop = scrollViewTop;
        this.scrollViewBottom = scrollViewBottom;
    }

    public abstract void setViewModel(OperationListFragment.OperationListBindings viewModel);
}
