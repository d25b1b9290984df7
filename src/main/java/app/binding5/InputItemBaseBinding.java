/*
 * Declares the views and bound variables of a labelled input row: a label, an edit field, a frame
 * and a clear button, plus values such as gravity, input type, maximum length, visibility, tag and
 * hint. Concrete subclasses supply the abstract setters. TransferOutFragmentBinding drives its
 * payee name row through setTagValue, setInputType, setHint and setViewModel.
 */
package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.ui.inputfield.InputField;

public abstract class InputItemBaseBinding extends ViewDataBinding {

    public String hintText;
    public int gravity;
    public int inputType;
    public int maxLength;
    public int visibility;
    public View.OnClickListener clickListener;
    public String tagValue;
    public String payeeNameTag;
    public String labelText;
    public InputField viewModel;
    public final TextView labelView;
    public final EditText valueInput;
    public final FrameLayout container;
    public final AppCompatImageButton clearButton;

    public InputItemBaseBinding(Object bindingComponent, View view, TextView textView, EditText editText, FrameLayout frameLayout, AppCompatImageButton appCompatImageButton) {
        // Passes zero observable slots, so the binding library observes none of these variables as
        // fields.
        super(0, view, bindingComponent);
        this.labelView = textView;
        this.valueInput = editText;
        this.container = frameLayout;
        this.clearButton = appCompatImageButton;
    }

    public abstract void setViewModel(InputField inputField);

    /**
     * The type is applied as given, for example 655361 from the payee name row.
     */
    public abstract void setInputType(int i);

    public abstract void setDrawableRes(int i);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setTagValue(String str);

    public abstract void setHint(String str);
}
