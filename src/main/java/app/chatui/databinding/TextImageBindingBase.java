/*
 * Holds the TextItemState model and the icon and label views that TextImageItemBinding passes in
 * from its mapped views; unlike the other bases, its constructor takes the binding component as
 * the last argument.
 */
package app.chatui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ItemModels;

public abstract class TextImageBindingBase extends ViewDataBinding {
    public ItemModels.TextItemState item;
    public final ImageView icon;
    public final TextView label;
    
    public TextImageBindingBase(final View view, final ImageView icon, final TextView label, final Object bindingComponent) {
        super(0, view, bindingComponent);
        this.icon = icon;
        this.label = label;
    }
}
