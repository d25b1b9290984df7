package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.questions.picker.ControlQuestionPickerDialog;

/**
 * Binding for a list whose item supplies the adapter and divider for the recycler view.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public ControlQuestionPickerDialog.ListBinding mItem;

    public RecyclerListBinding(View view, Object obj) {
        super(0, view, obj);
    }

    public abstract void setItem(ControlQuestionPickerDialog.ListBinding listBinding);
}
