/*
 * Base for a list page binding: it holds the RecyclerView and the list model. ListBindingImpl
 * stores that model and turns it into the recycler's adapter and item decoration.
 */
package app.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.map2.ListItemViewModel;

public abstract class ListBindingBase extends ViewDataBinding {
    public ListItemViewModel.ListViewModel mListViewModel;
    public final RecyclerView recyclerView;


    public ListBindingBase(Object obj, View view, RecyclerView recyclerView2) {
        super(0, view, obj);
        this.recyclerView = recyclerView2;
    }


    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setListViewModel(ListItemViewModel.ListViewModel listViewModel);

    /** The bound list page model, as the page reads it back (binding.listViewModel). */
    public ListItemViewModel.ListViewModel getListViewModel() {
        return mListViewModel;
    }
}
