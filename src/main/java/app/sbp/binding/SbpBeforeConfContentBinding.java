/*
 * Holds the views of the account row on the before-confirmation screen. The constructor hands the
 * root and the data-binding object to ViewDataBinding and fixes the amount, title, subtitle and
 * root layout views in final fields.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

public abstract class SbpBeforeConfContentBinding extends ViewDataBinding {

	public SbpBeforeConfContentBinding(
		final Object dataBinding, final View view,
		final AmountTextView amountView,
		final TextView titleView, final ConstraintLayout rootLayout,
		final TextView subtitleView
	) {
		super(0, view, dataBinding);
		this.amountView = amountView;
		this.titleView = titleView;
		this.rootLayout = rootLayout;
		this.subtitleView = subtitleView;
	}

	public final AmountTextView amountView;

	public final ConstraintLayout rootLayout;

	public final TextView subtitleView;

	public final TextView titleView;

	/**
	 * Null until SbpBeforeConfContentBindingImpl.setVariable stores an account item here.
	 */
	public SbpBeforeConfFragment.AccountItem viewState;
}
