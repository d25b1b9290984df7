/*
 * Two-way binds a Material text field to a PhoneFieldViewModel: the input LiveData fills the edit
 * text, and mTextWatcher writes each edit back into input. The model's title and hint become the
 * layout's floating hint and placeholder, its mask goes to BindingAdapters.setTextValidation, and
 * the error LiveData drives the layout's error. setVariable and the two LiveData callbacks set
 * bits in mDirtyFlags under a lock, and executeBindings refreshes only what those bits select.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;

public final class TextInputBindingImpl extends BaseBoundBinding {

    /**
     * The TextInputLayout from binding slot 0; the edit text from slot 1 is held by the base class
     * as boundView.
     */
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    public long mDirtyFlags = -1L;

    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 2
                , (EditingFinishedNotifierTextInputEditText) bindings[1]

        );
        ((EditingFinishedNotifierTextInputEditText) this.boundView).setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets setup bit 0x8, which alone attaches mTextWatcher and the clear-text option and also
        // falls inside every other mask.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted. Bit 0x4 refreshes text, error, mask, hint and title but does not
        // re-attach the watcher.
        if (18 == variableId) {
            this.viewModel = (ui.binding.PhoneFieldViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData ViewModelError, int fieldId) {
        // fieldId 0 means the error value changed; bit 0x1 refreshes only the layout's error.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData ViewModelInput, int fieldId) {
        // Bit 0x2 refreshes only the edit text. It is also set after mTextWatcher writes an edit
        // back into input.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set during the pass start another.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelErrorGetValue = null;
        app.input.mask.CapitalizeWordsFilter ViewModelMask = null;
        java.lang.String ViewModelInputGetValue = null;
        java.lang.String ViewModelHint = null;
        java.lang.String ViewModelTitle = null;
        ui.binding.PhoneFieldViewModel ViewModel = (ui.binding.PhoneFieldViewModel) viewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                    // read ViewModel.error
                    androidx.lifecycle.LiveData ViewModelError = null;
            // 0xd is error (0x1), the model (0x4) or setup (0x8). Slot 0 is re-pointed at the
            // current model's error, or cleared when there is no model.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    ViewModelError = ViewModel.error;
                }
                updateLiveDataRegistration(0, ViewModelError);


                if (ViewModelError != null) {
                    // read ViewModel.error.getValue()
                    ViewModelErrorGetValue = (java.lang.String) ViewModelError.getValue();
                }
            }
            // With no model, mask, hint and title stay null. That clears the hint and placeholder
            // and passes null to setTextValidation.
            if (((dirtyFlags & 0xcL) != 0) && (ViewModel != null)) {
                    // read ViewModel.mask
                    ViewModelMask = ViewModel.mask;
                    // read ViewModel.hint
                    ViewModelHint = ViewModel.hint;
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
            }
            // 0xe is input (0x2), the model or setup; slot 1 is re-pointed at the current input.
            if (((dirtyFlags & 0xeL) != 0)) {
                    // read ViewModel.input
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput = null;
                if (ViewModel != null) {
                    ViewModelInput = ViewModel.input;
                }
                updateLiveDataRegistration(1, ViewModelInput);


                if (ViewModelInput != null) {
                    // read ViewModel.input.getValue()
                    ViewModelInputGetValue = (java.lang.String) ViewModelInput.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals its
            // current content, so the value echoed back from an edit does not rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((EditingFinishedNotifierTextInputEditText) this.boundView, ViewModelInputGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setTextValidation((EditingFinishedNotifierTextInputEditText) this.boundView, ViewModelMask);
            this.inputLayout.setHint(ViewModelTitle);
            this.inputLayout.setPlaceholderText(ViewModelHint);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the setup pass. The watcher reads the model at each change, so a
            // new model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((EditingFinishedNotifierTextInputEditText) this.boundView, mTextWatcher);
            BindingAdapters.setAlwaysVisibleClearText(this.inputLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null error, from no model or no value, clears the layout's error.
            this.inputLayout.setError(ViewModelErrorGetValue);
        }
    }
    // writes the edited text back into ViewModel.input
    public final androidx.databinding.InverseBindingListener mTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Reads the edit text as a String and stores it in the model's input. Nothing is stored
        // when there is no model or its input is null.
        @Override
        public void onChange() {
            // inputEditText.getText()
            java.lang.String inputEditTextText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString((EditingFinishedNotifierTextInputEditText) boundView);
            // ViewModel
            ui.binding.PhoneFieldViewModel ViewModel = (ui.binding.PhoneFieldViewModel) viewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;


                // read (ViewModel) != (null)
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                // ViewModel.input
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput = ViewModel.input;
                if ((ViewModelInput) != (null)) {
                    // MutableLiveData.setValue must run on the main thread, where a view's text
                    // changes are delivered; the resulting input change sets bit 0x2.
                    ViewModelInput.setValue(inputEditTextText);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): ViewModel.error
        flag 1 (0x2L): ViewModel.input
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
