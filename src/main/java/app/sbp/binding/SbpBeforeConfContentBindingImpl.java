/*
 * Binds a SbpBeforeConfFragment.AccountItem to the account row. setVariable stores the item in
 * viewState and sets bit 0, and invalidateAll sets bit 1. On either bit, executeBindings writes
 * the amount, name and short number into text views and passes the image URL to
 * BindingAdapters.setImageSources. The flags are swapped out under the object lock before binding,
 * so a change made during a pass is kept for the next one.
 */
package app.sbp.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundFrameLayout;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

import app.ui4.BindingAdapters;

public final class SbpBeforeConfContentBindingImpl extends SbpBeforeConfContentBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Id-only views fill slots 5 to 8 of the nine-slot array; the label, mini card, text view
		// and divider are read but kept in no field.
		sViewsWithIds.put(R.id.account_label, 5);
		sViewsWithIds.put(R.id.minicard, 6);
		sViewsWithIds.put(R.id.textView, 7);
		sViewsWithIds.put(R.id.dividerView, 8);
	}

	public long mDirtyFlags = -1;
	/**
	 * Kept here because the base class has no field for the icon in slot 1.
	 */
	public final AutoMatrixImageView iconView;

	public SbpBeforeConfContentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(
			bindingComponent, root, 9, null,
			SbpBeforeConfContentBindingImpl.sViewsWithIds
		));
	}

	private SbpBeforeConfContentBindingImpl(
		final androidx.databinding.DataBindingComponent bindingComponent,
		final View root, final Object[] bindings
	) {
		// Slot 4 is the amount, slot 3 the title, slot 0 the root layout and slot 2 the subtitle.
		super(
			bindingComponent, root, (AmountTextView) bindings[4],
			(TextView) bindings[3], (ConstraintLayout) bindings[0],
			(TextView) bindings[2]
		);
		TextView accountLabel = (TextView) bindings[5];
		View dividerView = (View) bindings[8];
		W2HRoundFrameLayout minicard = (W2HRoundFrameLayout) bindings[6];
		TextView labelView = (TextView) bindings[7];
		this.amountView.setTag(null);

		this.iconView = (AutoMatrixImageView) bindings[1];
		this.iconView.setTag(null);

		this.titleView.setTag(null);

		this.rootLayout.setTag(null);

		this.subtitleView.setTag(null);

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
		// The local names don't follow their contents: amountCap holds the image URL, and imageAcc
		// holds the short number, which goes to subtitleView.
		Spanned amountAcc = null;
		String nameView = null;
		String amountCap = null;
		String imageAcc = null;
		SbpBeforeConfFragment.AccountItem viewView = viewState;
		if ((dirtyFlags & 3) != 0) {
			if (viewView != null) {
				amountAcc = viewView.getAmount();
				amountCap = viewView.getImageUrl();
				imageAcc = viewView.getShortNum();
				nameView = viewView.getName();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			// The Spanned amount goes straight to setText, so its spans are kept. With a null
			// item, all three setText calls get null.
			amountView.setText(amountAcc);
			// Only the URL is given to setImageSources; the other four arguments are null.
			BindingAdapters.setImageSources(iconView, amountCap, null, null, null, null);
			titleView.setText(nameView);
			subtitleView.setText(imageAcc);
		}
	}

	@Override
	public final void invalidateAll() {
		// Only bit 1 is set. Every check in executeBindings() uses mask 3, which includes it.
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
		// Only id 11 is accepted; any other id returns false and leaves viewState unchanged.
		if (11 == variableId) {
			viewState = (SbpBeforeConfFragment.AccountItem) variable;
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
