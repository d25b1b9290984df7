/*
 * Binds one category row: the item's INN goes to titleView, which is hidden when the INN is null,
 * and its name goes to subtitleView. A click on the row layout is forwarded to the owning
 * fragment's view model. setVariable stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings updates the texts for either bit and sets the click listener only for 0x2. No
 * LiveData is observed, so onFieldChange always returns false.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment;

import callback.ViewClickHandler;

import app.binding10.TextBindingAdapter;
import app.ui4.BindingAdapters;

public final class CategoryItemBinding extends CategoryBaseBinding implements ViewClickHandler.ClickCallback {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// line1 has an id but no binding tag, so this map puts it at bindings[3], and mapBindings
		// is told to collect 4 views.
		sViewsWithIds.put(R.id.line1, 3);
	}

	public final ViewClickHandler clickListener;

	public long dirtyFlags = -1;

	public final ConstraintLayout rootLayout;

	public CategoryItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
	}

	private CategoryItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		// bindings[2] becomes titleView and bindings[1] becomes subtitleView.
		super(root, (TextView) bindings[2], (TextView) bindings[1], dataBindingComponent);
		View line1 = (View) bindings[3];
		this.titleView.setTag(null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleView.setTag(null);
		root.setTag(R.id.dataBinding, this);

		clickListener = new ViewClickHandler(this, 1);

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
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, int variableId, Object variable) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 11 is the only accepted variable id; any other id returns false.
		if (11 == variableId) {
			this.model = (SberCategoriesFragment.CategoryItem) variable;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(11);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String modelName = null;
		final SberCategoriesFragment.CategoryItem model = this.model;
		final ViewClickHandler clickListener = this.clickListener;

		String modelInn = null;
		boolean modelInnNotNull = false;

		if ((dirtyFlags & 0x3L) != 0) {

				if (model != null) {
					modelName = model.getName();
					modelInn = model.getInn();
				}


				modelInnNotNull = modelInn != null;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextBindingAdapter.setText(this.titleView, modelInn);
			BindingAdapters.setVisible(this.titleView, modelInnNotNull);
			TextBindingAdapter.setText(this.subtitleView, modelName);
		}
		// The listener is set once per full rebind, and a new item still works with it because
		// onClick reads this.model at tap time.
		if ((dirtyFlags & 0x2L) != 0) {
			this.rootLayout.setOnClickListener(clickListener);
		}
	}

	@Override
	public void onClick(View view, int sourceId) {
		final SberCategoriesFragment.CategoryItem model = this.model;
		boolean modelNotNull = (model != null);
		// A tap before any item is bound does nothing; otherwise model.getItem() is passed to the
		// fragment view model's onItemClick.
		if (modelNotNull) {
			model.fragment.getViewModel().onItemClick(model.getItem());
		}
	}

}
