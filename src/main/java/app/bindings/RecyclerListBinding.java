/*
 * Abstract data-binding holder for the question picker dialog's list, whose ListBinding item
 * supplies what the list shows.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.questions.picker.ControlQuestionPickerDialog;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public ControlQuestionPickerDialog.ListBinding mItem;

    public RecyclerListBinding(View view, Object obj) {
        super(0, view, obj);
    }

    /**
     * Inflates the question picker dialog layout through DataBindingUtil; when attachToRoot is
     * true the new view is added to root, which must then be non-null.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_question_picker_dialog, root, attachToRoot);
    }

    public abstract void setItem(ControlQuestionPickerDialog.ListBinding listBinding);
}
