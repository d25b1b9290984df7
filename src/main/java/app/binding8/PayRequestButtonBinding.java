/*
 * Binds a ButtonItem to one button: its title text, its enabled state from the item's enabled
 * LiveData, and click forwarding. Bit 1 means the enabled LiveData changed, bit 2 means the view
 * model was replaced, and bit 4 means a full invalidation. The title updates on bit 2 or 4, the
 * enabled state on any bit, and the click listener is attached only on bit 4. Clicks arrive
 * through requestHandler at onClickAt, which runs the item's onClick function when both the item
 * and the function exist.
 */
package app.binding8;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import listeners2.ClickWrapper;

import com.idamobile.android.RaldeTo.R;

public final class PayRequestButtonBinding extends ButtonBaseBinding implements ClickWrapper.ClickCallback {
    /**
     * Starts with all bits set until the constructor's invalidateAll call sets it to 4.
     */
    public long dirtyFlags = -1;
    public final Button payRequestButton;
    public final ClickWrapper requestHandler;

    public PayRequestButtonBinding(DataBindingComponent bindingComponent, View root) {
        // A single view is mapped, at index 0: the pay request button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private PayRequestButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        payRequestButton = (Button) bindings[0];
        payRequestButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first pass can attach it on bit 4.
        requestHandler = new ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData enabledState = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModelObject) {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Bit 2 re-reads both the title and the enabled state.
        if (18 == variableId) {
            viewModel = (ButtonItem) viewModelObject;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared in one synchronized step, so changes during binding
            // wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonItem buttonItem = viewModel;
        long dirtyFlags2 = dirtyFlags & 7L;
        boolean isEnabledFlag = false;
        Boolean enabled = null;
        String buttonTitle = null;
        if (dirtyFlags2 != 0) {
            // The title is read only on bit 2 or 4. A plain enabled-state change leaves
            // buttonTitle null but does not apply it.
            buttonTitle = (dirtyFlags & 6L) != 0 && buttonItem != null ? buttonItem.getTitle() : null;
            LiveData<Boolean> enabledStateLiveData;
            if (buttonItem != null) {
                enabledStateLiveData = buttonItem.getEnabledState();
            } else {
                enabledStateLiveData = null;
            }
            // Observing the current item's enabled LiveData as field 0 lets later changes set bit
            // 1.
            updateLiveDataRegistration(0, enabledStateLiveData);
            // enabled is always null here, so a missing LiveData or null value unboxes to false
            // and disables the button.
            isEnabledFlag = ViewDataBinding.safeUnbox(enabledStateLiveData != null ? enabledStateLiveData.getValue() : enabled);
        }
        if (dirtyFlags2 != 0) {
            payRequestButton.setEnabled(isEnabledFlag);
        }
        if ((4L & dirtyFlags) != 0) {
            payRequestButton.setOnClickListener(requestHandler);
        }
        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(payRequestButton, buttonTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void onClickAt(View v, int sourceId) {
        ButtonItem buttonItem = viewModel;
        boolean viewModelNonNull = (buttonItem != null ? 1 : 0) != 0;
        if (viewModelNonNull) {
            kotlin.jvm.functions.Function0<kotlin.Unit> action = buttonItem.getOnClick();
            boolean onClickNonNull = (action == null ? 0 : 1) != 0;
            if (onClickNonNull) {
                action.invoke();
            }
        }
    }
}
