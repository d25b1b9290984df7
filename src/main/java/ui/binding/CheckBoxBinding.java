/*
 * Binds one checkbox two ways to a CheckboxGroupField.Item. The item's title becomes the checkbox
 * text, and its checked LiveData drives the checked state. User toggles are written back into that
 * LiveData through checkedListener. setVariable, onFieldChange and invalidateAll each record a
 * change as a bit in dirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the view properties whose bits are set, attaching the
 * listener only on a full bind.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.binding10.CheckedBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBoxBinding extends CheckBoxBindingBase {
    public final AppCompatCheckBox checkBox;
    /**
     * Bit 1 marks a change in checkModel.checked, bit 2 a new checkModel and bit 4 a full
     * invalidation; zero means the views are current.
     */
    public long dirtyFlags;
    /**
     * Reads the view's state after a user toggle and stores it in checkModel.checked; that store
     * fires onFieldChange, sets bit 1 and rebinds, pushing the same value back to the checkbox.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CheckBoxBinding binding = CheckBoxBinding.this;
            boolean checked = binding.checkBox.isChecked();
            CheckboxGroupField.Item item = binding.checkModel;
            // With no model or no checked LiveData, the toggle stays only in the view.
            if (item != null) {
                MutableLiveData<Boolean> checkedState = item.checked;
                if (checkedState != null) {
                    checkedState.setValue(checked);
                }
            }
        }
    };
    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view, so bindings[0] is the checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // This value is replaced by 4 in invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.checkBox = (AppCompatCheckBox) bindings[0];
        this.checkBox.setTag(null);
        // Storing the binding in the root's tag lets later lookups on this view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone overlaps every mask used in
            // executeBindings (7, 6 and 4).
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldChangeFlags, Object localFieldObj) {
        // Slot 0 is the checked LiveData registered in executeBindings; no other slot exists here.
        if (localFieldId == 0) {
            return onChangeCheckModelChecked((MutableLiveData<java.lang.Boolean>)localFieldObj, fieldChangeFlags);
        }
        return false;
    }

    private boolean onChangeCheckModelChecked(MutableLiveData<java.lang.Boolean> checkModelChecked, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 1; returning true asks the base class
        // to schedule a rebind.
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
        // Only variable id 18 is handled; a new item sets bit 2, so both the title and the checked
        // state are reread.
        if (18 == variableId) {
            checkModel = (CheckboxGroupField.Item) variable;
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
    public final void executeBindings() {
        long localFieldsDirtyFlag;
        synchronized (this) {
            localFieldsDirtyFlag = this.dirtyFlags;
            // Bits are cleared while holding the lock, so a change arriving during this pass sets
            // fresh bits and causes another pass.
            this.dirtyFlags = 0L;
        }
        CheckboxGroupField.Item model = checkModel;
        // read checkModel.checked
        LiveData liveDataCheckedModel = null;
        // read checkModel.checked.getValue()
        Object liveDataDataCheckedModelAnyNull = null;
        // read checkModel.title
        String modelTitle = null;

        long dirtyFlag0x7L = localFieldsDirtyFlag & 7L;
        boolean dirtyFlag0x7L3 = false;
        if (dirtyFlag0x7L != 0L) {
            if (model != null) {
                liveDataCheckedModel = model.checked;
            }
            // Re-points slot 0 at the current item's LiveData; passing null after the item is
            // cleared drops the old observation.
            updateLiveDataRegistration(0, liveDataCheckedModel);

            if (liveDataCheckedModel != null) {
                liveDataDataCheckedModelAnyNull = liveDataCheckedModel.getValue();
            }
            // safeUnbox turns a null value into false, so an unset LiveData shows the box
            // unchecked.
            boolean dirtyFlag0x6L2 = ViewDataBinding.safeUnbox((Boolean) liveDataDataCheckedModelAnyNull);

            // The title is reread only for a new item or a full bind (mask 6 = bits 2|4), not when
            // just the checked value moved.
            long dirtyFlag0x6L = localFieldsDirtyFlag & 6L;
            if (dirtyFlag0x6L != 0L) {
                if (model != null) {
                    modelTitle = model.title;
                }
            }

            if (dirtyFlag0x6L2) {
                dirtyFlag0x7L3 = true;
            }
        }

        long dirtyFlag0x7L2 = localFieldsDirtyFlag & 7L;
        if (dirtyFlag0x7L2 != 0L) {
            // Example: bit 1 alone makes mask 7 nonzero and mask 6 zero, so the checked state is
            // updated while the text is left as is.
            CheckedBindingAdapter.setCheckedSafely(this.checkBox, dirtyFlag0x7L3);
        }
        dirtyFlag0x7L = localFieldsDirtyFlag & 6L;
        if (dirtyFlag0x7L != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, modelTitle);

        }
        long dirtyFlag0x4L = localFieldsDirtyFlag & 4L;
        if (dirtyFlag0x4L != 0L) {

            // Attached only under bit 4, once per full invalidation, so setVariable never adds the
            // listener again.
            CheckedBindingAdapter.bindCheckedListener(this.checkBox, this.checkedListener);

        }
    }
}
