package account.details.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment;

/**
 * Row of the account info list that shows a value under its description (layout
 * account_info_item_value_description). The list adapter hands the row its item as variable 11.
 */
public class AccountInfoItemValueDescriptionBinding extends ViewDataBinding {
    public final TextView value;
    public final TextView description;
    @Nullable
    private AccountInfoFragment.ValueItem mItem;
    private long mDirtyFlags = -1;

    public AccountInfoItemValueDescriptionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountInfoItemValueDescriptionBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.value = (TextView) bindings[1];
        this.description = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.value.setTag(null);
        this.description.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != 11) {
            return false;
        }
        mItem = (AccountInfoFragment.ValueItem) value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AccountInfoFragment.ValueItem item = mItem;
        value.setText(item != null ? item.getValue() : null);
        description.setText(item != null ? item.getDescription() : null);
    }
}
