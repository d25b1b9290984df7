/*
 * Binds a MoneyItem to an amount entry row made of a TextInputLayout with hint, enabled state and
 * error, an amount edit field, and a text view shown only when the item has a value. Five of the
 * item's LiveData fields are observed under local ids 0 to 4. Each change sets one dirty bit, and
 * executeBindings later updates only the views those bits affect. Typed amounts flow back through
 * amountChangedListener into the item's amount LiveData. When editing finishes,
 * onCallbackEditingFinished checks the amount, sets the error text and isCorrect, and asks the
 * fragment's view model to update the screen.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.EditingFinishedListener;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment.MoneyItem;
import kotlin.text.Regex;

public final class PelmeFenDetailBindingImpl extends PelmeFenDetailBinding implements EditingFinishedListener.EditingFinishedCallback {
    /**
     * Inverse binding for the edit field, attached on a full invalidation: it copies the field's
     * amount into detail.amount, and the edit is dropped when there is no item or no amount
     * LiveData.
     */
    public final InverseBindingListener amountChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Double newValue = PelmeFenDetailBindingImpl.this.amountInput.getAmount();
            MoneyItem moneyItem = PelmeFenDetailBindingImpl.this.detail;
            if ((moneyItem != null) && (moneyItem != null)) {
                MutableLiveData<Double> liveData = moneyItem.amount;
                if ((liveData == null ? false : true)) {
                    // This notifies the observer under local id 0, which sets bit 1, so the next
                    // pass calls setAmount with the same value.
                    liveData.setValue(newValue);
                }
            }
        }
    };
    public final EditingFinishedListener editingFinishedListener;
    public final TextInputLayout amountLayout;
    public final AmountTextInputEditText amountInput;
    public final TextView hintView;
    /**
     * Bits are 1 amount, 2 label, 4 amountEditable, 8 amountText and 16 placeholder (local ids 0
     * to 4), then 32 for a new detail and 64 for a full invalidation; it starts with every bit set
     * and is read and written only under the object's lock.
     */
    public long dirtyFlags = -1L;

    public PelmeFenDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountLayout = (TextInputLayout) bindings[1];
        this.amountLayout.setTag(null);
        this.amountInput = (AmountTextInputEditText) bindings[2];
        this.amountInput.setTag(null);
        this.hintView = (TextView) bindings[3];
        this.hintView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.editingFinishedListener = new EditingFinishedListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        this.detail = (MoneyItem) variable;
        synchronized (this) {
            // Every mask in executeBindings contains 32, so a new item re-reads all fields and
            // moves every LiveData registration over to it.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        boolean hasValue = false;
        String hint = null;
        Double amount = null;
        boolean enabled = false;
        String hintText = null;
        String errorText = null;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoneyItem moneyItem = this.detail;
        // 127 is all seven bits; each mask below adds one field bit to 96 = 64 + 32, e.g. 97 = 96
        // + 1, so a value is re-read when its own LiveData, the item, or everything changed.
        if ((127 & dirtyFlags2) != 0) {
            // hasValue is a plain field and uses bare 96, so a change to it shows only after the
            // item is set again or everything is invalidated.
            if (((dirtyFlags2 & 96) != 0) && moneyItem != null) {
                hasValue = moneyItem.hasValue;
            }
            if ((dirtyFlags2 & 97) != 0) {
                amount = null;
                MutableLiveData<Double> liveData = moneyItem != null ? moneyItem.amount : null;
                // Moves local id 0 to the current amount LiveData; with no item the registration
                // is dropped and amount stays null.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    amount = (Double) liveData.getValue();
                }
            }
            if ((dirtyFlags2 & 98) != 0) {
                hint = null;
                MutableLiveData<String> liveData2 = moneyItem != null ? moneyItem.label : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    hint = (String) liveData2.getValue();
                }
            }
            if ((dirtyFlags2 & 100) != 0) {
                LiveData<Boolean> liveData3 = moneyItem != null ? moneyItem.amountEditable : null;
                updateLiveDataRegistration(2, liveData3);
                // safeUnbox turns null into false, so the layout stays disabled while there is no
                // item, no LiveData or no value yet.
                enabled = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
            }
            if ((dirtyFlags2 & 104) != 0) {
                LiveData<String> liveData4 = moneyItem != null ? moneyItem.amountText : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    hintText = (String) liveData4.getValue();
                }
            }
            if ((dirtyFlags2 & 112) != 0) {
                MutableLiveData<String> liveData5 = moneyItem != null ? moneyItem.placeholder : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    errorText = (String) liveData5.getValue();
                }
            }
        }
        if ((dirtyFlags2 & 98) != 0) {
            this.amountLayout.setHint(hint);
        }
        if ((dirtyFlags2 & 100) != 0) {
            this.amountLayout.setEnabled(enabled);
        }
        if ((dirtyFlags2 & 112) != 0) {
            // A null placeholder clears the error, and the editing-finished check writes null here
            // for a valid amount.
            this.amountLayout.setError(errorText);
        }
        if ((dirtyFlags2 & 97) != 0) {
            this.amountInput.setAmount(amount);
        }
        // Listeners are attached only on bit 64, such as the first pass; they read detail at event
        // time, so replacing the item needs no reattachment.
        if ((64 & dirtyFlags2) != 0) {
            this.amountInput.setAmountAttrChanged(this.amountChangedListener);
            this.amountInput.setEditingFinishedListener(this.editingFinishedListener);
        }
        // The hint view shows amountText, which the amount check also uses as its error message
        // when it is set.
        if ((104 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        if ((dirtyFlags2 & 96) != 0) {
            BindingAdapters.setVisible(this.hintView, hasValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means an observed value changed: local id n sets bit 1 << n and returns true,
        // telling the base class to schedule a rebind; any other fieldId or local id returns
        // false.
        boolean z = false;
        switch (localFieldId) {
            case 0:
                MediatorLiveData mediator = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        z = true;
                    }
                }
                return z;
            case 1:
                MutableLiveData info = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        z = true;
                    }
                }
                return z;
            case 2:
                LiveData info2 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            case 3:
                LiveData info3 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        z = true;
                    }
                }
                return z;
            case 4:
                MutableLiveData info4 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final void onCallbackEditingFinished(int flag) {
        MoneyItem moneyItem = this.detail;
        boolean z = false;
        if (moneyItem != null) {
            z = true;
        }
        if (z) {
            PelmeFenFragment fragment = moneyItem.fragment;
            LiveData<Double> amount = moneyItem.amount;
            MutableLiveData<Boolean> isCorrect = moneyItem.isCorrect;
            MutableLiveData<String> placeholder = moneyItem.placeholder;
            Regex mask = moneyItem.mask;
            // A mask takes precedence over the fixed range; with a null amount neither branch
            // runs, placeholder and isCorrect keep their values, and only the screen update below
            // happens.
            if (mask != null && amount.getValue() != null) {
                Object value = amount.getValue();
                // The mask is tested on the double's string form, so an amount of 150 is checked
                // as "150.0".
                if (!mask.matches(String.valueOf(((Number) value).doubleValue()))) {
                    String text = moneyItem.amountText.getValue();
                    // The item's amountText is preferred as the message, and the default error
                    // string is used only when it is null.
                    if (text == null) {
                        text = fragment.getString(R.string.sber_amount_default_error);
                    }
                    placeholder.setValue(text);
                    isCorrect.setValue(false);
                } else {
                    placeholder.setValue(null);
                    isCorrect.setValue(true);
                }
            } else if (amount.getValue() != null) {
                // Without a validator the amount must lie between 10 and 15000.
                Object value2 = amount.getValue();
                // Both bounds are inclusive: 10 and 15000 pass, while 9.99 or 15000.01 show the
                // amount error and set isCorrect to false.
                if (!(((Number) value2).doubleValue() > 15000.0d)) {
                    Object value3 = amount.getValue();
                    if (!(((Number) value3).doubleValue() < 10.0d)) {
                        placeholder.setValue(null);
                        isCorrect.setValue(true);
                    } else {
                        placeholder.setValue(fragment.getString(R.string.sber_amount_error));
                        isCorrect.setValue(false);
                    }
                } else {
                    placeholder.setValue(fragment.getString(R.string.sber_amount_error));
                    isCorrect.setValue(false);
                }
            }
            // This runs for any non-null detail, after placeholder and isCorrect are set, so the
            // refresh follows their new values.
            fragment.getViewModel().updateScreen();
        }
    }
}
