/*
 * Declares the base binding for the two-party info screen. Its static inflate helper inflates
 * two_party_transfer_info_fragment through DataBindingUtil, which returns the binding created for
 * that layout.
 */
package app.savedcards.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

public abstract class AbstractTwoPartyInfoBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public AbstractTwoPartyInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public static AbstractTwoPartyInfoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The library creates and returns the binding for this layout, and the generic return type
        // yields this base type without a cast.
        return DataBindingUtil.inflate(inflater, R.layout.two_party_transfer_info_fragment, parent, attachToParent);
    }

    /**
     * TwoPartyInfoBinding implements this with an empty body.
     */
    public abstract void updateViews();
}
