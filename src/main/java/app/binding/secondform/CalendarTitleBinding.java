/*
 * Declares the binding for the calendar widget's header cell: it inflates the header layout and
 * exposes a TitleViewModel slot that subclasses fill through setViewModel.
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

public abstract class CalendarTitleBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Read on each rebind; stays null until setViewModel is called.
     */
    public CalendarWidget.TitleViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setViewModel(CalendarWidget.TitleViewModel titleViewModel);

    public CalendarTitleBinding(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }

    public static CalendarTitleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.pre_approved_credit_second_form_calendar_widget_header_item, parent, attachToParent);
    }

    /**
     * Inflates detached with no parent; the caller adds the root view itself.
     */
    public static CalendarTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
