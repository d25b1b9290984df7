/*
 * Binds one value-and-description row of the account info list to a ValueItem. The constructor
 * takes the two text views from the mapped layout, clears their tags and stores itself on the
 * root. bind then copies the item's value and description into those views.
 */
package account.details.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment;

/**
 * Row of the account info list that shows a value under its description (layout
 * account_info_item_value_description).
 */
public class AccountInfoItemValueDescriptionBinding extends ItemRowBinding<AccountInfoFragment.ValueItem> {
    public final TextView value;
    public final TextView description;

    public AccountInfoItemValueDescriptionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at index 0, the value at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountInfoItemValueDescriptionBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, AccountInfoFragment.ValueItem.class);
        this.value = (TextView) bindings[1];
        this.description = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.value.setTag(null);
        this.description.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable AccountInfoFragment.ValueItem item) {
        // A null item clears both texts rather than keeping the old ones, unlike the clickable
        // row.
        value.setText(item != null ? item.getValue() : null);
        description.setText(item != null ? item.getDescription() : null);
    }
}
