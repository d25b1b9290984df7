/*
 * Binds a VectorDrawableSwitch to a SwitchItemViewModel. The checked state follows the model's
 * checkedState LiveData (slot 0, dirty bit 1), the title and enabled flag are read when the model
 * is set (bit 2), and invalidateAll's bit 4 also wires checkedListener. User toggles flow back
 * through checkedListener into checkedState, which re-enters through onFieldChange as bit 1.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableSwitch;

public final class ToggleSwitchBinding extends BaseBoundBinding {

    /**
     * Bits: 1 checkedState, 2 model variable, 4 full bind.
     */
    public long dirtyFlags;

    /**
     * Copies the switch's checked state into viewModel.checkedState; attached only on a full bind.
     */
    public final InverseBindingListener checkedListener;

    public ToggleSwitchBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Two tagged views: 0 the root FrameLayout, 1 the switch stored as boundView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ToggleSwitchBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] viewArray
    ) {
        // The local field count is 1, for the single checkedState slot.
        super(
                bindingComponent,
                view,
                1,
                (VectorDrawableSwitch) viewArray[1]
        );

        this.dirtyFlags = -1L;

        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked =
                        ((VectorDrawableSwitch) ToggleSwitchBinding.this.boundView).isChecked();
                SwitchItemViewModel viewModel =
                        (SwitchItemViewModel) ToggleSwitchBinding.this.viewModel;

                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> checkedState = viewModel.checkedState;
                    if (checkedState != null) {
                        checkedState.setValue(checked);
                    }
                }
            }
        };

        ((FrameLayout) viewArray[0]).setTag(null);

        ((VectorDrawableSwitch) this.boundView).setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies masks 7, 6 and 4, so it drives a full pass.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable
    ) {
        boolean result = false;

        // Only variable id 18 is handled, and the cast requires a SwitchItemViewModel.
        if (18 == variableId) {
            this.viewModel =
                    (SwitchItemViewModel) variable;

            synchronized (this) {
                this.dirtyFlags =
                        this.dirtyFlags | 2L;
            }

            notifyPropertyChanged(18);
            requestRebind();

            result = true;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean enabled = false;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String value = null;
        boolean checked = false;

        SwitchItemViewModel viewModel =
                (SwitchItemViewModel) this.viewModel;
        // Mask 7 covers every bit, so any change rereads checkedState and re-registers slot 0.
        long checkedChanged = dirty & 7L;

        if (checkedChanged != 0) {
            LiveData checkedState;
            if (viewModel != null) {
                checkedState = viewModel.checkedState;
            } else {
                checkedState = null;
            }

            this.updateLiveDataRegistration(0, checkedState);

            Boolean checkedValue = null;
            if (checkedState != null) {
                checkedValue = (Boolean) checkedState.getValue();
            }

            // safeUnbox turns null into false, so a missing model or an unset value shows the
            // switch unchecked.
            checked = ViewDataBinding.safeUnbox(checkedValue);

            // Title and enabled are reread only for bits 2 or 4; a checkedState change alone
            // leaves them as they are. This sits inside the 7 block because 6 is a subset of 7.
            if ((dirty & 6L) != 0) {
                if (viewModel != null) {
                    value = viewModel.title;
                    enabled = viewModel.enabledFlag;
                }
            }
        }

        if (checkedChanged != 0) {
            // The adapter skips the call when the switch already has this state, which stops
            // checkedListener's write-back from toggling again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((VectorDrawableSwitch) this.boundView, checked);
        }

        // With no model these are false and null: the switch is disabled and has no text.
        if ((dirty & 6L) != 0) {
            ((VectorDrawableSwitch) this.boundView).setEnabled(enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((VectorDrawableSwitch) this.boundView, value);
        }

        if ((dirty & 4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners((VectorDrawableSwitch) this.boundView,
                    this.checkedListener);
        }
    }

    // This method is called by the Observer Pattern - when the Observable/ViewModel changes this is called
    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    @Override
    public final boolean onFieldChange(
            int localFieldId,
            int i,
            Object target
    ) {
        boolean result = false;

        // Slot 0 sets bit 1 for change id 0 only; true requests a rebind.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData observable0 = (androidx.lifecycle.MutableLiveData) target;

                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags =
                                this.dirtyFlags | 1L;
                    }

                    result = true;
                }

                break;
            }
        }

        return result;
    }
}
