/*
 * Binds a static logo row for the banks screen. Nothing is observed and no view depends on the
 * bound item, so a rebind only clears the pending bit that invalidateAll() sets.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment;

public final class MinerelSbpLogoBinding extends EmptyRootBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 marks everything pending until invalidateAll() in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 1 of the mapBindings array; slot 0 is the root layout.
        VIEW_IDS.put(R.id.sbpLogo, 1);
    }

    public MinerelSbpLogoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_IDS));
    }

    private MinerelSbpLogoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Through EmptyRootBindingBase this binding registers zero observable slots.
        super(dataBindingComponent, view);
        ImageView imageView = (ImageView) objArr[1];
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Claims id 11 and casts its value to LogoItem, which throws ClassCastException for another
     * type; other ids return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (11 == i) {
            MinerelSettingsBanksFragment.LogoItem logoItem = (MinerelSettingsBanksFragment.LogoItem) obj;
        } else {
            z = false;
        }
        return z;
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
            return false;
        }
    }

    /**
     * With no slots registered, no field change can arrive here.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
