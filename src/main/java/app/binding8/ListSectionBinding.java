/*
 * executeBindings re-registers the amounts observer on the current input, reads the title from the
 * input, and passes the current amounts value to the recycler adapter setter whenever any bit is
 * set. Item spacing is applied only on the setup pass. The title's visibility follows whether the
 * input supplies one, so a section without a title shows only the list.
 */
package app.binding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import ui.binding.base.BaseBinding;

import com.idamobile.android.RaldeTo.R;

/**
 * Section with an optional title and a RecyclerView of amounts. Bit 1 is the amounts LiveData, bit
 * 2 the document input, bit 4 setup.
 */
public final class ListSectionBinding extends BaseBinding {
    public long mDirtyFlags;
    /** The bound document input cell (variable 18). */
    public Object data;
    public final TextView mboundView1;
    public final RecyclerView recycler;

    public ListSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(1, root, bindingComponent);
        this.mDirtyFlags = -1L;
        // Three bound views in index order: root layout, title text and recycler.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[1];
        this.mboundView1 = textView;
        this.mboundView1.setTag(null);
        RecyclerView recyclerView = (RecyclerView) views[2];
        this.recycler = recyclerView;
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes every test in executeBindings, so setup refreshes title, spacing and
            // adapter together.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the input's amounts LiveData; only a whole-value change (fieldId 0)
                // marks bit 1.
                return onChangeDataAmounts((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataAmounts(androidx.lifecycle.MutableLiveData amounts, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed;
        if (18 == variableId) {
            // The field is typed Object, so each read casts it back to DocumentInput.
            this.data = (DocumentInput) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(18);
            requestRebind();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        Amount amount;
        boolean hasTitle = false;
        String title = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DocumentInput uploadItem = (DocumentInput) this.data;
        // Mask 7: amounts, input or setup changed.
        if ((7 & dirtyFlags) != 0) {
            LiveData amounts;
            if (uploadItem != null) {
                amounts = uploadItem.getAmounts();
            } else {
                amounts = null;
            }
            // Moves observer slot 0 onto the current input's amounts, or clears it when there is
            // no input.
            updateLiveDataRegistration(0, amounts);
            amount = amounts != null ? (Amount) amounts.getValue() : null;
            // Title work is skipped when only the amounts changed (mask 1).
            if ((dirtyFlags & 6) != 0) {
                if (uploadItem != null) {
                    title = uploadItem.getTitle();
                }
                // hasTitle is true for any non-null title, including an empty one.
                if (title != null) {
                    hasTitle = true;
                }
            }
        } else {
            amount = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // A null title leaves the text view empty and hidden.
            this.mboundView1.setText(title);
            BindingAdapters.setVisible(this.mboundView1, hasTitle);
        }
        if ((dirtyFlags & 4) != 0) {
            // Spacing of 16 is applied on setup only, not on each data change.
            BindingAdapters.setItemSpacing(16, this.recycler);
        }
        if ((dirtyFlags & 7) != 0) {
            // Null amounts, from no input or no value yet, are passed to the adapter setter as
            // they are.
            BindingAdapters.setRecyclerAdapter(this.recycler, amount);
        }
    }
}
