/*
 * Abstract binding base for one catalog row: it exposes the row's ConstraintLayout and holds the
 * bound CatalogItem, with 0 local fields because nothing in the item is observed.
 */
package app.databinding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment.CatalogItem;

public abstract class CatalogItemBinding extends ViewDataBinding {

   public final ConstraintLayout root;
   public CatalogItem item;

   public CatalogItemBinding(Object bindingComponent, View root, ConstraintLayout root2) {
      super(bindingComponent, root, 0);
      this.root = root2;
   }
}
