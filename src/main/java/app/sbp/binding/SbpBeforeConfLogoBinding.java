/*
 * Base binding for the logo row; it keeps no views or variables and only passes the root to
 * ViewDataBinding.
 */
package app.sbp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SbpBeforeConfLogoBinding extends ViewDataBinding {

	public SbpBeforeConfLogoBinding(final Object dataBinding, final View view) {
		super(0, view, dataBinding);
	}

}
