/*
 * Abstract binding base that holds an action item model, set through the abstract setItem, and a
 * DEFAULT_VALUE constant of zero.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import actionitem.ActionItemModel;

public abstract class ViewModelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ActionItemModel item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewModelBinding(Object obj, View view) {
        super(0, view, obj);
    }

    public abstract void setItem(ActionItemModel actionItemModel);
}
