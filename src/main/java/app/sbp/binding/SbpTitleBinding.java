/*
 * Binds a title row that has no bound expressions. The constructor hands the single mapped
 * TextView to the superclass, clears its tag, tags the root and schedules a pass. executeBindings
 * only resets the dirty flags, and setVariable accepts id 11 with a SbpBanksFragment.TitleItem but
 * keeps nothing from it.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;

public final class SbpTitleBinding extends AbstractSbpTitleBinding {
    public long dirtyFlags;

    public SbpTitleBinding(DataBindingComponent dataBindingComponent, View root) {
        // With no id map, mapBindings returns a single slot, the title TextView, which goes
        // straight to the superclass.
        super(dataBindingComponent, root, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int changeTypeId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on any flag, so a pass only clears them.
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
        // The cast throws ClassCastException for a non-null value of another type; when it
        // succeeds the method returns true and keeps nothing.
        SbpBanksFragment.TitleItem titleItem = (SbpBanksFragment.TitleItem) obj;
        return true;
    }
}
