/*
 * Base binding with zero observable slots, taking the component before the view.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRootBindingBase extends ViewDataBinding {
    public EmptyRootBindingBase(Object obj, View view) {
        super(0, view, obj);
    }
}
