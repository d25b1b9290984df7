package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding the description text view; it watches no observables.
 */
public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public TitleBinding(Object bindingComponent, View root, TextView titleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }

    public final TextView titleView;
}
