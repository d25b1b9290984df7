/*
 * Abstract data-binding base for the agreement form layout. It keeps the form's eight views and
 * the current view model, so code can reach them without knowing the concrete binding. Only the
 * generated subclass can supply the views and fill in setViewModel, which stores the model in
 * mViewModel for getViewModel to return.
 */
package app.databinding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.minerel.impl.agreement.view.MinerelAgreeFormFragment;

public abstract class AgreeFormFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    // views
    public final TwoLineButtonWithProgress actionButton;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ViewPager viewPager;
    // variables
    public MinerelAgreeFormFragment.AgreeFormBindings mViewModel;

    static {
        DEFAULT_ID = 0;
    }
    
    /**
     * The subclass casts each view out of its mapBindings array and passes it in here. The 8 given
     * to the super constructor matches the eight observed LiveData slots, ids 0 to 7, that the
     * subclass's onFieldChange handles.
     */
    public AgreeFormFragmentBinding(Object bindingComponent,
            View root, ProgressBar progressBar, ViewPager viewPager, CheckBox checkBox, TwoLineButtonWithProgress actionButton, TextView titleView, LinearLayout container, ConstraintLayout rootLayout, TextView subtitleView) {
        super(8, root, bindingComponent);
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.container = container;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations store the model in mViewModel, mark it dirty and request a rebind, so the
     * views follow the new model.
     */
    public abstract void setViewModel(MinerelAgreeFormFragment.AgreeFormBindings mViewModel);

    /**
     * Returns whatever setViewModel last stored, which is null until the first call.
     */
    public MinerelAgreeFormFragment.AgreeFormBindings getViewModel() {
        return mViewModel;
    }
}
