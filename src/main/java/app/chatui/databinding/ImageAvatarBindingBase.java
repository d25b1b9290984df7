/*
 * Holds the AvatarItemState model plus the plain icon and the round avatar views that
 * ImageAvatarItemBinding receives from mapBindings slots 1 and 2 and fills in executeBindings.
 */
package app.chatui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ItemModels;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundImageView;

public abstract class ImageAvatarBindingBase extends ViewDataBinding {
    public ItemModels.AvatarItemState item;
    public final ImageView icon;
    public final W2HRoundImageView avatar;
    
    public ImageAvatarBindingBase(final Object bindingComponent, final View view, final ImageView icon, final W2HRoundImageView avatar) {
        super(0, view, bindingComponent);
        this.icon = icon;
        this.avatar = avatar;
    }
}
