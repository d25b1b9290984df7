/*
 * Binds a single AppCompatCheckBox to a SwitchFieldViewModel held in the inherited item field. The
 * checked LiveData is observed and shown, the description is shown as HTML, and the enabled state
 * is applied. User toggles are written back through checkedListener. Changes are tracked in
 * dirtyFlags and applied by executeBindings.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

public final class CheckBoxBinding4 extends CheckableBinding {
	/**
	 * Copies the check box's current state into item.checked, and skips the write when the item or
	 * its checked LiveData is null.
	 */
	public final InverseBindingListener checkedListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			boolean isChecked = CheckBoxBinding4.this.checkBox.isChecked();
			SwitchFieldViewModel viewModel = CheckBoxBinding4.this.item;
			boolean hasTarget = false;
			if (viewModel != null) {
				hasTarget = true;
			}

			if (hasTarget) {
				androidx.lifecycle.MutableLiveData<Boolean> checkedData = viewModel.checked;
				hasTarget = false;
				if (checkedData != null) {
					hasTarget = true;
				}

				if (hasTarget) {
					checkedData.setValue(isChecked);
				}
			}

		}
	};
	public final AppCompatCheckBox checkBox;
	/**
	 * Bit 1 means checked LiveData changed, bit 2 a new item was set, and bit 4 a full rebind;
	 * invalidateAll in the constructor replaces the initial -1 with 4.
	 */
	public long dirtyFlags = -1L;

	public CheckBoxBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private CheckBoxBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, (Object) bindingComponent);
		this.checkBox = (AppCompatCheckBox) bindings[0];
		this.checkBox.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// Only variable id 18 sets the item; other ids return false.
		if (18 == variableId) {
			this.item = (SwitchFieldViewModel) value;
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}

			this.notifyPropertyChanged(18);
			this.requestRebind();
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		SwitchFieldViewModel current = this.item;
		boolean enabled = false;
		// Mask 7 covers all three bits, so the checked state is re-read and re-registered on any
		// change.
		long anyDirty = 7L & dirty;
		boolean checked;
		String description = null;
		if (anyDirty != 0L) {
			LiveData checkedData;
			if (current != null) {
				checkedData = current.checked;
			} else {
				checkedData = null;
			}

			// Registers the checked LiveData in slot 0, so its updates arrive in onFieldChange as
			// localFieldId 0 and set bit 1.
			this.updateLiveDataRegistration(0, checkedData);
			Boolean checkedValue;
			if (checkedData != null) {
				checkedValue = (Boolean) checkedData.getValue();
			} else {
				checkedValue = null;
			}

			// safeUnbox turns a null Boolean into false, so an item without a value shows as
			// unchecked.
			checked = ViewDataBinding.safeUnbox(checkedValue);
			// Description and enabled depend only on the item itself, so a pure LiveData change
			// (bit 1 alone) leaves them untouched.
			if ((dirty & 6L) != 0L && current != null) {
				description = current.description;
				enabled = current.enabled;
			}
		} else {
			checked = false;
		}

		if (anyDirty != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
		}

		if ((dirty & 6L) != 0L) {
			this.checkBox.setEnabled(enabled);
			BindingAdapters.setHtmlText(this.checkBox, description);
		}

		// The change listener is attached only on a full rebind.
		if ((4L & dirty) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			boolean pending;
			if (this.dirtyFlags != 0L) {
				pending = true;
			} else {
				pending = false;
			}

			return pending;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		} else {
			androidx.lifecycle.MutableLiveData checkedData = (androidx.lifecycle.MutableLiveData) object;
			// Only fieldId 0 marks bit 1 and returns true; other ids or slots return false.
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1L;
					changed = true;
				}

				return changed;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}
}
