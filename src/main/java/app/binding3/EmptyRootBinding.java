/*
 * Base binding that registers zero observable slots with ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRootBinding extends ViewDataBinding {
    public EmptyRootBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
