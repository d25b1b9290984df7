/*
 * Binds one RadioButton to a CurrencyItem. Setting variable 18 stores the item and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings copies the item's titleResId onto the button when
 * either bit is set. The button has no observed fields, so onFieldChange reports no change for any
 * of them.
 */
package newaccount;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.newaccount.impl.view.NewAccountFragment;

public final class NewAccountRadioBinding extends NewAccountBinding {
    public final RadioButton radioGroup;
    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll() narrows it to the rebind bit.
     */
    public long dirtyFlags = -1;

    public NewAccountRadioBinding(DataBindingComponent component, View view) {
        super(view, component);
        // One slot with no include or id tables; slot 0 is the RadioButton.
        Object[] args = ViewDataBinding.mapBindings(component, view, 1,
                null, null);
        radioGroup = (RadioButton) args[0];
        radioGroup.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Any other variable id returns false, and a value that is not a CurrencyItem fails the
        // cast with ClassCastException.
        if (18 == variableId) {
            viewModel = (NewAccountFragment.CurrencyItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            result = true;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final NewAccountFragment.CurrencyItem viewModel = this.viewModel;
        // A flag of 0x1 after setVariable or 0x2 after invalidateAll both pass the 0x3 mask; a
        // null item yields resource id 0.
        final int title = ((dirtyFlags & 0x3L) != 0) ?
                ((viewModel != null) ? viewModel.titleResId : 0) :
                0;

        if ((dirtyFlags & 0x3L) != 0) {
            radioGroup.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
