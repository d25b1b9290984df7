/*
 * Holds the list view, the add button and the bound ProfitCodeField that ProfitCodeListBinding
 * fills, with setItem as the one typed entry point for the field. The 0 passed up means no
 * observable fields are tracked.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.inputfield.ProfitCodeField;

public abstract class ProfitCodeListBindingBase extends ViewDataBinding {
    public final AppCompatImageButton addButton;
    public final RecyclerView listView;
    public ProfitCodeField listItems;

    public abstract void setItem(ProfitCodeField profitCodeField);

    public ProfitCodeListBindingBase(Object bindingComponent, View root, RecyclerView listView, AppCompatImageButton addButton) {
        super(0, root, bindingComponent);
        this.listView = listView;
        this.addButton = addButton;
    }
}
