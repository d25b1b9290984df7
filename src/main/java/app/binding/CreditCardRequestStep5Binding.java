/*
 * Declares the base binding for the fifth credit card request step. It exposes one text input with
 * its layout and the submit button, and holds the fragment's Step5Bindings in a public handler
 * field. setHandler is left to a concrete subclass. inflate asks DataBindingUtil to build the
 * binding for the step-five layout, which comes back as the concrete mapped class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class CreditCardRequestStep5Binding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final EditingFinishedNotifierTextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final TwoLineButtonWithProgress submitButton;
    /**
     * Public and without a getter, unlike the step three and four bases, so readers reach the
     * field directly.
     */
    public CreditCardRequestStep5Fragment.Step5Bindings handler;

    static {
        DEFAULT_VALUE = 0;
    }

    public CreditCardRequestStep5Binding(Object _bindingComponent, View _root, EditingFinishedNotifierTextInputEditText inputField, TextInputLayout inputLayout, TwoLineButtonWithProgress submitButton) {
        // The first argument sets how many observable local fields the concrete binding may
        // register, so its field ids must stay below it.
        super(18, _root, _bindingComponent);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
    }

    public abstract void setHandler(
            CreditCardRequestStep5Fragment.Step5Bindings handler);

    /**
     * Inflates the credit_card_request_step5_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CreditCardRequestStep5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_step5_fragment, parent, attachToParent);
    }
}
