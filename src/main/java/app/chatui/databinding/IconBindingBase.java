package app.chatui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ItemModels;

/**
 * Base for the animated icon row. The model is an AnimatedIconState.
 */
public abstract class IconBindingBase extends ViewDataBinding {
    public ItemModels.AnimatedIconState item;
    public final ImageView icon;
    
    public IconBindingBase(final Object bindingComponent, final View view, final ImageView icon) {
        super(0, view, bindingComponent);
        this.icon = icon;
    }
}
