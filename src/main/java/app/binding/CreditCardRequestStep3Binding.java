/*
 * Declares the base binding for the third credit card request step. It exposes the card number,
 * name, phone and amount inputs, the content layout and the submit button to the fragment, and
 * keeps the fragment's Bindings object as its handler. A concrete subclass implements setHandler
 * and has to store the object in the protected field, because getHandler only reads that field.
 * inflate lets DataBindingUtil pick that subclass from the layout id, so callers work with the
 * returned object through this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3Fragment;

public abstract class CreditCardRequestStep3Binding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final EditingFinishedNotifierTextInputEditText cardNumberInput;
    public final LinearLayout contentLayout;
    public final EditingFinishedNotifierTextInputEditText nameInput;
    public final EditingFinishedNotifierTextInputEditText phoneInput;
    public final AmountTextInputEditText amountInput;
    public final TwoLineButtonWithProgress submitButton;
    protected CreditCardRequestStep3Fragment.Bindings handler;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from the field order: amountInput comes before submitButton and
     * phoneInput comes last. A subclass passes views by position, so any reordering here has to be
     * matched there.
     */
    public CreditCardRequestStep3Binding(Object _bindingComponent, View _root, EditingFinishedNotifierTextInputEditText cardNumberInput, LinearLayout contentLayout, EditingFinishedNotifierTextInputEditText nameInput, AmountTextInputEditText amountInput, TwoLineButtonWithProgress submitButton, EditingFinishedNotifierTextInputEditText phoneInput) {
        // The first argument is how many observable local fields the base reserves listener slots
        // for, so the concrete subclass's field ids must stay below it.
        super(29, _root, _bindingComponent);
        this.cardNumberInput = cardNumberInput;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
    }

    /**
     * The view a snackbar is anchored above (creditcardrequest.ShowSnackbarAction): the submit
     * button at the bottom, as the other screens anchor theirs.
     */
    public TwoLineButtonWithProgress getMessage() {
        return submitButton;
    }

    public CreditCardRequestStep3Fragment.Bindings getHandler() {
        return handler;
    }

    public abstract void setHandler(
            CreditCardRequestStep3Fragment.Bindings handler);

    /**
     * Inflates credit_card_request_step3_fragment through the app's binder mapper, as the generated binding does.
     */
    public static CreditCardRequestStep3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_step3_fragment, root, attachToRoot);
    }
}
