/*
 * Binds one DictionaryItem to a row: the title text and an icon whose visibility flag follows
 * getSelected. A row click hands the item's wrapped value to its onSelect function. Dirty bit 1
 * means a new item and bit 2 comes from invalidateAll. executeBindings refreshes the text and icon
 * for either bit, and attaches the click handler only on bit 2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.view.click.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.creditcardrequest.impl.common.CreditCardRequestDictionaryFragment;

public final class ItemBindingImpl extends ItemBinding implements ClickListener.ItemClickCallback {
    public final ClickListener clickHandler;
    public final LinearLayout container;
    public final ImageView icon;
    public long mDirtyFlags;
    public final TextView title;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: container at 0, title at 1, icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Passes this class as the ItemClickCallback with the number 1; the handler is attached to
        // the container row.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted; the setter is written inline here and sets bit 1 before
        // requesting a rebind.
        if (11 == variableId) {
            this.item = (CreditCardRequestDictionaryFragment.DictionaryItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CreditCardRequestDictionaryFragment.DictionaryItem item = this.item;
        if ((item != null ? 1 : 0) != 0) {
            // Calls onSelect with the value from getItem, not with the DictionaryItem itself; a
            // click before any item is set does nothing.
            item.getOnSelect().invoke(item.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean itemSelected;
        String itemTitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreditCardRequestDictionaryFragment.DictionaryItem item = this.item;
        boolean itemSelected2 = false;
        // Mask 3 is bit 1 or 2; a null item gives a null title and a false visibility flag.
        if ((dirtyFlags & 3) != 0) {
            itemTitle = null;
            if (item != null) {
                itemTitle = item.getTitle();
                itemSelected2 = item.getSelected();
            }
            itemSelected = itemSelected2;
        } else {
            itemSelected = false;
            itemTitle = null;
        }
        if ((dirtyFlags & 2) != 0) {
            // Set only on invalidateAll's bit 2, because the same handler reads whatever item the
            // row holds at click time.
            this.container.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
            BindingAdapters.setVisible(this.icon, itemSelected);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which still passes the mask 3 check.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
