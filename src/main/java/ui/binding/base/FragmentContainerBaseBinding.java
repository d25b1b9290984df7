package ui.binding.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Wraps a layout whose only bound view is a FragmentContainerView, with no data variables.
 */
public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final FragmentContainerView fragmentContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentContainerBaseBinding(Object component, View view, FragmentContainerView fragmentContainerView) {
        super(0, view, component);
        this.fragmentContainer = fragmentContainerView;
    }
}
