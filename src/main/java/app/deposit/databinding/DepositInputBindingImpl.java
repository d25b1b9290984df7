/*
 * Two-way binds a promo code field: the item's promocode LiveData fills the input, and each text
 * change writes back into it through textListener. The item's hint and counter text are plain
 * fields read on a rebind. Bit 0x1 marks a LiveData change reported by onFieldChange, 0x2 a new
 * item and 0x4 a full rebind; executeBindings snapshots and clears them under the lock.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public final class DepositInputBindingImpl extends DepositInputBinding {

    public final InverseBindingListener textListener;
    public long dirtyFlags;
    public final EditText inputField;
    public final TextView counterView;

    public DepositInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DepositInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // Stores the field's text in the item's promocode LiveData, and drops the edit when the
        // item or LiveData is null. It reads inputField only when invoked, after the constructor
        // has assigned it.
        this.textListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(inputField);
                NewDepositMainFragment.PromocodeItem promocodeItem = viewModel;
                if (promocodeItem != null) {
                    MutableLiveData<String> liveData = promocodeItem.promocode;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.inputField = (EditText) bindings[1];
        this.inputField.setTag(null);
        this.counterView = (TextView) bindings[2];
        this.counterView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            viewModel = (NewDepositMainFragment.PromocodeItem) variable;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the promocode LiveData registered in executeBindings, is observed; fieldId 0
     * sets bit 0x1 and returns true so a rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<String> liveData = (MutableLiveData) variable;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Example: typing A runs textListener, which sets the LiveData to A, and its observer sets bit
     * 0x1. With l at 0x1 only the 0x7 checks pass, so the field text is set from the LiveData
     * while the hint, counter and watcher are left alone.
     */
    @Override
    public final void executeBindings() {
        long l;
        String hint = null;
        String counterText = null;
        String promocode = null;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        NewDepositMainFragment.PromocodeItem promocodeItem = viewModel;
        if ((l & 0x7L) != 0L) {
            LiveData<String> liveData;
            if (promocodeItem != null) {
                liveData = promocodeItem.promocode;
            } else {
                liveData = null;
            }
            // Re-registers the slot 0 observer on the current item's LiveData for any bit, and
            // drops it when the item is absent.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                promocode = (String) liveData.getValue();
            }
            if ((l & 0x6L) != 0L && promocodeItem != null) {
                hint = promocodeItem.hint;
                counterText = promocodeItem.counterText;
            }
        }
        if ((l & 0x6L) != 0L) {
            inputField.setHint(hint);
            TextViewBindingAdapter.setText(counterView, counterText);
        }
        if ((l & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(inputField, promocode);
        }
        // The watcher is attached only on a full rebind and reads viewModel at change time.
        if ((l & 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputField, textListener);
        }
    }
}
