package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;

/**
 * Page of the SBP transfer's source-account pager (layout sbp_account_item): the account's card
 * image scaled by the item's strategy, its product name, its masked number and its balance label,
 * which follows the item's balance LiveData. The pager adapter hands the page its item as
 * variable 11.
 */
public class SbpAccountItemBinding extends ViewDataBinding {
    public final AutoMatrixImageView icon;
    public final TextView productName;
    public final TextView maskedNumber;
    public final TextView balance;
    @Nullable
    private SbpMainFragment.AccountItem mItem;
    private long mDirtyFlags = -1;

    public SbpAccountItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SbpAccountItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.icon = (AutoMatrixImageView) bindings[1];
        this.productName = (TextView) bindings[2];
        this.maskedNumber = (TextView) bindings[3];
        this.balance = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.productName.setTag(null);
        this.maskedNumber.setTag(null);
        this.balance.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != 11) {
            return false;
        }
        mItem = (SbpMainFragment.AccountItem) value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Field 0 is the item's balance label.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3;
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
        SbpMainFragment.AccountItem item = mItem;
        LiveData<String> balanceText = item != null ? item.getBalanceText() : null;
        updateLiveDataRegistration(0, balanceText);
        if (item == null) {
            return;
        }
        icon.setAutoMatrix(item.getStrategy());
        BindingAdapters.setImageSources(icon, item.getIcon(), null, null, null, null);
        productName.setText(item.getProductName());
        maskedNumber.setText(item.getMaskedNumber());
        balance.setText(balanceText != null ? balanceText.getValue() : null);
    }
}
