/*
 * Abstract binding that holds one string; TextBindingImpl extends it and pushes that string into
 * its TextView.
 */
package app.cardorder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public String text;

    public BaseTextBinding(View view, Object component) {
        super(0, view, component);
    }
}
