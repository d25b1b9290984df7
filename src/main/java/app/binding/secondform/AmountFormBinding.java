/*
 * Base type for a data-bound row that shows a title and an amount. It holds the two child views,
 * which the subclass finds, and the item variable that the subclass reads when it binds.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public abstract class AmountFormBinding extends ViewDataBinding {
   /**
    * Assigned through the subclass's setVariable. It stays null until then, and a null item binds
    * a null title and a default amount.
    */
   public JalriRexRequestSecondFormConfiguratorFragment.AmountItem item;
   public final AmountTextView amountView;
   public final TextView titleView;

   public AmountFormBinding(Object bindingComponent, View view, TextView titleView, AmountTextView amountView) {
      super(1, view, bindingComponent);
      this.titleView = titleView;
      this.amountView = amountView;
   }
}
