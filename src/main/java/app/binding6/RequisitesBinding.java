/*
 * Base for bindings that show a RequisitesDto. It keeps the bindable requisites field and leaves
 * setRequisites to subclasses, which store the value and rebind.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment.model2.RequisitesDto;

public abstract class RequisitesBinding extends ViewDataBinding {

    public static final int DEFAULT_BINDING_ID = 0;

    @Bindable
    public RequisitesDto requisites;

    public RequisitesBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setRequisites(@Nullable RequisitesDto requisites);
}
