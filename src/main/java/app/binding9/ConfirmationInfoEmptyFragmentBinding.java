/*
 * Declares the binding type for a layout without variables. inflate delegates to DataBindingUtil,
 * which builds the binding registered for that layout id and returns it as this type.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.idamobile.android.RaldeTo.R;

/**
 * Binding of confirmation_info_empty_fragment, a layout with no variables; SimpleConstraintBinding
 * is its implementation.
 */
public abstract class ConfirmationInfoEmptyFragmentBinding extends BaseBinding {

    public ConfirmationInfoEmptyFragmentBinding(View root, Object component) {
        super(root, component);
    }

    public static ConfirmationInfoEmptyFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; otherwise parent only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.confirmation_info_empty_fragment, parent, attachToParent);
    }
}
