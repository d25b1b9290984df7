/*
 * Binds a categories view state to a toolbar, two frames, a hint text and a list. setCategory
 * stores the state and sets a bit, and the LiveData fields registered in executeBindings report
 * changes through onFieldChange, each setting its own bit. requestRebind schedules
 * executeBindings, which takes and clears the bits, re-reads only the LiveData whose bits are set
 * (or all of them after a state or full rebind) and pushes the values to the views. The
 * CategoryClickHandler built around this binding is attached to the list as a scroll listener.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment;
import app.ui2.Amount;

import ub0.CategoryClickHandler;

import app.ui4.BindingAdapters;
import app.binding10.TextBindingAdapter;

public final class CategoriesContentBinding extends CategoriesBaseBinding implements CategoryClickHandler.CategoryListener {

	public final CategoryClickHandler clickListener;

	/**
	 * Bit map: 0x1 subtitle, 0x2 title, 0x4 model.isLoading (field 2), 0x8 model.isLoaded (field
	 * 3), 0x10 isSubtitleVisible, 0x20 the state variable, 0x40 full rebind. It starts at -1 until
	 * invalidateAll() in the constructor replaces it with 0x40.
	 */
	public long dirtyFlags = -1;

	public final FrameLayout firstFrame;
	public final FrameLayout secondFrame;
	public final TextView hintText;

	public CategoriesContentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
		// mapBindings collects 6 views: 0 is the CoordinatorLayout root, 1 the toolbar, 2 and 3
		// the frames, 4 the hint text and 5 the list.
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, null));
	}

	private CategoriesContentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		super(dataBindingComponent, root, (RecyclerView) bindings[5], (Toolbar) bindings[1]);
		this.firstFrame = (FrameLayout)bindings[2];
		this.firstFrame.setTag(null);
		this.secondFrame = (FrameLayout)bindings[3];
		this.secondFrame.setTag(null);
		this.hintText = (TextView)bindings[4];
		this.hintText.setTag(null);
		this.recyclerView.setTag(null);
		this.toolbar.setTag(null);
		((CoordinatorLayout)bindings[0]).setTag(null);
		// Tagging the root with this binding lets DataBindingUtil.getBinding return this instance
		// for that view.
		root.setTag(R.id.dataBinding, this);

		clickListener = new CategoryClickHandler(this);

		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only the full-rebind bit is set, but every check in executeBindings() includes 0x40, so all views
			// are refreshed.
			dirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, int variableId, Object variable) {
		// Field ids must match the updateLiveDataRegistration registration order in executeBindings(); an id outside 0
		// to 4 is ignored and returns false.
		switch (localFieldId) {
		case 0:
			return onChangeModelSubtitle((androidx.lifecycle.LiveData) variable,
					variableId);
		case 1:
			return onChangeModelTitle((androidx.lifecycle.LiveData) variable,
					variableId);
		case 2:
			return onChangeViewModelIsError((androidx.lifecycle.LiveData) variable, variableId);
		case 3:
			return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) variable, variableId);
		case 4:
			return onChangeViewModelIsSubtitleVisible((androidx.lifecycle.LiveData) variable, variableId);
		}
		return false;
	}

	private boolean onChangeModelSubtitle(
			androidx.lifecycle.LiveData variable, int variableId) {
		// Only variableId 0, a change of the whole value, marks the subtitle dirty. Any other id
		// returns false and asks for no rebind; the other handlers below follow the same rule.
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelTitle(
			androidx.lifecycle.LiveData variable, int variableId) {
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsError(
			androidx.lifecycle.LiveData variable, int variableId) {
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsLoading(
			androidx.lifecycle.LiveData variable, int variableId) {
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsSubtitleVisible(
			androidx.lifecycle.LiveData variable, int variableId) {
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 18 is the only variable id this binding accepts; any other id is ignored and reported as
		// not set.
		if (18 == variableId) {
			setCategory((SberCategoriesFragment.ViewState) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCategory(SberCategoriesFragment.ViewState model) {
		this.model = model;
		synchronized (this) {
			dirtyFlags |= 0x20L;
		}
		// Setting 0x20 makes every 0x6X check in executeBindings pass, so all LiveData are
		// re-registered and re-read, but the 0x40-only scroll listener step is skipped.
		notifyPropertyChanged(18);
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The bits are copied and cleared under the lock, so a change that arrives while the
			// views are being updated sets fresh bits for the next pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final SberCategoriesFragment.ViewState model = this.model;
		final CategoryClickHandler clickListener = this.clickListener;

		// These locals default to null or false, so with a null state every view gets null or
		// hidden values and each registration below is given null.
		String modelTitle = null;
		LiveData<String> modelSubtitle = null;
		String modelSubtitleGetValue = null;
		boolean modelSubtitleNotNull = false;
		LiveData<Boolean> modelIsError = null;
		Boolean modelIsErrorGetValue = null;
		Amount modelAdapter = null;
		LiveData<String> modelTitle_ = null;
		Boolean modelIsSubtitleVisibleGetValue = null;
		LiveData<Boolean> modelIsSubtitleVisible_ = null;
		LiveData<Boolean> modelIsLoading = null;
		Boolean modelIsLoadingGetValue = null;

		// 0x7f covers every bit; when none is set, nothing is read or registered.
		if ((dirtyFlags & 0x7fL) != 0) {

				// adapter is a plain field, not LiveData, so it is re-read only on a state change
				// (0x20) or a full rebind (0x40).
				if (((dirtyFlags & 0x60L) != 0) && model != null) {
					modelAdapter = model.adapter;
				}
			if ((dirtyFlags & 0x61L) != 0) {
				if (model != null) {
					modelSubtitle = model.subtitle;
				}
				// Field id 0 must match case 0 in onFieldChange. Registering null drops the
				// observation of the previous subtitle LiveData.
				updateLiveDataRegistration(0, modelSubtitle);


				if (modelSubtitle != null) {
					modelSubtitleGetValue = modelSubtitle.getValue();
				}


				// The hint text is visible exactly when the subtitle value is non-null.
				modelSubtitleNotNull = modelSubtitleGetValue != null;
			}
			// Example: a title change alone sets 0x2, so only the 0x62 blocks run; the title is
			// re-read and set on the toolbar, and the other views are left untouched.
			if ((dirtyFlags & 0x62L) != 0) {
				if (model != null) {
					modelTitle_ = model.title;
				}
				updateLiveDataRegistration(1, modelTitle_);


				if (modelTitle_ != null) {
					modelTitle = modelTitle_.getValue();
				}
			}
			// Field 2 observes model.isLoading, and its value drives firstFrame's visibility at
			// the 0x64 check below.
			if ((dirtyFlags & 0x64L) != 0) {
				if (model != null) {
					modelIsError = model.isLoading;
				}
				updateLiveDataRegistration(2, modelIsError);


				if (modelIsError != null) {
					modelIsErrorGetValue = modelIsError.getValue();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {
				if (model != null) {
					modelIsSubtitleVisible_ = model.isSubtitleVisible;
				}
				updateLiveDataRegistration(4, modelIsSubtitleVisible_);


				if (modelIsSubtitleVisible_ != null) {
					modelIsSubtitleVisibleGetValue = modelIsSubtitleVisible_.getValue();
				}
			}
			if ((dirtyFlags & 0x68L) != 0) {
				if (model != null) {
					modelIsLoading = model.isLoaded;
				}
				updateLiveDataRegistration(3, modelIsLoading);


				if (modelIsLoading != null) {
					modelIsLoadingGetValue = modelIsLoading.getValue();
				}
			}
		}
		if ((dirtyFlags & 0x64L) != 0) {
			BindingAdapters.setVisible(this.firstFrame, modelIsErrorGetValue);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			BindingAdapters.setVisible(this.secondFrame, modelIsSubtitleVisibleGetValue);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			TextBindingAdapter.setText(this.hintText, modelSubtitleGetValue);
			BindingAdapters.setVisible(this.hintText, modelSubtitleNotNull);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			BindingAdapters.setVisible(this.recyclerView, modelIsLoadingGetValue);
		}
		// The scroll listener is attached only on a full rebind, so a new view state does not
		// attach it again.
		if ((dirtyFlags & 0x40L) != 0) {
			BindingAdapters.addOnScrolledListener(this.recyclerView, clickListener);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			BindingAdapters.setRecyclerAdapter(this.recyclerView, modelAdapter);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			this.toolbar.setTitle(modelTitle);
		}
	}
}
