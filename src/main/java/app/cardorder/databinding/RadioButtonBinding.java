/*
 * Binds one String variable to the text of a radio button, which is the layout's only view. Bit 1
 * marks that the text was set and bit 2 marks a full invalidate; executeBindings writes the text
 * when either is set, so the first pass after construction always applies the current text, even
 * when it is null. There is nothing observable here, so field changes never mark the binding
 * dirty.
 */
package app.cardorder.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableRadioButtonWithoutButton;

public final class RadioButtonBinding extends BaseTextBinding {
    public final VectorDrawableRadioButtonWithoutButton radioButton;
    public long dirtyFlags = -1L;

    public RadioButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot is mapped: the root, which is the radio button itself.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private RadioButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, dataBindingComponent);
        VectorDrawableRadioButtonWithoutButton vectorDrawableRadioButtonWithoutButton = (VectorDrawableRadioButtonWithoutButton) bindings[0];
        this.radioButton = vectorDrawableRadioButtonWithoutButton;
        vectorDrawableRadioButtonWithoutButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only id 26, the text variable, is accepted; the value is cast to String, and other types
        // throw.
        if (26 != variableId) {
            return false;
        }
        this.text = (String) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit, which executeBindings tests together with bit 1
            // through mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData or observable fields are registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        if ((dirty & 3) != 0) {
            // Mask 3 is bit 1 (text set) or bit 2 (invalidate); a null text is passed through as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, text);
        }
    }
}
