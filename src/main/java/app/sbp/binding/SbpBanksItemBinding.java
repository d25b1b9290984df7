/*
 * Declares the holder for one bank list item. The constructor hands the root view and the
 * data-binding object to ViewDataBinding and fixes four child views in public final fields. The
 * viewModel field, a SbpBanksFragment.NoMatchItem, stays mutable and starts null.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;

public abstract class SbpBanksItemBinding extends ViewDataBinding {

	public SbpBanksItemBinding(
		final Object dataBinding, final View view,
		final ConstraintLayout rootLayout,
		final AppCompatImageView iconView, final TextView titleView,
		final ImageView logoView
	) {
		super(0, view, dataBinding);
		this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.titleView = titleView;
		this.logoView = logoView;
	}

	public final AppCompatImageView iconView;

	public final ImageView logoView;

	public final ConstraintLayout rootLayout;

	public final TextView titleView;

	public SbpBanksFragment.NoMatchItem viewModel;
}
