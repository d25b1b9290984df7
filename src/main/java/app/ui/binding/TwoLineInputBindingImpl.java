/*
 * Binds an EnterBirthdayFragment.BirthdayScreenState to an input field and a progress button. The
 * title LiveData is shown in the input and receives typed text back through an inverse listener,
 * while the inProgress LiveData switches the button's progress mode. Both LiveData are registered
 * as local fields 0 and 1, and onFieldChange turns their notifications into dirty bits 1 and 2,
 * which executeBindings consumes. A full invalidation also installs the input pattern, the text
 * watcher and the button's click listener, which is created with this binding as its host.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.changepin.EnterBirthdayFragment;
import app.ui4.BindingAdapters;
import app.ui.clicks.ChangePinClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

public final class TwoLineInputBindingImpl extends TwoLineInputBinding implements ChangePinClickListener.Host {

    /**
     * Maps the description view's id to slot 3 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created in the constructor with this binding as host and set on the button on each full
     * rebind.
     */
    public final ChangePinClickListener mCallback1;

    // Dirty bits: 1 = inProgress, 2 = title, 4 = viewModel, 8 = all.
    public long mDirtyFlags = -1L;

    // Writes text typed into the input back to the view model.
    public final InverseBindingListener inputParcelCommissionDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(TwoLineInputBindingImpl.this.input);
            EnterBirthdayFragment.BirthdayScreenState birthdayScreenState = TwoLineInputBindingImpl.this.viewModel;
            // Without a view model or title LiveData, the typed text is not stored.
            if ((birthdayScreenState != null ? 1 : 0) != 0) {
                MutableLiveData<String> mutableLiveData = birthdayScreenState.title;
                if ((mutableLiveData != null ? 1 : 0) != 0) {
                    // Notifies title's observers, this binding among them as local field 1, which
                    // sets bit 2 and queues writing the same text back into the input.
                    mutableLiveData.setValue(text);
                }
            }
        }
    };

    static {
        sViewsWithIds.put(R.id.description, 3);
    }

    public TwoLineInputBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: root layout, input, button and description.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private TwoLineInputBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 become input and button in the base class.
        super(dataBindingComponent, view, (EditText) bindings[1], (TwoLineButtonWithProgress) bindings[2]);
        TextView textView = (TextView) bindings[3];
        this.input.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the field is already set when the first full bind
        // attaches it to the button.
        this.mCallback1 = new ChangePinClickListener(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData liveData;
        LiveData liveData2;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and cleared under the lock, so changes that arrive during this pass set bits
            // for the next one.
            this.mDirtyFlags = 0L;
        }
        EnterBirthdayFragment.BirthdayScreenState birthdayScreenState = this.viewModel;
        String string = null;
        Boolean inProgress = null;
        // 13 is inProgress, viewModel or all; 14 is title, viewModel or all. Typing sets only bit
        // 2: 2 & 14 updates the input, while 2 & 13 and 2 & 8 are zero, so progress and listeners
        // are left untouched.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (birthdayScreenState != null) {
                    liveData2 = birthdayScreenState.inProgress;
                } else {
                    liveData2 = null;
                }
                // Registers inProgress as local field 0, which onFieldChange maps to bit 1.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    inProgress = (Boolean) liveData2.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (birthdayScreenState != null) {
                    liveData = birthdayScreenState.title;
                } else {
                    liveData = null;
                }
                // Registers title as local field 1, which onFieldChange maps to bit 2.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    string = (String) liveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // With a null view model or null title, the input receives null text.
            TextViewBindingAdapter.setText(this.input, string);
        }
        // Bit 8 is set only by invalidateAll(), so the pattern, text watcher and click listener are attached
        // on a full rebind, not on each value change.
        if ((8 & dirtyFlags) != 0) {
            BindingAdapters.setValidationPattern(this.input, "**.**.****");
            TextViewBindingAdapter.setTextWatcher(this.input, this.inputParcelCommissionDateandroidTextAttrChanged);
            this.button.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 13) != 0) {
            // inProgress is passed as is and is null when the view model or its LiveData is null.
            BindingAdapters.setProgressMode(this.button, inProgress);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, which lies in masks 13, 14 and 15, so the next pass
            // refreshes both values and reattaches the listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 1 is title and 0 is inProgress; any other id is ignored, and only field id 0
        // sets a bit and returns true to request a rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            MutableLiveData titleLiveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        MediatorLiveData progressLiveData = (MediatorLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.ui.binding.TwoLineInputBinding
    public void setViewModel(EnterBirthdayFragment.BirthdayScreenState birthdayScreenState) {
        this.viewModel = birthdayScreenState;
        synchronized (this) {
            // Bit 4 lies in masks 13 and 14 but not in 8, so both LiveData are re-read and
            // re-registered while the pattern and listeners stay as they are.
            this.mDirtyFlags |= 4;
        }
        // 18 is the view model variable id, matching setVariable.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns false for any other variable id.
        if (18 != i) {
            return false;
        }
        // The cast is unchecked, so a value of another type throws ClassCastException.
        setViewModel((EnterBirthdayFragment.BirthdayScreenState) obj);
        return true;
    }
}
