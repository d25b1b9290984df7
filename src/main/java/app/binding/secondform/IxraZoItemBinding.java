/*
 * Binds a DateItem's text into a single TextView row. setVariable with id 11 stores the item,
 * marks bit 1 and requests a rebind. invalidateAll sets bit 2. executeBindings takes and clears
 * the flags under the binding's own lock and, if either bit is set, writes item.text, or null for
 * a null item.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment;

public final class IxraZoItemBinding extends AbstractIxraZoItemBinding {

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. The constructor's call to
     * invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags;
    public final TextView dateText;

    public IxraZoItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two tagged views: slot 0 is the root layout and slot 1 is the date
        // text. No id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IxraZoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        dateText = (TextView) bindings[1];
        dateText.setTag((Object) null);
        // Registers this binding on the root view under the dataBinding tag.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl;
        // Any other variable id returns false, which tells the caller this binding has no such
        // variable.
        if (11 == variableId) {
            this.item = (IxraZoFragment.DateItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxraZoFragment.DateItem item = this.item;
        String itemText = null;
        // For example, flags of 1 after a new item give 1 & 3 = 1, so the date text is rewritten.
        // Flags of 0 leave the view untouched.
        if ((flags & 3) != 0) {
            if (item != null) {
                itemText = item.text;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, itemText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            synchronized (this) {
                return mDirtyFlags != 0 ? true : false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is absorbed into the full rebind,
            // which also rewrites the text.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

}
