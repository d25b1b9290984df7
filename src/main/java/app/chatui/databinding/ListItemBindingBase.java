/*
 * Abstract binding base holding the TextItemState that a list-item subclass such as
 * FileItemBindingImpl displays.
 */
package app.chatui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ItemModels;

public abstract class ListItemBindingBase
        extends ViewDataBinding {
    public ItemModels.TextItemState handler;
    public ListItemBindingBase(View view, Object component) {
        super(0, view, component);
    }
}
