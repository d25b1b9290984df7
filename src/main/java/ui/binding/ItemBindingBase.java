/*
 * Base for bindings that show a FieldItem in a title, a subtitle and an icon view; the views are
 * fixed at construction, and zero observed local fields are reserved.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public FieldItem itemModel;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public ItemBindingBase(Object localFieldLayoutDefaultComponent, View root, TextView titleView, TextView subtitleView, ImageView iconView) {
        super(0, root, localFieldLayoutDefaultComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
