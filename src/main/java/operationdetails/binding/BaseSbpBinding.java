/*
 * Abstract binding base with no fields or view model; SbpLogoBinding extends it.
 */
package operationdetails.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSbpBinding extends ViewDataBinding {
    public BaseSbpBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
