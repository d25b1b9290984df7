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

    /** The first view under the name the Kotlin bindings read it by (the input of CellEmailInputType2Binding). */
    public View getTitleText() {
        return firstView;
    }

    /** The second view under the name the Kotlin bindings read it by (the label above the input). */
    public View getSubtitleText() {
        return secondView;
    }
}
