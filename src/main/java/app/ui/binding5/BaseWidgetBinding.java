/*
 * Abstract binding base holding the eighteen views of a product widget layout as final fields,
 * plus a viewModel field typed as ProductDetailsModel for subclasses to read. The constructor only
 * stores references; reading the model and filling the views are left to subclasses.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.payments.product.ProductDetailsModel;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public abstract class BaseWidgetBinding extends ViewDataBinding {
    /**
     * Not set in this class, so it starts null and any binding reading it must cope with a missing
     * model.
     */
    public ProductDetailsModel viewModel;
    public final AmountTextView amountView;
    public final ImageView badgeView;
    public final TextView rightTextView;
    public final TextView leftDetailLabelView;
    public final View separatorView;
    public final TextView descriptionView;
    public final TextView productTitleView;
    public final TextView middleDetailValueView;
    public final TextView middleDetailLabelView;
    public final TextView rightDetailValueView;
    public final MaterialButton actionButton;
    public final MaterialButton cancelButton;
    public final TextView rightDetailLabelView;
    public final TextView statusView;
    public final TextView hintTitleView;
    public final TextView hintView;
    public final TextView leftDetailValueView;
    public final TextView productTitleRightPartView;

    /**
     * View arguments come positionally in an order unlike the field declarations: the two buttons
     * second and third, the separator eighth, the badge ImageView eleventh, each stored in exactly
     * one field. Callers must keep this order, since swapping two TextView arguments still
     * compiles but wires the wrong view.
     */
    public BaseWidgetBinding(Object obj, View view, AmountTextView amountTextView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2, TextView textView5, TextView textView6, ImageView imageView, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        super(0, view, obj);
        this.amountView = amountTextView;
        this.actionButton = materialButton;
        this.cancelButton = materialButton2;
        this.hintView = textView;
        this.hintTitleView = textView2;
        this.leftDetailLabelView = textView3;
        this.leftDetailValueView = textView4;
        this.separatorView = view2;
        this.middleDetailLabelView = textView5;
        this.middleDetailValueView = textView6;
        this.badgeView = imageView;
        this.rightTextView = textView7;
        this.productTitleView = textView8;
        this.productTitleRightPartView = textView9;
        this.rightDetailLabelView = textView10;
        this.rightDetailValueView = textView11;
        this.statusView = textView12;
        this.descriptionView = textView13;
    }
}
