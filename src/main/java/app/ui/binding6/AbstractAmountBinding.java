/*
 * Abstract base binding that holds final references to the views of an amount card, plus an
 * untyped model slot that subclasses fill and read when they bind. Both constructors pass 0, the
 * root view and the component object to ViewDataBinding, then store the given views. They differ
 * only in the widget types they accept and the order in which the views arrive.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundFrameLayout;

public abstract class AbstractAmountBinding extends ViewDataBinding {

    /**
     * Untyped on purpose: TaltaViaBinding stores an OfferCardModel here and casts it back on every
     * read.
     */
    public Object viewModel;

    public final AmountTextView amountView;

    /**
     * Declared as View so each constructor can store a different widget kind; TaltaViaBinding
     * casts it back to W2HRoundFrameLayout before use. iconView and guideView are handled the same
     * way.
     */
    public final View containerView;

    public final MaterialButton actionButton;

    public final View cancelButton;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailsView;

    public final View contentLayout;

    public final View iconView;

    public final View guideView;

    public AbstractAmountBinding(Object obj, View aView, AmountTextView aAmountTextView,
                             Barrier aBarrier, MaterialButton aMaterialButton,
                             MaterialButton aMaterialButton2, TextView aTextView,
                             TextView aTextView2, TextView aTextView3, View aView2,
                             TextView aTextView4, TextView aTextView5) {
        super(0, aView, obj);
        // This constructor stores by position, not by matching name: the Barrier goes to
        // containerView, the second button to cancelButton, aView2 to contentLayout, and the
        // fourth and fifth text views to iconView and guideView.
        this.amountView = aAmountTextView;
        this.containerView = aBarrier;
        this.actionButton = aMaterialButton;
        this.cancelButton = aMaterialButton2;
        this.titleView = aTextView;
        this.subtitleView = aTextView2;
        this.detailsView = aTextView3;
        this.contentLayout = aView2;
        this.iconView = aTextView4;
        this.guideView = aTextView5;
    }

    /**
     * This constructor is the one used by TaltaViaBinding, with each argument stored in the
     * field of the same name.
     */
    public AbstractAmountBinding(Object obj, View view, AmountTextView amountView,
                                 W2HRoundFrameLayout containerView, MaterialButton actionView,
                                 View cancelView, W2HRoundConstraintLayout contentLayout,
                                 AppCompatImageView iconView, Guideline guideView, TextView titleView,
                                 TextView subtitleView, TextView detailsView) {
        super(0, view, obj);
        this.amountView = amountView;
        this.containerView = containerView;
        this.actionButton = actionView;
        this.cancelButton = cancelView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.guideView = guideView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailsView = detailsView;
    }
}
