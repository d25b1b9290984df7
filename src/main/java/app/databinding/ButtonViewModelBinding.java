/*
 * Base binding for a button layout driven by a ViewStateHolder, which subclasses store in
 * viewModel when setViewModel is called.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ui2.ViewStateHolder;

public abstract class ButtonViewModelBinding extends ViewDataBinding {

    public ViewStateHolder viewModel;

    public ButtonViewModelBinding(Object bindingComponent, View root, Button actionButton) {
        // Three observable slots, matching the ids 0 to 2 that ProgressButtonBinding registers for
        // its LiveData sources.
        super(3, root, bindingComponent);
        this.actionButton = actionButton;
    }

    public final Button actionButton;

    public abstract void setViewModel(ViewStateHolder model);
}
