/*
 * Binding for a small logo layout whose views get no data. setVariable accepts a
 * MinerelBanksFragment.LogoFooter under id 11 without storing it, and executeBindings only clears
 * the dirty bits. The constructor maps the container and the logo, clears the container's tag and
 * schedules one pass through invalidateAll.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment;

public final class SbpLogoBinding extends SbpLogoBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // sbpLogo is found by id and lands in slot 1 of the two-slot array; slot 0 holds the
        // tagged container.
        SbpLogoBinding.viewIds.put(R.id.sbpLogo, 1);
    }

    public SbpLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, SbpLogoBinding.viewIds));
    }

    private SbpLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        ImageView sbpLogo = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (11 == variableId) {
            // The cast still runs, so a value of another type throws ClassCastException instead of
            // returning false.
            MinerelBanksFragment.LogoFooter item = (MinerelBanksFragment.LogoFooter) variable;
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
