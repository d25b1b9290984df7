package app.binding6;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment;

/**
 * Base binding for the categories screen; the five observable fields passed to super match local
 * field ids 0 through 4 in the subclass.
 */
public abstract class CategoriesBaseBinding extends ViewDataBinding {

	public SberCategoriesFragment.ViewState model;

	public final Toolbar toolbar;

	public final RecyclerView recyclerView;

	public static final int LAYOUT_ID = 0;
	public CategoriesBaseBinding(Object dataBindingComponent, View root, RecyclerView recyclerView,
			Toolbar toolbar) {
		super(5, root, dataBindingComponent);
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	/**
	 * Variable id 18 in the subclass routes to this setter.
	 */
	public abstract void setCategory(
			SberCategoriesFragment.ViewState model);
}
