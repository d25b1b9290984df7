/*
 * Base for a logo layout binding that exposes no views and holds no variables.
 */
package app.sbp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSbpLogoBinding extends ViewDataBinding {
    public AbstractSbpLogoBinding(Object obj, View root) {
        super(0, root, obj);
    }
}
