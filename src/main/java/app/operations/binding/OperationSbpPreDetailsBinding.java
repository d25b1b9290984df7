package app.operations.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationSbpPreDetailsDialogFragment;

/**
 * Base binding of the SBP operation pre-details dialog (as its callers use it: the dialog and the
 * module's DataBinderMapperImpl): its error text and progress indicator, bound to the dialog's
 * BindingModel; three observed LiveData, slots 0 to 2 in the subclass.
 */
public abstract class OperationSbpPreDetailsBinding extends ViewDataBinding {
    public final TextView errorText;
    public final ProgressBar progress;
    protected OperationSbpPreDetailsDialogFragment.BindingModel bindingModel;

    protected OperationSbpPreDetailsBinding(Object bindingComponent, View root, TextView errorText, ProgressBar progress) {
        super(3, root, bindingComponent);
        this.errorText = errorText;
        this.progress = progress;
    }

    public OperationSbpPreDetailsDialogFragment.BindingModel getBindingModel() {
        return bindingModel;
    }

    public abstract void setBindingModel(OperationSbpPreDetailsDialogFragment.BindingModel bindingModel);

    /**
     * Inflates the operation_sbp_pre_details_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static OperationSbpPreDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.operation_sbp_pre_details_fragment, parent, attachToParent);
    }
}
