/*
 * Declares the base binding for the fourth step. It holds the content layout, the agreement
 * checkbox, the phone input with its layout, the name input and the submit button. The handler is
 * a StateBindings object kept in a protected field; the implementation's setHandler writes it and
 * schedules a rebind, and getHandler reads it back. inflate asks DataBindingUtil for the layout's
 * binding, which comes back as the concrete mapped class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment;

public abstract class CreditCardRequestStep4Binding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final LinearLayout contentLayout;
    public final AppCompatCheckBox agreeCheckBox;
    public final EditingFinishedNotifierTextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final EditingFinishedNotifierTextInputEditText nameInput;
    public final TwoLineButtonWithProgress submitButton;
    /**
     * Null until setHandler runs; the implementation's inverse listeners and click and editing
     * handlers check it and do nothing while it is null.
     */
    protected CreditCardRequestStep4Fragment.StateBindings handler;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive by position from the implementation's mapped array: contentLayout from slot 3,
     * the checkbox from 4, the phone input from 7, the phone layout from 6, the name input from 9
     * and the submit button from 11. Reordering these parameters needs matching casts there.
     */
    public CreditCardRequestStep4Binding(Object _bindingComponent, View _root, LinearLayout contentLayout, AppCompatCheckBox agreeCheckBox, EditingFinishedNotifierTextInputEditText phoneInput, TextInputLayout phoneLayout, EditingFinishedNotifierTextInputEditText nameInput, TwoLineButtonWithProgress submitButton) {
        // Reserves 9 observable slots, matching local field ids 0 to 8 handled in the
        // implementation's onFieldChange switch.
        super(9, _root, _bindingComponent);
        this.contentLayout = contentLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
    }

    public CreditCardRequestStep4Fragment.StateBindings getHandler() {
        return handler;
    }

    public abstract void setHandler(
            CreditCardRequestStep4Fragment.StateBindings handler);

  /**
   * Inflates credit_card_request_step4_fragment through the app's binder mapper, as the generated binding does.
   */
  public static CreditCardRequestStep4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_step4_fragment, root, attachToRoot);
  }
}
