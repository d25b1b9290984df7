/*
 * Abstract binding for one row of the "more" list, holding an icon and three text views. The
 * parent binding gives each row a MoreFragment.MoreItem through setItem, and the item field keeps
 * it for the subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.more.ui.MoreFragment;

public abstract class MoreListItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public MoreFragment.MoreItem item;

    public abstract void setItem(MoreFragment.MoreItem moreItem);

    public MoreListItemBinding(
        Object component, View root,
        AppCompatImageView icon, TextView titleText,
        TextView subtitleText, TextView valueText) {
        // Reserves six observable slots for the subclass.
        super(6, root, component);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
