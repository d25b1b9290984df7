package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ui.binding.base.BaseBinding;


/**
 * Shows a RangeField as a ProgressBar, using its maximum as the bar's max and its minimum as the
 * progress value. setVariable sets bit 1, invalidateAll sets bit 2, and executeBindings applies
 * both values for either bit. No LiveData is observed.
 */
public final class ProgressBarBinding extends BaseBinding {
	public long dirtyFlags = -1L;
	public final ProgressBar progressBar;

	public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots are mapped: the outer FrameLayout, which only has its tag cleared, and the
		// progress bar.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(0, root, bindingComponent);
		((FrameLayout) bindings[0]).setTag((Object) null);
		this.progressBar = (ProgressBar) bindings[1];
		this.progressBar.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// Only variable id 18 sets the item; other ids return false.
		if (18 == variableId) {
			this.item = (RangeField) value;
			synchronized (this) {
				this.dirtyFlags |= 1L;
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

		RangeField current = (RangeField) this.item;
		long itemDirty = dirty & 3L;
		int max;
		int progress;
		if (itemDirty != 0L) {
			Integer maximum;
			Integer minimum;
			if (current != null) {
				maximum = current.getMaximum();
				minimum = current.getMinimum();
			} else {
				maximum = null;
				minimum = null;
			}

			// A null bound unboxes to 0. For example, minimum 3 and maximum 10 give a bar with max
			// 10 and progress 3.
			max = ViewDataBinding.safeUnbox(maximum);
			progress = ViewDataBinding.safeUnbox(minimum);
		} else {
			max = 0;
			progress = 0;
		}

		if (itemDirty != 0L) {
			// Setting max before progress keeps the new progress from being clamped against the
			// previous max.
			this.progressBar.setMax(max);
			this.progressBar.setProgress(progress);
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
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}
}
