/*
 * Two-way binding for a date text field inside a text input layout. The edit text comes from the
 * superclass as boundView and the model from its viewModel field; slot 0 observes the error text
 * and slot 1 the date. Dirty bits are 1 error, 2 date, 4 view model and 8 setup. executeBindings
 * re-registers each observer it needs, writes date, error, title and placeholder, and on setup
 * installs the input pattern, text watcher and clear button. Typing flows back through the inverse
 * listener into the model's date LiveData.
 */
package app.binding8;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ui.binding.BaseBoundBinding;

public final class InputFieldBinding extends BaseBoundBinding {
    public final TextInputLayout inputLayout;
    /**
     * Inverse listener that writes the edit text's current string into the model's date LiveData.
     */
    public final InverseBindingListener textWatcher;
    public long mDirtyFlags;

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        // The mapped array holds the layout at index 0 and the edit text at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are mapped once, since the superclass already needs the edit text.
    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 2, (EditingFinishedNotifierTextInputEditText) views[1]);
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString((EditingFinishedNotifierTextInputEditText) InputFieldBinding.this.boundView);
                DateInputItem inputViewModel = (DateInputItem) InputFieldBinding.this.viewModel;
                // With no model or no date LiveData, typed text stays only in the view.
                if (inputViewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> date = inputViewModel.date;
                    if (date != null) {
                        date.setValue(text);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        ((EditingFinishedNotifierTextInputEditText) this.boundView).setTag(null);
        TextInputLayout layout = (TextInputLayout) views[0];
        this.inputLayout = layout;
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask tested in executeBindings, so setup refreshes all four parts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is dateMediator, read as the error text, and slot 1 the date; a change in either
        // marks only its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDateMediator((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDateMediator(androidx.lifecycle.MutableLiveData dateMediator, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData date, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed;
        if (18 == variableId) {
            // Bit 4 falls in masks 12, 13 and 14, so a new model rereads title, hint, error and
            // date.
            this.viewModel = (DateInputItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(18);
            requestRebind();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String error;
        String title;
        String hint;
        String dateText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DateInputItem inputViewModel = (DateInputItem) this.viewModel;
        // 0xF covers every bit; each part below then checks its own narrower mask.
        if ((0xF & dirtyFlags) != 0) {
            // Mask 13 = error (1) + model (4) + setup (8), so a date change alone leaves the error
            // untouched.
            if ((dirtyFlags & 13) != 0) {
                LiveData dateMediator;
                if (inputViewModel != null) {
                    dateMediator = inputViewModel.dateMediator;
                } else {
                    dateMediator = null;
                }
                // Moves slot 0 onto the current model's mediator, or clears it when there is no
                // model.
                updateLiveDataRegistration(0, dateMediator);
                if (dateMediator != null) {
                    error = (String) dateMediator.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            // Title and hint are plain fields, reread only on a new model or setup (mask 12).
            if (((dirtyFlags & 12) != 0) && (inputViewModel != null)) {
                title = inputViewModel.title;
                hint = inputViewModel.hint;
            } else {
                title = null;
                hint = null;
            }
            // Mask 14 = date (2) + model (4) + setup (8).
            if ((dirtyFlags & 14) != 0) {
                LiveData date;
                if (inputViewModel != null) {
                    date = inputViewModel.date;
                } else {
                    date = null;
                }
                // Moves slot 1 onto the current model's date LiveData.
                updateLiveDataRegistration(1, date);
                if (date != null) {
                    dateText = (String) date.getValue();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
        } else {
            error = null;
            dateText = null;
            title = null;
            hint = null;
        }
        if ((14 & dirtyFlags) != 0) {
            // The date written by the text watcher comes back here; TextViewBindingAdapter.setText
            // skips text equal to what is shown, which keeps the two directions from looping.
            TextViewBindingAdapter.setText((EditingFinishedNotifierTextInputEditText) this.boundView, dateText);
        }
        if ((8 & dirtyFlags) != 0) {
            // Setup only: the pattern string is passed to setValidationPattern as it stands.
            BindingAdapters.setValidationPattern((EditingFinishedNotifierTextInputEditText) this.boundView, "**.**.****");
            // Installed once; from then on each edit calls textWatcher.
            TextViewBindingAdapter.setTextWatcher((EditingFinishedNotifierTextInputEditText) this.boundView, this.textWatcher);
            BindingAdapters.setAlwaysVisibleClearText(this.inputLayout, true);
        }
        if ((dirtyFlags & 12) != 0) {
            // The title becomes the layout's hint and the model's hint its placeholder.
            this.inputLayout.setHint(title);
            this.inputLayout.setPlaceholderText(hint);
        }
        if ((dirtyFlags & 13) != 0) {
            // A null error value clears any error the layout shows.
            this.inputLayout.setError(error);
        }
    }
}
