/*
 * Abstract data binding for a payment-info layout that holds a title, amount, date and status text
 * view given by a subclass, plus the PaymentInfoModel it shows. Subclasses must implement
 * setModel, while getModel only returns the viewModel field. Instances come from the static
 * inflate through DataBindingUtil, so the concrete class is chosen at run time from the layout.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.idamobile.android.RaldeTo.R;

import app.confirmation.ui.PaymentConfirmationFragment;

public abstract class FragmentTextBinding extends ViewDataBinding {
    public static final int INDEX = 0;

    /**
     * Nothing in this class assigns it, so getModel returns null until a subclass stores a model.
     */
    public PaymentConfirmationFragment.PaymentInfoModel viewModel;
    public final TextView amountText;

    public final TextView dateText;
    public final TextView statusText;
    public final TextView titleText;

    public FragmentTextBinding(Object obj, View view, TextView titleText,
                               TextView amountText, TextView dateText, TextView statusText) {
        super(INDEX, view, obj);
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setModel(PaymentConfirmationFragment.PaymentInfoModel paymentInfoModel);

    public PaymentConfirmationFragment.PaymentInfoModel getModel() {
        return viewModel;
    }

    /**
     * Inflates confirmation_info_payment_fragment through the app's binder mapper, as the generated binding does.
     */
    public static FragmentTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.confirmation_info_payment_fragment, root, attachToRoot);
    }
}
