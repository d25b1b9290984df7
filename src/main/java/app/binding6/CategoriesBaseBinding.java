/*
 * Abstract base for the categories screen binding. It holds the ViewState model, the toolbar and
 * the list, leaves setCategory to the subclass, and inflates sber_categories_fragment through
 * DataBindingUtil.
 */
package app.binding6;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment;

public abstract class CategoriesBaseBinding extends ViewDataBinding {

	public SberCategoriesFragment.ViewState model;

	public final Toolbar toolbar;

	public final RecyclerView recyclerView;

	public static final int LAYOUT_ID = 0;
	public CategoriesBaseBinding(Object dataBindingComponent, View root, RecyclerView recyclerView,
			Toolbar toolbar) {
		// The 5 passed up equals the number of LiveData field ids, 0 to 4, that
		// CategoriesContentBinding registers.
		super(5, root, dataBindingComponent);
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	public abstract void setCategory(
			SberCategoriesFragment.ViewState model);

    /**
     * Inflates the sber_categories_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CategoriesBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to this type by generic inference, so the layout must yield a
        // subclass of it or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.sber_categories_fragment, parent, attachToParent);
    }
}
