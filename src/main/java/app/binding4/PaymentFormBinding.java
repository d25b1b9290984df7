/*
 * Abstract data binding for the a_three_info_fragment layout. It holds the bound PaymentFormState
 * and leaves setData to the generated subclass, which marks the state dirty and requests a rebind.
 * inflate goes through DataBindingUtil, which returns the concrete binding for that layout.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.PaymentFormViewState;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    /**
     * Read by the subclass's executeBindings and onClick, and replaced only through setData.
     */
    protected PaymentFormViewState.PaymentFormState data;

    public PaymentFormBinding(View view, Object obj) {
        super(0, view, obj);
    }

    public PaymentFormViewState.PaymentFormState getData() {
        return data;
    }

    public abstract void setData(PaymentFormViewState.PaymentFormState paymentFormState);

    public static PaymentFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.a_three_info_fragment, root, attachToRoot);
    }
}
