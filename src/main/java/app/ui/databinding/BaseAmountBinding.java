/*
 * Holds the views shared by amount-style bindings, namely a title, a subtitle, an icon and an
 * amount view typed only as View, plus a data slot. Subclasses such as RelativeLayoutDataBinding
 * pass their concrete views in through one of four constructors. The constructors differ in
 * argument order, in the concrete type they accept for the amount view, and in the integer they
 * hand to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui2.RangeSource;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public abstract class BaseAmountBinding extends ViewDataBinding {
    public final TextView titleView;
    public final View amountView;
    public final ImageView iconView;
    public final TextView subtitleView;
    /**
     * Set by no constructor. RelativeLayoutDataBinding assigns it in setVariable and reads it back
     * in executeBindings and handleClick.
     */
    public RangeSource data;

    /**
     * The only constructor that forwards a caller-supplied layoutId to the superclass.
     */
    public BaseAmountBinding(int layoutId, View view, View amountView, ImageView iconView, TextView titleView, TextView subtitleView, Object component) {
        super(layoutId, view, component);

        this.titleView = titleView;
        this.iconView = iconView;
        this.amountView = amountView;
        this.subtitleView = subtitleView;
    }

    /**
     * Takes the count of observed fields (the amount input's one LiveData).
     */
    public BaseAmountBinding(Object component, View view, int localFieldCount, View amountView, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(component, view, localFieldCount);
        this.amountView = amountView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Accepts the amount view as an AmountTextView and hands 0 to the superclass.
     */
    public BaseAmountBinding(Object component, View view, AmountTextView amountView, TextView titleView, ImageView iconView, TextView subtitleView) {
        super(0, view, component);
        this.amountView = amountView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /**
     * RelativeLayoutDataBinding uses this constructor, supplying an AppCompatImageView as the
     * amount view; 0 goes to the superclass.
     */
    public BaseAmountBinding(Object component, View view, ImageView iconView, TextView titleView, AppCompatImageView amountView, TextView subtitleView) {
        super(0, view, component);
        this.iconView = iconView;
        this.titleView = titleView;
        this.amountView = amountView;
        this.subtitleView = subtitleView;
    }
}
