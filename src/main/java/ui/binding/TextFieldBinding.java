/*
 * Binds a TextInputLayout and its edit field to a DateInputField. The model's error and text
 * LiveData are observed through slots 0 and 1 (dirty bits 1 and 2), its label, placeholder and
 * hint are read whenever the model is set (bit 4), and invalidateAll's bit 8 forces a full pass.
 * User typing flows back through textChangedListener into the model's text LiveData, which
 * re-enters as bit 2 and pushes the same text back to the view.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;

public final class TextFieldBinding extends BaseBoundBinding {

    /**
     * Bits: 1 error, 2 text, 4 model variable, 8 full bind.
     */
    public long dirtyFlags;
    public final TextInputLayout inputLayout;
    /**
     * Copies the field's current text into viewModel.text; executeBindings installs it as a
     * TextWatcher only on a full bind.
     */
    public final InverseBindingListener textChangedListener;

    public TextFieldBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Two tagged views: 0 the TextInputLayout, 1 the edit field stored as boundView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextFieldBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] viewArray
    ) {
        // The local field count of 2 matches the error and text slots.
        super(
                bindingComponent,
                view,
                2,
                (EditingFinishedNotifierTextInputEditText) viewArray[1]
        );

        this.dirtyFlags = -1L;

        this.textChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text =
                        androidx.databinding.adapters.TextViewBindingAdapter.getTextString(
                                (EditingFinishedNotifierTextInputEditText) TextFieldBinding.this.boundView);

                DateInputField viewModel =
                        (DateInputField) TextFieldBinding.this.viewModel;

                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> vmText = viewModel.text;
                    // The edit is dropped when no model is bound or its text LiveData is null.
                    if (vmText != null) {
                        vmText.setValue(text);
                    }
                }
            }
        };

        ((EditingFinishedNotifierTextInputEditText) this.boundView).setTag(null);

        this.inputLayout = (TextInputLayout) viewArray[0];
        this.inputLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies every mask in executeBindings: 13, 12, 14 and 8.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable
    ) {
        boolean result = false;

        // Only variable id 18 is handled, and the cast requires a DateInputField.
        if (18 == variableId) {
            this.viewModel =
                    (DateInputField) variable;

            synchronized (this) {
                this.dirtyFlags =
                        this.dirtyFlags | 4L;
            }

            notifyPropertyChanged(18);
            requestRebind();

            result = true;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String error = null;
        String label = null;
        String hint = null;
        String placeholder = null;
        String text = null;

        DateInputField viewModel =
                (DateInputField) this.viewModel;
        // Mask 15 covers all bits; 13 covers error changes, 12 the plain model properties and 14
        // text changes.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                LiveData errorField;
                if (viewModel != null) {
                    errorField = viewModel.error;
                } else {
                    errorField = null;
                }

                updateLiveDataRegistration(0, errorField);

                if (errorField != null) {
                    error = (String) errorField.getValue();
                }
            }

            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    // As written, label becomes the layout hint, viewModel.placeholder goes to the
                    // validation pattern and viewModel.hint becomes the placeholder text.
                    label = viewModel.label;
                    hint = viewModel.placeholder;
                    placeholder = viewModel.hint;
                }
            }

            if ((dirtyFlags & 14L) != 0) {
                LiveData textField;
                if (viewModel != null) {
                    textField = viewModel.text;
                } else {
                    textField = null;
                }

                // Slot 1 must match case 1 in onFieldChange. Passing null unregisters the previous model's
                // text.
                updateLiveDataRegistration(1, textField);

                if (textField != null) {
                    text = (String) textField.getValue();
                }
            }
        }

        if ((dirtyFlags & 14L) != 0) {
            // The adapter leaves the view untouched when the text is unchanged, so the echo from
            // textChangedListener does not rewrite what was just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    (EditingFinishedNotifierTextInputEditText) this.boundView, text);
        }

        if ((dirtyFlags & 12L) != 0) {
            BindingAdapters.setValidationPattern(
                    (EditingFinishedNotifierTextInputEditText) this.boundView, hint);
            this.inputLayout.setHint(label);
            this.inputLayout.setPlaceholderText(placeholder);
        }

        if ((dirtyFlags & 8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                    (EditingFinishedNotifierTextInputEditText) this.boundView, this.textChangedListener);
            // The clear-text icon is forced visible, once per full bind.
            BindingAdapters.setAlwaysVisibleClearText(this.inputLayout, Boolean.TRUE);
        }

        if ((dirtyFlags & 13L) != 0) {
            // A null error clears the layout's error message.
            this.inputLayout.setError(error);
        }
    }

    // This method is called by the Observer Pattern - when the Observable/ViewModel changes this is called
    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    @Override
    public final boolean onFieldChange(
            int localFieldId,
            int i,
            Object target
    ) {
        boolean result = false;

        // Slot 0 sets bit 1 and slot 1 sets bit 2. Only change id 0 counts, and true requests a
        // rebind.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData) target;

                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags =
                                this.dirtyFlags | 1L;
                    }

                    result = true;
                }

                break;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData) target;

                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags =
                                this.dirtyFlags | 2L;
                    }

                    result = true;
                }

                break;
            }
        }

        return result;
    }
}
