package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dravovik.DravoVikInfoFragment;

/**
 * Base for bindings that hold a DravoVikInfoFragment.InfoViewModel. Implementations of
 * setViewModel must store it and trigger a rebind; LAYOUT_ID is always 0.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;
    protected DravoVikInfoFragment.InfoViewModel viewModel;

    public DravoVikInfoFragment.InfoViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DravoVikInfoFragment.InfoViewModel info);

    static {
        LAYOUT_ID = 0;
    }

    public AbstractItemBinding(Object component, View view) {
        super(0, view, component);
    }
}
