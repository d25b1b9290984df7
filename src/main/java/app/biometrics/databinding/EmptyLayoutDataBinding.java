/*
 * Base binding for a layout with no variables; the zero slot count means no LiveData is observed.
 */
package app.biometrics.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutDataBinding extends ViewDataBinding {

    public EmptyLayoutDataBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
