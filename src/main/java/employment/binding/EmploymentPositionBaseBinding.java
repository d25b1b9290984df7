/*
 * Base binding for the position search screen: it holds the search input, positions list and
 * toolbar handed in by a subclass, plus the ViewState that the subclass's setViewModel stores. The
 * super call reserves six observed-field slots for the subclass's LiveData registrations. The
 * static inflate helper builds the binding through DataBindingUtil from the layout resource.
 */
package employment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionFragment;

public abstract class EmploymentPositionBaseBinding extends ViewDataBinding {

    public static final int zeroFlag = 0;

    /**
     * Stays null until setViewModel runs; EmploymentPositionBinding reads it in executeBindings
     * and in its click and text handlers.
     */
    public EmploymentPositionFragment.ViewState viewModel;
    public EmploymentPositionBaseBinding(Object bindingComponent, View root, VectorDrawableEditText searchInput, RecyclerView positionsList, Toolbar toolbar) {
        // six observed LiveData fields
        super(6, root, bindingComponent);
        this.searchInput = searchInput;
        this.positionsList = positionsList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(EmploymentPositionFragment.ViewState viewState);

    public final VectorDrawableEditText searchInput;

    public final RecyclerView positionsList;

    public final Toolbar toolbar;

    /** Inflates employment_position_fragment, whose binding (EmploymentPositionBinding) the module's mapper builds. */
    public static EmploymentPositionBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.employment_position_fragment, parent, attachToParent);
    }

}
