package app.binding.secondform;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for calendar cells with no data and no observed fields.
 */
public abstract class CalendarEmptyBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CalendarEmptyBinding(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }

    public abstract void bindViewModel();
}
