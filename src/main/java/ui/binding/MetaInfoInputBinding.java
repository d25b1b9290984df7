/*
 * Binds a numeric input row. A text input layout shows the title, placeholder and error, its edit
 * text shows the model's input text and writes edits back, and the end icon opens a bottom sheet
 * with the field's hint and text. Dirty bit 1 marks an error change, bit 2 an input change, bit 4
 * a new model from setData, and bit 8 the full refresh from invalidateAll. executeBindings clears
 * the flags and runs only the updates whose masks overlap them, while onFieldChange turns LiveData
 * changes into bits 1 and 2.
 */
package ui.binding;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.info.sheet.InfoBottomSheetFragment;
import app.ui.databinding.BaseTwoViewBinding;
import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import androidx.databinding.adapters.TextViewBindingAdapter;

// NumberInputViewModel
public final class MetaInfoInputBinding extends BaseTwoViewBinding implements PositionClickListener.PositionCallback {
    /**
     * Writes the edit text's current string into the model's inputText, and is skipped when no
     * model is bound or inputText is null. The resulting LiveData change sets bit 2, and the next
     * pass writes the text back.
     */
    public final InverseBindingListener onEditingFinished = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String inputText = TextViewBindingAdapter.getTextString((EditingFinishedNotifierTextInputEditText) MetaInfoInputBinding.this.secondView);
            NumberInputViewModel numberInputViewModel = (NumberInputViewModel) MetaInfoInputBinding.this.data;
            boolean z = true;
            if (!(numberInputViewModel == null ? false : true)) {
                return;
            }
            if (numberInputViewModel.inputText == null) {
                z = false;
            }
            if (z) {
                numberInputViewModel.inputText.setValue(inputText);
            }
        }
    };
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 8 until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public final PositionClickListener endIconClickListener;

    public MetaInfoInputBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private MetaInfoInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (TextInputLayout) bindings[0], (EditingFinishedNotifierTextInputEditText) bindings[1]);
        ((TextInputLayout) this.firstView).setTag(null);
        ((EditingFinishedNotifierTextInputEditText) this.secondView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built with this binding as its callback and id 1; onPositionClick ignores the id.
        this.endIconClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setData((NumberInputViewModel) obj);
        return true;
    }

    public void setData(NumberInputViewModel numberInputViewModel) {
        this.data = numberInputViewModel;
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
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NumberInputViewModel numberInputViewModel = (NumberInputViewModel) this.data;
        String errorText;
        String placeholder;
        String inputText;
        String title;
        // Masks: 13 is bits 8, 4 and 1 for the error, 12 is bits 8 and 4 for title and
        // placeholder, 14 is bits 8, 4 and 2 for the input text, and 15 covers all of them.
        // Example: an inputText update alone leaves j = 2, so only the 14 group re-reads and sets
        // the text.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                LiveData errorLiveData;
                if (numberInputViewModel != null) {
                    errorLiveData = numberInputViewModel.error;
                } else {
                    errorLiveData = null;
                }
                // Slot 0 observes the error LiveData; onFieldChange maps slot 0 back to dirty bit 1.
                updateLiveDataRegistration(0, errorLiveData);
                // A null LiveData or a null value leaves the error null.
                if (errorLiveData != null) {
                    errorText = (String) errorLiveData.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
            // Title and placeholder are plain fields, not LiveData, so they are re-read only when
            // the model is replaced or on a full refresh.
            if ((j & 12) != 0 && numberInputViewModel != null) {
                title = numberInputViewModel.title;
                placeholder = numberInputViewModel.placeholder;
            } else {
                title = null;
                placeholder = null;
            }
            if ((j & 14) != 0) {
                LiveData inputLiveData;
                if (numberInputViewModel != null) {
                    inputLiveData = numberInputViewModel.inputText;
                } else {
                    inputLiveData = null;
                }
                // Slot 1 observes inputText; onFieldChange maps slot 1 back to dirty bit 2.
                updateLiveDataRegistration(1, inputLiveData);
                if (inputLiveData != null) {
                    inputText = (String) inputLiveData.getValue();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
        } else {
            inputText = null;
            errorText = null;
            title = null;
            placeholder = null;
        }
        if ((12 & j) != 0) {
            ((TextInputLayout) this.firstView).setHint(title);
            ((TextInputLayout) this.firstView).setPlaceholderText(placeholder);
        }
        // The end icon, its click handler and the text watcher are wired only on a full refresh,
        // and they stay attached when the model changes.
        if ((8 & j) != 0) {
            BindingAdapters.setEndIconVisible((TextInputLayout) this.firstView, Boolean.TRUE);
            ((TextInputLayout) this.firstView).setEndIconOnClickListener(this.endIconClickListener);
            TextViewBindingAdapter.setTextWatcher((EditingFinishedNotifierTextInputEditText) this.secondView, this.onEditingFinished);
        }
        // A null error clears any error shown on the layout.
        if ((13 & j) != 0) {
            ((TextInputLayout) this.firstView).setError(errorText);
        }
        if ((14 & j) != 0) {
            TextViewBindingAdapter.setText((EditingFinishedNotifierTextInputEditText) this.secondView, inputText);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Slot 0, the error, maps to bit 1, and slot 1, inputText, maps to bit 2; any other slot
        // is ignored.
        if (i == 0) {
            return onChangeData((MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeDataInputText((MutableLiveData) obj, i2);
    }

    private boolean onChangeData(MutableLiveData<String> mutableLiveData, int i) {
        // Only change id 0 is acted on; other ids return false, so no rebind is requested.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDataInputText(MutableLiveData<String> mutableLiveData, int i) {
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

    @Override
    public final void onPositionClick(View view, int i) {
        String str;
        NumberInputViewModel numberInputViewModel = (NumberInputViewModel) this.data;
        // With no model bound, the icon tap does nothing.
        if (!(numberInputViewModel == null ? false : true)) {
            return;
        }
        View textInputLayout = (TextInputLayout) this.firstView;
        Context context = textInputLayout.getContext();
        FragmentManager supportFragmentManager = null;
        FragmentActivity activity;
        // walk up the wrapped contexts until the hosting activity is found
        while (true) {
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity) context;
                break;
            }
            // A context that is neither the activity nor a wrapper, null included, ends the search
            // with no activity, and then no sheet is shown.
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity != null) {
            supportFragmentManager = activity.getSupportFragmentManager();
        }
        if (supportFragmentManager != null) {
            // static field read whose value is not used
            int style = InfoBottomSheetFragment.STYLE_NORMAL;
            String hint = numberInputViewModel.field.hint;
            // A null hint or text becomes an empty string, so the sheet always gets a non-null
            // title and description.
            if (hint != null) {
                str = hint;
            } else {
                str = "";
            }
            String str2;
            String text = numberInputViewModel.field.text;
            if (text != null) {
                str2 = text;
            } else {
                str2 = "";
            }
            InfoBottomSheetFragment infoBottomSheetFragment = new InfoBottomSheetFragment();
            infoBottomSheetFragment.title = str;
            infoBottomSheetFragment.description = str2;
            // The fixed tag identifies this sheet in the fragment manager.
            infoBottomSheetFragment.show(supportFragmentManager, "SHOW_META_SCREEN_BOTTOM_SHEET_DIALOG_TAG");
        }
    }
}
