/*
 * Binds the SbpBeforeConfFragment.Bindings view model to the screen. setViewModel stores it, and
 * executeBindings subscribes seven LiveData to their own slots and copies their values into texts
 * and visibilities, and hands the model's adapter to the recycler. When an observed LiveData
 * changes, onFieldChange sends its slot to a handler that sets that slot's bit, so the next pass
 * rebinds only the views fed by it. A tap on the root reaches onClick through the ClickListener
 * callback, and onClick finishes the screen and logs an analytics event.
 */
package app.sbp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

import analytics.ViewUtils;
import app.ui4.BindingAdapters;
import ui.listener.ClickListener;
import app.ui2.Amount;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SbpBeforeConfBindingImpl extends AbstractSbpBeforeConfBinding implements ClickListener.ClickHandler {

	/**
	 * Id-only views fill slots 8 to 11 of the 12-slot bindings array; slots 0 to 7 hold the bound
	 * views.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.appbar, 8);
		sViewsWithIds.put(R.id.sbp_toolbar, 9);
		sViewsWithIds.put(R.id.bar_title, 10);
		sViewsWithIds.put(R.id.base_content, 11);
	}

	// Bits 0-6 track the observed LiveData, bit 7 the view model, bit 8 a full rebind
	public long mDirtyFlags = -1;
	public final RecyclerView recyclerView;
	public final TextView labelView;
	public final LinearLayout containerLayout;
	public final TextView hintView;
	public final ClickListener callback;

	public SbpBeforeConfBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(
			bindingComponent, root, 12, null,
			SbpBeforeConfBindingImpl.sViewsWithIds
		));
	}

	private SbpBeforeConfBindingImpl(
		final androidx.databinding.DataBindingComponent bindingComponent,
		final View root, final Object[] bindings
	) {
		// The base class receives slot 4 (a LinearLayout), slot 0 (the coordinator), slots 2 and 5
		// (the two progress bars) and slot 9 (the toolbar). The app bar, title and content frame
		// are read but kept in no field.
		super(
			bindingComponent, root, (android.widget.LinearLayout) bindings[4],
			(androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
			(android.widget.ProgressBar) bindings[2],
			(android.widget.ProgressBar) bindings[5],
			(androidx.appcompat.widget.Toolbar) bindings[9]
		);
		AppBarLayout appBar = (AppBarLayout) bindings[8];
		TextView barTitle = (TextView) bindings[10];
		FrameLayout baseContent = (FrameLayout) bindings[11];
		this.root.setTag(null);

		this.recyclerView = (RecyclerView) bindings[1];
		this.recyclerView.setTag(null);

		this.labelView = (TextView) bindings[3];
		this.labelView.setTag(null);

		this.containerLayout = (LinearLayout) bindings[6];
		this.containerLayout.setTag(null);

		this.hintView = (TextView) bindings[7];
		this.hintView.setTag(null);

		this.coordinator.setTag(null);
		this.progressTop.setTag(null);
		this.progressBottom.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Created before invalidateAll(), so the first rebind can install it on root.
		this.callback = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 18 goes through setViewModel so the dirty bit and the rebind request are applied; any
		// other id returns false.
		if (18 == variableId) {
			setViewModel((SbpBeforeConfFragment.Bindings) variable);
			return true;
		} 		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(SbpBeforeConfFragment.Bindings viewModel) {
		this.viewModel = viewModel;
		// Bit 7 (128) marks the view model as changed. Every branch in executeBindings() tests it, so all
		// LiveData are re-observed.
		synchronized (this) { mDirtyFlags |= 128; }
		notifyPropertyChanged(18);
		requestRebind();
	}

	@Override
	public final void onClick(View view, int id) {
		SbpBeforeConfFragment.Bindings viewModel = this.viewModel;
		if (viewModel != null) {
			SbpBeforeConfFragment fragment = viewModel.getFragment();
			fragment.getViewModel().finishScreen();
			ViewUtils.trackEvent(
				viewModel.getFragment(),
				viewModel.getFragment().getString(R.string.appmetrica_screen_sbp_before_conf),
				fragment.getString(R.string.appmetrica_event_before_conf_confirm_sbp_transfer)
			);
		}
	}

	@Override
	public final void executeBindings() {
		// Copying and clearing under the lock means a LiveData change that arrives mid-pass sets
		// its bit again and is handled by the next pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SbpBeforeConfFragment.Bindings viewModel = this.viewModel;
		// The local names don't match their contents. str holds isCommentVisible() and isProgress
		// holds isContentVisible(). commission holds isLoading() and isProgressFull holds
		// isError(). isContentBoo holds the commission text and isErrorBoo holds isSumVisible().
		Boolean str = null;
		Boolean isProgress = null;
		Boolean commission = null;
		Boolean isProgressFull = null;
		LiveData<Boolean> isContent = null;
		String isContentBoo = null;
		String errorLive = null;
		LiveData<String> isSumLive = null;
		Boolean isErrorBoo = null;
		Amount adapter = null;
		// Each mask is 384 (bits 7 and 8) plus one LiveData bit. For example, when isLoading()
		// changes, onFieldChange3 sets 8. 8 & 392 is nonzero while 8 & 385, 8 & 388 and the other
		// masks give zero, so only the visibility of progressTop is updated.
		if ((dirtyFlags & 511) != 0) {
			if ((dirtyFlags & 385) != 0) {
				LiveData<String> errorErrorLive = viewModel != null ? viewModel.getErrorText() : null;
				// Subscribes slot 0 to the current error-text LiveData and drops the previous one.
				// With no view model the slot is unregistered and labelView gets null.
				updateLiveDataRegistration(0, errorErrorLive);
				if (errorErrorLive != null) {  errorLive = errorErrorLive.getValue(); }
			}
			if ((dirtyFlags & 386) != 0) {
				LiveData<Boolean> progressLive = viewModel != null ? viewModel.isCommentVisible() : null;
				updateLiveDataRegistration(1, progressLive);
				if (progressLive != null) {  str = progressLive.getValue(); }
			}
			if ((dirtyFlags & 388) != 0) {
				isContent = viewModel != null ? viewModel.isContentVisible() : null;
				updateLiveDataRegistration(2, isContent);
				if (isContent != null) {  isProgress = isContent.getValue(); }
			}
			if ((dirtyFlags & 392) != 0) {
				LiveData<Boolean> isProgressLive = viewModel != null ? viewModel.isLoading() : null;
				updateLiveDataRegistration(3, isProgressLive);
				if (isProgressLive != null) {  commission = isProgressLive.getValue(); }
			}
			if ((dirtyFlags & 400) != 0) {
				LiveData<Boolean> errorLive1 = viewModel != null ? viewModel.isError() : null;
				updateLiveDataRegistration(4, errorLive1);
				if (errorLive1 != null) {  isProgressFull = errorLive1.getValue(); }
			}
			if ((dirtyFlags & 416) != 0) {
				isSumLive = viewModel != null ? viewModel.getCommissionText() : null;
				updateLiveDataRegistration(5, isSumLive);
				if (isSumLive != null) {  isContentBoo = isSumLive.getValue(); }
			}
			// The adapter is read but not observed, so a new adapter is picked up only when the
			// view model is set again or everything is invalidated.
			if ((dirtyFlags & 384) != 0) {
				if (viewModel != null) {
					adapter = viewModel.getAdapter();
				}
			}
			if ((dirtyFlags & 448) != 0) {
				LiveData<Boolean> amountLive = viewModel != null ? viewModel.isSumVisible() : null;
				updateLiveDataRegistration(6, amountLive);
				if (amountLive != null) {  isErrorBoo = amountLive.getValue(); }
			}
		}
		// The click listener is installed only on bit 8, so it is attached after invalidateAll()
		// and is not set again when the view model changes.
		if ((dirtyFlags & 256) != 0) {
			root.setOnClickListener(callback);
		}
		if ((dirtyFlags & 448) != 0) {
			// Visibility of the whole root follows isSumVisible().
			BindingAdapters.setVisible(root, isErrorBoo);
		}
		if ((dirtyFlags & 384) != 0) {
			BindingAdapters.setRecyclerAdapter(recyclerView, adapter);
		}
		if ((dirtyFlags & 385) != 0) {
			TextViewBindingAdapter.setText(labelView, errorLive);
		}
		if ((dirtyFlags & 400) != 0) {
			BindingAdapters.setVisible(labelView, isProgressFull);
		}
		if ((dirtyFlags & 388) != 0) {
			BindingAdapters.setVisible(containerLayout, isProgress);
		}
		if ((dirtyFlags & 416) != 0) {
			TextViewBindingAdapter.setText(hintView, isContentBoo);
		}
		if ((dirtyFlags & 392) != 0) {
			BindingAdapters.setVisible(progressTop, commission);
		}
		if ((dirtyFlags & 386) != 0) {
			BindingAdapters.setVisible(progressBottom, str);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// localFieldId is the slot given to updateLiveDataRegistration; slots outside 0 to 6 are
		// ignored.
		switch (localFieldId) {
			case 0:
				return onFieldChange0(object, fieldId);
			case 1:
				return onFieldChange1(object, fieldId);
			case 2:
				return onFieldChange2(object, fieldId);
			case 3:
				return onFieldChange3(object, fieldId);
			case 4:
				return onFieldChange4(object, fieldId);
			case 5:
				return onFieldChange5(object, fieldId);
			case 6:
				return onFieldChange6(object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public final void invalidateAll() {
		// Sets only bit 8. Each executeBindings() mask includes it, so every view is rebound.
		synchronized (this) { mDirtyFlags = 256; }
		requestRebind();
	}

	/**
	 * fieldId 0 signals a new LiveData value. The handler sets that slot's bit and returns true so
	 * the framework schedules a rebind; any other fieldId is ignored. The handlers below do the
	 * same for slots 1 to 6.
	 */
	private boolean onFieldChange0(Object obj, int id) {
		androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) obj;
		if (id == 0) {
			synchronized (this) { mDirtyFlags |= 1; }
			return true;
		} 		return false;
	}

	private boolean onFieldChange1(Object obj, int id) {
		androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) obj;
		if (id == 0) {
			synchronized (this) { mDirtyFlags |= 2; }
			return true;
		} 		return false;
	}

	private boolean onFieldChange2(Object obj, int id) {
		androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) obj;
		if (id == 0) {
			synchronized (this) { mDirtyFlags |= 4; }
			return true;
		} 		return false;
	}

	private boolean onFieldChange3(Object obj, int id) {
		androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) obj;
		if (id == 0) {
			synchronized (this) { mDirtyFlags |= 8; }
			return true;
		} 		return false;
	}

	private boolean onFieldChange4(Object obj, int id) {
		androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) obj;
		if (id == 0) {
			synchronized (this) { mDirtyFlags |= 16; }
			return true;
		} 		return false;
	}

	private boolean onFieldChange5(Object obj, int id) {
		androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) obj;
		if (id == 0) {
			synchronized (this) { mDirtyFlags |= 32; }
			return true;
		} 		return false;
	}

	private boolean onFieldChange6(Object obj, int id) {
		androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) obj;
		if (id == 0) {
			synchronized (this) { mDirtyFlags |= 64; }
			return true;
		} 		return false;
	}
}
