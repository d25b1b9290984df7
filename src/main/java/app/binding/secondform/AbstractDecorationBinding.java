/*
 * Abstract data-binding base for a decoration row. It owns the title TextView and the bound
 * DecorationItem and leaves setItem to subclasses. It passes zero observable field slots to
 * ViewDataBinding.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import decoration.Decoration;

public abstract class AbstractDecorationBinding extends ViewDataBinding {

    public static final int NO_FLAG = 0;

    public final TextView titleText;

    /**
     * Holds the DecorationItem that executeBindings reads; a null value binds a null title.
     */
    public Decoration.DecorationItem state;

    public abstract void setItem(Decoration.DecorationItem item);

    public AbstractDecorationBinding(Object bindingComponent,
                                     View root,
                                     TextView titleText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
    }

}
