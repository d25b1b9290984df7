/*
 * Abstract base for bindings that show a percent: it holds the text view and the last percent
 * value, and leaves setPercent to the subclass.
 */
package creditrequest.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PercentBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public Integer percent;

    public PercentBindingBase(Object o, View root, TextView titleView) {
        super(0, root, o);
        this.titleView = titleView;
    }

    public abstract void setPercent(Integer value);
}
