/*
 * Binds an accounts section of the inquiry form: the section's title goes to a TextView, and its
 * list of prepared account views is placed into a LinearLayout container. The item lives in mItem
 * from the base class. setVariable marks bit 0x1, invalidateAll sets 0x2, and executeBindings
 * reads and applies both fields when either bit is set. Nothing is observed, so onFieldChange
 * always returns false.
 */
package app.databinding6;

import android.view.View;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public final class InquiriesListBinding extends InquiriesListItemBinding  {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView title;

    public InquiriesListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are collected: index 0 is the root LinearLayout, 1 the title and 2 the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private InquiriesListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.container = (android.widget.LinearLayout) bindings[2];
        this.container.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<android.view.View> itemAccounts = null;
        java.lang.String itemTitle = null;
        InquiriesFormFragment.AccountsSection item = mItem;

        // Both bits lead to the same reads because item has only plain fields; a null item leaves
        // the title and the account list null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.accounts
                itemAccounts = item.accounts;
                // read item.title
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views in item.accounts are handed to setChildViews as they are; none are built
            // here.
            app.ui4.BindingAdapters.setChildViews(this.container, itemAccounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the variable id for the item; a changed section shows up only through this call,
        // because its fields are not observed.
        if (11 == variableId) {
            mItem = (InquiriesFormFragment.AccountsSection) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: pending bits are replaced by the first-pass bit, which
            // still covers the one block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
