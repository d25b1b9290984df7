/*
 * Declares eleven view fields that two different penalty row layouts share, with one constructor
 * per layout, each filling the same fields from differently typed widgets. Because the widget
 * types differ between layouts, most fields are typed as View or TextView. A concrete binding
 * casts them back to the widget it knows it passed, as PenaltyItemBindingImpl does with
 * AmountTextView and AppCompatImageView.
 */
package app.databinding.penalties;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public abstract class AbstractPenaltyItemBinding extends ViewDataBinding {
    public final TextView dateView;
    public final TextView dueDateView;
    public final View iconView;
    public final View discountedAmountView;
    public final View detailView;
    public final TextView priceView;
    public final View dividerView;
    public final View subtitleView;
    public final TextView originalAmountView;
    public final TextView statusView;
    public final View titleView;
    public Object viewModel;

    /**
     * In this layout the amount fields receive a MaterialButton and an ImageView, and three fields
     * receive Guidelines, so code written for the other layout cannot assume an AmountTextView
     * here.
     */
    public AbstractPenaltyItemBinding(Object component, View root, MaterialButton MaterialButton, ImageView ImageView, LinearLayout LinearLayout, Guideline Guideline, Guideline Guideline2, Guideline Guideline3, TextView TextView, TextView TextView2, TextView TextView3, ImageView ImageView2, TextView TextView4) {
        super(0, root, component);
        originalAmountView = MaterialButton;
        discountedAmountView = ImageView;
        titleView = LinearLayout;
        subtitleView = Guideline;
        detailView = Guideline2;
        iconView = Guideline3;
        dateView = TextView;
        priceView = TextView2;
        statusView = TextView3;
        dividerView = ImageView2;
        dueDateView = TextView4;
    }

    /**
     * PenaltyItemBindingImpl uses this constructor: both amount fields receive AmountTextView
     * instances and iconView an AppCompatImageView, matching the casts made in that class.
     */
    public AbstractPenaltyItemBinding(Object component, View root, AmountTextView AmountTextView, TextView TextView, TextView TextView2, AmountTextView AmountTextView2, AppCompatImageView AppCompatImageView, TextView TextView3, TextView TextView4, TextView TextView5, View view, TextView TextView6, TextView TextView7) {
        super(1, root, component);
        originalAmountView = AmountTextView;
        dateView = TextView;
        priceView = TextView2;
        discountedAmountView = AmountTextView2;
        iconView = AppCompatImageView;
        statusView = TextView3;
        dueDateView = TextView4;
        titleView = TextView5;
        dividerView = view;
        subtitleView = TextView6;
        detailView = TextView7;
    }


}
