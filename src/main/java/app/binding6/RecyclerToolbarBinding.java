/*
 * Binds ProductCategoryParams to a layout with a list and a toolbar: the params' title goes to the
 * toolbar, and the list gets a spacing decoration coloured grey_solitude. setVariable sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings updates the title for either bit and adds the
 * decoration only for 0x2. No LiveData is observed.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import ac0.ProductCategoryParams;
import app.ui.databinding.BaseTwoViewBinding;
import app.ui4.BindingAdapters;

public final class RecyclerToolbarBinding extends BaseTwoViewBinding {

	public long dirtyFlags = -1;

	public RecyclerToolbarBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
		// mapBindings collects 3 views: 0 is the LinearLayout root, 1 the toolbar and 2 the list.
		// The list and the toolbar become the base class's firstView and secondView.
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
	}

	private RecyclerToolbarBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		super(dataBindingComponent, root, 0, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
		((RecyclerView)bindings[2]).setTag(null);
		((LinearLayout)bindings[0]).setTag(null);
		((Toolbar)bindings[1]).setTag(null);
		root.setTag(R.id.dataBinding, this);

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
	public boolean setVariable(int variableId, Object vm) {
		boolean variableSet = true;
		if (18 == variableId) {
			// A value of another type throws ClassCastException; null is accepted and clears the
			// title on the next pass.
			this.data = (ProductCategoryParams) vm;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(18);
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

		// The title is the data's; with no data the toolbar title is cleared.
		String dataTitle = this.data != null ? ((ProductCategoryParams) this.data).getTitle() : null;

		if ((dirtyFlags & 0x3L) != 0) {
			((Toolbar) this.secondView).setTitle(dataTitle);
		}
		// Runs once per invalidateAll(), not on each new params value.
		if ((dirtyFlags & 0x2L) != 0) {

			final RecyclerView view = (RecyclerView) this.firstView;
			final int colorResId = R.color.grey_solitude;

			BindingAdapters.setSpacingDecoration(view, getColorFromResource(view, colorResId), null);
		}
	}
}
