/*
 * Drives the link refresh screen from two LiveData sources inside BindingStates. setData stores
 * the states and marks bit 4. executeBindings registers isIdle in slot 0 and isLoading in slot 1,
 * and onFieldChange turns a change in slot 0 into bit 1 and in slot 1 into bit 2. Each pass reads
 * and clears the flags under the lock and updates only the view whose bits are set.
 */
package app.brinetec.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.SbpLinkRefreshFragment;

/**
 * The link refresh screen's binding (sbp_link_refresh_fragment, as the C2B subscription's mapper
 * builds it): the content shows while the state is idle, and the action button is in progress
 * while the link loads.
 */
public final class SbpLinkRefreshFragmentBinding extends SbpLinkRefreshBinding {

    /**
     * The icon has no binding expression, so this map places it by view id at index 3 of the
     * bindings array, where the constructor takes the ImageView.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    static {
        indexByViewId.put(R.id.iconView, 3);
    }

    // Bits: 1 = isIdle changed, 2 = isLoading changed, 4 = data replaced, 8 = full rebind.
    public long dirtyFlags = -1L;

    public SbpLinkRefreshFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root, the content layout, the button and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, indexByViewId));
    }

    private SbpLinkRefreshFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TwoLineButtonWithProgress) bindings[2], (ImageView) bindings[3],
            (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setData(SbpLinkRefreshFragment.BindingStates bindingStates) {
        this.data = bindingStates;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted; the decision rests only on the value's type, and anything
        // else returns false.
        if (variable instanceof SbpLinkRefreshFragment.BindingStates) {
            setData((SbpLinkRefreshFragment.BindingStates) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks 13 and 14, so the first pass registers both sources and
            // sets both views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are registered, so any other slot is ignored.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= localFieldId == 0 ? 1L : 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SbpLinkRefreshFragment.BindingStates states = this.data;
        LiveData<Boolean> idle = null;
        LiveData<Boolean> loading = null;
        if (states != null) {
            idle = states.isIdle();
            loading = states.isLoading();
        }
        // 13 is 1 | 4 | 8: an idle change, new states or a full rebind. A loading-only change
        // gives flags 2, and 2 & 13 = 0, so visibility is left alone.
        if ((flags & 13L) != 0L) {
            // Registering a null source when states is null drops any observer left in slot 0 from
            // earlier states.
            updateLiveDataRegistration(0, idle);
            BindingAdapters.setVisible(this.contentLayout, idle == null ? null : idle.getValue());
        }
        // 14 is 2 | 4 | 8, so only a loading change, new states or a full rebind touches the
        // button.
        if ((flags & 14L) != 0L) {
            updateLiveDataRegistration(1, loading);
            BindingAdapters.setProgressMode(this.actionButton, loading == null ? null : loading.getValue());
        }
    }
}
