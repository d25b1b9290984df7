/*
 * Base type for the date-selection screen's binding. It holds the toolbar, the recycler view, the
 * action button and the ViewData variable, and inflates its layout through DataBindingUtil. It
 * passes 0 to the base constructor, and no LiveData is observed.
 */
package app.binding.secondform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment;

public abstract class IxraZoBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final TwoLineButtonWithProgress actionButton;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;
   protected IxraZoFragment.ViewData viewData;

   public IxraZoBinding(Object bindingComponent, View view, TwoLineButtonWithProgress actionButton, RecyclerView recyclerView, Toolbar toolbar) {
      super(0, view, bindingComponent);
      this.actionButton = actionButton;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   public IxraZoFragment.ViewData getViewData() {
      return viewData;
   }

   /**
    * getViewData reads only the protected field, so it reflects a set value only if the
    * implementation also stores it there.
    */
   public abstract void setViewData(IxraZoFragment.ViewData viewData);

   /**
    * Inflates the credit_issue_date_fragment layout through DataBindingUtil, as the generated binding classes do.
    */
   public static IxraZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.credit_issue_date_fragment, parent, attachToParent);
   }
}
