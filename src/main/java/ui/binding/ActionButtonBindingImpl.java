/*
 * Binds an SbpMenuItem to a single button: the title becomes its text, liveState its enabled
 * state, and a click may run the item's handler. setVariable marks bit 2, a liveState change marks
 * bit 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings takes and clears
 * these bits under the lock and applies only what they cover.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.creditrequest.firstform.PreApprovedStepView;
import app.view.listener.PositionClickListener;

public final class ActionButtonBindingImpl extends AbstractPaymentButtonBinding implements PositionClickListener.PositionCallback {
	public final Button actionButton;
	public final PositionClickListener clickListener;
	public long dirtyFlags;

	public ActionButtonBindingImpl(DataBindingComponent bindingComponent, View view) {
		// A single slot, because the root view is the button itself and there are no id-mapped
		// views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
	}

	private ActionButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(view, bindingComponent);
		this.dirtyFlags = -1;
		Button button1 = (Button) bindings[0];
		this.actionButton = button1;
		this.actionButton.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Calls back onPositionClick with id 1.
		this.clickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int i, Object object) {
		boolean handled;
		if (18 == i) {
			viewModel = (SbpMenuItem) object;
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
		SbpMenuItem item = viewModel;
		if (item != null) {
			PreApprovedStepView manager = item.manager;
			// The form is cleared before its state is read. onClick runs only when that state
			// equals Boolean.TRUE, so false or null skips it.
			manager.clearForm();
			if (kotlin.jvm.internal.Intrinsics.areEqual(manager.getFormState().getValue(), Boolean.TRUE)) {
				item.onClick.invoke();
			}
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SbpMenuItem item = viewModel;
		// 7 is 1, 2 and 4 together, so the enabled state is reread on any change. Example: a
		// liveState update gives flags 1, and only setEnabled runs while the text stays unchanged.
		long stateFlags = 7L & flags;
		boolean enabled = false;
		Boolean noState = null;
		String s = null;
		if (stateFlags != 0L) {
			s = (flags & 6L) != 0L && item != null ? item.title : null;
			LiveData state;
			if (item != null) {
				state = item.liveState;
			}
			else {
				state = null;
			}
			updateLiveDataRegistration(0, state);
			// safeUnbox maps a null value, or a missing LiveData, to false.
			enabled = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : noState);
		}
		if (stateFlags != 0L) {
			actionButton.setEnabled(enabled);
		}
		if ((4L & flags) != 0L) {
			// Attached only on a full rebind, because the listener reads the item at click time.
			actionButton.setOnClickListener(clickListener);
		}
		if ((flags & 6L) != 0L) {
			Button button2 = actionButton;
			androidx.databinding.adapters.TextViewBindingAdapter.setText(button2, s);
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
			androidx.lifecycle.MutableLiveData state = (androidx.lifecycle.MutableLiveData) object;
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
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}
}
