/*
 * Binds an upload row to a DocumentInputItem.UploadingItem through two click targets: the
 * container, dispatched as position 1, and the cancel button, dispatched as position 2. Both reach
 * onPositionClick. Position 2 asks for confirmation in an AlertDialog whose yes button is an
 * ItemDialogClickListener for the item and its parent view model. executeBindings attaches the
 * click listeners on a full rebind and configures the progress image whenever the item or a full
 * rebind is pending.
 */
package ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;
import app.ui.dialog.DismissClickListener;
import ui.binding.DocumentInputItem.UploadingItem;

import com.idamobile.android.RaldeTo.R;

public final class ProgressButtonBinding extends ItemBaseBinding implements PositionClickListener.PositionCallback {
	/**
	 * The progress view has no binding tag, so this map tells mapBindings to place the view with
	 * that id in slot 3.
	 */
	public static final SparseIntArray viewIndexMap;
	public final PositionClickListener onUploadClick;
	public final PositionClickListener onCancelClick;
	public final FrameLayout container;
	public final ImageView progressView;
	public final ImageView cancelButton;
	public long dirtyFlags = -1L;

	static {
		SparseIntArray indexMap = new SparseIntArray();
		viewIndexMap = indexMap;
		indexMap.put(R.id.button_next_progress, 3);
	}

	public ProgressButtonBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
	}

	private ProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		// The progress bar in slot 3 is only resolved here and is not kept.
		ProgressBar progressBar = (ProgressBar) bindings[3];
		this.container = (FrameLayout) bindings[0];
		this.container.setTag((Object) null);
		this.progressView = (ImageView) bindings[1];
		this.progressView.setTag((Object) null);
		this.cancelButton = (ImageView) bindings[2];
		this.cancelButton.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		this.onUploadClick = new PositionClickListener(this, 1);
		// The numbers 1 and 2 are the positions onPositionClick switches on.
		this.onCancelClick = new PositionClickListener(this, 2);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// Only variable id 18 sets the item; other ids return false.
		if (18 == variableId) {
			this.item = (UploadingItem) value;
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
		boolean hasItem = false;
		Context context = null;
		UploadingItem current;
		ItemDialogClickListener confirmListener;
		switch (position) {
			case 1:
				current = this.item;
				if (current != null) {
					hasItem = true;
				}

				if (hasItem) {
					current.getParent().setPendingFile();
					throw null;
				}
				break;
			case 2:
				current = this.item;
				if (current != null) {
					hasItem = true;
				}

				if (hasItem) {
					UploadInputViewModel viewModel = current.getParent();
					// With no root view there is no context, and no dialog is shown.
					if (viewModel.getRootView() != null) {
						context = viewModel.getRootView().getContext();
					}

					if (context != null) {
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setMessage(R.string.meta_screen_docinput_confirm_cancel_uploading);
						confirmListener = new ItemDialogClickListener(current, viewModel);
						builder.setPositiveButton(R.string.yes, confirmListener);
						// The no button gets a DismissClickListener, while the yes button is
						// handled by ItemDialogClickListener.
						DismissClickListener dismissListener = new DismissClickListener(1);
						builder.setNegativeButton(R.string.no, dismissListener);
						builder.show();
					}
				}
		}

	}

	@Override
	public final void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Bit 2 is set only by invalidateAll, so listeners are attached once per full rebind; bit
		// 1 comes from setVariable.
		if ((2L & dirty) != 0L) {
			this.container.setOnClickListener(this.onUploadClick);
			this.cancelButton.setOnClickListener(this.onCancelClick);
		}

		if ((dirty & 3L) != 0L) {
			BindingAdapters.setImageSources(this.progressView, null, null, null, null, Boolean.TRUE);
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
