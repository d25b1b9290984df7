/*
 * Shows a DesignItem's title in a single TextView. Setting the item marks bit 1, and invalidateAll
 * marks bit 2. executeBindings sets the text when either bit is present, and a null item clears
 * the text. No LiveData is observed, so onFieldChange always returns false.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

public final class TextViewBinding extends TextBinding {
	public long dirtyFlags = -1L;
	public final TextView textView;

	public TextViewBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, (Object) bindingComponent);
		this.textView = (TextView) bindings[0];
		this.textView.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// Only variable id 18 sets the item; other ids return false.
		if (18 == variableId) {
			this.item = (DesignItem) value;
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

		DesignItem current = this.item;
		String title = null;
		// Mask 3 covers both bits, so a new item and a full rebind both refresh the text.
		long itemDirty = dirty & 3L;
		if (itemDirty != 0L && current != null) {
			title = current.getTitle();
		}

		if (itemDirty != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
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
