package app.binding.secondform;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;

/**
 * Base binding for a weekday header cell. Its label is a plain field, not LiveData.
 */
public abstract class CalendarWeekdayBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public CalendarWidget.WeekdayViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setViewModel(CalendarWidget.WeekdayViewModel weekdayViewModel);

    public CalendarWeekdayBinding(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }
}
