/*
 * Declares the binding for a weekday caption cell of the calendar widget, inflating its layout and
 * exposing a WeekdayViewModel that the subclass applies through setViewModel.
 */
package app.binding.secondform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;

public abstract class CalendarWeekdayBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Null until setViewModel runs; its label is read on rebind.
     */
    public CalendarWidget.WeekdayViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setViewModel(CalendarWidget.WeekdayViewModel weekdayViewModel);

    public CalendarWeekdayBinding(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }

    public static CalendarWeekdayBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding registered for this layout; it must extend this
        // type, or the cast to the return type throws.
        return DataBindingUtil.inflate(inflater, R.layout.pre_approved_credit_second_form_calendar_widget_item, parent, attachToParent);
    }

    public static CalendarWeekdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
