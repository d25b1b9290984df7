/*
 * Abstract data binding base for a settings menu row, holding the icon and label views passed in
 * by a concrete subclass and the bound SettingsItem.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.settings.SettingsFragment;

public abstract class SettingsItemBinding2 extends ViewDataBinding {
    public SettingsFragment.SettingsItem mItem;
    public final AppCompatImageView mIconView;
    public final VectorDrawableTextView mLabelView;

    public SettingsItemBinding2(Object _bindingComponent, View _root, AppCompatImageView iconView, VectorDrawableTextView labelView) {
        super(0, _root, _bindingComponent);
        this.mIconView = iconView;
        this.mLabelView = labelView;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind; the item itself is not
     * observed afterwards.
     */
    public abstract void setItem(SettingsFragment.SettingsItem item);
}
