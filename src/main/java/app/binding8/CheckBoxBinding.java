/*
 * Binds a TermsItem to a checkbox and to a text view that shows the terms as HTML, in both
 * directions. It uses the same bit scheme: 1 for a change in the checked LiveData, 2 for a
 * replaced view model, 4 for a full invalidation. executeBindings pushes the checked state
 * whenever any bit is set, updates the enabled state and terms text on bit 2 or 4, and attaches
 * the checkbox listener only on bit 4. User toggles return through checkedListener into the item's
 * checked LiveData, which is observed as field 0 and so schedules another pass.
 */
package app.binding8;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ui.binding.BaseBoundBinding;

public final class CheckBoxBinding extends BaseBoundBinding {
    /**
     * Copies the checkbox's current state into the view model's checked LiveData. It does nothing
     * when there is no view model or that LiveData is null.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            BaseBoundBinding binding = CheckBoxBinding.this;
            boolean checked = ((CheckBox) binding.boundView).isChecked();
            TermsItem termsItem = (TermsItem) binding.viewModel;
            if ((termsItem != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> checkedLiveData = termsItem.getChecked();
                if ((checkedLiveData == null ? 0 : 1) != 0) {
                    checkedLiveData.setValue(checked);
                }
            }
        }
    };
    public long dirtyFlags = -1;
    public final TextView terms;

    public CheckBoxBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: 0 is the LinearLayout root container, 1 is the checkbox and 2 is
        // the terms text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private CheckBoxBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (CheckBox) bindings[1]);
        ((CheckBox) boundView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        terms = (TextView) bindings[2];
        terms.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData checkedLiveData = (androidx.lifecycle.MutableLiveData) object;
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
        // Only variable id 18 is accepted. Bit 2 makes the next pass re-read the checked state,
        // the terms text and the enabled flag.
        if (18 == variableId) {
            viewModel = (TermsItem) viewModelObject;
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
        boolean checkedValue;
        long dirtyFlags2;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change made while binding is
            // kept for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TermsItem termsItem = (TermsItem) viewModel;
        long dirtyFlags3 = dirtyFlags2 & 7L;
        boolean termsEnabled = false;
        String termsValue = null;
        if (dirtyFlags3 != 0) {
            LiveData checkedValueLiveData;
            if (termsItem != null) {
                checkedValueLiveData = termsItem.getChecked();
            } else {
                checkedValueLiveData = null;
            }
            updateLiveDataRegistration(0, checkedValueLiveData);
            // safeUnbox maps a missing LiveData or a null value to false, so the box shows
            // unchecked until a value is set.
            checkedValue = ViewDataBinding.safeUnbox(checkedValueLiveData != null ? (Boolean) checkedValueLiveData.getValue() : null);
            // With a null item and bit 2 or 4 set, termsValue stays null and termsEnabled stays
            // false. The box is then disabled and setHtmlText receives null.
            if ((dirtyFlags2 & 6L) != 0 && termsItem != null) {
                termsValue = termsItem.getTermsText();
                termsEnabled = termsItem.getEnabled();
            }
        } else {
            checkedValue = false;
        }
        if (dirtyFlags3 != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the box when the state differs.
            // This stops a value echoed back from the listener from toggling it again.
            CompoundButtonBindingAdapter.setChecked((CheckBox) boundView, checkedValue);
        }
        if ((dirtyFlags2 & 6L) != 0) {
            ((CheckBox) boundView).setEnabled(termsEnabled);
            BindingAdapters.setHtmlText(terms, termsValue);
        }
        if ((dirtyFlags2 & 4L) != 0) {
            CompoundButtonBindingAdapter.setListeners((CheckBox) boundView, checkedListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 4 alone refreshes every view, because the masks 7, 6 and 4 all include
            // it.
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
}
