/*
 * Abstract binding that exposes the included progress_button binding as viewState;
 * TransferToProductBinding supplies the constructor arguments and all of the binding logic.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui.binding3.DetailsBinding;

public abstract class ViewStateBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final DetailsBinding viewState;

    public ViewStateBinding(Object obj, View view, DetailsBinding detailsBinding) {
        // One observed slot, which TransferToProductBinding.onFieldChange uses as slot 0 for the
        // include.
        super(1, view, obj);
        this.viewState = detailsBinding;
    }

    /** The A3 payment form's layout (a_three_payment_fragment, bound by TransferToProductBinding). */
    public static ViewStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.a_three_payment_fragment, root, attachToRoot);
    }
}
