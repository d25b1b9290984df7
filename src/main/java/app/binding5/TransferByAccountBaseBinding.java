package app.binding5;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.dialog2.TransferByAccountFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

/**
 * Base for the transfer-by-account form binding. It holds the amount input and two included item
 * bindings, and a subclass decides how the view model reaches them.
 */
public abstract class TransferByAccountBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final EditText inputField;
    public final ProfitCodeListBindingBase profitCodeItem;
    public final TwoPanelInputBindingBase purposeAndVatItem;
    protected TransferByAccountFragment.BindingModel viewModel;

    public TransferByAccountBaseBinding(Object bindingComponent, View view, EditText editText, ProfitCodeListBindingBase profitCodeListBindingBase, TwoPanelInputBindingBase twoPanelInputBindingBase) {
        // The 2 is the count of observable slots that this binding tracks. It matches the two
        // local field ids that the subclass's onFieldChange accepts.
        super(2, view, bindingComponent);
        this.inputField = editText;
        this.profitCodeItem = profitCodeListBindingBase;
        this.purposeAndVatItem = twoPanelInputBindingBase;
    }

    public TransferByAccountFragment.BindingModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(TransferByAccountFragment.BindingModel bindingModel);

    /**
     * Inflates the transfer_locko_by_account_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static TransferByAccountBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.transfer_locko_by_account_fragment, parent, attachToParent);
    }
}
