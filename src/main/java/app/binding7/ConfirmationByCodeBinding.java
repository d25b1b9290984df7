/*
 * Data binding for the confirmation_by_code_fragment layout. It keeps direct references to the
 * screen's views: toolbar, title, hint, code entry, the two buttons, and the content, error,
 * progress and footer layouts. It also holds a view-state callback. The static inflate method
 * builds the concrete binding through DataBindingUtil. Concrete subclasses receive the views
 * through the constructor and implement setCallback, which is the only shown way to hand over a
 * ConfirmationViewState.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.ConfirmationCodeView;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment;

public abstract class ConfirmationByCodeBinding extends ViewDataBinding {
    public static final int BINDING_FLAGS;
    public final LinearLayout container;
    public final PadToVisibleFrameLayout contentLayout;
    public final Button confirmButton;
    public final PadToVisibleFrameLayout errorLayout;
    public final TextView errorText;
    public final VectorDrawableTextView hintText;
    public final PadToVisibleFrameLayout progressLayout;
    public final TwoLineButtonWithProgress submitButton;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final ConfirmationCodeView codeView;
    public final PadToVisibleFrameLayout footerLayout;
    /**
     * This field is neither final nor set by the constructor, so it stays null until something
     * assigns it.
     */
    public ConfirmationByCodeFragment.ConfirmationViewState callback;

    static {
        BINDING_FLAGS = 0;
    }

    /**
     * Arguments are matched by position, and their order differs from the field declaration order
     * (container comes second to last, titleText last). Callers must follow this parameter list,
     * not the field list. Each of the twelve view fields is assigned exactly once here.
     */
    public ConfirmationByCodeBinding(Object bindingComponent, View root, PadToVisibleFrameLayout contentLayout, Button confirmButton, VectorDrawableTextView hintText, TwoLineButtonWithProgress submitButton, Toolbar toolbar, ConfirmationCodeView codeView, PadToVisibleFrameLayout errorLayout, TextView errorText, PadToVisibleFrameLayout progressLayout, PadToVisibleFrameLayout footerLayout, LinearLayout container, TextView titleText) {
        super(19, root, bindingComponent);
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.codeView = codeView;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.progressLayout = progressLayout;
        this.footerLayout = footerLayout;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * Each concrete binding decides how the passed view state is stored and bound to the views.
     */
    public abstract void setCallback(ConfirmationByCodeFragment.ConfirmationViewState viewState);

    /**
     * Inflates confirmation_by_code_fragment through the app's binder mapper, as the generated binding does.
     */
    public static ConfirmationByCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The returned binding is cast
        // to this type on return.
        return DataBindingUtil.inflate(inflater, R.layout.confirmation_by_code_fragment, root, attachToRoot);
    }
}
