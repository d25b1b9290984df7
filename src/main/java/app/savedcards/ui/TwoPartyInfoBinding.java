/*
 * Binds the two-party info layout. It maps five views, the root coordinator and the four ids in
 * viewIdToIndex, but writes no data to them. A rebind only clears the dirty flags, and setVariable
 * accepts an info state under id 18 and reports it handled.
 */
package app.savedcards.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.cashback.deposit.TwoPartyTransferInfoFragment;

public final class TwoPartyInfoBinding extends AbstractTwoPartyInfoBinding {
	/**
	 * Maps layout view ids to the slots that mapBindings fills. Slot 0 is the root coordinator,
	 * which has no entry here.
	 */
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();
	public long pendingFlags;

	static {
		viewIdToIndex.put(R.id.title, 1);
		viewIdToIndex.put(R.id.first_paragraph, 2);
		viewIdToIndex.put(R.id.second_paragraph, 3);
		viewIdToIndex.put(R.id.decoration_dot, 4);
	}

	public TwoPartyInfoBinding(DataBindingComponent dataBindingComponent, View view) {
		// Five slots are used: the root plus the four ids registered above.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdToIndex));
	}

	// Receives the views mapped from the layout.
	private TwoPartyInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view);
		View decorationDot = (View) bindings[4];
		TextView firstParagraph = (TextView) bindings[2];
		TextView secondParagraph = (TextView) bindings[3];
		TextView title = (TextView) bindings[1];
		this.pendingFlags = -1L;
		((CoordinatorLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing the flags is the whole rebind, so hasPendingBindings returns false after
			// the first pass.
			this.pendingFlags = 0L;
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			boolean pending;
			if (this.pendingFlags != 0L) {
				pending = true;
			} else {
				pending = false;
			}

			return pending;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The value 2 is only a dirty marker, and any nonzero value makes hasPendingBindings
			// report true.
			this.pendingFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean setVariable(int id, Object value) {
		boolean handled;
		// The cast still runs for id 18, so a value of another type fails here with a
		// ClassCastException.
		if (18 == id) {
			TwoPartyTransferInfoFragment.InfoState state = (TwoPartyTransferInfoFragment.InfoState) value;
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final void updateViews() {
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
