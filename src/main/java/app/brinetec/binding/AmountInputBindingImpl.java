/*
 * Binds a HintItem to a titled amount field in both directions. setData stores the item and sets
 * bit 4. executeBindings takes and clears the dirty bits, observes the cell's value LiveData in
 * slot 0 and its error LiveData in slot 1, and pushes the title, amount and error into the views.
 * Amounts the user types flow back through amountListener into the value MutableLiveData. The
 * AmountEditListener on the editor is built with this object as its callback, and onValue runs the
 * CellValue. Dirty bits: 1 amount changed, 2 error changed, 4 new item, 8 full bind from
 * invalidateAll.
 */
package app.brinetec.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cells.CellValue;
import app.brinetec.ui.AmountEditListener;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public final class AmountInputBindingImpl extends AmountInputBinding implements AmountEditListener.IntValueCallback {

    /**
     * Attached to the editor only on a full bind (bit 8). It copies the typed amount into the
     * cell's value MutableLiveData and does nothing when the item, its cell or that LiveData is
     * null.
     */
    public final InverseBindingListener amountListener;
    public final AmountEditListener editingListener;
    /**
     * Pending work as bits, read and cleared under this object's lock: 1 amount LiveData changed,
     * 2 error LiveData changed, 4 item replaced, 8 full bind. Any nonzero value means a rebind is
     * pending.
     */
    public long dirtyFlags;
    public final TextInputLayout amountLayout;

    public AmountInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 4 tagged views: index 0 is the root LinearLayout, 1 the
        // TextInputLayout, 2 the amount editor and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AmountInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (AmountTextInputEditText) bindings[2]);
        // Starts with every bit set, then invalidateAll below narrows it to 8 so the first pass
        // writes every view and attaches the listeners.
        dirtyFlags = -1L;
        // Removes the tags that mapBindings used to locate these views.
        titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        amountLayout = (TextInputLayout) bindings[1];
        amountLayout.setTag(null);
        amountInput.setTag(null);
        // Stores the binding on its root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        amountListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                Double amount = amountInput.getAmount();
                CtobSubscriptionFragment.HintItem data = AmountInputBindingImpl.this.data;
                if (data != null) {
                    CellValue amountCell = data.getErrorText();
                    if (amountCell != null) {
                        MutableLiveData amountData = (MutableLiveData) amountCell.value;
                        if (amountData != null) {
                            amountData.setValue(amount);
                        }
                    }
                }
            }
        };
        // This object is the callback the listener is given, which is how the editor reaches
        // onValue.
        editingListener = new AmountEditListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object var) {
        boolean isTrue = false;
        // 11 is this layout's data variable id. Any other id leaves the binding unchanged and
        // returns false.
        if(11 == i) {
            setData((CtobSubscriptionFragment.HintItem) var);
            isTrue = true;
        }
        return isTrue;
    }

    @Override
    public final void setData(CtobSubscriptionFragment.HintItem item) {
        this.data = item;
        // The lock guards dirtyFlags against executeBindings, which reads and clears it under the
        // same lock.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void onValue(int arg) {
        // The int argument is ignored. The cell's run() is called only when both the item and its
        // CellValue are non-null; the viewId/consumed pair is just those two null checks.
        CtobSubscriptionFragment.HintItem item = data;
        int viewId = 0;
        int consumed = 1;
        if(!(item != null)) {
            consumed = viewId;
        }
        if(consumed != 0) {
            CellValue value = item.getErrorText();
            viewId = 0;
            consumed = 1;
            if(value == null) {
                consumed = viewId;
            }
            if(consumed != 0) {
                value.run();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear happen in one locked step, so a change that arrives during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        CtobSubscriptionFragment.HintItem data = this.data;
        String title = null;
        Double amount = null;
        String error = null;
        boolean isError = false;
        // 0b1111 covers every bit, so the item's cell is read whenever anything is dirty.
        if ((flags & 0b1111L) != 0L) {
            CellValue amountCell = null;
            if(data != null) {
                amountCell = data.getErrorText();
            }
            // 0b1101 means amount changed, new item or full bind. An error-only change skips
            // re-reading the amount; for example, flags 2 gives 2 & 13 = 0.
            if ((flags & 0b1101L) != 0L) {
                LiveData amountData = null;
                if(amountCell != null) {
                    amountData = (MutableLiveData) amountCell.value;
                }
                // Re-registers observation on slot 0 so that later amount changes set bit 1
                // through onFieldChange.
                updateLiveDataRegistration(0, amountData);

                if(amountData != null) {
                    amount = (Double) amountData.getValue();
                }
            }
            // 0b1110 means error changed, new item or full bind. An amount-only change skips this;
            // for example, flags 1 gives 1 & 14 = 0.
            if ((flags & 0b1110L) != 0L) {
                LiveData errorData = null;
                if(amountCell != null) {
                    errorData = (LiveData) amountCell.error;
                }
                // Slot 1 watches the error LiveData, so its changes set bit 2 through
                // onFieldChange.
                updateLiveDataRegistration(1, errorData);

                if(errorData != null) {
                    error = (String) errorData.getValue();
                }
                // An error is shown exactly when the error string is non-null; an empty string
                // still counts as an error.
                isError = false;
                if (error != null) {
                    isError = true;
                }
            }
            // The title depends only on the item, so only bits 4 and 8 (0xc) re-read it.
            if ((flags & 0xcL) != 0L && data != null) {
                title = data.getHint();
            }
        }
        if ((flags & 0xcL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
        }
        // 0xe and 0xd repeat the two inner masks, so each view is written exactly when its value
        // was re-read. Null values are passed to the views as they are.
        if ((flags & 0xeL) != 0L) {
            this.amountLayout.setErrorEnabled(isError);
            this.amountLayout.setError(error);
        }
        if ((flags & 0xdL) != 0L) {
            this.amountInput.setAmount(amount);
        }
        // Only the full bind attaches the listeners, so they are set once per invalidateAll rather
        // than on every change.
        if ((flags & 0x8L) != 0L) {
            this.amountInput.setAmountAttrChanged(amountListener);
            this.amountInput.setEditingFinishedListener(editingListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            boolean cmp = false;
            if (0L != dirtyFlags) {
                cmp = true;
            }
            return cmp;
        }
    }

    @Override
    public final boolean onFieldChange(int bindingVar, int there, Object obj) {
        boolean changed = false;
        switch(bindingVar) {
            case 1:
                LiveData liveData = (LiveData) obj;
                changed = false;
                if (0 == there) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            case 0:
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (0 == there) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
            default:
                return changed;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier partial bits. That is safe because every
            // mask in executeBindings includes bit 8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
