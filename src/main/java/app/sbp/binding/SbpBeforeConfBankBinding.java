/*
 * Holds the views of one receiver-bank row. The constructor passes the root view and the
 * data-binding object to ViewDataBinding and fixes the icon, title and root layout in final
 * fields.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

public abstract class SbpBeforeConfBankBinding extends ViewDataBinding {

	public SbpBeforeConfBankBinding(
		final Object dataBinding, final View view,
		final AppCompatImageView iconView,
		final TextView titleView, final ConstraintLayout rootLayout
	) {
		super(0, view, dataBinding);
		this.iconView = iconView;
		this.titleView = titleView;
		this.rootLayout = rootLayout;
	}

	public final AppCompatImageView iconView;

	public final ConstraintLayout rootLayout;

	public final TextView titleView;

	/**
	 * Null until SbpBeforeConfBankBindingImpl.setVariable stores a row item here and requests a
	 * rebind.
	 */
	public SbpBeforeConfFragment.ReceiverBankItem viewModel;
}
