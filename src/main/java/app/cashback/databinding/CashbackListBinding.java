/*
 * Abstract base of the binding for one shop-list section. It keeps the bound SectionItem and
 * exposes the RecyclerView that shows the section's shops.
 */
package app.cashback.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.cashback.view.CashbackListFragment;

public abstract class CashbackListBinding extends ViewDataBinding {
    public CashbackListFragment.SectionItem item;

    public final RecyclerView recyclerView;

    public CashbackListBinding(Object _bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
