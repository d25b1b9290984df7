/*
 * Base for a list row binding: it holds the icon, title, value and subtitle views and the item
 * model written into them. ItemBindingImpl fills both and copies the model's values into the views
 * on each rebind.
 */
package app.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

import app.map2.ListItemViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final VectorDrawableTextView valueView;
    public final TextView subtitleView;

    /**
     * Set by ItemBindingImpl.setVariable and read in its executeBindings; a null model leaves the
     * row empty.
     */
    public ListItemViewModel.ItemViewModel itemViewModel;


    public ItemBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView, VectorDrawableTextView vectorDrawableTextView, TextView textView2) {
        super(0, view, obj);
        this.iconView = appCompatImageView;
        this.titleView = textView;
        this.valueView = vectorDrawableTextView;
        this.subtitleView = textView2;
    }
}
