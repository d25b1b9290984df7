/*
 * Keeps the deposit amount row in sync with an amount item's LiveData fields: text color, hint,
 * currency code, divider background and the amount itself. setVariable and the LiveData observers
 * registered in executeBindings only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Edits flow back through amountListener into the item's amount LiveData, and clicks on the root
 * layout and clear button reach onClick by source id.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickHandler;
import ru.raldeto.businessmobile.common.utils.widget.AmountEditText;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public final class DepositAmountBindingImpl extends NewDepositAmountBindingBase implements ViewClickHandler.ClickCallback {

    /**
     * Inverse listener for the amount field: it writes the edited amount into viewState's amount
     * LiveData, and drops the edit when the item or that LiveData is null.
     */
    public final InverseBindingListener amountListener;
    /**
     * Bits 0x1 to 0x10 map in order to background, currency, hint, amount and text color. The
     * field is guarded by synchronized(this), and any non-zero value means a rebind is due.
     */
    public long dirtyFlags;
    /**
     * Source ids 1 and 2 match the cases in onClick; executeBindings attaches id 1 to the root
     * layout and id 2 to the clear button.
     */
    public final ViewClickHandler minusClickListener;
    public final ViewClickHandler plusClickListener;

    public DepositAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 6 tagged views into an array indexed by binding slot,
        // which the private constructor hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DepositAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AmountEditText) bindings[2], (View) bindings[3], (TextView) bindings[4], (AppCompatImageButton) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        amountListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Double amount = amountInput.getAmount();
                NewDepositMainFragment.AmountItem amountItem = viewState;
                if (amountItem != null) {
                    MutableLiveData<Double> liveData = amountItem.amount;
                    if (liveData != null) {
                        liveData.setValue(amount);
                    }
                }
            }
        };
        // Starts with every bit set, so nothing reads as clean before invalidateAll below narrows
        // the flags to the full-rebind bit.
        this.dirtyFlags = -1L;
        amountInput.setTag(null);
        divider.setTag(null);
        currencyText.setTag(null);
        clearButton.setTag(null);
        rootLayout.setTag(null);
        errorText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        minusClickListener = new ViewClickHandler(this, 1);
        plusClickListener = new ViewClickHandler(this, 2);
        // Marks a full rebind, so the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    /**
     * Accepts only variable id 11 and stores the item with bit 0x20, so the next rebind
     * re-registers every LiveData against the new item. Any other id returns false, meaning the
     * variable was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            viewState = (NewDepositMainFragment.AmountItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading under the same lock that
     * executeBindings uses.
     */
    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Replaces the flags rather than ORing them. The full-rebind bit 0x40 is part of every mask in
     * executeBindings, so all views, observers and listeners are refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, 0 for background through 4
     * for text color. Only fieldId 0 sets that slot's bit, and only then does the method return
     * true, which lets the base class schedule a rebind. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        boolean changed = false;
        switch (localFieldId) {
            default:
                return false;
            case 0:
                androidx.lifecycle.LiveData backgroundData = (androidx.lifecycle.LiveData) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                LiveData currencyData = (LiveData) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                androidx.lifecycle.LiveData hintData = (androidx.lifecycle.LiveData) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            case 3:
                MutableLiveData amountData = (MutableLiveData) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            case 4:
                androidx.lifecycle.LiveData textColorData = (androidx.lifecycle.LiveData) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
        }
    }

    /**
     * Both ids take the same path: when a view state is set, the static focusAmountField gets the
     * clicked view. The item itself is not passed and serves only as a guard. Other ids do
     * nothing.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                NewDepositMainFragment.AmountItem amountItem = viewState;
                if (amountItem != null) {
                    NewDepositMainFragment.AmountItem.focusAmountField(view);
                }
                return;
            }
            case 2: {
                NewDepositMainFragment.AmountItem amountItem = viewState;
                if (amountItem != null) {
                    NewDepositMainFragment.AmountItem.focusAmountField(view);
                }
                return;
            }
        }
    }

    /**
     * Example: when only the amount LiveData changes, l is 0x8, so only the 0x68 test passes and
     * setAmount runs; colors, hint, currency and listeners stay untouched. A new view state (0x20)
     * matches all five LiveData masks but not the 0x40 listener block.
     */
    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        NewDepositMainFragment.AmountItem amountItem = viewState;
        int backgroundColor = 0;
        Double amount = null;
        String hint = null;
        String billingAlphaCode = null;
        int textColor = 0;
        // 0x1..0x10: observed LiveData fields, 0x20: item changed, 0x40: full rebind
        if ((l & 0x7F) != 0L) {
            if ((l & 0x61) != 0L) {
                LiveData backgroundData;
                Integer backgroundValue;
                if (amountItem != null) {
                    backgroundData = amountItem.background;
                } else {
                    backgroundData = null;
                }
                // Moves the slot 0 observer to the current item's LiveData, or drops it when there
                // is none, so changes on an old item stop setting bit 0x1.
                updateLiveDataRegistration(0, backgroundData);
                if (backgroundData != null) {
                    backgroundValue = (Integer) backgroundData.getValue();
                } else {
                    backgroundValue = null;
                }
                // safeUnbox turns a missing color into 0, which is what the divider receives when
                // there is no item.
                backgroundColor = safeUnbox(backgroundValue);
            }
            if ((l & 0x62) != 0L) {
                LiveData<String> currencyData;
                if (amountItem != null) {
                    currencyData = amountItem.currency;
                } else {
                    currencyData = null;
                }
                updateLiveDataRegistration(1, currencyData);
                if (currencyData != null) {
                    billingAlphaCode = (String) currencyData.getValue();
                }
            }
            if ((l & 0x64) != 0L) {
                LiveData hintData;
                if (amountItem != null) {
                    hintData = amountItem.hint;
                } else {
                    hintData = null;
                }
                updateLiveDataRegistration(2, hintData);
                if (hintData != null) {
                    hint = (String) hintData.getValue();
                }
            }
            if ((l & 0x68) != 0L) {
                LiveData amountData;
                if (amountItem != null) {
                    amountData = amountItem.amount;
                } else {
                    amountData = null;
                }
                updateLiveDataRegistration(3, amountData);
                if (amountData != null) {
                    amount = (Double) amountData.getValue();
                }
            }
            if ((l & 0x70) != 0L) {
                LiveData textColorData;
                Integer textColorValue;
                if (amountItem != null) {
                    textColorData = amountItem.textColor;
                } else {
                    textColorData = null;
                }
                updateLiveDataRegistration(4, textColorData);
                if (textColorData != null) {
                    textColorValue = (Integer) textColorData.getValue();
                } else {
                    textColorValue = null;
                }
                textColor = safeUnbox(textColorValue);
            }
        }
        // View updates reuse the masks of the reads above, so a default null or 0 reaches a view
        // only when the item or its LiveData is missing.
        if ((l & 0x64) != 0L) {
            amountInput.setHint(hint);
        }
        if ((l & 0x70) != 0L) {
            amountInput.setTextColor(textColor);
            currencyText.setTextColor(textColor);
            errorText.setTextColor(textColor);
        }
        if ((l & 0x68) != 0L) {
            amountInput.setAmount(amount);
        }
        // Listeners are attached only on a full rebind. They read viewState when they fire, so a
        // new item needs no re-attach.
        if ((l & 0x40) != 0L) {
            amountInput.setAmountAttrChanged(amountListener);
            clearButton.setOnClickListener(plusClickListener);
            rootLayout.setOnClickListener(minusClickListener);
        }
        if ((l & 0x61) != 0L) {
            divider.setBackgroundColor(backgroundColor);
        }
        if ((l & 0x62) != 0L) {
            TextViewBindingAdapter.setText(currencyText, billingAlphaCode);
        }
    }
}
