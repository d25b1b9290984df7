/*
 * Abstract binding base for a month-header layout, adding no fields or variables.
 */
package accountlimits.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonthHeaderBinding extends ViewDataBinding {
    public MonthHeaderBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
