/*
 * Base for label bindings: it keeps the LabelItem and the title and subtitle views, reserves zero
 * observed local fields, and makes subclasses accept the item through setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBindingBase extends ViewDataBinding {
    public LabelItem item;
    public final TextView titleView;
    public final TextView subtitleView;

    public TwoLabelBindingBase(Object localFieldLayoutDefaultComponent, View root, TextView titleView, TextView subtitleView) {
        super(0, root, localFieldLayoutDefaultComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(LabelItem arg);
}
