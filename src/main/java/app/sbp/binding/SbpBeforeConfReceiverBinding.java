/*
 * Holds the two text views of a receiver info row and a mutable InfoItem. The constructor takes
 * the root view first and the data-binding object last.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

public abstract class SbpBeforeConfReceiverBinding extends ViewDataBinding {

	public SbpBeforeConfReceiverBinding(
		final View view, final TextView nameView,
		final TextView bankView, final Object dataBinding
	) {
		super(0, view, dataBinding);
		this.nameView = nameView;
		this.bankView = bankView;
	}

	public final TextView bankView;

	public final TextView nameView;

	public SbpBeforeConfFragment.InfoItem viewModel;
}
