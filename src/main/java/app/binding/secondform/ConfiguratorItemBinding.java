/*
 * Binds a SeparatorItem's title into a single TextView row. setVariable stores the item under
 * variable id 11, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the binding's own lock, then writes the title,
 * or null when no item is bound, if either bit is set.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public final class ConfiguratorItemBinding extends AbstractConfiguratorItemBinding {

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. The starting value -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags;
    public final TextView valueText;

    public ConfiguratorItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two tagged views: slot 0 is the root layout and slot 1 is the value
        // text. No id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ConfiguratorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        valueText = (TextView) bindings[1];
        valueText.setTag((Object) null);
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
            this.item = (JalriRexRequestSecondFormConfiguratorFragment.SeparatorItem) variable;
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
        JalriRexRequestSecondFormConfiguratorFragment.SeparatorItem item = this.item;
        String valueStringValue = null;
        // Mask 3 covers both bits. For example, right after invalidateAll the flags are 2, and 2 &
        // 3 = 2, so the text is set even before an item arrives.
        if ((flags & 3) != 0) {
            if (item != null) {
                valueStringValue = item.title;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, valueStringValue);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item bit is folded into the full rebind.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

}
