/*
 * Binds a phone input row. A text input layout shows the title as both hint and placeholder, plus
 * the error, and its edit text shows the model's value and writes edits back into it. Bit 1 marks
 * an errorMessage change, bit 2 a value change, bit 4 a new model from setViewModel, and bit 8 the
 * full refresh from invalidateAll. executeBindings clears the flags and applies each view group
 * only when its mask overlaps them.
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

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import androidx.databinding.adapters.TextViewBindingAdapter;

// PhoneField
public final class TextInputBinding extends BaseBoundBinding {
    public long dirtyFlags;
    public final TextInputLayout inputLayout;
    public final InverseBindingListener textChangedListener;

    public TextInputBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private TextInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (EditingFinishedNotifierTextInputEditText) bindings[1]);
        // Inverse path: copies the edit text's string into the model's value LiveData, and is
        // skipped when no model is bound or value is null. The resulting change sets bit 2, and
        // the next pass writes the text back.
        this.textChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String inputText = TextViewBindingAdapter.getTextString((EditingFinishedNotifierTextInputEditText) TextInputBinding.this.boundView);
                PhoneField baseFieldViewModel = (PhoneField) TextInputBinding.this.viewModel;
                boolean z = true;
                if (!(baseFieldViewModel == null ? false : true)) {
                    return;
                }
                if (baseFieldViewModel.value == null) {
                    z = false;
                }
                if (z) {
                    baseFieldViewModel.value.setValue(inputText);
                }
            }
        };
        // Starts as all ones; invalidateAll at the end of this constructor replaces it with 8.
        this.dirtyFlags = -1;
        ((EditingFinishedNotifierTextInputEditText) this.boundView).setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) bindings[0];
        this.inputLayout = textInputLayout;
        textInputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setViewModel((PhoneField) obj);
        return true;
    }

    public void setViewModel(PhoneField phoneField) {
        this.viewModel = phoneField;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            long j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
            j = j2;
        }
        PhoneField phoneField = (PhoneField) this.viewModel;
        String value = null;
        String placeholder;
        String errorMessage;
        String title;
        // Masks: 13 (bits 8, 4, 1) covers the error, 14 (bits 8, 4, 2) the value, and 12 (bits 8,
        // 4) the title and placeholder. Example: a new error alone gives j = 1, so only the error
        // is re-read and set, while a model swap gives j = 4 and everything except the bit-8
        // wiring runs.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData errorLiveData;
                if (phoneField != null) {
                    errorLiveData = phoneField.errorMessage;
                } else {
                    errorLiveData = null;
                }
                // Slot 0 is errorMessage and slot 1 is value, matching onFieldChange's routing.
                updateLiveDataRegistration(0, errorLiveData);
                if (errorLiveData != null) {
                    errorMessage = (String) errorLiveData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            if ((j & 14) != 0) {
                LiveData valueLiveData;
                if (phoneField != null) {
                    valueLiveData = phoneField.value;
                } else {
                    valueLiveData = null;
                }
                updateLiveDataRegistration(1, valueLiveData);
                if (valueLiveData != null) {
                    value = (String) valueLiveData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            // Title and placeholder are plain fields, read only on a model swap or a full refresh;
            // with no model, both stay null.
            if ((j & 12) != 0 && phoneField != null) {
                title = phoneField.title;
                placeholder = phoneField.placeholder;
            } else {
                placeholder = null;
                title = null;
            }
        } else {
            placeholder = null;
            title = null;
            errorMessage = null;
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText((EditingFinishedNotifierTextInputEditText) this.boundView, value);
        }
        if ((j & 12) != 0) {
            // The placeholder field is passed as the edit text's validation pattern, and the title
            // is used as both hint and placeholder text.
            BindingAdapters.setValidationPattern((EditingFinishedNotifierTextInputEditText) this.boundView, placeholder);
            this.inputLayout.setHint(title);
            this.inputLayout.setPlaceholderText(title);
        }
        // The text watcher and the visible end icon are set only on a full refresh; no end-icon
        // click handler is attached here.
        if ((j & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher((EditingFinishedNotifierTextInputEditText) this.boundView, this.textChangedListener);
            BindingAdapters.setEndIconVisible(this.inputLayout, Boolean.TRUE);
        }
        // A null errorMessage clears the error on the layout.
        if ((j & 13) != 0) {
            this.inputLayout.setError(errorMessage);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Returning false for unknown slots tells the binding framework that no rebind is needed.
        if (i == 0) {
            return onChangeViewModelErrorMessage((MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelValue((MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> mutableLiveData, int i) {
        // Only change id 0 sets bit 1; other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelValue(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
