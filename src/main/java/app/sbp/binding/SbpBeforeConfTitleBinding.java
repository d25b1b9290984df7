/*
 * Holds the single title view of a text row and a mutable TextItem that the subclass binds into
 * it.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

public abstract class SbpBeforeConfTitleBinding extends ViewDataBinding {

	public SbpBeforeConfTitleBinding(
		final Object dataBinding, final View view,
		final TextView titleView
	) {
		super(0, view, dataBinding);
		this.titleView = titleView;
	}

	public final TextView titleView;

	public SbpBeforeConfFragment.TextItem viewModel;
}
