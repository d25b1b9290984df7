/*
 * Abstract data binding base that hands its root view and the given object to the ViewDataBinding
 * constructor.
 */
package app.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int BASE_INDEX = 0;

    public BaseBinding(View root, Object local) {
        super(0, root, local);
    }
}
