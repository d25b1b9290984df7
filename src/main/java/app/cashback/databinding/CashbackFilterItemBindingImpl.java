/*
 * Binds one category filter toggle: the item's category name becomes the button text, and the
 * item's selected LiveData drives the checked state. A tap calls selectCategory on the item's
 * fragment view model with the item's variant. The selected LiveData is observed as local field 0,
 * so a change in it sets bit 1 and rechecks the button without a new item.
 */
package app.cashback.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import callback.ViewClickHandler;

import ru.raldeto.businessmobile.cashback.view.CashbackListFragment;
import ru.raldeto.businessmobile.common.utils.widget.AppCompatButtonCheckable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CashbackFilterItemBindingImpl extends CashbackFilterItemBinding implements ViewClickHandler.ClickCallback {
    /**
     * Bit 1 means selected changed, bit 2 means the item was replaced, and bit 4 means a full
     * invalidate.
     */
    public long dirtyFlags;
    public final ViewClickHandler clickListener;
    public final AppCompatButtonCheckable toggleButton;

    public CashbackFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped: the root view itself is the toggle button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CashbackFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.dirtyFlags = -1;
        AppCompatButtonCheckable appCompatButtonCheckable = (AppCompatButtonCheckable) bindings[0];
        this.toggleButton = appCompatButtonCheckable;
        appCompatButtonCheckable.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 11 is handled; it sets bit 2 and schedules a rebind.
        if (11 == variableId) {
            this.item = (CashbackListFragment.VariantItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(View v, int id) {
        CashbackListFragment.VariantItem variantItem = this.item;
        // Taps made before an item is bound are ignored.
        if (variantItem != null) {
            variantItem.fragment.getViewModel().selectCategory(variantItem.variant);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashbackListFragment.VariantItem variantItem = this.item;
        String categoryName = null;
        boolean checked = false;
        // Any of the three bits re-reads the checked state, but only bits 2 and 4 recompute the
        // text. For example, a LiveData change sets only bit 1, so the button is rechecked and its
        // text is left as it is.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (!(variantItem == null)) {
                    categoryName = variantItem.categoryName;
                }
            } else {
                categoryName = null;
            }
            LiveData<Boolean> selected = variantItem != null ? variantItem.selected : null;
            // Registers selected as local field 0, replacing the previous item's registration, so
            // only the current item's LiveData drives this button.
            updateLiveDataRegistration(0, selected);
            // safeUnbox turns a null value, or a missing LiveData, into false.
            checked = ViewDataBinding.safeUnbox(selected != null ? selected.getValue() : null);
        }
        if (changedFlags != 0) {
            this.toggleButton.setChecked(checked);
        }
        if ((dirtyFlags & 4) != 0) {
            // The handler never changes, so it is attached only on the full-invalidate pass.
            this.toggleButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.toggleButton, categoryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object objects) {
        // Only field 0 at index 0 counts. Returning true tells the base class a rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) objects;
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 only, which executeBindings treats as a change to every part.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
