/*
 * Binds a header row to a HeaderItem, showing its title in a TextView. A tap on the image is
 * forwarded to the item's client through a PositionClickListener. setVariable sets bit 1 and
 * invalidateAll sets bit 2; executeBindings refreshes the title for either bit and attaches the
 * click listener only on bit 2. No LiveData is observed, so onFieldChange always returns false.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.listener.PositionClickListener;

import com.idamobile.android.RaldeTo.R;

import ui.binding.base.BaseBinding;


public final class ImageTextBinding extends BaseBinding implements PositionClickListener.PositionCallback {
	public final PositionClickListener clickListener;
	public final ImageView imageView;
	public final TextView labelView;
	public long dirtyFlags = -1L;

	public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots are mapped: the outer LinearLayout, the image and the label. Only the last
		// two are kept as fields.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(0, root, bindingComponent);
		((LinearLayout) bindings[0]).setTag((Object) null);
		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag((Object) null);
		this.labelView = (TextView) bindings[2];
		this.labelView.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		// Position 1 identifies the image tap; onPositionClick does not branch on it.
		this.clickListener = new PositionClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// Only variable id 18 sets the item; other ids return false.
		if (18 == variableId) {
			this.item = (HeaderItem) value;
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
	public final void onPositionClick(View view, int position) {
		AbstractItem current = (HeaderItem) this.item;
		boolean hasItem;
		if (current != null) {
			hasItem = true;
		} else {
			hasItem = false;
		}

		if (hasItem) {
			// A click with no item set is ignored.
			current.getClient().onItemClick();
		}

	}

	@Override
	public final void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		HeaderItem current = (HeaderItem) this.item;
		String title = null;
		// Mask 3 covers both the item bit and the full-rebind bit, so the title is set on either.
		long itemDirty = 3L & dirty;
		if (itemDirty != 0L && current != null) {
			title = current.getTitle();
		}

		if ((dirty & 2L) != 0L) {
			this.imageView.setOnClickListener(this.clickListener);
		}

		if (itemDirty != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, title);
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
