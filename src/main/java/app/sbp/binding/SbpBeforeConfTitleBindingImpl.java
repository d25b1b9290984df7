/*
 * Binds a SbpBeforeConfFragment.TextItem to one title view. setVariable stores the item and sets
 * bit 0, and invalidateAll sets bit 1. When either bit is set, executeBindings puts the item's
 * text into titleView.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SbpBeforeConfTitleBindingImpl extends SbpBeforeConfTitleBinding {

	public long mDirtyFlags = -1;

	public SbpBeforeConfTitleBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		// The null map means the layout has no id-only views; slot 0 is the root LinearLayout and
		// slot 1 is the title.
		this(bindingComponent, root, mapBindings(
			bindingComponent, root, 2, null, null
		));
	}

	private SbpBeforeConfTitleBindingImpl(
		final androidx.databinding.DataBindingComponent bindingComponent,
		final View root, final Object[] bindings
	) {
		super(
			bindingComponent, root, (TextView) bindings[1]
		);
		this.titleView.setTag(null);

		((LinearLayout) bindings[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Kept as CharSequence so styled text from getText() reaches the view; with a null item,
		// null is bound.
		CharSequence titleViewPlane = null;
		SbpBeforeConfFragment.TextItem viewModelItem = viewModel;
		if ((dirtyFlags & 3) != 0) {
			if (viewModelItem != null) {
				titleViewPlane = viewModelItem.getText();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			TextViewBindingAdapter.setText(titleView, titleViewPlane);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) { mDirtyFlags = 2; }
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 11 is accepted; any other id returns false.
		if (11 == variableId) {
			viewModel = (SbpBeforeConfFragment.TextItem) variable;
			synchronized (this) { mDirtyFlags |= 1; }
			notifyPropertyChanged(11);
			requestRebind();
			return true;
		} 		else {
			variableSet = false;
		}
		return variableSet;
	}
}
