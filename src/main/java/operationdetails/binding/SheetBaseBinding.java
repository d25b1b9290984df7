/*
 * Abstract data-binding base that holds the ButtonGroupItem model for a button-group row. It
 * declares no views of its own.
 */
package operationdetails.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.ButtonGroupItem;

public abstract class SheetBaseBinding extends ViewDataBinding {
    public ButtonGroupItem viewModel;

    public SheetBaseBinding(View view, Object bindingComponent) {
        super(2, view, bindingComponent);
    }
}
