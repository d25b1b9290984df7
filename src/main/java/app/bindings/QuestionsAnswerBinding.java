/*
 * Abstract data-binding holder for the answer entry of a security question. It keeps the key input
 * field, label, save button and vector-icon text view passed to its constructor, plus a
 * QuestionItem view model that stays null until something assigns it.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment;
import ru.raldeto.businessmobile.common.utils.view.EditTextKeyListen;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class QuestionsAnswerBinding extends ViewDataBinding {
    public final EditTextKeyListen keyInput;
    public final TextView label;
    public final MaterialButton saveButton;
    public QuestionsCollectionFragment.QuestionItem viewModel;
    public final VectorDrawableTextView vectorText;

    public QuestionsAnswerBinding(Object obj, View view, EditTextKeyListen editTextKeyListen, MaterialButton materialButton, VectorDrawableTextView vectorDrawableTextView, TextView textView) {
        super(4, view, obj);
        this.keyInput = editTextKeyListen;
        this.saveButton = materialButton;
        this.vectorText = vectorDrawableTextView;
        this.label = textView;
    }
}
