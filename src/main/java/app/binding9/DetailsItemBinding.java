/*
 * Declares the abstract binding for the confirmation-finished layout. It keeps final references to
 * nineteen views handed in by a concrete subclass: nine layouts, five text views, an amount view,
 * a button and three image views. It also holds a ViewState that the subclass's setViewModel
 * stores and getViewModel returns, while inflate obtains the concrete instance through
 * DataBindingUtil.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.confirmation.ui.ConfirmationFinishedFragment.ViewState;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public abstract class DetailsItemBinding extends ViewDataBinding {
    public static final int NONE;

    public final AmountTextView amountView;

    public final Button actionButton;

    public final TextView captionView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final AppCompatImageView iconView;

    public final ImageView startIconView;

    public final ImageView endIconView;

    public final TextView valueView;

    public final TextView noteView;

    public final LinearLayout headerLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout middleLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout extraLayout2;

    public final LinearLayout extraLayout;

    /**
     * Null until an implementation assigns it; getViewModel then reports null.
     */
    protected ViewState viewModel;

    static {
        NONE = 0;
    }

    /**
     * Callers must pass views in this parameter order, which differs from the field declaration
     * order. Each argument is stored in the field of the same name, so swapping two same-typed
     * arguments, such as two LinearLayouts, compiles fine yet wires the wrong view.
     */
    public DetailsItemBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout topLayout, LinearLayout bottomLayout, LinearLayout middleLayout, TextView titleView, TextView subtitleView, TextView captionView, AmountTextView amountView, Button actionButton, TextView valueView, TextView noteView, AppCompatImageView iconView, ImageView startIconView, ImageView endIconView, LinearLayout extraLayout2, LinearLayout extraLayout) {
        // Each view reference is stored once and, being final, cannot be replaced later, so a
        // rebuilt layout needs a new binding instance.
        super(5, _root, _bindingComponent);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.amountView = amountView;
        this.actionButton = actionButton;
        this.valueView = valueView;
        this.noteView = noteView;
        this.iconView = iconView;
        this.startIconView = startIconView;
        this.endIconView = endIconView;
        this.extraLayout2 = extraLayout2;
        this.extraLayout = extraLayout;
    }

    /**
     * Implementations must assign viewModel here for getViewModel to return it.
     */
    public abstract void setViewModel(ViewState viewModel);

    public ViewState getViewModel() {
        return viewModel;
    }

    /**
     * Inflates the confirmation_finished_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static DetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.confirmation_finished_fragment, parent, attachToParent);
    }
}
