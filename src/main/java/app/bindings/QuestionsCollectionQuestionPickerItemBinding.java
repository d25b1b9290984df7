/*
 * Binds one picker question through ItemRowBinding's bind hook, with the item class handed to
 * super. Only one view is mapped, so bindings[0] is the text view. bind sets the text and a click
 * listener that posts the choice as a fragment result and closes the dialog.
 */
package app.bindings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.questions.picker.ControlQuestionPickerDialog;
import app.ui2.ItemRowBinding;

/**
 * One question of the security question picker (layout questions_collection_question_picker_item):
 * the question's text, and a tap that hands it to the questions screen (its
 * "SELECTED_QUESTION_REQUEST_KEY" listener reads "SELECTED_QUESTION_RESULT") and closes the
 * picker.
 */
public final class QuestionsCollectionQuestionPickerItemBinding extends ItemRowBinding<ControlQuestionPickerDialog.QuestionItem> {
    public final TextView textView;

    public QuestionsCollectionQuestionPickerItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private QuestionsCollectionQuestionPickerItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ControlQuestionPickerDialog.QuestionItem.class);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable ControlQuestionPickerDialog.QuestionItem item) {
        textView.setText(item != null ? item.getText() : null);
        // A null item removes the listener, so an empty row cannot post a result.
        textView.setOnClickListener(item == null ? null : v -> {
            ControlQuestionPickerDialog picker = item.fragment;
            Bundle result = new Bundle();
            result.putString("SELECTED_QUESTION_RESULT", item.getText());
            // The result goes to the picker's parent fragment manager, the one the screen's
            // listener registers with. It is set before dismiss so the choice is delivered even as
            // the dialog closes.
            picker.getParentFragmentManager().setFragmentResult("SELECTED_QUESTION_REQUEST_KEY", result);
            picker.dismiss();
        });
    }
}
