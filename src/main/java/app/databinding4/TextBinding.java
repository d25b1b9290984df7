/*
 * Binding for a layout whose only view is one TextView, found in slot 0 of a one-slot array; no
 * value from data is written to it. setVariable takes a MinerelBanksFragment.TitleHeader under id
 * 11 without storing it, and executeBindings only clears the dirty state.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment;

public final class TextBinding extends TextBaseBinding {
    public long dirtyFlags;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ((TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        this.dirtyFlags = -1;
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (11 == variableId) {
            // The cast runs even though the value is dropped, so a value of another type throws
            // ClassCastException.
            MinerelBanksFragment.TitleHeader item = (MinerelBanksFragment.TitleHeader) variable;
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
