/*
 * Binds a button to an SbpMenuItem. The title becomes the button text, liveState decides whether
 * it is enabled, and a click calls the item's onClick directly. Changes from setVariable, from the
 * liveState observer in slot 0 and from invalidateAll are ORed into dirtyFlags before a rebind is
 * requested. executeBindings then clears the bits and updates only the matching properties.
 * PositionClickListener forwards clicks into onPositionClick.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.view.listener.PositionClickListener;

public final class SecondaryButtonBinding extends AbstractPaymentButtonBinding implements PositionClickListener.PositionCallback {
    public final Button button;
    /**
     * Created once in the constructor and set on the button only during a full bind.
     */
    public final PositionClickListener clickListener;
    /**
     * Bit 1 means liveState changed, bit 2 a new viewModel and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    public SecondaryButtonBinding(DataBindingComponent comp, View root) {
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 1, null, null));
    }
    private SecondaryButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        this.button = (Button) bindings[0];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll so it exists whenever the bit-4 pass attaches it.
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldChangeFlags, Object localFieldObj) {
        if (localFieldId == 0) {
            return onChangeViewModelState((MutableLiveData<Boolean>) localFieldObj, fieldChangeFlags);
        }
        return false;
    }

    private boolean onChangeViewModelState(MutableLiveData<Boolean> viewModel, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 1 and returns true to ask for a rebind.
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
            // Bit 2 lies in masks 7 and 6, so the enabled state and the title are both refreshed.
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
        // A click with no item bound does nothing.
        if (model == null) {
            return;
        }
        Function0<Unit> onClick = model.onClick;
        // A null onClick also makes the click a no-op; no form check runs before the action.
        if (onClick != null) {
            Unit unit = onClick.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long localFieldsDirtyFlag;
        synchronized (this) {
            localFieldsDirtyFlag = this.dirtyFlags;
            // Clearing under the lock lets changes made mid-pass set fresh bits for another pass.
            this.dirtyFlags = 0L;
        }
        SbpMenuItem model = this.viewModel;

        boolean dirtyFlag0x7L = (localFieldsDirtyFlag & 7L) != 0;
        String modelGetTitle = null;
        LiveData liveDataStateModel = null;
        Boolean liveDataDataStateModelAnyNullBooleanTrue = null;
        boolean isTrue = false;
        if (dirtyFlag0x7L) {
            long dirtyFlag0x6L = localFieldsDirtyFlag & 6L;
            // The title only changes for a new item or a full bind (mask 6 = bits 2|4).
            if (dirtyFlag0x6L != 0L) {
                if (model != null) {
                    modelGetTitle = model.title;
                }
            }
            if (model != null) {
                liveDataStateModel = model.liveState;
            }
            // Re-points slot 0 at the current item's liveState; null drops the observation when
            // the item is cleared.
            updateLiveDataRegistration(0, liveDataStateModel);

            if (liveDataStateModel != null) {
                liveDataDataStateModelAnyNullBooleanTrue = (Boolean)liveDataStateModel.getValue();
            }
            // A null or false state leaves isTrue false, keeping the button disabled.
            if (ViewDataBinding.safeUnbox(liveDataDataStateModelAnyNullBooleanTrue)) {
                isTrue = true;
            }
        }
        if (dirtyFlag0x7L) {
            // Example: with bits = 1, mask 7 is nonzero and mask 6 is zero, so only setEnabled
            // runs.
            this.button.setEnabled(isTrue);
        }
        boolean dirtyFlag0x4L = (localFieldsDirtyFlag & 4L) != 0;
        if (dirtyFlag0x4L) {
            // Runs only under bit 4, so a new item keeps the existing listener.
            this.button.setOnClickListener(clickListener);
        }
        boolean dirtyFlag0x6L2 = (localFieldsDirtyFlag & 6L) != 0;
        if (dirtyFlag0x6L2) {
            TextViewBindingAdapter.setText(this.button, modelGetTitle);
        }
    }
}
