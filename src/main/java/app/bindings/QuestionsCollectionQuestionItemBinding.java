package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment;
import ru.raldeto.businessmobile.common.utils.view.EditTextKeyListen;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

/**
 * One question row of the security questions list (layout questions_collection_question_item):
 * the row's numbered title, the chosen question (a tap opens the picker for this row), the answer
 * input (two-way, tagged with the row's inputTag so the list can scroll to it, enabled once a
 * question is chosen, with the date mask as its hint) and the delete button that only added rows
 * show. Local fields 0 to 3 are the question text, the answer, the chosen flag and the mask; dirty
 * bit 0x10 is a new item and 0x20 the first bind.
 */
public final class QuestionsCollectionQuestionItemBinding extends QuestionsAnswerBinding implements View.OnClickListener {
    public long mDirtyFlags = -1L;

    // Writes the typed answer back to the row.
    public final InverseBindingListener answerWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(keyInput);
            QuestionsCollectionFragment.QuestionItem item = viewModel;
            if (item != null) {
                item.getInputText().setValue(text);
            }
        }
    };

    public QuestionsCollectionQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private QuestionsCollectionQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditTextKeyListen) bindings[3], (MaterialButton) bindings[4],
                (VectorDrawableTextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        label.setTag(null);
        vectorText.setTag(null);
        keyInput.setTag(null);
        saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        viewModel = (QuestionsCollectionFragment.QuestionItem) variable;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** The question taps open the picker for this row; the delete button removes it. */
    @Override
    public void onClick(View view) {
        QuestionsCollectionFragment.QuestionItem item = viewModel;
        if (item == null) {
            return;
        }
        if (view == saveButton) {
            item.getModel().delete();
        } else {
            item.getModel().startEdit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuestionsCollectionFragment.QuestionItem item = viewModel;
        // A new item or the first bind re-reads every value and re-registers every source.
        boolean all = (dirty & 0x30L) != 0L;
        if (all) {
            updateLiveDataRegistration(0, item != null ? item.getHint() : null);
            updateLiveDataRegistration(1, item != null ? item.getInputText() : null);
            updateLiveDataRegistration(2, item != null ? item.getHasErrorLive() : null);
            updateLiveDataRegistration(3, item != null ? item.getPlaceholder() : null);
            TextViewBindingAdapter.setText(label, item != null ? item.getTitle() : null);
            keyInput.setTag(item != null ? item.getInputTag() : null);
            BindingAdapters.setVisible(saveButton, item != null && item.getEnabled());
        }
        if ((dirty & 0x20L) != 0L) {
            vectorText.setOnClickListener(this);
            saveButton.setOnClickListener(this);
            TextViewBindingAdapter.setTextWatcher(keyInput, answerWatcher);
        }
        if (all || (dirty & 0x1L) != 0L) {
            LiveData<String> hint = item != null ? item.getHint() : null;
            TextViewBindingAdapter.setText(vectorText, hint != null ? hint.getValue() : null);
        }
        if (all || (dirty & 0x2L) != 0L) {
            MutableLiveData<String> answer = item != null ? item.getInputText() : null;
            TextViewBindingAdapter.setText(keyInput, answer != null ? answer.getValue() : null);
        }
        if (all || (dirty & 0x4L) != 0L) {
            LiveData<Boolean> chosen = item != null ? item.getHasErrorLive() : null;
            keyInput.setEnabled(safeUnbox(chosen != null ? chosen.getValue() : null));
        }
        if (all || (dirty & 0x8L) != 0L) {
            LiveData<String> mask = item != null ? item.getPlaceholder() : null;
            keyInput.setHint(mask != null ? mask.getValue() : null);
        }
    }
}
