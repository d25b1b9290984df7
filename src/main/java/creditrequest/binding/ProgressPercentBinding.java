/*
 * Shows a percentage as both a progress bar level and a text, so a value of 42 becomes progress 42
 * and "42%". setPercent stores the value and marks bit 1, and invalidateAll marks bit 2.
 * executeBindings clears the bits and writes both views when either bit was set.
 */
package creditrequest.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class ProgressPercentBinding extends PercentBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ProgressBar progressBar;

    public ProgressPercentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 4 slots: the container in slot 0, the text view in slot 1 and the
        // progress bar in slot 2 are found by binding tags, and the title view in slot 3 is found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ProgressPercentBinding.sViewsWithIds));
    }

    private ProgressPercentBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        // Slot 1 goes to the base as its titleView, which receives the percent text.
        super(bindingComponent, root, (TextView) v[1]);
        this.dirtyFlags = -1L;
        // View without a binding; only its type is checked here.
        final TextView title = (TextView) v[3];
        final W2HRoundConstraintLayout container = (W2HRoundConstraintLayout) v[0];
        container.setTag(null);
        this.progressBar = (ProgressBar) v[2];
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        switch (i) {
            // 22 is the percent variable's id; any other id returns false.
            case 22:
                setPercent((Integer) value);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setPercent(Integer value) {
        this.percent = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer value = this.percent;
        // Mask 3 means either a new percent or a full rebind redraws both views.
        final long percentDirty = dirtyFlags & 3L;
        int progress;
        String string;
        if (percentDirty != 0L) {
            // safeUnbox turns a null percent into 0 for the progress bar.
            progress = ViewDataBinding.safeUnbox(value);
            string = value + "%";
        } else {
            progress = 0;
            string = null;
        }
        if (percentDirty != 0L) {
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.titleView, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which mask 3 in executeBindings still catches.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        // Maps R.id.title to slot 3, so mapBindings places the untagged title view there.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.title, 3);
    }
}
