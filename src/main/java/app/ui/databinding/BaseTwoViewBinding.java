package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding two child views and the bound data object for subclasses.
 */
public abstract class BaseTwoViewBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public Object data;

    public BaseTwoViewBinding(Object component, View view, int layoutId, View firstView, View secondView) {
        super(layoutId, view, component);

        this.firstView = firstView;
        this.secondView = secondView;
    }
}
