package ub0;

import androidx.recyclerview.widget.RecyclerView;

import app.binding6.CategoriesContentBinding;
import app.ui4.RecyclerAttachListener;
import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment;

/**
 * The Sber hub categories list's scroll listener (CategoriesContentBinding's): once the list has been scrolled to its
 * end, the screen's view model loads the next page ({@code reload()}, which itself skips a load already running and
 * a list that has no more pages).
 */
public final class CategoryClickHandler implements RecyclerAttachListener {

    public final CategoryListener listener;

    public CategoryClickHandler(CategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public final void attachTo(RecyclerView recyclerView) {
        SberCategoriesFragment.ViewState model = ((CategoriesContentBinding) listener).model;
        // Nothing is bound yet, or the list was not scrolled (it fits on screen), or more rows are below.
        if (model == null || recyclerView.computeVerticalScrollOffset() <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        model.fragment.getViewModel().reload();
    }

    /** The binding whose list this listener serves. */
    public interface CategoryListener {}
}
