/*
 * Binds a button to an SbpMenuItem. The title is shown as button text, the liveState LiveData
 * enables or disables the button, and a click calls the item's onClick when one is set.
 * setVariable, the slot-0 liveState observer and invalidateAll record changes as bits in
 * dirtyFlags and request a rebind. executeBindings reads and clears those bits, then applies just
 * the properties they cover. Clicks arrive in onPositionClick via the PositionClickListener built
 * in the constructor.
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

public final class TertiaryButtonBinding extends AbstractPaymentButtonBinding implements PositionClickListener.PositionCallback {
    public final Button button;
    /**
     * One instance per binding, attached to the button during a full bind and routing clicks to
     * onPositionClick.
     */
    public final PositionClickListener clickListener;
    /**
     * Bit 1 means liveState changed, bit 2 a new viewModel and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    public TertiaryButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TertiaryButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        this.button = (Button) bindings[0];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must be set before executeBindings runs, because the bit-4 branch attaches it.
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
            // Bit 4 alone overlaps masks 7, 6 and 4, so a full bind refreshes every property.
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
        // Only a whole-value change (field id 0) marks bit 1; other ids are ignored.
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
            // Bit 2 is in masks 7 and 6, so a new item rereads both the enabled state and the
            // title.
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
        // Without an item the click is dropped.
        if (model == null) {
            return;
        }

        Function0<Unit> onClick = model.onClick;
        // No form check happens here; a null onClick simply does nothing.
        if (onClick != null) {
            Unit unit = onClick.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long localFieldsDirtyFlag;
        synchronized (this) {
            localFieldsDirtyFlag = this.dirtyFlags;
            // Bits are taken and cleared under the lock, so updates arriving during the pass
            // schedule another one.
            this.dirtyFlags = 0L;
        }
        SbpMenuItem model = this.viewModel;

        long dirtyFlag0x7L = localFieldsDirtyFlag & 7L;
        boolean dirtyFlag0x7L1 = false;
        String modelTitle = null;
        LiveData liveDataStateModel = null;
        Boolean liveDataDataStateModelAnyNullBooleanTrue = null;
        if (dirtyFlag0x7L != 0L) {
            long dirtyFlag0x6L = localFieldsDirtyFlag & 6L;
            // The title is read only for a new item or a full bind (mask 6 = bits 2|4).
            if (dirtyFlag0x6L != 0L) {
                if (model != null) {
                    modelTitle = model.title;
                }
            }
            if (model != null) {
                liveDataStateModel = model.liveState;
            }

            // Slot 0 follows the current item's liveState; passing null removes the observation of
            // a previous item.
            updateLiveDataRegistration(0, liveDataStateModel);
            if (liveDataStateModel != null) {
                // read viewModel.liveState.getValue()
                liveDataDataStateModelAnyNullBooleanTrue = (Boolean)liveDataStateModel.getValue();
            }
            // safeUnbox returns false for null, so an unset state disables the button.
            boolean dirtyFlag0x1 = ViewDataBinding.safeUnbox(liveDataDataStateModelAnyNullBooleanTrue);

            if (dirtyFlag0x1) {
                dirtyFlag0x7L1 = true;
            }
        }

        if (dirtyFlag0x7L != 0L) {
            // Example: a liveState change sets only bit 1, so mask 7 refreshes the enabled state
            // and mask 6 leaves the title alone.
            this.button.setEnabled(dirtyFlag0x7L1);
        }
        long dirtyFlag0x4L = localFieldsDirtyFlag & 4L;
        if (dirtyFlag0x4L != 0L) {

            // Runs only under bit 4, so setVariable does not re-attach the listener.
            this.button.setOnClickListener(clickListener);

        }
        long dirtyFlag0x6L = localFieldsDirtyFlag & 6L;
        if (dirtyFlag0x6L != 0L) {
            TextViewBindingAdapter.setText(this.button, modelTitle);

        }
    }


}
