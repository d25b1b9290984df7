/*
 * Binds one source-account pager item to its four views. The constructors fetch the layout's
 * views, clear their tags, register this binding on the root and mark everything dirty so the
 * first pass binds. Each bind first registers the item's balance LiveData as local field 0, so a
 * later value reaches onFieldChange, which marks the binding dirty for another bind. The icon,
 * name and number are set from the item only when bind runs.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;

/**
 * Page of the SBP transfer's source-account pager (layout sbp_account_item): the account's card
 * image scaled by the item's strategy, its product name, its masked number and its balance label,
 * which follows the item's balance LiveData (local field 0).
 */
public class SbpAccountItemBinding extends ItemRowBinding<SbpMainFragment.AccountItem> {
    public final AutoMatrixImageView icon;
    public final TextView productName;
    public final TextView maskedNumber;
    public final TextView balance;

    public SbpAccountItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 5 views: index 0 gets only its tag cleared, and indexes 1 to 4
        // fill the icon, name, number and balance fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SbpAccountItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the one observed slot, field 0, that bind and onFieldChange use.
        super(bindingComponent, root, 1, SbpMainFragment.AccountItem.class);
        this.icon = (AutoMatrixImageView) bindings[1];
        this.productName = (TextView) bindings[2];
        this.maskedNumber = (TextView) bindings[3];
        this.balance = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.productName.setTag(null);
        this.maskedNumber.setTag(null);
        this.balance.setTag(null);
        // Storing this binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marking everything dirty makes the first binding pass set every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Field 0 is the item's balance label.
        if (localFieldId != 0) {
            return false;
        }
        // Only a change in the balance LiveData schedules a rebind; other field ids fall through
        // as unhandled.
        markDirty();
        return true;
    }

    @Override
    protected void bind(@Nullable SbpMainFragment.AccountItem item) {
        LiveData<String> balanceText = item != null ? item.getBalanceText() : null;
        // Registration runs before the null check, so a null item also drops the previous item's
        // balance LiveData from observation.
        updateLiveDataRegistration(0, balanceText);
        if (item == null) {
            return;
        }
        icon.setAutoMatrix(item.getStrategy());
        BindingAdapters.setImageSources(icon, item.getIcon(), null, null, null, null);
        productName.setText(item.getProductName());
        maskedNumber.setText(item.getMaskedNumber());
        // Only the value present at bind time is shown; later values arrive through onFieldChange
        // and another bind.
        balance.setText(balanceText != null ? balanceText.getValue() : null);
    }
}
