/*
 * A binding for a layout whose only mapped view is its root and which binds no expressions. The
 * constructor tags the root, setVariable accepts a SpaceItem under id 11 without storing it, and
 * the dirty flags only record whether an initial bind is still pending.
 */
package app.biometrics.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;

public final class BiometricsDataBindingImpl2 extends EmptyLayoutDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll. invalidateAll then sets it to 2, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public BiometricsDataBindingImpl2(DataBindingComponent dataBindingComponent, View view) {
        // One slot, no includes and no id map, so slot 0 is the root view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private BiometricsDataBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, dataBindingComponent);

        View view2 = (View) objArr[0];
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean z = false;
        // The item variable is accepted but not bound to any view
        if (11 == variableId) {
            BiometricsDataFragment.SpaceItem spaceItem = (BiometricsDataFragment.SpaceItem) obj;
            z = true;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
