/*
 * Abstract binding base holding an icon ImageView, a VectorDrawableTextView and the ImageItemState
 * they show. The state field is public and is not set here, so a subclass or caller assigns it.
 */
package app.chatui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ItemModels;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class IconTextBindingBase
        extends ViewDataBinding {
    public ItemModels.ImageItemState handler;
    public final ImageView iconView;
    public final VectorDrawableTextView textView;

    public IconTextBindingBase(Object component,
                               View view,
                               ImageView iconView,
                               VectorDrawableTextView textView) {
        super(0, view, component);
        this.iconView = iconView;
        this.textView = textView;
    }
}
