/*
 * Binds a static row holding the logo image. The constructor maps the views and clears their tags.
 * No view depends on any variable, so executeBindings() only clears the pending bit that
 * invalidateAll() sets.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment;

public final class C2bSbpLogoBinding extends PlainDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 1 of the mapBindings array; slot 0 is the root layout.
        VIEW_IDS.put(R.id.sbpLogo, 1);
    }

    public C2bSbpLogoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_IDS));
    }

    private C2bSbpLogoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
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
            C2bSubscriptionMainSettingsFragment.LogoItem logoItem = (C2bSubscriptionMainSettingsFragment.LogoItem) obj;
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
     * No LiveData or observable is registered here, so every field change is reported as not
     * handled.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Assigns 2, a pending marker with no view work behind it, and requests a pass whose only
     * effect is to clear it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
