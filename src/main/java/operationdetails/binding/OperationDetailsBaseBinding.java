/*
 * Abstract data-binding base for the operation-details bottom dialog layout. It exposes the
 * dialog's progress bar and the ListBindings view model. A static inflate helper returns whichever
 * concrete binding DataBindingUtil creates for that layout.
 */
package operationdetails.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.ListBindings;

public abstract class OperationDetailsBaseBinding extends ViewDataBinding {
    public static final int ROOT_ID;
    protected ListBindings viewModel;
    public final ProgressBar progressBar;

    static {
        ROOT_ID = 0;
    }

    public OperationDetailsBaseBinding(Object bindingComponent, View view, ProgressBar progressBar) {
        // 3 matches the three LiveData slots, 0 to 2, that the full binding registers.
        super(3, view, bindingComponent);
        this.progressBar = progressBar;
    }

    public ListBindings getViewModel() {
        return viewModel;
    }

    /**
     * The full binding stores the model, sets dirty bit 8 and requests a rebind.
     */
    public abstract void setViewModel(ListBindings listBindings);

    /**
     * Inflates the op_dets_bottom_dialog_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static OperationDetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.op_dets_bottom_dialog_fragment, parent, attachToParent);
    }
}
