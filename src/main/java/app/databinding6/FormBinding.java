package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment.FormBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

/**
 * Form screen binding with five observed LiveData slots.
 */
public abstract class FormBinding extends ViewDataBinding {

   public final TextView title;
   /**
    * Layout view passed as root2, distinct from the inflated root View.
    */
   public final CoordinatorLayout root;
   public final ProgressBar progress;
   public final TwoLineButtonWithProgress submitButton;
   public final Toolbar toolbar;
   public FormBindings state;
   public static final int NO_ID = 0;

   /**
    * Constructor argument order fixes which inflated view each field holds; the implementation
    * must pass them in this order.
    */
   public FormBinding(Object bindingComponent, View root, TextView title, CoordinatorLayout root2, ProgressBar progress, TwoLineButtonWithProgress submitButton, Toolbar toolbar) {
      super(bindingComponent, root, 5);
      this.title = title;
      this.root = root2;
      this.progress = progress;
      this.submitButton = submitButton;
      this.toolbar = toolbar;
   }

   /**
    * Implementations store the state and schedule a rebind.
    */
   public abstract void setState(FormBindings state);

   /** The bound screen model under the name the inquiry form sets and reads it by ([state]). */
   public FormBindings getViewModel() {
      return state;
   }

   public void setViewModel(FormBindings viewModel) {
      setState(viewModel);
   }

   /** The same model under the name the form's list updater reads it by. */
   public FormBindings getBindingModel() {
      return state;
   }

    /**
     * Inflates the inquiries_form_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.inquiries_form_fragment, parent, attachToParent);
    }
}
