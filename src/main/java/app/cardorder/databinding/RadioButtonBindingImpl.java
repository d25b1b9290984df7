/*
 * Binds an IndexRange to one radio button's left drawable and its text. setVariable, which accepts
 * only id 18, stores the range and marks bit 0. invalidateAll marks bit 1. executeBindings clears
 * the flags under the lock and, when either bit is set, writes both values to the button together.
 */
package app.cardorder.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableRadioButtonWithoutButton;

import util.range.IndexRange;

public final class RadioButtonBindingImpl extends ViewDataBinding {

    /**
     * Null until setVariable stores a range.
     */
    public IndexRange indexRange;
    public final VectorDrawableRadioButtonWithoutButton radioButton;
    public long dirtyFlags;

    public RadioButtonBindingImpl(DataBindingComponent _bindingComponent, View view) {
        super(0, view, _bindingComponent);
        // -1 marks every bit at first; invalidateAll below then replaces the flags with 2.
        this.dirtyFlags = -1L;
        Object[] objArr = ViewDataBinding.mapBindings(_bindingComponent, view, 1, null, null);
        this.radioButton = (VectorDrawableRadioButtonWithoutButton) objArr[0];
        this.radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 18 returns false, which tells the caller the variable was not handled
        // here.
        if (18 != variableId) {
            return false;
        }
        this.indexRange = (IndexRange) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // first is the icon resource and last is the text resource.
        IndexRange indexRange = (IndexRange) this.indexRange;

        int i2;
        int i;
        // When no range is set, both values fall back to 0. Those zeros are then passed to the
        // button if a rebind bit is set.
        if ((j & 3) != 0 && indexRange != null) {
            i2 = indexRange.getLast();
            i = indexRange.getFirst();
        } else {
            i2 = 0;
            i = 0;
        }
        // Mask 3 is bit 0 or bit 1. For example, flags of 2 after invalidateAll give 2&3 = 2, so
        // the drawable and the text are both written, even if they are the zeros from a null
        // range.
        if ((j & 3) != 0) {
            this.radioButton.setDrawableLeftImageResource(i);
            this.radioButton.setText(i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
