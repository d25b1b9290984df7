/*
 * Abstract base that holds the views of an amount block for two different layouts, one constructor
 * per layout. The first constructor keeps three AmountTextViews and a Barrier in extraView; the
 * second keeps a plain View, two MaterialButtons and an ImageView in extraView. The fields are
 * typed as View or TextView so both layouts share one set of names, and code reading them must not
 * assume which concrete view it gets.
 */
package app.credit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public abstract class MultiAmountBinding extends ViewDataBinding {
    public Object viewModel;
    public final AmountTextView amountView;
    public final View firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final View extraView;
    public final TextView titleText;
    public final TextView subtitleText;

    public MultiAmountBinding(Object bindingComponent, View view, AmountTextView amountView, TextView titleText, TextView subtitleText,
            Barrier barrier, AmountTextView firstView, AmountTextView secondView, AmountTextView thirdView) {
        super(0, view, bindingComponent);
        this.amountView = amountView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The Barrier is not a TextView, so it goes into the View-typed extraView.
        extraView = barrier;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public MultiAmountBinding(Object bindingComponent, View view, AmountTextView amountView, View firstView, MaterialButton secondView,
            MaterialButton thirdView, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(0, view, bindingComponent);
        this.amountView = amountView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        extraView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
