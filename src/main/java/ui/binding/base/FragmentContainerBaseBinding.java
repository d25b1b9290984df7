/*
 * Abstract binding for a layout whose only bound view is a FragmentContainerView, with a static
 * inflate helper that returns the concrete binding through DataBindingUtil.
 */
package ui.binding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final FragmentContainerView fragmentContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentContainerBaseBinding(Object component, View view, FragmentContainerView fragmentContainerView) {
        // Passes 0 as the local field count, matching LOCAL_FIELD_COUNT, so no observable fields
        // are tracked.
        super(0, view, component);
        this.fragmentContainer = fragmentContainerView;
    }

    /** Inflates the approved-credit wizard's container layout, as ZenlaRelWizardFragment does. */
    public static FragmentContainerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding DataBindingUtil maps to that layout, typed as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.approved_credit_wizard_fragment, root, attachToRoot);
    }
}
