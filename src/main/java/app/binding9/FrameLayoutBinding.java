/*
 * Abstract data binding for a layout with one FrameLayout container, driven by a
 * ConfirmationWizardActivity.LoadingFlags model that subclasses store through setModel and
 * getModel returns.
 */
package app.binding9;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    protected ConfirmationWizardActivity.LoadingFlags model;

    public final FrameLayout container;

    public FrameLayoutBinding(Object obj, View view, FrameLayout frameLayout) {
        super(2, view, obj);
        this.container = frameLayout;
    }

    public ConfirmationWizardActivity.LoadingFlags getModel() {
        return model;
    }

    public abstract void setModel(ConfirmationWizardActivity.LoadingFlags loadingFlags);
}
