/*
 * Binds the PIN setup view model to the screen, with three separate paths. The title resource goes
 * into subtitleView, the PIN string flows both ways with the PIN view, and an enabled flag goes
 * onto the PIN view. Changes are recorded as dirty bits: setViewModel sets 8, observer callbacks
 * set 1, 2 or 4 through onFieldChange, and invalidateAll sets 16. After requestRebind,
 * executeBindings takes and clears those bits under the lock and touches only the views they
 * cover. Typing flows back through pinChangedListener into the pin LiveData, and a click on
 * titleView calls onCancel on the fragment's view model.
 */
package app.binding.entry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entry.pinsetup.EntryPinSetupFragment;
import ru.raldeto.businessmobile.common.utils.widget.PinView;
import app.view.click.ClickListener;
import app.ui4.BindingAdapters;

public final class EntryPinSetupBindingImpl extends AbstractEntryPinSetupBinding implements ClickListener.ItemClickCallback {
	/**
	 * Layout ids with no bound expression, mapped to their index in the bindings array; indices 0
	 * to 3 are the root and the three tagged views.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.appbar, 4);
		VIEW_ID_MAP.put(R.id.toolbar, 5);
	}

	public final InverseBindingListener pinChangedListener;
	public final ClickListener clickListener;
	public long dirtyFlags;

	public EntryPinSetupBindingImpl(DataBindingComponent bindingComponent, View view) {
		// 6 is the size of the bindings array: the root, three bound views, the app bar and the
		// toolbar.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_MAP));
	}

	private EntryPinSetupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (TextView) bindings[3], (PinView) bindings[2], (TextView) bindings[1],
				(Toolbar) bindings[5]);
		// Writes the text typed into the PIN view back to the view model
		this.pinChangedListener = new InverseBindingListener() {
			@Override
			public final void onChange() {
				AbstractEntryPinSetupBinding binding = EntryPinSetupBindingImpl.this;
				String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.pinView);
				EntryPinSetupFragment.PinSetupBindings viewModel = binding.viewModel;
				if (viewModel != null) {
					androidx.lifecycle.MutableLiveData pin = viewModel.pin;
					if (pin != null) {
						pin.setValue(s);
					}
				}
			}
		};
		// Overwritten by invalidateAll at the end of the constructor, which leaves only bit 16.
		this.dirtyFlags = -1;
		AppBarLayout layout = (AppBarLayout) bindings[4];
		// The tags are nulled after mapBindings has already used them to locate the views.
		this.titleView.setTag(null);
		this.pinView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.subtitleView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// The listener calls onItemClick with id 1; it is the only click source here, so
		// onItemClick ignores the id.
		this.clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int i, Object object) {
		boolean handled;
		// 18 is the viewModel variable id; any other id returns false without storing anything.
		if (18 == i) {
			setViewModel((EntryPinSetupFragment.PinSetupBindings) object);
			handled = true;
		}
		else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void setViewModel(EntryPinSetupFragment.PinSetupBindings viewModel) {
		this.viewModel = viewModel;
		// Uses the same lock that executeBindings holds while it reads and clears the bits, so a
		// bit set in between is not lost.
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		notifyPropertyChanged(18);
		requestRebind();
	}

	@Override
	public final void onItemClick(View view, int i) {
		EntryPinSetupFragment.PinSetupBindings viewModel = this.viewModel;
		// With no view model the click does nothing; otherwise it reaches the fragment's own view
		// model through the binding view model.
		if (viewModel != null) {
			viewModel.fragment.getViewModel().onCancel();
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		EntryPinSetupFragment.PinSetupBindings viewModel = this.viewModel;
		int titleRes;
		boolean enabled;
		String pin;
		// Bits: 1 title, 2 pin, 4 enabled, 8 view model, 16 full rebind
		if ((0x1fL & flags) != 0L) {
			// 0x19 is 1, 8 and 16 together. The title is reread when its LiveData fired, the view
			// model changed, or on a full rebind. Example: after setViewModel, flags is 8, so all
			// three masks match and every value is reapplied, while the listeners (bit 16) are
			// left alone.
			if ((flags & 0x19L) != 0L) {
				LiveData titleData;
				if (viewModel != null) {
					titleData = viewModel.titleRes;
				}
				else {
					titleData = null;
				}
				// Re-registering slot 0 moves the observer onto the new view model's LiveData.
				updateLiveDataRegistration(0, titleData);
				// safeUnbox turns a missing or null value into 0.
				titleRes = ViewDataBinding.safeUnbox(titleData != null ? (Integer) titleData.getValue() : null);
			}
			else {
				titleRes = 0;
			}
			// 0x1a is 2, 8 and 16 together, for the PIN string.
			if ((flags & 0x1aL) != 0L) {
				LiveData pinData;
				if (viewModel != null) {
					pinData = viewModel.pin;
				}
				else {
					pinData = null;
				}
				updateLiveDataRegistration(1, pinData);
				if (pinData != null) {
					pin = (String) pinData.getValue();
				}
				else {
					pin = null;
				}
			}
			else {
				pin = null;
			}
			// 0x1c is 4, 8 and 16 together; a missing field reads as false.
			if ((flags & 0x1cL) != 0L) {
				androidx.databinding.ObservableBoolean enabledField;
				if (viewModel != null) {
					enabledField = viewModel.pinEnabled;
				}
				else {
					enabledField = null;
				}
				updateRegistration(2, enabledField);
				if (enabledField != null) {
					enabled = enabledField.get();
				}
				else {
					enabled = false;
				}
			}
			else {
				enabled = false;
			}
		}
		else {
			pin = null;
			titleRes = 0;
			enabled = false;
		}
		// The click listener, text watcher and focus do not depend on model values, so they are
		// attached only on a full rebind.
		if ((0x10L & flags) != 0L) {
			titleView.setOnClickListener(clickListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(pinView, pinChangedListener);
			BindingAdapters.setFocused(pinView, Boolean.TRUE, null);
		}
		if ((0x1cL & flags) != 0L) {
			pinView.setEnabled(enabled);
		}
		if ((0x1aL & flags) != 0L) {
			// TextViewBindingAdapter.setText skips text equal to what the view already shows,
			// which keeps the watcher's write-back from looping.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(pinView, pin);
		}
		if ((flags & 0x19L) != 0L) {
			subtitleView.setText(titleRes);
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
		// localFieldId is the slot given at registration. fieldId 0 marks the matching bit and
		// returns true so a rebind is requested.
		switch (localFieldId) {
		case 0:
			LiveData titleData = (LiveData) object;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1L;
					changed = true;
				}
			}
			return changed;
		case 1:
			LiveData pinData = (LiveData) object;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 2L;
					changed = true;
				}
			}
			return changed;
		case 2:
			androidx.databinding.ObservableBoolean enabledField = (androidx.databinding.ObservableBoolean) object;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 4L;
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
			// Assigned rather than ORed, because bit 16 alone matches every mask in
			// executeBindings.
			this.dirtyFlags = 16L;
		}
		requestRebind();
	}
}
