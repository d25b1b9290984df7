/*
 * Declares the typed view fields and the model slot that the amount-widget binding fills;
 * AmountBindingImpl maps layout views into this constructor and binds the model into those views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payments.product.ProductSummaryModel;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public abstract class AmountBinding extends ViewDataBinding {
    public final AmountTextView amountView;
    public final MaterialButton button;
    public final TextView captionText;
    /**
     * viewModel is the only non-final field; setVariable in the subclass assigns it, and
     * executeBindings and onClick read it.
     */
    public ProductSummaryModel viewModel;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public AmountBinding(Object bindingComponent, View root, AmountTextView amountView, MaterialButton button, TextView titleText, TextView subtitleText, TextView valueText, TextView captionText, TextView statusText) {
        super(0, root, bindingComponent);
        this.amountView = amountView;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.statusText = statusText;
    }
}
