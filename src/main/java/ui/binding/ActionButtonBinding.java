/*
 * Binds an SbpMenuItem to one Button: the item's title becomes the button text, its liveState
 * LiveData sets whether the button is enabled, and a click calls the item's onClick. setVariable,
 * onFieldChange and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the matching view
 * properties. Bit 0x1 means liveState changed, 0x2 a new item, and 0x4 a full refresh.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.view.listener.OnClickListener;

import com.idamobile.android.RaldeTo.R;

public final class ActionButtonBinding extends AbstractPaymentButtonBinding implements OnClickListener.Listener {
    /**
     * Pending-change bits. The constructor's invalidateAll call replaces the starting -1 with 0x4,
     * so the first pass installs the listener and reads every value.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final Button button;
    @NonNull
    public final OnClickListener mCallback6;

    public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.button = (Button) bindings[0];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener instance serves every click and calls back into onClick below with id 1.
        this.mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                viewModel = (SbpMenuItem) variable;
                synchronized (this) {
                    // 0x2 falls under both the title mask 0x6 and the enabled mask 0x7, but not
                    // under 0x4, so the click listener is not reinstalled.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        // The item is read at click time, so a click after the item is replaced goes to the new
        // item. With no item the click does nothing.
        SbpMenuItem viewModel = this.viewModel;
        boolean interValue = (viewModel != null);
        if (interValue) {
            viewModel.onClick.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveState = null;
        boolean viewModelLiveStateGetValueI0 = false;
        java.lang.Boolean viewModelLiveStateGetValue = null;
        SbpMenuItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.liveState
                    viewModelLiveState = viewModel.liveState;
                }
                // Points the slot 0 observer at the current liveState, so later changes reach
                // onFieldChange with localFieldId 0. With no item, null is passed here.
                updateLiveDataRegistration(0, viewModelLiveState);

                if (viewModelLiveState != null) {
                    // read viewModel.liveState.getValue()
                    viewModelLiveStateGetValue = viewModelLiveState.getValue();
                }

                // A missing item or a null LiveData value unboxes to false, which leaves the
                // button disabled.
                viewModelLiveStateGetValueI0 = ViewDataBinding.safeUnbox(viewModelLiveStateGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setEnabled(viewModelLiveStateGetValueI0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full refresh. The listener looks up the current item on each
            // click, so replacing the item needs no reinstall.
            this.button.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveState = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 alone refreshes only the enabled state, because the title branch is
                // guarded by 0x6.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits. 0x4 falls under every mask
            // tested in executeBindings, so all steps run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
