/*
 * Binds a button to an SbpMenuItem. The item's title becomes the button text, and its liveState
 * LiveData decides whether the button is enabled. A click runs the item's form check before its
 * onClick action. setVariable, the liveState observer in slot 0 and invalidateAll mark bits in
 * dirtyFlags and request a rebind, and executeBindings applies only the affected properties.
 * Clicks reach onPositionClick through the PositionClickListener created in the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.creditrequest.firstform.PreApprovedStepView;
import kotlin.jvm.internal.Intrinsics;
import app.view.listener.PositionClickListener;

public final class PrimaryButtonBinding extends AbstractPaymentButtonBinding implements PositionClickListener.PositionCallback {
    public final Button button;
    /**
     * Created once per binding and attached to the button on a full bind; it calls back into
     * onPositionClick.
     */
    public final PositionClickListener clickListener;
    /**
     * Bit 1 means liveState changed, bit 2 a new viewModel and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    public PrimaryButtonBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }
    private PrimaryButtonBinding(DataBindingComponent com, View root, Object[] bindings) {
        super(root, com);
        this.dirtyFlags = -1L;
        this.button = (Button) bindings[0];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before executeBindings runs, since bit 4 attaches it to the button.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldChangeFlags, Object localFieldObj) {
        if (localFieldId == 0) {
            return onChangeViewModelState((MutableLiveData<Boolean>)localFieldObj, fieldChangeFlags);
        }
        return false;
    }

    private boolean onChangeViewModelState(MutableLiveData<Boolean> viewModel, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 1 and leads to a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            // Bit 2 falls in masks 7 and 6, so both the enabled state and the title are reread.
            viewModel = (SbpMenuItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(View view, int position) {
        SbpMenuItem model = this.viewModel;
        // With no item bound, the click is ignored.
        if (model != null) {
            PreApprovedStepView form = model.manager;
            // clearForm() (every field applies its input) runs before formState is read, so the check sees the result of this
            // click; a null or false value skips the action.
            form.clearForm();
            // the click action runs only once the form reports itself valid
            if (Intrinsics.areEqual(form.getFormState().getValue(), Boolean.TRUE)) {
                model.onClick.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localFieldsDirtyFlag;
        synchronized (this) {
            localFieldsDirtyFlag = this.dirtyFlags;
            // Cleared under the lock; changes during the pass set fresh bits for the next one.
            this.dirtyFlags = 0L;
        }
        SbpMenuItem model = this.viewModel;

        boolean dirtyFlag0x7L = (localFieldsDirtyFlag & 7L) != 0;
        String modelGetTitle = null;
        Boolean liveDataDataStateModelAnyNullBooleanTrue = null;
        LiveData liveDataStateModel = null;
        boolean isTrue = false;
        if (dirtyFlag0x7L) {
            long dirtyFlag0x6L = localFieldsDirtyFlag & 6L;
            // The title is reread only for a new item or a full bind (mask 6 = bits 2|4).
            if (dirtyFlag0x6L != 0L) {
                if (model != null) {
                    modelGetTitle = model.title;
                }
            }
            if (model != null) {
                liveDataStateModel = model.liveState;
            }
            // Slot 0 tracks the current item's liveState; null drops the old observation once the
            // item is cleared.
            updateLiveDataRegistration(0, liveDataStateModel);
            if (liveDataStateModel != null) {
                liveDataDataStateModelAnyNullBooleanTrue = (Boolean)liveDataStateModel.getValue();
            }
            // safeUnbox maps a null state to false, so the button stays disabled until liveState
            // holds TRUE.
            if (ViewDataBinding.safeUnbox(liveDataDataStateModelAnyNullBooleanTrue)) {
                isTrue = true;
            }
        }

        if (dirtyFlag0x7L) {
            // Example: liveState becomes true, bit 1 alone makes mask 7 nonzero, so
            // setEnabled(true) runs while the title under mask 6 is untouched.
            this.button.setEnabled(isTrue);
        }
        boolean dirtyFlag0x4L = (localFieldsDirtyFlag & 4L) != 0;
        if (dirtyFlag0x4L) {
            // Attached only under bit 4, so setVariable never replaces the listener.
            this.button.setOnClickListener(clickListener);
        }
        boolean dirtyFlag0x6L = (localFieldsDirtyFlag & 6L) != 0;
        if (dirtyFlag0x6L) {
            TextViewBindingAdapter.setText(this.button, modelGetTitle);

        }
    }
}
