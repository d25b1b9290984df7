/*
 * Base type for a layout holding a single CalendarWidget grid, plus the dateItem variable whose
 * model the subclass expands into day cells. It passes 0 to the base constructor, and the subclass
 * observes no LiveData.
 */
package app.binding.secondform;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment;

public abstract class CalendarWidgetBinding extends ViewDataBinding {
   public final CalendarWidget calendarWidget;
   public IxraZoFragment.ViewArgs dateItem;

   public CalendarWidgetBinding(Object bindingComponent, View view, CalendarWidget calendarWidget) {
      super(0, view, bindingComponent);
      this.calendarWidget = calendarWidget;
   }
}
