package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.payments.product.ProductDetailsModel;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

/**
 * This is the base for widget bindings over a ProductDetailsModel. It holds the views in the order
 * the constructor receives them. Subclasses must pass them in exactly that positional order,
 * because many parameters share the TextView type and a swap would compile without error.
 */
public abstract class BaseWidgetBinding extends ViewDataBinding {
    public ProductDetailsModel viewModel;
    public final AmountTextView amountView;
    public final TextView badgeView;
    public final TextView captionView;
    public final TextView detailView;
    public final View dividerView;
    public final TextView extraView;
    public final TextView footerView;
    public final TextView hintView;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView noteView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    public BaseWidgetBinding(Object obj, View view, AmountTextView amountTextView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2, TextView textView5, TextView textView6, ImageView imageView, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        // Zero local observers are declared here, so subclasses cannot register any LiveData
        // slots.
        super(0, view, obj);
        this.amountView = amountTextView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.valueView = textView4;
        this.dividerView = view2;
        this.labelView = textView5;
        this.hintView = textView6;
        this.iconView = imageView;
        this.captionView = textView7;
        this.footerView = textView8;
        this.badgeView = textView9;
        this.priceView = textView10;
        this.noteView = textView11;
        this.statusView = textView12;
        this.extraView = textView13;
    }
}
