package app.binding8;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.questions.model.EditableFieldData;
import app.ui.databinding.BaseTwoViewBinding;
import app.ui4.BindingAdapters;
import helpers.ActivityHelper;
import listeners2.ClickWrapper;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierEditText;
import ui.binding.EditTextListener;

/**
 * Binding of the upload form's text input row (meta_screen_legacy_cell_text_input) to an
 * EditableFieldViewModel, laid out as the e-mail rows without a focus button: the cell's title
 * above the field (hidden when null), its placeholder in it and the text state two-way; a click on
 * the row moves focus to the input. When editing finishes, EditTextListener (kind 3) writes a
 * changed text back to the document and hands it to the client.
 */
public final class EditableFieldBinding extends BaseTwoViewBinding implements ClickWrapper.ClickCallback {
    /** Copies the edit text into the view model's text state on every change; skipped with no view model. */
    public final InverseBindingListener inputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString((TextView) firstView);
            EditableFieldViewModel viewModel = (EditableFieldViewModel) data;
            if (viewModel != null && viewModel.textState != null) {
                viewModel.textState.setValue(text);
            }
        }
    };

    // 1: text state changed, 2: view model changed, 4: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickWrapper clickWrapper;

    public EditableFieldBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private EditableFieldBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (EditingFinishedNotifierEditText) bindings[2], (TextView) bindings[1]);
        firstView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 passed here comes back as the position in onClickAt.
        clickWrapper = new ClickWrapper(this, 1);
        invalidateAll();
    }

    /** Focuses the input and hides the soft keyboard; does nothing until a view model is set. */
    @Override
    public void onClickAt(View view, int position) {
        if (data != null) {
            EditingFinishedNotifierEditText input = (EditingFinishedNotifierEditText) firstView;
            input.requestFocus();
            ActivityHelper.hideKeyboard((Activity) input.getContext(), input);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 18: the view model variable
        if (variableId != 18) {
            return false;
        }
        data = variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the text state, is observed.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        EditableFieldViewModel viewModel = (EditableFieldViewModel) data;
        EditingFinishedNotifierEditText input = (EditingFinishedNotifierEditText) firstView;
        String label = null;
        String hint = null;
        boolean enabled = false;
        String text = null;
        if ((flags & 7L) != 0L) {
            if ((flags & 6L) != 0L && viewModel != null) {
                EditableFieldData document = viewModel.document;
                label = document.getName();
                hint = document.getPlaceholder();
                // The cell's enabled constraint is what the mapper puts in isVisible.
                enabled = document.isVisible();
            }
            MutableLiveData<String> textState = viewModel != null ? viewModel.textState : null;
            updateLiveDataRegistration(0, textState);
            if (textState != null) {
                text = textState.getValue();
            }
        }
        if ((flags & 6L) != 0L) {
            input.setEnabled(enabled);
            input.setHint(hint);
            TextViewBindingAdapter.setText((TextView) secondView, label);
            BindingAdapters.setVisible(secondView, label != null);
            input.setEditingFinishedListener(viewModel != null ? new EditTextListener(3, viewModel) : null);
        }
        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(input, text);
        }
        if ((flags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(input, inputCallback);
            rootLayout.setOnClickListener(clickWrapper);
        }
    }
}
