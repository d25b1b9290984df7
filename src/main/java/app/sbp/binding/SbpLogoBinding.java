/*
 * Binds a logo row that has no bound expressions. The constructor maps two views, clears the root
 * LinearLayout's tag, tags the root view and schedules a pass, and executeBindings only clears the
 * dirty flags. setVariable accepts id 11 with a SbpBanksFragment.LogoFooterItem but keeps nothing
 * from it.
 */
package app.sbp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;

public final class SbpLogoBinding extends AbstractSbpLogoBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Puts the sbpLogo view in slot 1 of the two-slot array; it is not used afterwards.
        sparseIntArray.put(R.id.sbpLogo, 1);
    }

    public SbpLogoBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views mapped from the layout before the superclass is constructed.
    private SbpLogoBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int changeTypeId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing depends on the flags here, so a pass only resets them and hasPendingBindings
        // then reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (11 != i) {
            return false;
        }
        // The cast throws ClassCastException for a non-null value of another type; otherwise the
        // method returns true and keeps nothing.
        SbpBanksFragment.LogoFooterItem logoFooterItem = (SbpBanksFragment.LogoFooterItem) obj;
        return true;
    }
}
