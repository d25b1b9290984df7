/*
 * Binds an editable text field inside a TextInputLayout to an EmailField model in both directions.
 * The model's value LiveData fills the edit text, and the inputListener text watcher writes typed
 * text back. The errorMessage LiveData sets the layout's error, while title and hint become the
 * layout's hint and placeholder. The two LiveData are observed in slots 0 and 1, and their
 * callbacks, setVariable and invalidateAll each OR a bit into dirtyFlags before requesting a
 * rebind. executeBindings applies only the groups whose mask overlaps those bits.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import app.ui4.BindingAdapters;

public final class InputFieldBinding extends BaseBoundBinding {
    /**
     * Runs on each text change, so every keystroke lands in viewModel.value; that write comes back
     * through slot 1, sets bit 2 and rebinds the text.
     */
    public final InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            InputFieldBinding binding = InputFieldBinding.this;
            String value = TextViewBindingAdapter.getTextString((EditingFinishedNotifierTextInputEditText) binding.boundView);
            EmailField viewModel = (EmailField) binding.viewModel;
            // Without a model or a value LiveData, typed text is kept only by the view.
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.value;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    public final TextInputLayout inputLayout;
    /**
     * Bit 1 means errorMessage changed, bit 2 value changed, bit 4 a new viewModel and bit 8 a
     * full invalidation.
     */
    public long dirtyFlags;

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the TextInputLayout and index 1 the edit text passed to
        // the base as boundView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (EditingFinishedNotifierTextInputEditText) bindings[1]);
        this.dirtyFlags = -1L;
        ((EditingFinishedNotifierTextInputEditText) boundView).setTag(null);
        this.inputLayout = (TextInputLayout) bindings[0];
        inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            // Bit 4 falls in every model mask below (0xd, 0xe, 0xc), so all model-derived
            // properties are reread.
            viewModel = (EmailField) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFieldsDirtyFlag;
        synchronized (this) {
            localFieldsDirtyFlag = this.dirtyFlags;
            // Cleared under the lock, so changes made during the pass set new bits for a later
            // pass.
            this.dirtyFlags = 0L;
        }
        String stringErrorMessageViewModelAnyNull = null;
        LiveData localFieldErrorMessageLiveData = null;
        LiveData localFieldValueLiveData = null;
        String androidTextEditableLocalFieldEditTextValueMessage = null;
        String localFieldHint = null;
        String localFieldTitleViewModel = null;
        EmailField viewModel = (EmailField) this.viewModel;
        long dirtyFlag0xfL = localFieldsDirtyFlag & 0xfL;

        if (dirtyFlag0xfL != 0L) {
            // 0xd = bits 1|4|8: the error is reread when its LiveData fires, on a new model or on
            // a full bind, but not on a value change.
            long dirtyFlag0xdL = localFieldsDirtyFlag & 0xdL;
            if (dirtyFlag0xdL != 0L) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    localFieldErrorMessageLiveData = viewModel.errorMessage;
                }
                // Slot 0 must match the errorMessage branch of onFieldChange; null drops any
                // earlier registration.
                updateLiveDataRegistration(0, localFieldErrorMessageLiveData);

                if (localFieldErrorMessageLiveData != null) {
                    // read viewModel.errorMessage.getValue()
                    stringErrorMessageViewModelAnyNull = (String) localFieldErrorMessageLiveData.getValue();
                }
            }
            // 0xe = bits 2|4|8, the counterpart of the error mask for the text value.
            long dirtyFlag0xeL = localFieldsDirtyFlag & 0xeL;
            if (dirtyFlag0xeL != 0L) {
                if (viewModel != null) {
                    // read viewModel.value
                    localFieldValueLiveData = viewModel.value;
                }
                updateLiveDataRegistration(1, localFieldValueLiveData);

                if (localFieldValueLiveData != null) {
                    // read viewModel.value.getValue()
                    androidTextEditableLocalFieldEditTextValueMessage = (String) localFieldValueLiveData.getValue();
                }
            }
            // 0xc = bits 4|8: title and hint are plain fields, reread only for a new model or a
            // full bind.
            long dirtyFlag0xcL = localFieldsDirtyFlag & 0xcL;
            if (dirtyFlag0xcL != 0L && viewModel != null) {
                // read viewModel.title
                localFieldTitleViewModel = viewModel.title;
                // read viewModel.hint
                localFieldHint = viewModel.hint;
            }
        }

        long dirtyFlag0xeL = localFieldsDirtyFlag & 0xeL;
        if (dirtyFlag0xeL != 0L) {
            // Example: typing 'a' writes 'a' to value, bit 2 makes mask 0xe nonzero, and setText
            // receives the text the view already shows; TextViewBindingAdapter.setText compares
            // against the current text before changing it.
            TextViewBindingAdapter.setText((EditingFinishedNotifierTextInputEditText) boundView, androidTextEditableLocalFieldEditTextValueMessage);
        }
        long dirtyFlag0x8L = localFieldsDirtyFlag & 8L;
        // The watcher and the always-visible clear icon are installed only on a full bind, so
        // swapping models does not stack watchers.
        if (dirtyFlag0x8L != 0L) {
            TextViewBindingAdapter.setTextWatcher((EditingFinishedNotifierTextInputEditText) boundView, inputListener);
            BindingAdapters.setAlwaysVisibleClearText(inputLayout, true);
        }
        long dirtyFlag0xcL = localFieldsDirtyFlag & 0xcL;
        if (dirtyFlag0xcL != 0L) {
            inputLayout.setHint(localFieldTitleViewModel);
            inputLayout.setPlaceholderText(localFieldHint);
        }
        long dirtyFlag0xdL = localFieldsDirtyFlag & 0xdL;
        if (dirtyFlag0xdL != 0L) {
            // A null message passed to setError clears the error the layout shows.
            inputLayout.setError(stringErrorMessageViewModelAnyNull);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldChangeFlags, Object localFieldObj) {
        // Slot 0 is errorMessage and slot 1 is value, as registered in executeBindings; any other
        // slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelValue((MutableLiveData) localFieldObj, fieldChangeFlags);
        }
        return onChangeViewModelErrorMessage((MutableLiveData) localFieldObj, fieldChangeFlags);
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        // Only a whole-value change (field id 0) sets the bit; returning true asks the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(MutableLiveData<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
