/*
 * Abstract base for the explicit-accept binding, holding the three views the subclass constructor
 * locates and the current view state. Setting the state is left to the subclass, which also flags
 * a rebind. The static inflate returns the binding created for the layout.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ConfirmationByExplicitAcceptFragment;

public abstract class ConfirmationByExplicitAcceptBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Written by the subclass's setViewState. getViewState returns it unchanged, so it is null
     * until a state is set.
     */
    protected ConfirmationByExplicitAcceptFragment.ViewStates viewState;

    public final PadToVisibleFrameLayout paddedContainer;

    public final Toolbar toolbar;

    public final PadToVisibleFrameLayout paddedFooter;

    public ConfirmationByExplicitAcceptBindingBase(Object bindingComponent, View root, PadToVisibleFrameLayout paddedContainer, Toolbar toolbar, PadToVisibleFrameLayout paddedFooter) {
        super(3, root, bindingComponent);
        this.paddedContainer = paddedContainer;
        this.toolbar = toolbar;
        this.paddedFooter = paddedFooter;
    }

    public ConfirmationByExplicitAcceptFragment.ViewStates getViewState() {
        return viewState;
    }

    public abstract void setViewState(ConfirmationByExplicitAcceptFragment.ViewStates ViewState);

    /**
     * Inflates confirmation_by_explicit_accept_fragment through the app's binder mapper, as the generated binding does.
     */
    public static ConfirmationByExplicitAcceptBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.confirmation_by_explicit_accept_fragment, root, attachToRoot);
    }
}
