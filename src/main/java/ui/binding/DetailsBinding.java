/*
 * Binds a document list row to a DocumentListViewModel.DocumentItem. The row shows the title and
 * subtitle, hides the subtitle when it is null, makes the row clickable and focusable according to
 * enabled, and shows the progress bar from the item's loading LiveData. A click goes through
 * rootClickListener to onPositionClick, which runs the item's open action on its document and
 * subscribes to the resulting Completable. Dirty bits set by setVariable, onFieldChange and
 * invalidateAll select which views executeBindings refreshes.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cells.DocumentRef;
import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;

import com.idamobile.android.RaldeTo.R;

public final class DetailsBinding extends ItemBinding implements PositionClickListener.PositionCallback {
	public final ProgressBar progressBar;
	public final ConstraintLayout root;
	public final PositionClickListener rootClickListener;
	public final TextView subtitleText;
	public final TextView titleText;
	public long dirtyFlags = -1L;

	public DetailsBinding(DataBindingComponent bindingComponent, View rootView) {
		// Four slots are mapped: root layout, title, subtitle and progress bar, in that order.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
	}

	private DetailsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(rootView, bindingComponent);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag((Object) null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag((Object) null);
		this.subtitleText = (TextView) bindings[2];
		this.subtitleText.setTag((Object) null);
		this.progressBar = (ProgressBar) bindings[3];
		this.progressBar.setTag((Object) null);
		rootView.setTag(R.id.dataBinding, this);
		// Position 1 is passed back to onPositionClick, which ignores it because this binding has
		// a single click target.
		this.rootClickListener = new PositionClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// Only variable id 18 sets the item; other ids return false.
		if (18 == variableId) {
			this.item = (DocumentListViewModel.DocumentItem) value;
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
	public final void onPositionClick(View view, int position) {
		DocumentListViewModel.DocumentItem current = this.item;
		boolean hasItem;
		if (current != null) {
			hasItem = true;
		} else {
			hasItem = false;
		}

		if (hasItem) {
			// Nothing happens when the item, its open action or the returned Completable is null.
			kotlin.jvm.functions.Function1<DocumentRef, io.reactivex.rxjava3.core.Completable> openAction = current.getOpenAction();
			if (openAction != null) {
				io.reactivex.rxjava3.core.Completable completable = openAction.invoke(current.getDocument());
				if (completable != null) {
					// In this subscribeBy overload the first handler receives errors and the
					// second runs on completion; both are built around the same item.
					io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new ErrorFlagReset(current), new ErrorFlagResetAction(current));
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

		DocumentListViewModel.DocumentItem current = this.item;
		// bit 1: loading changed, bit 2: item set, bit 4: full rebind
		long anyDirty = 7L & dirty;
		boolean hasSubtitle;
		boolean enabled = false;
		Boolean loading;
		String title = null;
		String subtitle;
		if (anyDirty != 0L) {
			if ((dirty & 6L) != 0L) {
				if (current != null) {
					title = current.title;
					enabled = current.enabled;
					subtitle = current.subtitle;
				} else {
					title = null;
					enabled = false;
					subtitle = null;
				}

				// A null subtitle hides the subtitle view below; an empty string still counts as
				// present.
				hasSubtitle = subtitle != null;
			} else {
				title = null;
				enabled = false;
				hasSubtitle = false;
				subtitle = null;
			}

			LiveData loadingData;
			if (current != null) {
				loadingData = current.loading;
			} else {
				loadingData = null;
			}

			// The loading LiveData is re-registered in slot 0 on every pass with any bit set, so
			// switching items moves the observation to the new item.
			this.updateLiveDataRegistration(0, loadingData);
			if (loadingData != null) {
				loading = (Boolean) loadingData.getValue();
			} else {
				loading = null;
			}
		} else {
			hasSubtitle = false;
			loading = null;
			subtitle = null;
		}

		if ((dirty & 6L) != 0L) {
			this.root.setFocusable(enabled);
			// The click listener is attached together with a clickable flag equal to enabled, so a
			// disabled row neither reacts to taps nor takes focus.
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.root, this.rootClickListener, enabled);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
			BindingAdapters.setVisible(this.subtitleText, hasSubtitle);
		}

		if (anyDirty != 0L) {
			BindingAdapters.setVisible(this.progressBar, loading);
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
			androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
			// Only fieldId 0 on slot 0 sets bit 1, which refreshes just the progress bar.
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
