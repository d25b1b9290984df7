/*
 * Rebuilds a two-month date grid from the IssueDateModel inside the bound ViewArgs. setVariable
 * and invalidateAll set dirty bits and request a rebind. executeBindings then clears the grid and,
 * for each month, adds a header, leading blank cells, one cell per date and trailing blank cells.
 * Dates inside the selectable window become checkable cells, each bound to a DayModel whose
 * callback wraps the model's onDateSelected; other dates become plain day labels. Nothing is
 * observed, so a changed model is redrawn only when the variable is set again or everything is
 * invalidated.
 */
package app.binding.secondform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.functions.Function1;
import app.ixrazo.DateCallback;
import app.ixrazo.DateHandler;
import app.ixrazo.IssueDateModel;
import kotlin.Unit;
import selection.state.SelectedItem;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment;

public final class CalendarWidgetBindingImpl extends CalendarWidgetBinding {
   /**
    * -1 marks everything dirty until invalidateAll() narrows it to the initial-bind bit.
    */
   public long mDirtyFlags = -1L;

   public CalendarWidgetBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
   }

   /**
    * Index 0 is the root LinearLayout and index 1 is the calendar grid. The root is tagged with
    * this binding so the binding can be looked up from the view.
    */
   private CalendarWidgetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (CalendarWidget) bindings[1]);
      this.calendarWidget.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (11 == variableId) {
         this.dateItem = (IxraZoFragment.ViewArgs) variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         // Notify observers, then schedule a rebind; without requestRebind() the new item is not drawn.
         this.notifyPropertyChanged(11);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      IxraZoFragment.ViewArgs viewArgs = this.dateItem;
      // Bit 1 comes from setVariable and bit 2 from invalidateAll. Either one triggers the same
      // full rebuild, because there are no finer-grained updates.
      long changed = dirtyFlags & 3L;
      IssueDateModel issueDateModel;
      if (changed != 0L && viewArgs != null) {
         issueDateModel = viewArgs.model;
      } else {
         issueDateModel = null;
      }

      // A pending rebind with no model leaves the grid empty.
      if (changed != 0L) {
         ViewGroup calendarWidget = this.calendarWidget;
         // Clearing first keeps a repeated pass from stacking a second copy of every cell onto the
         // grid.
         calendarWidget.removeAllViews();
         if (issueDateModel == null) {
            return;
         }
         LayoutInflater inflater = issueDateModel.getInflater();
         String thisMonthHeader = issueDateModel.getThisMonthHeader();
         String nextMonthHeader = issueDateModel.getNextMonthHeader();
         LocalDateTime issueDate = issueDateModel.getIssueDate();
         LocalDateTime issueDateEnd = issueDateModel.getIssueDateEnd();
         Function1<SelectedItem, Unit> onDateSelected = issueDateModel.getOnDateSelected();
         calendarWidget.addView(CalendarWidget.Companion.inflateHeaderItem(inflater, thisMonthHeader));
         List<SelectedItem> thisMonthDates = issueDateModel.getThisMonthDates();
         // Only the length of this list matters: each element adds one blank cell ahead of the
         // first date, and its value is read but discarded. A null list adds none.
         List leadingCells = CalendarWidget.Companion.weekdayColumns(thisMonthDates);
         if (leadingCells != null) {
            for (Number number : (List<Number>) leadingCells) {
               number.intValue();
               calendarWidget.addView(CalendarWidget.Companion.inflateEmptyItem(inflater));
            }
         }

         // Current-month rule: a date before issueDate is a plain label, and a date equal to
         // issueDate or not after issueDateEnd is checkable. A date after issueDateEnd is a plain
         // label. Example with issueDate on the 10th and issueDateEnd on the 20th, all at the same
         // time of day: the 5th is plain, the 10th and 15th are checkable, and the 25th is plain.
         if (thisMonthDates != null) {
            for (SelectedItem selectedItem : thisMonthDates) {
               int compareTo = selectedItem.getItem().compareTo(issueDate);
               LocalDateTime date = selectedItem.getItem();
               if (compareTo < 0) {
                  calendarWidget.addView(CalendarWidget.Companion.inflateDayItem(inflater, date.getDayOfMonth()));
               } else {
                  if (Objects.equals(date, issueDate) || date.compareTo(issueDateEnd) <= 0) {
                     CalendarItemBinding binding = (CalendarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pre_approved_credit_second_form_calendar_widget_checkable_item, null, false, null);
                     // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid picks the cell's
                     // position. A weight of 1.0 on both axes with a width of 0 makes the cells
                     // share the spare width by weight instead of sizing to their text.
                     GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL, 1.0F), GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL, 1.0F));
                     params.width = 0;
                     binding.getRoot().setLayoutParams(params);
                     // The checked state starts from selectedItem.getSelected() in a fresh
                     // MutableLiveData, so every rebuild resets it from the model.
                     binding.setViewModel(new CalendarWidget.DayModel(selectedItem, String.valueOf(date.getDayOfMonth()), new MutableLiveData<>(Boolean.valueOf(selectedItem.getSelected())), new DateCallback(onDateSelected)));
                     calendarWidget.addView(binding.getRoot());
                  }

                  if (date.compareTo(issueDateEnd) > 0) {
                     calendarWidget.addView(CalendarWidget.Companion.inflateDayItem(inflater, date.getDayOfMonth()));
                  }
               }
            }
         }

         List trailingCells = CalendarWidget.Companion.monthBoundaries(thisMonthDates);
         if (trailingCells != null) {
            for (Number number : (List<Number>) trailingCells) {
               number.intValue();
               calendarWidget.addView(CalendarWidget.Companion.inflateEmptyItem(inflater));
            }
         }

         // The second month repeats the same header, blank-cell and date steps. The difference is
         // that every date up to issueDateEnd is checkable, with no lower bound from issueDate,
         // and its cells wrap onDateSelected in DateHandler rather than DateCallback.
         calendarWidget.addView(CalendarWidget.Companion.inflateHeaderItem(inflater, nextMonthHeader));
         List<SelectedItem> nextMonthDates = issueDateModel.getNextMonthDates();
         List nextLeadingCells = CalendarWidget.Companion.weekdayColumns(nextMonthDates);
         if (nextLeadingCells != null) {
            for (Number number : (List<Number>) nextLeadingCells) {
               number.intValue();
               calendarWidget.addView(CalendarWidget.Companion.inflateEmptyItem(inflater));
            }
         }

         if (nextMonthDates != null) {
            for (SelectedItem selectedItem : nextMonthDates) {
               int compareTo = selectedItem.getItem().compareTo(issueDateEnd);
               LocalDateTime date = selectedItem.getItem();
               // The bound is inclusive, so a date equal to issueDateEnd is still checkable, and a
               // later one becomes a plain label.
               if (compareTo <= 0) {
                  CalendarItemBinding binding = (CalendarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pre_approved_credit_second_form_calendar_widget_checkable_item, null, false, null);
                  GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL, 1.0F), GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL, 1.0F));
                  params.width = 0;
                  binding.getRoot().setLayoutParams(params);
                  binding.setViewModel(new CalendarWidget.DayModel(selectedItem, String.valueOf(date.getDayOfMonth()), new MutableLiveData<>(Boolean.valueOf(selectedItem.getSelected())), new DateHandler(onDateSelected)));
                  calendarWidget.addView(binding.getRoot());
               } else {
                  calendarWidget.addView(CalendarWidget.Companion.inflateDayItem(inflater, date.getDayOfMonth()));
               }
            }
         }

         List nextTrailingCells = CalendarWidget.Companion.monthBoundaries(nextMonthDates);
         if (nextTrailingCells != null) {
            for (Number number : (List<Number>) nextTrailingCells) {
               number.intValue();
               calendarWidget.addView(CalendarWidget.Companion.inflateEmptyItem(inflater));
            }
         }
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Returns false for every id, since this binding registers no observable fields.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets only bit 2, which alone passes the 3 mask in executeBindings and so forces a full
         // rebuild.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
