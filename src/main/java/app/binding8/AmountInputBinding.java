/*
 * Binds an AmountItem to an amount edit field inside a TextInputLayout in both directions. Three
 * dirty bits drive the work: 1 means the item's amount LiveData changed, 2 means the view model
 * was replaced, and 4 means a full invalidation. executeBindings takes and clears these bits, then
 * updates only the views they cover. Edits in the field come back through amountListener, which
 * writes into the item's amount LiveData. That LiveData is re-registered as observed field 0 on
 * each pass, so replacing the view model moves the observation to the new item.
 */
package app.binding8;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;

import ui.binding.BaseBoundBinding;

public final class AmountInputBinding extends BaseBoundBinding {
    /**
     * Inverse-binding callback that copies the field's current amount into the view model's amount
     * LiveData. It is attached in executeBindings only when bit 4 is set. It does nothing when
     * there is no view model or its amount LiveData is null, and it stores a null amount as it is.
     */
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            BaseBoundBinding binding = AmountInputBinding.this;
            Double amount = ((AmountTextInputEditText) binding.boundView).getAmount();
            AmountItem amountItem = (AmountItem) binding.viewModel;
            if ((amountItem != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<Double> amountLiveData = amountItem.amount;
                if ((amountLiveData == null ? 0 : 1) != 0) {
                    amountLiveData.setValue(amount);
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll call immediately replaces that
     * with 4.
     */
    public long dirtyFlags = -1;
    public final TextInputLayout formLayout;

    public AmountInputBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views by index: 0 is the TextInputLayout and 1 is the amount
        // field.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private AmountInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The amount field becomes the base class's boundView, which executeBindings and
        // amountListener later cast back to AmountTextInputEditText.
        super(bindingComponent, view, 1, (AmountTextInputEditText) bindings[1]);
        ((AmountTextInputEditText) boundView).setTag(null);
        formLayout = (TextInputLayout) bindings[0];
        formLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData amountLiveData = (androidx.lifecycle.MutableLiveData) object;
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
        // Only variable id 18 is accepted; any other id returns false. Setting bit 2 refreshes the
        // currency, label and placeholder as well as the amount.
        if (18 == variableId) {
            viewModel = (AmountItem) viewModelObject;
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
            // Reading and clearing the flags in one synchronized step means a change that arrives
            // during binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AmountItem amountItem = (AmountItem) viewModel;
        long dirtyFlags2 = dirtyFlags & 7L;
        Double amountValue = null;
        String amountCurrency;
        String amountLabel;
        String placeholder;
        if (dirtyFlags2 != 0) {
            // Currency, label and placeholder depend only on the view model, so they are read only
            // when bit 2 or 4 is set.
            if ((dirtyFlags & 6L) != 0) {
                if (amountItem != null) {
                    amountCurrency = amountItem.currency;
                    amountLabel = amountItem.label;
                } else {
                    amountCurrency = null;
                    amountLabel = null;
                }
                // For example, a currency of "$" gives the placeholder "0 $".
                placeholder = "0 " + amountCurrency;
            } else {
                amountCurrency = null;
                amountLabel = null;
                placeholder = null;
            }
            LiveData amountLiveData;
            if (amountItem != null) {
                amountLiveData = amountItem.amount;
            } else {
                amountLiveData = null;
            }
            // Registration happens before the value is read, so the binding observes the current
            // item's LiveData. Passing null drops the previous observation.
            updateLiveDataRegistration(0, amountLiveData);
            if (amountLiveData != null) {
                amountValue = (Double) amountLiveData.getValue();
            }
        } else {
            amountCurrency = null;
            amountLabel = null;
            placeholder = null;
        }
        // The amount is pushed whenever any of the three bits is set, including a plain LiveData
        // change (bit 1).
        if (dirtyFlags2 != 0) {
            ((AmountTextInputEditText) boundView).setAmount(amountValue);
        }
        // Only invalidateAll sets bit 4, so the listener and the always-visible clear icon are
        // wired once per full invalidation.
        if ((4 & dirtyFlags) != 0) {
            ((AmountTextInputEditText) boundView).setAmountAttrChanged(amountListener);
            BindingAdapters.setAlwaysVisibleClearText(formLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 6L) != 0) {
            ((AmountTextInputEditText) boundView).setCurrencySymbol(amountCurrency);
            formLayout.setHint(amountLabel);
            formLayout.setPlaceholderText(placeholder);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 is enough for a full refresh, because every mask in
            // executeBindings (7, 6 and 4) includes that bit.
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
