package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding3.DetailsBinding;

/**
 * Base for layouts that include a DetailsBinding. That binding is exposed as viewState and fixed
 * for the binding's lifetime.
 */
public abstract class ViewStateBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final DetailsBinding viewState;

    public ViewStateBinding(Object obj, View view, DetailsBinding detailsBinding) {
        super(1, view, obj);
        this.viewState = detailsBinding;
    }
}
