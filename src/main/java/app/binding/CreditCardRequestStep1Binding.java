/*
 * Holds references to the views of the credit_card_request_step1_fragment layout. Each
 * personal-data input (surname, name, patronymic, birth date, passport, address, phone, email,
 * comment) is paired with its TextInputLayout wrapper, alongside the fields container and a submit
 * button with progress. A concrete subclass passes the views in through the constructor and
 * implements setListener for the fragment's ViewBindings object, which getListener reads back from
 * mListener. Callers get an instance through inflate, which builds the layout and returns it as
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1Fragment;

public abstract class CreditCardRequestStep1Binding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Null until something assigns it, so getListener also returns null before any assignment.
     */
    public CreditCardRequestStep1Fragment.ViewBindings mListener;
    public final EditingFinishedNotifierTextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final EditingFinishedNotifierTextInputEditText birthDateInput;
    public final TextInputLayout birthDateLayout;
    public final EditingFinishedNotifierTextInputEditText commentInput;
    public final TextInputLayout commentLayout;
    public final LinearLayout fieldsLayout;
    public final EditingFinishedNotifierTextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final EditingFinishedNotifierTextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final EditingFinishedNotifierTextInputEditText passportInput;
    public final TextInputLayout passportLayout;
    public final EditingFinishedNotifierTextInputEditText patronymicInput;
    public final TextInputLayout patronymicLayout;
    public final EditingFinishedNotifierTextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TwoLineButtonWithProgress submitButton;
    public final EditingFinishedNotifierTextInputEditText surnameInput;
    public final TextInputLayout surnameLayout;

    static {
        ZERO = 0;
    }

    /**
     * fieldsLayout is the fifth parameter, before commentInput, which differs from the declaration
     * order. Most parameters are same-typed EditingFinishedNotifierTextInputEditText and
     * TextInputLayout pairs, so a caller that swaps arguments still compiles but binds the wrong
     * views, and the positional order must be kept.
     */
    public CreditCardRequestStep1Binding(Object _bindingComponent, View _root, EditingFinishedNotifierTextInputEditText addressInput, TextInputLayout addressLayout, EditingFinishedNotifierTextInputEditText birthDateInput, TextInputLayout birthDateLayout, LinearLayout fieldsLayout, EditingFinishedNotifierTextInputEditText commentInput, TextInputLayout commentLayout, EditingFinishedNotifierTextInputEditText emailInput, TextInputLayout emailLayout, EditingFinishedNotifierTextInputEditText nameInput, TextInputLayout nameLayout, EditingFinishedNotifierTextInputEditText passportInput, TextInputLayout passportLayout, EditingFinishedNotifierTextInputEditText patronymicInput, TextInputLayout patronymicLayout, EditingFinishedNotifierTextInputEditText phoneInput, TextInputLayout phoneLayout, TwoLineButtonWithProgress submitButton, EditingFinishedNotifierTextInputEditText surnameInput, TextInputLayout surnameLayout) {
        // 20 observable local fields
        super(_bindingComponent, _root, 20);
        // Each assignment keeps only the reference passed in and none is checked for null, so a
        // missing view surfaces where its field is later used.
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.birthDateInput = birthDateInput;
        this.birthDateLayout = birthDateLayout;
        this.commentInput = commentInput;
        this.commentLayout = commentLayout;
        this.fieldsLayout = fieldsLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.passportInput = passportInput;
        this.passportLayout = passportLayout;
        this.patronymicInput = patronymicInput;
        this.patronymicLayout = patronymicLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.submitButton = submitButton;
        this.surnameInput = surnameInput;
        this.surnameLayout = surnameLayout;
    }

    public abstract void setListener(CreditCardRequestStep1Fragment.ViewBindings listener);

    /** The listener last set, read back as the Kotlin property listener. */
    public CreditCardRequestStep1Fragment.ViewBindings getListener() {
        return mListener;
    }

  /**
   * Inflates credit_card_request_step1_fragment through the app's binder mapper, as the generated binding does.
   */
  public static CreditCardRequestStep1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true. The result is cast to this class on return, so a mismatched layout mapping fails with
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_step1_fragment, root, attachToRoot);
  }
}
