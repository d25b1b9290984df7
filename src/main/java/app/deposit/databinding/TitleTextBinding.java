/*
 * Shows an InfoViewModel's description as HTML in the title TextView. setViewModel and
 * invalidateAll set flag bits and request a rebind. executeBindings then snapshots and clears the
 * bits and, if either bit was set, reads description and passes it to setHtmlText. No LiveData or
 * observable fields are registered, so only a new model or an invalidation refreshes the text.
 */
package app.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.BindingAdapters;
import app.newdeposit.ui.NewDepositInfoFragment;

import com.idamobile.android.RaldeTo.R;

public final class TitleTextBinding extends AbstractTitleBinding {

    /**
     * Only decoration_dot is found by id, and it goes into slot 2. The constructor keeps no field
     * for it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decoration_dot, 2);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 0x2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills three slots: 0 is the root LinearLayout, 1 is the title TextView and 2 is
     * the dot.
     */
    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root, (TextView) components[1]);
        this.titleView.setTag(null);
        final LinearLayout root0 = (LinearLayout) components[0];
        root0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after the tags are cleared and the binding is stored on the root, so the
        // first pass sets the text.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; other ids return false.
        if (18 == variableId) {
            setViewModel((NewDepositInfoFragment.InfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(NewDepositInfoFragment.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flags are changed only under the lock, because executeBindings() reads and clears them under the same
        // lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NewDepositInfoFragment.InfoViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;

        // 0x3 matches either the model bit 0x1 or the initial-bind bit 0x2. Right after
        // construction, for example, the flags are 0x2, so the text is set once even with a null
        // model.
        if ((dirtyFlags & 0x3L) != 0) {


            // Without a model, description stays null and null is passed to setHtmlText.
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.description;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setHtmlText(this.titleView, viewModelDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the initial-bind bit, dropping a pending 0x1. Both bits fall under the 0x3
            // mask, so the resulting pass is the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is registered for observation, so there is no change to handle and no rebind is
        // ever requested from here.
        return false;
    }
}
