/*
 * Base type for a row that shows a DateItem as a title, a subtitle and an icon. The subclass
 * supplies the three views and binds them from the item. It passes 1 to the base constructor,
 * matching the single LiveData slot the subclass observes.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public abstract class ConfiguratorBinding extends ViewDataBinding {
   public JalriRexRequestSecondFormConfiguratorFragment.DateItem item;
   public final ImageView iconView;
   public final TextView subtitleView;
   public final TextView titleView;

   /**
    * Unlike the other bindings here, the root view comes first and bindingComponent last, so
    * callers must keep this argument order.
    */
   public ConfiguratorBinding(View view, ImageView iconView, TextView titleView, TextView subtitleView, Object bindingComponent) {
      super(1, view, bindingComponent);
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
   }
}
