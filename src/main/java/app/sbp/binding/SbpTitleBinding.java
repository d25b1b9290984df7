package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;

/**
 * Title binding with no expressions; the item passed in is not stored and execution only clears
 * the dirty mask.
 */
public final class SbpTitleBinding extends AbstractSbpTitleBinding {
    public long dirtyFlags;

    public SbpTitleBinding(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, (TextView) ViewDataBinding.p0(dataBindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final boolean s0(int localFieldId, int changeTypeId, Object obj) {
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        v0();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean O0(int i, Object obj) {
        if (11 != i) {
            return false;
        }
        SbpBanksFragment.TitleItem titleItem = (SbpBanksFragment.TitleItem) obj;
        return true;
    }
}
