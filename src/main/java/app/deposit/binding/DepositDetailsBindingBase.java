/*
 * Abstract data-binding base for the deposit payments screen. It keeps final references to the
 * list and its pull-to-refresh container, and holds the payments view-model variable that a
 * subclass sets. A static inflate returns the binding for fragment_deposit_payments.
 */
package app.deposit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.PaymentsFragment;

public abstract class DepositDetailsBindingBase extends ViewDataBinding {

   public static final int LAYOUT_INDEX = 0;

   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;

   /**
    * Only a subclass's setViewModel writes this field, and getViewModel reads it back; it is null
    * until a view model is set.
    */
   protected PaymentsFragment.PaymentsBindings viewModel;

   /**
    * Both views come from the subclass's mapped bindings array, so they are fixed for the life of
    * the binding.
    */
   public DepositDetailsBindingBase(Object obj, View rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
      super(5, rootView, obj);
      this.recyclerView   = recyclerView;
      this.refreshLayout  = swipeRefresh;
   }

   public abstract void setViewModel(PaymentsFragment.PaymentsBindings bindings);

   public PaymentsFragment.PaymentsBindings getViewModel() {
      return viewModel;
   }

   /** Inflates the fragment_deposit_payments layout through DataBindingUtil, as the generated binding classes do. */
   public static DepositDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_deposit_payments, parent, attachToParent);
   }
}
