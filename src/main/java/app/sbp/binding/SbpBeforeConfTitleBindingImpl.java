package app.sbp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

import textbinding.TextBindingAdapter;

/**
 * Binds TextItem.text. Bit 0 means the item changed and bit 1 means a full rebind.
 */
public final class SbpBeforeConfTitleBindingImpl extends SbpBeforeConfTitleBinding {

	public long mDirtyFlags = -1;

	public SbpBeforeConfTitleBindingImpl(final androidx.databinding.f_2 bindingComponent, final View root) {
		// Two views and no extra id map: slot 0 is the LinearLayout root and slot 1 is titleView.
		this(bindingComponent, root, p0(
			bindingComponent, root, 2, null, null
		));
	}

	private SbpBeforeConfTitleBindingImpl(
		final androidx.databinding.f_2 bindingComponent,
		final View root, final Object[] bindings
	) {
		super(
			bindingComponent, root, (TextView) bindings[1]
		);
		this.titleView.setTag(null);

		((LinearLayout) bindings[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		w();
	}

	@Override
	public final boolean s0(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void i() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CharSequence titleViewPlane = null;
		SbpBeforeConfFragment.TextItem viewModelItem = viewModel;
		// A null item sets null text on titleView.
		if ((dirtyFlags & 3) != 0) {
			if (viewModelItem != null) {
				titleViewPlane = viewModelItem.text;
			}
		}
		if ((dirtyFlags & 3) != 0) {
			TextBindingAdapter.setText(titleView, titleViewPlane);
		}
	}

	@Override
	public final void w() {
		synchronized (this) { mDirtyFlags = 2; }
		v0();
	}

	@Override
	public final boolean p() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean O0(int variableId, Object variable) {
		boolean variableSet = true;
		if (11 == variableId) {
			viewModel = (SbpBeforeConfFragment.TextItem) variable;
			synchronized (this) { mDirtyFlags |= 1; }
			h(11);
			v0();
			return true;
		} 		else {
			variableSet = false;
		}
		return variableSet;
	}
}
