/*
 * Abstract data-binding base for an insurance info row. It owns the title TextView and the bound
 * InsuranceInfoContent, and subclasses implement setItem to store it. It passes zero observable
 * field slots to ViewDataBinding.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.insurance.ui.InsuranceInfoSheet;

public abstract class AbstractWidgetItemBinding extends ViewDataBinding {

    public static final int NO_FLAG = 0;

    public final TextView titleText;

    public InsuranceInfoSheet.InsuranceInfoContent item;

    public abstract void setItem(InsuranceInfoSheet.InsuranceInfoContent item);

    public AbstractWidgetItemBinding(Object bindingComponent,
                                     View root,
                                     TextView titleText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
    }

}
