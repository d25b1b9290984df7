/*
 * Abstract base for one category row binding, holding the CategoryItem model and the title and
 * subtitle TextViews that CategoryItemBinding fills.
 */
package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment;

public abstract class CategoryBaseBinding extends ViewDataBinding {

	public SberCategoriesFragment.CategoryItem model;

	public final TextView titleView;

	public final TextView subtitleView;

	public CategoryBaseBinding(View root, TextView titleView, TextView subtitleView, Object dataBindingComponent) {
		super(0, root, dataBindingComponent);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}
}
