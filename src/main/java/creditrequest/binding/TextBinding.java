/*
 * Abstract single-string binding: the subclass implements setText to store the value and rebind,
 * and getText returns the stored value.
 */
package creditrequest.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    protected String text;

    /**
     * Takes the root view before the component, the reverse of the superclass order, and declares
     * no observed fields.
     */
    public TextBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public String getText() {
        return text;
    }

    public abstract void setText(String text);
}
