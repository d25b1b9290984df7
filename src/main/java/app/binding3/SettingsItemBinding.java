/*
 * Base for one settings-list row: it keeps the arrow icon, the title view and the row's
 * SettingsItem, and leaves setViewModel to the subclass that writes the item into the views.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.settings.SettingsFragment;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public SettingsFragment.SettingsItem mViewModel;
    public final AppCompatImageView arrowIcon;
    public final VectorDrawableTextView titleText;

    public SettingsItemBinding(Object bindingComponent, View root, AppCompatImageView arrowIcon, VectorDrawableTextView titleText) {
        // Zero observable slots: the row changes only when a new item is set.
        super(0, root, bindingComponent);
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SettingsFragment.SettingsItem viewModel);
}
