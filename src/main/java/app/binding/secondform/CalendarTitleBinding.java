package app.binding.secondform;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;

/**
 * Base binding for a calendar title cell. Its title is a plain field, not LiveData.
 */
public abstract class CalendarTitleBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public CalendarWidget.TitleViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setViewModel(CalendarWidget.TitleViewModel titleViewModel);

    public CalendarTitleBinding(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }
}
