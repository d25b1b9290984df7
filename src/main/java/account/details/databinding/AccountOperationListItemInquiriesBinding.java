package account.details.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

/**
 * The inquiries row of an account's operation list (layout account_operation_list_item_inquiries).
 * No screen of the app puts this row into a list, so no variable reaches it: the binding maps the
 * layout's root and binds nothing.
 */
public final class AccountOperationListItemInquiriesBinding extends ViewDataBinding {

    public AccountOperationListItemInquiriesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AccountOperationListItemInquiriesBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
