/*
 * Two-way binding of a CheckableFieldViewModel to a check box with a label. checkedState drives
 * the box and receives the user's toggles back through checkedListener, enabledFlag sets whether
 * the box is usable, and itemsLazy supplies the label's spanned text. The bits in mDirtyFlags mean
 * 0x1 for a checkedState change seen by the observer, 0x2 for a new model from setVariable, and
 * 0x4 for a full refresh from invalidateAll. executeBindings clears the bits and refreshes only
 * the views whose mask they hit. The inverse listener is installed only on a full refresh.
 */
package ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

public final class CheckBoxBinding2 extends CheckedBaseBinding {
    // Writes the check box state back into the view model's checked state
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the box and the current model at the moment of the toggle. With no model, or
            // with a null checkedState, the new state is not stored anywhere.
            CheckBoxBinding2 binding = CheckBoxBinding2.this;
            boolean callbackArgCheckBoxIsChecked = binding.checkBox.isChecked();
            CheckableFieldViewModel checkable = binding.mCheckable;
            boolean checkableJavaLangObjectNull = (checkable != null);
            if (checkableJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<Boolean> checkableCheckedState = checkable.checkedState;
                boolean checkableCheckedStateJavaLangObjectNull = (checkableCheckedState != null);
                if (checkableCheckedStateJavaLangObjectNull) {
                    // The write goes back through the slot 0 observer into onFieldChange, which
                    // marks bit 0x1 so the box is rebound from the value just stored.
                    checkableCheckedState.setValue(callbackArgCheckBoxIsChecked);
                }
            }
        }
    };
    public long mDirtyFlags = -1;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView labelView;

    public CheckBoxBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        // Three slots are mapped: 0 is the root layout, 1 the check box, and 2 the label.
        final LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                mCheckable = (CheckableFieldViewModel) variable;
                synchronized (this) {
                    // 0x2 falls under masks 0x7 and 0x6, so a new model refreshes the check state,
                    // the enabled flag and the label, but not the listener.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SpannableStringBuilder checkableItemsLazyValue = null;
        Boolean checkableCheckedStateGetValue = null;
        boolean checkableCheckedStateGetValueI0 = false;
        boolean checkableEnabledFlag = false;
        CheckableFieldViewModel checkable = mCheckable;
        LiveData<Boolean> checkableCheckedState = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (checkable != null) {
                    // read checkable.checkedState
                    checkableCheckedState = checkable.checkedState;
                }
                // Observes checkedState in slot 0. With no model, null is passed and nothing is
                // observed.
                updateLiveDataRegistration(0, checkableCheckedState);

                if (checkableCheckedState != null) {
                    // read checkable.checkedState.getValue()
                    checkableCheckedStateGetValue = checkableCheckedState.getValue();
                }

                // A missing model or a null value becomes false, which leaves the box unchecked.
                checkableCheckedStateGetValueI0 = ViewDataBinding.safeUnbox(checkableCheckedStateGetValue);

                // The label and the enabled flag change only with the model, so a checkedState
                // change alone (bit 0x1) skips reading them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (checkable != null) {
                        // read checkable.itemsLazy.value
                        checkableItemsLazyValue = (SpannableStringBuilder) checkable.itemsLazy.getValue();
                        // read checkable.enabledFlag
                        checkableEnabledFlag = checkable.enabledFlag;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkableCheckedStateGetValueI0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model, enabledFlag stays false and the label gets null, so the box shows
            // disabled with no text.
            this.checkBox.setEnabled(checkableEnabledFlag);
            app.ui4.BindingAdapters.setSpannedText(this.labelView, checkableItemsLazyValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener looks up mCheckable on each toggle, so swapping the model needs no
            // reinstall.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedListener);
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
        // Slot 0, the checkedState LiveData, is the only registration.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData checkedState = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls under all three masks, so a full refresh repeats every step, including the
            // listener install.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
