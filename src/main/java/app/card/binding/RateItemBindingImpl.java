/*
 * Concrete binding for one rate row that locates its name and value text views itself. setVariable
 * with id 11 and invalidateAll set dirty bits and request a rebind. executeBindings clears the
 * flags under the lock and writes the PercentItem's label and value into the views.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment.PercentItem;

public final class RateItemBindingImpl extends RateItemBinding  {

    /**
     * Declared here rather than in the base and filled from slots 1 and 2 of the bindings array.
     */
    public final AppCompatTextView nameText;
    public final AppCompatTextView valueText;

    public RateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots and no id-only views: slot 0 is the root LinearLayout, slot 1 is the name and
        // slot 2 is the value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private RateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 11 returns false and leaves mItem unchanged.
        if (11 == variableId) {
            this.mItem = (PercentItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PercentItem item = this.mItem;
        java.lang.String itemLabel = null;
        java.lang.String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are bound to null text.
                if (item != null) {
                    // read item.label
                    itemLabel = item.label;
                    // read item.value
                    itemValue = item.value;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
    /**
     * Every bit is set at construction; the constructor's invalidateAll then narrows the flags to
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
