/*
 * Abstract binding base for a layout with a FrameLayout and a LinearLayout that holds a
 * ChangePinWizardActivity.VisibilityHolder view model; the subclass stores the model in
 * setViewModel and binds its visibility values to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.feature.changecardpin.impl.view.ChangePinWizardActivity;

public abstract class ChangePinBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read back through getViewModel; it may be null.
     */
    protected ChangePinWizardActivity.VisibilityHolder viewModel;

    public final FrameLayout frameLayout;

    public final LinearLayout contentLayout;

    public ChangePinBinding(Object obj, View view, FrameLayout frameLayout2, LinearLayout linearLayout) {
        super(2, view, obj);
        this.frameLayout = frameLayout2;
        this.contentLayout = linearLayout;
    }

    public ChangePinWizardActivity.VisibilityHolder getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ChangePinWizardActivity.VisibilityHolder holder);
}
