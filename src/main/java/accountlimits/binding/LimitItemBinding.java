/*
 * Abstract binding base for a list-item layout, adding no fields or variables.
 */
package accountlimits.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LimitItemBinding extends ViewDataBinding {
    public LimitItemBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
