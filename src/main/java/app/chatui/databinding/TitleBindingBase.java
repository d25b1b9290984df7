/*
 * Holds the TitleItemState model and the TextView that TitleItemBinding passes in as title and
 * fills with item.text.
 */
package app.chatui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ItemModels;

public abstract class TitleBindingBase extends ViewDataBinding {
    public ItemModels.TitleItemState item;
    public final TextView title;
    
    public TitleBindingBase(final Object bindingComponent, final View view, final TextView title) {
        super(0, view, bindingComponent);
        this.title = title;
    }
}
