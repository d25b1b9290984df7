/*
 * Binds one TextView to the text field of a DateHeaderItem set as variable 11. setVariable records
 * the item and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears
 * both bits, then writes the text when either one is present.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ui.binding.base.BaseBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import headers.DateHeaderItem;

public final class SingleTextItemBinding extends BaseBinding {

    /**
     * Starts at -1, so every bit counts as pending until the constructor's invalidateAll narrows
     * it to 2.
     */
    public long dirtyFlags = -1;
    public final TextView textView;

    public SingleTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(0, view, dataBindingComponent);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        boolean stateVariableSet = true;
        // Any other variable id returns false and leaves the flags unchanged. A value that is not
        // a DateHeaderItem fails the cast.
        if (11 == variable) {
            this.item = (DateHeaderItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            stateVariableSet = false;
        }
        return stateVariableSet;
    }

    @Override
    public final boolean onFieldChange(int field, int bindingID, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long tempDirtyFlags;
        synchronized (this) {
            tempDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String itemText = null;
        DateHeaderItem itemObj = (DateHeaderItem) this.item;
        // Mask 3 means bit 1 or bit 2. With a null item the text stays null, so the TextView is
        // cleared rather than keeping its old text.
        if ((tempDirtyFlags & 3) != 0 && itemObj != null) {
            itemText = itemObj.text;
        }
        if ((tempDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }
}
