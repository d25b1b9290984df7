/*
 * Binds one text input inside a TextInputLayout to the cell reached through
 * emailItem.onEmailClick. The cell's value LiveData fills the field, its error LiveData sets the
 * layout's error, typed text is written back into the value, and finishing an edit calls the
 * cell's run. Slots 0 and 1 set bits 1 and 2, setVariable sets 4 and invalidateAll sets 8, and
 * executeBindings refreshes only what those bits cover.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.EditingFinishedListener;
import app.cells.CellValue;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public final class SingleFieldFormBindingImpl extends SingleFieldFormBinding implements EditingFinishedListener.EditingFinishedCallback {
    // Writes the typed text back into the view model's cell.
    public final InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SingleFieldFormBindingImpl singleFieldFormBindingImpl = SingleFieldFormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(singleFieldFormBindingImpl.inputField);
            InquiriesFormFragment.EmailItem emailItem = singleFieldFormBindingImpl.viewModel;
            // If the view model, its cell or the value LiveData is null, the typed text is not
            // stored.
            if (emailItem != null) {
                CellValue cellValue = emailItem.onEmailClick;
                if (cellValue != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        }
    };
    public final EditingFinishedListener mCallback5;
    public final TextInputLayout mboundView0;
    /**
     * The bits are 1 value changed, 2 error changed, 4 view model replaced and 8 full rebind.
     * Starting at -1 keeps the binding pending until invalidateAll narrows the value.
     */
    public long mDirtyFlags = -1L;

    public SingleFieldFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings runs before the private constructor so that its array can supply the input
        // view to super, which Java requires as the first statement.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private SingleFieldFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (EditingFinishedNotifierTextInputEditText) objArr[1]);
        this.inputField.setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) objArr[0];
        this.mboundView0 = textInputLayout;
        textInputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback5 = new EditingFinishedListener(this, 1);
        // invalidateAll comes after the listener exists, because the bit-8 pass hands it to the
        // input.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str2;
        String str3;
        LiveData liveData;
        // Reading and clearing the bits under the lock means a change that arrives during the pass
        // sets a new bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InquiriesFormFragment.EmailItem emailItem = this.viewModel;
        // 15 covers every bit. 13 is value, view model or full rebind; 14 is error, view model or
        // full rebind. Example: an error change alone gives j = 2, which passes 14 but not 13, so
        // only setError runs and the text is untouched.
        if ((j & 15) != 0) {
            CellValue cellValue = emailItem != null ? emailItem.onEmailClick : null;
            if ((j & 13) != 0) {
                liveData = cellValue != null ? (MutableLiveData) cellValue.value : null;
                updateLiveDataRegistration(0, liveData);
                str2 = liveData != null ? (String) liveData.getValue() : null;
            } else {
                str2 = null;
            }
            if ((j & 14) != 0) {
                LiveData liveData2 = cellValue != null ? (LiveData) cellValue.error : null;
                updateLiveDataRegistration(1, liveData2);
                str3 = liveData2 != null ? (String) liveData2.getValue() : null;
            } else {
                str3 = null;
            }
        } else {
            str2 = null;
            str3 = null;
        }
        if ((j & 13) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text. The watcher's write-back fires
            // slot 0 and sets bit 1, but because of that skip it does not loop.
            TextViewBindingAdapter.setText(this.inputField, str2);
        }
        if ((j & 8) != 0) {
            // The listener and the watcher are installed only on the full pass. Both read
            // viewModel when they fire, so a new view model needs no rewiring.
            this.inputField.setEditingFinishedListener(this.mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.inputField, this.inputFieldandroidTextAttrChanged);
        }
        if ((j & 14) != 0) {
            this.mboundView0.setError(str3);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (11 == i) {
            this.viewModel = (InquiriesFormFragment.EmailItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        // Slot 0 is the value (bit 1) and slot 1 is the error (bit 2); other slots return false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelOnEmailClickValue((LiveData) obj, i2);
        }
        return onChangeViewModelOnEmailClickMutableValue((MutableLiveData) obj, i2);
    }

    @Override
    public final void onCallbackEditingFinished(int i) {
        InquiriesFormFragment.EmailItem emailItem = this.viewModel;
        boolean z = emailItem != null;
        if (z) {
            CellValue cellValue = emailItem.onEmailClick;
            z = cellValue != null;
            if (z) {
                cellValue.run();
            }
        }
    }

    private boolean onChangeViewModelOnEmailClickValue(LiveData<String> liveData, int i) {
        // Only field id 0 counts here, and returning true makes the base class request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelOnEmailClickMutableValue(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because 8 is in all three masks (15, 13 and 14).
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
