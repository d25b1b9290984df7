/*
 * Abstract data-binding holder for a question list row, exposing only the row's AddQuestionItem
 * through the public mItem field.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment;

public abstract class QuestionItemBinding extends ViewDataBinding {

    public QuestionsCollectionFragment.AddQuestionItem mItem;

    public QuestionItemBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
