/*
 * Base for ImageTextItemBindingImpl: holds the arrow, icon, title and value views that the
 * subclass passes in from its mapped bindings, plus the ActionRow viewModel that the subclass's
 * setVariable stores and its executeBindings reads.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    // views
    public final android.widget.ImageView arrow;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView value;
    // variables
    public ActionRow viewModel;

    public ImageTextBinding2(Object _bindingComponent, View _root, android.widget.ImageView arrow
            , android.widget.ImageView icon
            , android.widget.TextView title
            , android.widget.TextView value
    ) {
        super(1, _root, _bindingComponent);
        this.arrow = arrow;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.visibleData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
