package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment.CatalogBindingModel;

/**
 * Base binding for the catalog list screen; it observes three LiveData slots: errorText, isError
 * and isLoading.
 */
public abstract class CatalogBinding extends ViewDataBinding {

   public final ProgressBar progress;
   /**
    * This is a layout view passed as root2, distinct from the inflated root View.
    */
   public final CoordinatorLayout root;
   public CatalogBindingModel state;
   public static final int NO_ID = 0;

   public CatalogBinding(Object bindingComponent, View root, CoordinatorLayout root2, ProgressBar progress) {
      super(bindingComponent, root, 3);
      this.root = root2;
      this.progress = progress;
   }

   public abstract void setState(CatalogBindingModel state);
}
