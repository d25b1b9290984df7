/*
 * Abstract binding base for the account-limits screen: it holds the root CoordinatorLayout and the
 * AdapterBindings view model. Setting the model is left to the implementation, which stores it,
 * marks it dirty and schedules a rebind. Instances come from inflate.
 */
package accountlimits.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.account.limits.impl.view.AccountLimitsFragment;

public abstract class AccountLimitsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CoordinatorLayout coordinator;
    /**
     * Read by the implementation on every bind pass; while it is null, the adapter, visibilities
     * and text are all bound as null.
     */
    protected AccountLimitsFragment.AdapterBindings viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AccountLimitsBinding(Object obj, View view, CoordinatorLayout coordinatorLayout) {
        super(3, view, obj);
        this.coordinator = coordinatorLayout;
    }

    public AccountLimitsFragment.AdapterBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AccountLimitsFragment.AdapterBindings adapterBindings);

    /**
     * Inflates the person_account_limits_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AccountLimitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.person_account_limits_fragment, parent, attachToParent);
    }
}
