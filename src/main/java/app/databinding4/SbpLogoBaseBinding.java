/*
 * Abstract base for a binding that keeps no view fields; it only forwards the root view.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SbpLogoBaseBinding extends ViewDataBinding {
    public SbpLogoBaseBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
