/*
 * Binds a RegistrationItem's phone and date cells to two input fields in both directions. Each
 * cell's value LiveData fills an input, a TextWatcher writes edits back into that LiveData, and
 * each cell's error LiveData is shown on a TextInputLayout. The four LiveData are registered in
 * slots 0 to 3, and onFieldChange turns their changes into dirty bits. executeBindings then
 * re-reads and re-registers only the cells whose bits are set. Input patterns, editing-finished
 * callbacks and text watchers are attached once, on the full rebind that the constructor forces.
 */
package app.biometrics.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cells.CellValue;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;

import ui.widgets.WidgetTextCallback;

public final class PhoneFieldsDataBindingImpl extends PhoneFieldsDataBinding implements WidgetTextCallback.Host {

    // writes the text of firstInput back into viewModel.phone.value
    public final InverseBindingListener firstInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The input's current text is read when the watcher fires. The write-back is dropped
            // if the model, its phone cell or the cell's value LiveData is null.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            BiometricsDataFragment.RegistrationItem viewModel = PhoneFieldsDataBindingImpl.this.viewModel;
            if (viewModel != null) {
                CellValue viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    androidx.lifecycle.MutableLiveData viewModelPhoneValue = (androidx.lifecycle.MutableLiveData) viewModelPhone.value;
                    if (viewModelPhoneValue != null) {
                        // The slot 1 observer then marks 0x2. The rebind's setText finds equal
                        // contents and skips, so typing does not loop.
                        viewModelPhoneValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    // writes the text of secondInput back into viewModel.date.value
    public final InverseBindingListener secondInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the date cell, whose value LiveData is observed in slot 0.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            BiometricsDataFragment.RegistrationItem viewModel = PhoneFieldsDataBindingImpl.this.viewModel;
            if (viewModel != null) {
                CellValue viewModelDate = viewModel.date;
                if (viewModelDate != null) {
                    androidx.lifecycle.MutableLiveData viewModelDateValue = (androidx.lifecycle.MutableLiveData) viewModelDate.value;
                    if (viewModelDateValue != null) {
                        viewModelDateValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second TextInputLayout, found in slot 3; it shows the phone cell's error.
     */
    public final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * Editing-finished callback with id 2, attached to firstInput on the full pass.
     */
    public final WidgetTextCallback mCallback7;
    /**
     * Editing-finished callback with id 1, attached to secondInput on the full pass.
     */
    public final WidgetTextCallback mboundView11;

    public PhoneFieldsDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged slots: 0 is the LinearLayout root, 1 inputLayout, 2 secondInput, 3
        // mboundView3 and 4 firstInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PhoneFieldsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText) bindings[4]
                , (ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.inputLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the binding library find this object
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback7 = new WidgetTextCallback(this, 2);
        mboundView11 = new WidgetTextCallback(this, 1);
        // Sets the full-rebind flag 0x20, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and it sets flag 0x10; any other id returns false.
        if (11 == variableId) {
            this.viewModel = (ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.RegistrationItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so assigning it alone forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slots as registered in executeBindings: 0 date.value, 1 phone.value, 2 phone.error and 3
        // date.error. Each slot sets the flag with the same bit number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelErrorLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateText(androidx.lifecycle.MutableLiveData ViewModelStateText, int fieldId) {
        // Only fieldId 0 counts, and returning true schedules a rebind; the other three handlers
        // follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.lifecycle.MutableLiveData ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorLiveData(androidx.lifecycle.LiveData ViewModelErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CellValue viewModelDate = null;
        CellValue viewModelPhone = null;
        androidx.lifecycle.LiveData viewModelStateLiveData = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.lifecycle.MutableLiveData viewModelStateText = null;
        java.lang.String viewModelErrorLiveDataGet = null;
        androidx.lifecycle.LiveData viewModelErrorLiveData = null;
        java.lang.String viewModelStateTextGet = null;
        androidx.lifecycle.MutableLiveData viewModelErrorText = null;
        java.lang.String viewModelStateLiveDataGet = null;
        ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.RegistrationItem viewModel = this.viewModel;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 means the date value or error, the model or a full rebind changed. Example: if
            // only date.error emits, dirtyFlags is 0x8. 0x8 & 0x39 is nonzero, so the date cell is
            // read; 0x8 & 0x31 is 0, so its value is skipped; 0x8 & 0x38 is nonzero, so only the
            // error is re-read and set.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelDate != null) {
                            // read viewModel.date.value
                            viewModelStateText = (androidx.lifecycle.MutableLiveData) viewModelDate.value;
                        }
                        // Slot 0 observes the date value. A null LiveData, as when there is no
                        // model, unregisters the old one.
                        updateLiveDataRegistration(0, viewModelStateText);


                        if (viewModelStateText != null) {
                            // read viewModel.date.value.getValue()
                            viewModelStateTextGet = (java.lang.String) viewModelStateText.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelDate != null) {
                            // read viewModel.date.error
                            viewModelStateLiveData = (androidx.lifecycle.LiveData) viewModelDate.error;
                        }
                        // Slot 3 observes the date error.
                        updateLiveDataRegistration(3, viewModelStateLiveData);


                        if (viewModelStateLiveData != null) {
                            // read viewModel.date.error.getValue()
                            viewModelStateLiveDataGet = (java.lang.String) viewModelStateLiveData.getValue();
                        }
                }
            }
            // 0x36 means the phone value or error, the model or a full rebind changed.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelPhone != null) {
                            // read viewModel.phone.value
                            viewModelErrorText = (androidx.lifecycle.MutableLiveData) viewModelPhone.value;
                        }
                        // Slot 1 observes the phone value.
                        updateLiveDataRegistration(1, viewModelErrorText);


                        if (viewModelErrorText != null) {
                            // read viewModel.phone.value.getValue()
                            viewModelErrorTextGet = (java.lang.String) viewModelErrorText.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelPhone != null) {
                            // read viewModel.phone.error
                            viewModelErrorLiveData = (androidx.lifecycle.LiveData) viewModelPhone.error;
                        }
                        // Slot 2 observes the phone error.
                        updateLiveDataRegistration(2, viewModelErrorLiveData);


                        if (viewModelErrorLiveData != null) {
                            // read viewModel.phone.error.getValue()
                            viewModelErrorLiveDataGet = (java.lang.String) viewModelErrorLiveData.getValue();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The phone error is shown on mboundView3. Passing null, including when there is no
            // model, clears the error on a TextInputLayout.
            this.mboundView3.setError(viewModelErrorLiveDataGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This runs before the 0x20 block, so on the first pass firstInput gets its text
            // before its watcher is attached.
            TextViewBindingAdapter.setText(this.firstInput, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The fixed patterns, callbacks and watchers are set only on the full pass. The
            // watchers read the current model when they fire, so a new model needs no
            // reattachment.
            BindingAdapters.setValidationPattern(this.firstInput, "+* (***) ***-**-**");
            this.firstInput.setEditingFinishedListener(this.mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, firstInputTextAttrChanged);
            BindingAdapters.setValidationPattern(this.secondInput, "**.**.****");
            this.secondInput.setEditingFinishedListener(this.mboundView11);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, secondInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The date value goes into secondInput. setText skips identical content, so the
            // write-back from secondInputTextAttrChanged does not loop.
            TextViewBindingAdapter.setText(this.secondInput, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The date error is shown on inputLayout, and null clears it.
            this.inputLayout.setError(viewModelStateLiveDataGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.date.value
        flag 1 (0x2L): viewModel.phone.value
        flag 2 (0x4L): viewModel.phone.error
        flag 3 (0x8L): viewModel.date.error
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
