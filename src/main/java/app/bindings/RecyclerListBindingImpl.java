/*
 * Binds a question picker ListBinding to a RecyclerView inside a LinearLayout root. setItem stores
 * the item, marks bit 1 dirty and requests a rebind. executeBindings then passes the item's
 * divider decoration and adapter to the list through BindingAdapters, and passes null for both
 * when the item is null.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import app.questions.picker.ControlQuestionPickerDialog;

import app.ui2.Amount;

public final class RecyclerListBindingImpl extends RecyclerListBinding {
    /**
     * Bit 1 means a new item and bit 2 a full invalidation; the initial -1 is replaced by
     * invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1;
    public final RecyclerView mboundView1;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, bindingComponent);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.mboundView1 = (RecyclerView) objArr[1];
        this.mboundView1.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is handled, and its value must be a ListBinding or null, or the cast
        // throws ClassCastException.
        if (18 != variableId) {
            return false;
        }
        setItem((ControlQuestionPickerDialog.ListBinding) variable);
        return true;
    }

    @Override
    public void setItem(ControlQuestionPickerDialog.ListBinding item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        DividerItemDecoration itemDecoration;
        Amount<ControlQuestionPickerDialog.QuestionItem> transformedAdapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ControlQuestionPickerDialog.ListBinding item = this.mItem;
        // Either bit triggers the update, so a full invalidation rebinds the list even without a
        // new item; for example, flags 2 give itemFlags 2.
        long itemFlags = dirtyFlags & 3;
        // With a null item, the decoration and the adapter both stay null and are passed to the
        // binding adapters as null.
        if (itemFlags == 0 || item == null) {
            transformedAdapter = null;
            itemDecoration = null;
        } else {
            itemDecoration = item.itemDecoration;
            transformedAdapter = item.adapter;
        }
        if (itemFlags != 0) {
            BindingAdapters.replaceItemDecoration(this.mboundView1, itemDecoration);
            BindingAdapters.setRecyclerAdapter(this.mboundView1, transformedAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
