/*
 * Binds an ActionRow to a list row: title and value text, a status LiveData that drives icon
 * visibility, and an optional action that enables the click and the arrow. Bit 1 comes from status
 * changes through onFieldChange, bit 2 from setVariable and bit 4 from invalidateAll.
 * executeBindings reads and clears the bits under the lock, then updates only the affected views.
 * Clicks pass through clickListener to onPositionClick, which invokes the action when present.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;

public final class StatusItemBindingImpl extends ImageTextBinding2 implements PositionClickListener.PositionCallback {
	public final ConstraintLayout rootLayout;
	public final PositionClickListener clickListener;
	public long dirtyFlags;

	public StatusItemBindingImpl(DataBindingComponent bindingComponent, View view) {
		// 5 binding slots, indexed as root layout, icon, arrow, title and value.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
	}

	private StatusItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
				(TextView) bindings[4]);
		// invalidateAll below replaces this with 4 before construction ends.
		this.dirtyFlags = -1;
		this.icon.setTag(null);
		this.arrow.setTag(null);
		ConstraintLayout layout = (ConstraintLayout) bindings[0];
		this.rootLayout = layout;
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		this.value.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// onPositionClick receives id 1 from this listener.
		this.clickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int i, Object object) {
		boolean handled;
		// 18 is the viewModel variable id; other ids are reported unhandled.
		if (18 == i) {
			viewModel = (ActionRow) object;
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			notifyPropertyChanged(18);
			requestRebind();
			handled = true;
		}
		else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void onPositionClick(View view, int i) {
		ActionRow viewModel = this.viewModel;
		if (viewModel != null) {
			// The action is fetched at click time rather than at bind time, so a null action makes
			// the click a no-op.
			kotlin.jvm.functions.Function0<kotlin.Unit> action = viewModel.getAction();
			if (action != null) {
				kotlin.Unit result = action.invoke();
			}
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ActionRow viewModel = this.viewModel;
		// 7 is 1, 2 and 4 together, so any pending bit refreshes the status icon.
		long visibleFlags = 7L & flags;
		Boolean iconVisible = null;
		boolean rowClickable = false;
		String title;
		String value;
		boolean rowVisible;
		if (visibleFlags != 0L) {
			// 6 is 2 and 4 together. A status-only change (flags 1) skips this block, leaving text
			// and click state as they were.
			if ((flags & 6L) != 0L) {
				kotlin.jvm.functions.Function0<kotlin.Unit> action;
				if (viewModel != null) {
					title = viewModel.getTitle();
					action = viewModel.getAction();
					value = viewModel.getValue();
				}
				else {
					title = null;
					action = null;
					value = null;
				}
				// Starts as clickable and falls back to false when there is no action. Title
				// visibility is separate: a row with a title but no action shows its title and
				// hides the arrow.
				rowClickable = true;
				rowVisible = title != null;
				if (action == null) {
					rowClickable = false;
				}
			}
			else {
				title = null;
				value = null;
				rowClickable = false;
				rowVisible = false;
			}
			LiveData data;
			if (viewModel != null) {
				data = viewModel.getStatus();
			}
			else {
				data = null;
			}
			// Slot 0 now observes the current view model's status LiveData and no longer the
			// previous one.
			updateLiveDataRegistration(0, data);
			if (data != null) {
				// A missing LiveData or unset value leaves iconVisible null, and setVisible
				// receives that null.
				iconVisible = (Boolean) data.getValue();
			}
		}
		else {
			title = null;
			value = null;
			rowVisible = false;
		}
		if (visibleFlags != 0L) {
			BindingAdapters.setVisible(icon, iconVisible);
		}
		if ((flags & 6L) != 0L) {
			BindingAdapters.setVisible(arrow, rowClickable);
			rootLayout.setFocusable(rowClickable);
			// ViewBindingAdapter.setOnClick applies the listener and the clickable state in one
			// call.
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(rootLayout, clickListener, rowClickable);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
			BindingAdapters.setVisible(this.title, rowVisible);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, value);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		switch (localFieldId) {
		case 0:
			LiveData data = (LiveData) object;
			// A value change on the status LiveData marks bit 1 and returns true so a rebind
			// follows.
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1L;
					changed = true;
				}
			}
			return changed;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 matches all masks in executeBindings, so no other bit is needed.
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}
}
