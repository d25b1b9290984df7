/*
 * Declares the data-binding base for the final screen of the credit card request. Its one exposed
 * view is the done button, and it keeps the handler model in a public field. A concrete subclass
 * implements setHandler, and getData and setData are plain aliases over that field and that
 * setter. inflate goes through DataBindingUtil, which returns the concrete binding mapped to the
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequestfinalscreen.view.CreditCardRequestFinalScreenFragment;

public abstract class CreditCardRequestFinalScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Button doneButton;
    public CreditCardRequestFinalScreenFragment.FinalScreenModel handler;

    static {
        DEFAULT_VALUE = 0;
    }

    public CreditCardRequestFinalScreenBinding(Object _bindingComponent, View _root, Button doneButton) {
        // The leading zero tells ViewDataBinding that this layout observes no LiveData or
        // observable fields, so no change-listener slots are reserved.
        super(0, _root, _bindingComponent);
        this.doneButton = doneButton;
    }

    public abstract void setHandler(
            CreditCardRequestFinalScreenFragment.FinalScreenModel handler);

    /** The screen's model as the fragment names it: the layout's handler variable. */
    public CreditCardRequestFinalScreenFragment.FinalScreenModel getData() {
        return handler;
    }

    public void setData(CreditCardRequestFinalScreenFragment.FinalScreenModel data) {
        setHandler(data);
    }

    /**
     * Inflates layout credit_card_request_final_screen_fragment (its module's final_screen_fragment, whose tag it
     * keeps); DataBindingUtil finds the implementation through the credit card request's mapper.
     */
    public static CreditCardRequestFinalScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_final_screen_fragment, parent, attachToParent);
    }
}
