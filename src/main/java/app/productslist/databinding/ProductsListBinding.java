/*
 * Abstract binding for the products list screen, holding the recycler view, toolbar and bound
 * screen state, and inflating that layout through DataBindingUtil.
 */
package app.productslist.databinding;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;

public abstract class ProductsListBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  public ProductsListFragment.ProductsListBindings viewModel;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ProductsListBinding(
      Object _bindingComponent, final View _root, final RecyclerView recyclerView,
      final Toolbar toolbar) {
    // Four observed local fields, matching the LiveData slots 0 to 3 that the concrete fragment
    // binding registers.
    super(4, _root, _bindingComponent);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The fragment binding stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(final ProductsListFragment.ProductsListBindings viewModel);

    /**
     * Inflates the person_products_list_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static ProductsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding type is inferred from the return type, so a different binding class for this
        // layout would fail the cast here.
        return DataBindingUtil.inflate(inflater, R.layout.person_products_list_fragment, parent, attachToParent);
    }
}
