/*
 * Declares the binding for the empty calendar widget cell: it inflates that cell's layout through
 * DataBindingUtil and leaves bindViewModel for subclasses to supply.
 */
package app.binding.secondform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarEmptyBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CalendarEmptyBinding(View view, Object bindingComponent) {
        // The 0 is the number of observable fields this binding tracks, matching
        // LOCAL_FIELD_COUNT.
        super(0, view, bindingComponent);
    }

    public abstract void bindViewModel();

    public static CalendarEmptyBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.pre_approved_credit_second_form_calendar_widget_empty_item, parent, attachToParent);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied and
     * the caller adds the root view itself.
     */
    public static CalendarEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
