/*
 * Holds the IconItemState model and the label view for IconTextItemBinding, which passes the label
 * in from its mapped views and writes item.text into it.
 */
package app.chatui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ItemModels;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class IconTextBindingBase2 extends ViewDataBinding {
    public ItemModels.IconItemState item;
    public final VectorDrawableTextView label;
    
    public IconTextBindingBase2(final Object bindingComponent, final View view, final VectorDrawableTextView label) {
        super(0, view, bindingComponent);
        this.label = label;
    }
}
