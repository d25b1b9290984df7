/*
 * Abstract binding base with no views or variables of its own and zero tracked observable fields.
 */
package app.databinding.melrozo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RalsaBexBaseBinding extends ViewDataBinding {
    public RalsaBexBaseBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
