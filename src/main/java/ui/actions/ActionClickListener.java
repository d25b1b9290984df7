package ui.actions;

import android.view.View;

import app.map.databinding.ItemBindingBase;
import app.map2.ListItemViewModel;

/**
 * The row click of a list item's binding (the map's branch list, app.map.databinding.ItemBindingImpl): a click runs
 * the bound item's action with its branch, which moves the shared map view model to that branch.
 */
public final class ActionClickListener implements View.OnClickListener {
    /** A binding whose bound item owns the row's action. */
    public interface ActionOwner {
    }

    public final ActionOwner owner;

    public ActionClickListener(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ListItemViewModel.ItemViewModel item = ((ItemBindingBase) owner).itemViewModel;
        // No item bound yet: the click does nothing.
        if (item != null) {
            item.getOnClick().invoke(item.getBranch());
        }
    }
}
