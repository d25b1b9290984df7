/*
 * Abstract data-binding base for the launch screen. It holds the views found in the layout, plus
 * the screen's bindings object. The concrete subclass maps layout slots to these fields and
 * implements setViewModel. inflate returns whatever binding DataBindingUtil creates for the
 * layout.
 */
package app.bcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.idamobile.android.RaldeTo.R;

import app.databinding.ButtonViewModelBinding;
import ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view.BcsLaunchFragment;

public abstract class BcsLaunchBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final MaterialCheckBox checkBox;
    public final TextView description;
    public final TextView footer;
    public final ButtonViewModelBinding progressButton;
    public final CoordinatorLayout root;
    public final TextView subtitle;
    public final TextView title;
    public final Toolbar toolbar;
    /**
     * Null until setViewModel runs; while null, every bound value is treated as null or false.
     */
    protected BcsLaunchFragment.ScreenBindings viewModel;

    /**
     * The parameter order differs from the field order: the first TextView becomes subtitle, the
     * second title, the third description and the fourth footer.
     */
    public BcsLaunchBinding(Object obj, View view, MaterialCheckBox materialCheckBox, TextView textView, CoordinatorLayout coordinatorLayout, ButtonViewModelBinding buttonViewModelBinding, TextView textView2, TextView textView3, Toolbar toolbar2, TextView textView4) {
        // The 5 matches the five observed slots, 0 to 4, that the subclass handles in
        // onFieldChange.
        super(5, view, obj);
        this.checkBox = materialCheckBox;
        this.subtitle = textView;
        this.root = coordinatorLayout;
        this.progressButton = buttonViewModelBinding;
        this.title = textView2;
        this.description = textView3;
        this.toolbar = toolbar2;
        this.footer = textView4;
    }

    public BcsLaunchFragment.ScreenBindings getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the object, mark the binding dirty and request a rebind, so the views
     * pick up the new values.
     */
    public abstract void setViewModel(BcsLaunchFragment.ScreenBindings screenBindings);

    /** Inflates the fragment_bcs_launch layout through DataBindingUtil, as the generated binding classes do. */
    public static BcsLaunchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bcs_launch, parent, attachToParent);
    }
}
