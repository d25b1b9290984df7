/*
 * Declares the views of a penalty amount layout (an icon text view, an amount text view and a
 * label) as final fields set once by the constructor. It also has a public presenter field that a
 * concrete binding can read when it binds.
 */
package app.databinding.penalties;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import penalties.lanmeno.ProductAmountPresenter;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class AbstractPenaltyAmountBinding extends ViewDataBinding {
    public final AmountTextView amountView;
    public final VectorDrawableTextView iconTextView;
    public final TextView labelView;
    public ProductAmountPresenter viewModel;

    public AbstractPenaltyAmountBinding(Object component, View root, VectorDrawableTextView VectorDrawableTextView, AmountTextView AmountTextView, TextView TextView) {
        super(2, root, component);
        iconTextView = VectorDrawableTextView;
        amountView = AmountTextView;
        labelView = TextView;
    }


}
