/*
 * Abstract holder for the header's MessageModel view model. It passes 2 to the ViewDataBinding
 * constructor, matching the two LiveData slots the header binding registers.
 */
package app.operations.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListFragment;

public abstract class OperationHeaderBaseBinding extends ViewDataBinding {
    public OperationListFragment.MessageModel viewModel;

    public OperationHeaderBaseBinding(View view, Object bindingComponent) {
        super(2, view, bindingComponent);
    }
}
