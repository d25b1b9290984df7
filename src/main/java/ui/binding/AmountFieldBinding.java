/*
 * Binds an amount entry field and its surrounding TextInputLayout to an AmountFieldViewModel in
 * both directions. The model's amount LiveData, error LiveData, title and currency symbol are
 * pushed into the views, and edits are written back into the amount LiveData through
 * amountListener. State is shared through dirtyFlags: setVariable, onFieldChange and invalidateAll
 * set bits under the object lock and call requestRebind. executeBindings then snapshots and clears
 * those bits, refreshing only the views whose masks match.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;
import app.ui.databinding.BaseTwoViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;

public final class AmountFieldBinding extends BaseTwoViewBinding {
	/**
	 * Inverse-binding callback attached in executeBindings on a full rebind. It reads the edit
	 * text's parsed amount and stores it into the view model's amount LiveData, and does nothing
	 * when either the view model or that LiveData is null.
	 */
	public final InverseBindingListener amountListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			Double amount = ((AmountTextInputEditText) AmountFieldBinding.this.firstView).getAmount();
			AmountFieldViewModel viewModel = (AmountFieldViewModel) AmountFieldBinding.this.data;
			boolean hasTarget = false;
			if (viewModel != null) {
				hasTarget = true;
			}

			if (hasTarget) {
				androidx.lifecycle.MutableLiveData<Double> amountData = viewModel.amount;
				hasTarget = false;
				if (amountData != null) {
					hasTarget = true;
				}

				if (hasTarget) {
					amountData.setValue(amount);
				}
			}

		}
	};
	/**
	 * Bit 1 means the error LiveData changed, bit 2 the amount LiveData changed, bit 4 a new view
	 * model was set, and bit 8 a full rebind. The initial -1 is replaced by 8 when the constructor
	 * calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public AmountFieldBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots are mapped: index 0 is the TextInputLayout and index 1 is the amount edit
		// text, matching the casts in the private constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private AmountFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (AmountTextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
		((AmountTextInputEditText) this.firstView).setTag((Object) null);
		((TextInputLayout) this.secondView).setTag((Object) null);
		// Tagging the root with this binding lets the data binding library find the binding again
		// from its root view.
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// Only variable id 18 is accepted; any other id returns false so the caller knows it was
		// not handled.
		if (18 == variableId) {
			this.data = (AmountFieldViewModel) value;
			synchronized (this) {
				this.dirtyFlags |= 4L;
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
		// Reading and clearing the flags under the lock means changes that arrive while views are
		// being updated set fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		AmountFieldViewModel viewModel = (AmountFieldViewModel) this.data;
		String error = null;
		Double amount = null;
		String placeholder = null;
		String hint = null;
		String currencySymbol = null;
		// Each mask includes bit 8, so a full rebind refreshes every view. The error uses 1|4|8 =
		// 13, title and currency use 4|8 = 12, and the amount uses 2|4|8 = 14.
		long anyDirty = 15L & dirty;
		if (anyDirty != 0L) {
			LiveData liveData;
			if ((dirty & 13L) != 0L) {
				if (viewModel != null) {
					liveData = viewModel.getErrorMessage();
				} else {
					liveData = null;
				}

				// Registering the error LiveData in slot 0 makes its changes reach onFieldChange
				// as localFieldId 0. Passing a new or null LiveData replaces the previous
				// observation.
				this.updateLiveDataRegistration(0, liveData);
				if (liveData != null) {
					error = (String) liveData.getValue();
				} else {
					error = null;
				}
			}

			if ((dirty & 12L) != 0L) {
				if (viewModel != null) {
					hint = viewModel.getTitle();
					currencySymbol = viewModel.currencySymbol;
				}

				// With currency symbol "$" the placeholder becomes "0 $".
				placeholder = "0 " + currencySymbol;
			}

			if ((dirty & 14L) != 0L) {
				if (viewModel != null) {
					liveData = viewModel.amount;
				} else {
					liveData = null;
				}

				// Slot 1 pairs with case 1 in onFieldChange, so amount changes set bit 2.
				this.updateLiveDataRegistration(1, liveData);
				if (liveData != null) {
					amount = (Double) liveData.getValue();
				} else {
					amount = null;
				}
			}
		} else {
			placeholder = null;
			currencySymbol = null;
		}

		if ((14L & dirty) != 0L) {
			((AmountTextInputEditText) this.firstView).setAmount(amount);
		}

		// The inverse listener and the always-visible clear icon are set up only on a full rebind,
		// not each time the data changes.
		if ((8L & dirty) != 0L) {
			((AmountTextInputEditText) this.firstView).setAmountAttrChanged(this.amountListener);
			BindingAdapters.setAlwaysVisibleClearText((TextInputLayout) this.secondView, Boolean.TRUE);
		}

		if ((dirty & 12L) != 0L) {
			((AmountTextInputEditText) this.firstView).setCurrencySymbol(currencySymbol);
			((TextInputLayout) this.secondView).setHint(hint);
			((TextInputLayout) this.secondView).setPlaceholderText(placeholder);
		}

		if ((13L & dirty) != 0L) {
			((TextInputLayout) this.secondView).setError(error);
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
		// Only fieldId 0 on slot 0 or slot 1 marks the binding dirty and returns true; any other
		// slot or id returns false.
		switch (localFieldId) {
			case 0:
				androidx.lifecycle.MutableLiveData errorData = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
						changed = true;
					}
				}
				break;
			case 1:
				androidx.lifecycle.MutableLiveData amountData = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
						changed = true;
					}
				}
				break;
			default:
				changed = false;
		}

		return changed;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 8 instead of OR-ing is enough, because every refresh mask includes bit 8.
			this.dirtyFlags = 8L;
		}

		this.requestRebind();
	}
}
