/*
 * Holds the AvatarIconState model and the round avatar view that AvatarItemBinding reads and
 * fills; the subclass constructor supplies the avatar from its mapped views.
 */
package app.chatui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ItemModels;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundImageView;

public abstract class AvatarBindingBase extends ViewDataBinding {
    public ItemModels.AvatarIconState item;
    public final W2HRoundImageView avatar;
    
    public AvatarBindingBase(final Object bindingComponent, final View view, final W2HRoundImageView avatar) {
        super(0, view, bindingComponent);
        this.avatar = avatar;
    }
}
