/*
 * Binds a SbpBeforeConfFragment.ReceiverBankItem to a bank row. setVariable stores the item and
 * sets bit 0, and invalidateAll sets bit 1. When either bit is set, executeBindings puts the bank
 * name into titleView and the logo into iconView. The flags are read and cleared under the object
 * lock, so a change made during a pass is kept for the next one.
 */
package app.sbp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

import app.ui4.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SbpBeforeConfBankBindingImpl extends SbpBeforeConfBankBinding {

	/**
	 * Views that have an id but no binding expression go to slots 3 and 4 of the array that
	 * mapBindings fills.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.receiver_bank_label, 3);
		sViewsWithIds.put(R.id.dividerView, 4);
	}

	/**
	 * The constructor's invalidateAll() replaces this -1 with 2.
	 */
	public long mDirtyFlags = -1;

	public SbpBeforeConfBankBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(
			bindingComponent, root, 5, null,
			SbpBeforeConfBankBindingImpl.sViewsWithIds
		));
	}

	private SbpBeforeConfBankBindingImpl(
		final androidx.databinding.DataBindingComponent bindingComponent,
		final View root, final Object[] bindings
	) {
		// Slot 1 is the icon, slot 2 the title and slot 0 the root layout; the divider and label
		// are read but kept in no field.
		super(
			bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
			(TextView) bindings[2], (ConstraintLayout) bindings[0]
		);
		View dividerView = (View) bindings[4];
		TextView receiverBankLabel = (TextView) bindings[3];
		this.iconView.setTag(null);

		this.titleView.setTag(null);

		this.rootLayout.setTag(null);

		// Stores this binding on the root under R.id.dataBinding, so it can be found again from
		// the view.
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
		String iconPlane = null;
		String bankView = null;
		SbpBeforeConfFragment.ReceiverBankItem model = viewModel;
		// Mask 3 covers bit 0 (new item) and bit 1 (full invalidation). With a null item, both
		// strings stay null and null is bound.
		if ((dirtyFlags & 3) != 0) {
			if (model != null) {
				iconPlane = model.getReceiverBankName();
				bankView = model.getReceiverBankLogo();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			// Despite the local names, bankView carries the logo and iconPlane the bank name. The
			// two drawables go along with the logo, and BindingAdapters.setImageSources decides
			// how they are used.
			BindingAdapters.setImageSources(iconView, bankView, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_other_bank), null, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.sbp_phone_circle), null);
			TextViewBindingAdapter.setText(titleView, iconPlane);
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
			viewModel = (SbpBeforeConfFragment.ReceiverBankItem) variable;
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
