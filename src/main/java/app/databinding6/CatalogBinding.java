/*
 * Abstract binding base for the inquiries catalog screen. It exposes the coordinator root and the
 * progress bar, keeps the bound CatalogBindingModel in state, and leaves setState to the
 * implementation, which stores the model and schedules a rebind.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment.CatalogBindingModel;

public abstract class CatalogBinding extends ViewDataBinding {

   public final ProgressBar progress;
   public final CoordinatorLayout root;
   protected CatalogBindingModel state;
   public static final int NO_ID = 0;

   public CatalogBinding(Object bindingComponent, View root, CoordinatorLayout root2, ProgressBar progress) {
      // 3 is the local field count passed to ViewDataBinding: one slot each for the errorText,
      // isError and isLoading LiveData that the implementation observes.
      super(bindingComponent, root, 3);
      this.root = root2;
      this.progress = progress;
   }

   public abstract void setState(CatalogBindingModel state);

   public CatalogBindingModel getState() {
      return state;
   }

   /**
    * Inflates the inquiries_catalog_fragment layout through DataBindingUtil, as the generated binding classes do.
    */
   public static CatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.inquiries_catalog_fragment, parent, attachToParent);
   }
}
