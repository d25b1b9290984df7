/*
 * Binds a SbpBeforeConfFragment.InfoItem to a row of two texts. setVariable stores the item and
 * sets bit 0, and invalidateAll sets bit 1. On either bit, executeBindings shows the item's name
 * in nameView and its value in bankView.
 */
package app.sbp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SbpBeforeConfReceiverBindingImpl extends SbpBeforeConfReceiverBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The divider is the only id-only view and sits in slot 3 of the four-slot array.
		sViewsWithIds.put(R.id.dividerView, 3);
	}

	public long mDirtyFlags = -1;

	public SbpBeforeConfReceiverBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(
			bindingComponent, root, 4, null,
			SbpBeforeConfReceiverBindingImpl.sViewsWithIds
		));
	}

	private SbpBeforeConfReceiverBindingImpl(
		final androidx.databinding.DataBindingComponent bindingComponent,
		final View root, final Object[] bindings
	) {
		// Arguments follow the base constructor's order: the root, slot 1 as nameView, slot 2 as
		// bankView, then the data-binding component.
		super(
			root, (TextView) bindings[1], (TextView) bindings[2], bindingComponent
		);
		View dividerView = (View) bindings[3];
		this.nameView.setTag(null);

		((LinearLayout) bindings[0]).setTag(null);
		this.bankView.setTag(null);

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
		// The locals are crossed: modelName holds getValue() and bankModel holds getName(). A null
		// item leaves both null, so both texts are bound to null.
		String modelName = null;
		String bankModel = null;
		SbpBeforeConfFragment.InfoItem viewModelInfo = viewModel;
		if ((dirtyFlags & 3) != 0) {
			if (viewModelInfo != null) {
				modelName = viewModelInfo.getValue();
				bankModel = viewModelInfo.getName();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			TextViewBindingAdapter.setText(nameView, bankModel);
			TextViewBindingAdapter.setText(bankView, modelName);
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
		// Only id 11 is accepted and any other id returns false; an object of the wrong type fails
		// the cast with ClassCastException.
		if (11 == variableId) {
			viewModel = (SbpBeforeConfFragment.InfoItem) variable;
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
