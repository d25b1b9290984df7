/*
 * Binds one Button to a ButtonItem view model: the item's title becomes the button text, its
 * enabled-state LiveData drives setEnabled, and clicks pass through a ClickWrapper to the item's
 * onClick function. setVariable, LiveData change callbacks and invalidateAll each add a bit to
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * same lock and updates only the view properties whose bits are set.
 */
package app.binding8;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import listeners2.ClickWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EnabledButtonBinding extends ButtonBaseBinding implements ClickWrapper.ClickCallback {
    public final Button mboundView0;
    public final ClickWrapper mboundView0ClickWrapperKt;
    /**
     * Bit 1 marks a change of the enabled-state LiveData, bit 2 a new view model and bit 4 a full
     * invalidation. The value -1 is held only until the constructor calls invalidateAll.
     */
    public long mDirtyFlags;

    public EnabledButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EnabledButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        Button button = (Button) bindings[0];
        this.mboundView0 = button;
        button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The wrapper is created once with this binding as its callback, so one listener object
        // serves every view model, and onClickAt reads the current item at click time.
        this.mboundView0ClickWrapperKt = new ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 4, which every mask
            // tested in executeBindings includes.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is the view model; any other id is reported as not handled and
        // leaves the flags alone.
        if (18 != variableId) {
            return false;
        }
        this.viewModel = (ButtonItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the only observed field, registered in executeBindings for the enabled-state
        // LiveData.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEnabledState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelEnabledState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonItem item = this.viewModel;
        String titleValue = null;
        boolean enabled = false;
        // For example, after setVariable the flags are 2: 2&7 rebinds the enabled state and
        // re-registers the LiveData, 2&6 reloads the title, and 2&4 is zero, so the listener is
        // not set again. A LiveData change alone gives 1, which skips the title.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0 && item != null) {
                titleValue = item.getTitle();
            }
            LiveData<Boolean> enabledState = null;
            if (item != null) {
                enabledState = item.getEnabledState();
            }
            // Re-registering slot 0 moves observation to the current item's LiveData, so a
            // replaced view model stops driving this button; passing null leaves nothing observed.
            updateLiveDataRegistration(0, enabledState);
            Boolean boolValue = null;
            if (enabledState != null) {
                boolValue = enabledState.getValue();
            }
            // A null item, LiveData or value unboxes to false, so the button stays disabled until
            // a true value arrives.
            enabled = ViewDataBinding.safeUnbox(boolValue);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView0.setEnabled(enabled);
        }
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mboundView0ClickWrapperKt);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, titleValue);
        }
    }

    @Override
    public final void onClickAt(View view, int index) {
        ButtonItem item = this.viewModel;
        // A click with no view model, or with an item whose onClick is null, does nothing; the
        // index argument is never read.
        boolean hasClickListener = item == null ? false : true;
        if (hasClickListener) {
            Function0<Unit> clickListener = item.getOnClick();
            boolean hasListener = clickListener == null ? false : true;
            if (hasListener) {
                clickListener.invoke();
            }
        }
    }
}
