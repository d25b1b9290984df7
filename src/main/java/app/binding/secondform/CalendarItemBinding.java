/*
 * Base binding for a selectable calendar day cell, holding the DayModel that subclasses bind and
 * replace through setViewModel.
 */
package app.binding.secondform;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;

public abstract class CalendarItemBinding extends ViewDataBinding {
    public CalendarWidget.DayModel viewModel;

    public abstract void setViewModel(CalendarWidget.DayModel viewModel);

    public CalendarItemBinding(View view, Object bindingComponent) {
        // The 1 reserves a single observable field slot.
        super(1, view, bindingComponent);
    }
}
