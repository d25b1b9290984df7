/*
 * Abstract binding base for a PIN entry card that exposes the title TextView, the PinView and a
 * public EnterPinFragment.PinScreenState view model, which the subclass stores in setViewModel and
 * binds to those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.changepin.EnterPinFragment;

import ru.raldeto.businessmobile.common.utils.widget.PinView;

public abstract class PinViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Public and written by setViewModel; the subclass's inverse text listener reads it on each
     * edit and handles a null value.
     */
    public EnterPinFragment.PinScreenState viewModel;

    public final TextView titleText;

    public final PinView pinView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PinViewBinding(Object obj, View view, TextView textView, PinView pinView2) {
        super(1, view, obj);
        this.titleText = textView;
        this.pinView = pinView2;
    }

    public abstract void setViewModel(EnterPinFragment.PinScreenState pinScreenState);
}
