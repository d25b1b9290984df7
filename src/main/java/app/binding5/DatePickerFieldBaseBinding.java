/*
 * Declares the views and bound variables of a date input row: an edit field, a value label, a date
 * button, a clear button and the frame holding them. The four abstract setters are implemented by
 * DatePickerFieldBinding, which reads these public fields back when it binds.
 */
package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.dialog2.TransferFormFragment;

public abstract class DatePickerFieldBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton clearButton;
    /**
     * When null, the clear button is hidden. Otherwise it receives the clear button's clicks, with
     * dateLayout passed as the clicked view.
     */
    public View.OnClickListener clickListener;
    public final AppCompatImageButton dateButton;
    public final FrameLayout dateLayout;
    public final EditText inputField;
    public String tagValue;
    public String text;
    public final TextView valueText;
    public TransferFormFragment.DatePickerViewModel viewModel;

    public DatePickerFieldBaseBinding(Object bindingComponent, View view, EditText editText, TextView textView, AppCompatImageButton appCompatImageButton, FrameLayout frameLayout, AppCompatImageButton appCompatImageButton2) {
        // Zero observable slots. Every input is a plain variable, which is why the subclass's onFieldChange
        // always returns false.
        super(0, view, bindingComponent);
        this.inputField = editText;
        this.valueText = textView;
        this.dateButton = appCompatImageButton;
        this.dateLayout = frameLayout;
        this.clearButton = appCompatImageButton2;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setText(String str);

    public abstract void setTagValue(String str);

    public abstract void setViewModel(TransferFormFragment.DatePickerViewModel datePickerViewModel);
}
