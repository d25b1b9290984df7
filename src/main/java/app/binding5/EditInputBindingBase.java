/*
 * Holds the views and bound values shared by input-field bindings such as
 * CompactInputFieldBinding. The abstract setters let callers set values without knowing the
 * concrete layout, and each subclass decides how those values reach the views.
 */
package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.ui.inputfield.InputField;

public abstract class EditInputBindingBase extends ViewDataBinding {
    /**
     * The view references come from the subclass's mapped layout array and stay fixed for the
     * binding's life.
     */
    public final AppCompatImageButton actionButton;
    public final FrameLayout container;
    public final EditText inputView;
    public final TextView titleView;
    /**
     * These bound values are written by the subclass setters and read back in executeBindings.
     * They carry no change tracking of their own.
     */
    public View.OnClickListener clickListener;
    public int digits;
    public int imeAction;
    public String label;
    public InputField item;
    public String tag;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setItem(InputField inputField);

    public abstract void setTextColorRes(int i);

    public abstract void setTagText(String str);

    public EditInputBindingBase(Object bindingComponent, View root, TextView titleView, EditText inputView, FrameLayout container, AppCompatImageButton actionButton) {
        // The first argument of 0 means no observable fields are tracked, which matches subclasses
        // returning false from onFieldChange.
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.inputView = inputView;
        this.container = container;
        this.actionButton = actionButton;
    }

    public abstract void setLabel(String str);
}
