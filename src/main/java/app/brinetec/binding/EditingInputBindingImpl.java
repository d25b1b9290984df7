/*
 * Binds an ErrorBinding's CellValue to a text field with an error line, in both directions.
 * executeBindings observes the cell's error LiveData in slot 0 and its value LiveData in slot 1,
 * then shows the error on the TextInputLayout and the text in the editor. A text watcher copies
 * each edit back into the value MutableLiveData, and onValue, reached through the
 * AmountEditListener built with this object, runs the cell. Dirty bits: 1 error changed, 2 text
 * changed, 4 new data, 8 full bind. Slot 0 is the error here, the reverse of the amount binding.
 */
package app.brinetec.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cells.CellValue;
import app.brinetec.ui.AmountEditListener;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public final class EditingInputBindingImpl extends EditingInputBinding implements AmountEditListener.IntValueCallback {

    public final TextInputLayout inputLayout;
    public final AmountEditListener editingListener;
    /**
     * Read and cleared under this object's lock; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;
    public final InverseBindingListener textListener;

    public EditingInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: index 0 is the TextInputLayout and 1 the editor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private EditingInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditingFinishedNotifierTextInputEditText) bindings[1]);
        this.dirtyFlags = -1L;
        this.inputLayout = (TextInputLayout) bindings[0];
        this.inputLayout.setTag(null);
        this.editText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the editor's text and stores it in the cell's value LiveData, stopping
                // silently if the data, cell or LiveData is null. The stored value comes back
                // through slot 1 and is written into the editor again.
                // TextViewBindingAdapter.setText skips text equal to what is shown, which keeps
                // this round trip from looping.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
                CtobSubscriptionFragment.ErrorBinding data = EditingInputBindingImpl.this.data;
                if (data != null) {
                    CellValue cellValue = data.getErrorText();
                    if (cellValue != null) {
                        MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                        if (mutableLiveData != null) {
                            mutableLiveData.setValue(text);
                        }
                    }
                }
            }
        };
        this.editingListener = new AmountEditListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object var) {
        // Returns true only for variable id 11, after storing the binding through setData.
        boolean isTrue = true;
        if(11 != i) {
            isTrue = false;
        } else {
            setData((CtobSubscriptionFragment.ErrorBinding) var);
        }
        return isTrue;
    }

    @Override
    public final void setData(CtobSubscriptionFragment.ErrorBinding binding) {
        this.data = binding;
        synchronized (this) {
            // Bit 4 marks new data, which both inner masks in executeBindings include.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void onValue(int arg) {
        // The argument is ignored. The cell runs only when both the data and its CellValue are
        // non-null.
        CtobSubscriptionFragment.ErrorBinding binding = this.data;
        int viewId = 0;
        int consumed = 1;
        if(binding == null) {
            consumed = viewId;
        }
        if (consumed != 0) {
            CellValue value = binding.getErrorText();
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
        // Snapshot and clear happen together under the lock, so changes made during the bind set
        // new bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CtobSubscriptionFragment.ErrorBinding data = this.data;
        String error = null;
        boolean isError = false;
        String text = null;
        if ((flags & 0b1111L) != 0L) {
            CellValue input = null;
            if(data != null) {
                input = data.getErrorText();
            }
            // 0b1101 means error changed, new data or full bind. A text-only change leaves the
            // error untouched; for example, 2 & 13 = 0.
            if ((flags & 0b1101L) != 0L) {
                LiveData errorData = null;
                if(input != null) {
                    errorData = (LiveData) input.error;
                }
                // Slot 0 holds the error LiveData, and its changes set bit 1 through
                // onFieldChange.
                updateLiveDataRegistration(0, errorData);

                if(errorData != null) {
                    error = (String) errorData.getValue();
                }
                if (error != null) {
                    isError = true;
                }
            }
            // 0b1110 means text changed, new data or full bind; for example, an error-only change
            // gives 1 & 14 = 0.
            if ((flags & 0b1110L) != 0L) {
                LiveData textData = null;
                if(input != null) {
                    textData = (MutableLiveData) input.value;
                }
                // Slot 1 holds the value LiveData, so each edit written by textListener comes back
                // here as bit 2.
                updateLiveDataRegistration(1, textData);

                if(textData != null) {
                    text = (String) textData.getValue();
                }
            }
        }
        // 0xd and 0xe repeat the two inner masks, so each view is written exactly when its value
        // was re-read.
        if((flags & 0xdL) != 0L){
            this.inputLayout.setErrorEnabled(isError);
            this.inputLayout.setError(error);
        }
        if((flags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, text);
        }
        // Listeners are attached only on the full bind, once per invalidateAll.
        if ((flags & 0x8L) != 0L) {
            this.editText.setEditingFinishedListener(editingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, this.textListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            boolean cmp = false;
            if(0L != dirtyFlags) {
                cmp = true;
            }
            return cmp;
        }
    }

    @Override
    public final boolean onFieldChange(int bindingVar, int there, Object obj) {
        boolean changed = false;
        switch (bindingVar) {
            case 1:
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if(there == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            case 0:
                LiveData liveData = (LiveData)obj;
                if(there == 0) {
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
            // Replaces all pending bits with 8, which every mask in executeBindings includes.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
