/*
 * Shows a no-accounts item's title and subtitle in two text views; the guidelines and icon are
 * located but never bound. setVariable marks bit 0x1 and invalidateAll bit 0x2. executeBindings
 * snapshots and clears them under the lock before writing both texts. The item's fields are read
 * only on a rebind, since onFieldChange observes nothing.
 */
package app.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public final class DepositSummaryBindingImpl extends DepositSummaryBinding {

    /**
     * Maps the untagged guideline and icon view ids to binding slots 3 to 7, so mapBindings can
     * place them in the 8-slot array.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIds.put(R.id.guide_left, 3);
        sViewIds.put(R.id.guide_right, 4);
        sViewIds.put(R.id.guide_top, 5);
        sViewIds.put(R.id.guide_bottom, 6);
        sViewIds.put(R.id.icon, 7);
    }

    public DepositSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private DepositSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the title view and slot 1 the subtitle view.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        // views without bindings are only type-checked
        Guideline guideBottom = (Guideline) bindings[6];
        Guideline guideLeft = (Guideline) bindings[3];
        Guideline guideRight = (Guideline) bindings[4];
        Guideline guideTop = (Guideline) bindings[5];
        AppCompatImageView icon = (AppCompatImageView) bindings[7];
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only id 11 is accepted: a new item sets bit 0x1 and requests a rebind. Any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            viewModel = (NewDepositMainFragment.NoAccountsItem) variable;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Overwrites the flags with bit 0x2, which the 0x3 mask in executeBindings includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        String subtitle = null;
        String title = null;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        NewDepositMainFragment.NoAccountsItem noAccountsItem = viewModel;
        // Either bit rewrites both texts; with no item, both become null.
        if ((l & 0x3L) != 0L && noAccountsItem != null) {
            subtitle = noAccountsItem.subtitle;
            title = noAccountsItem.title;
        }
        if ((l & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
    }
}
