/*
 * Holds references to the step-2 view: a root linear layout, an agreement check box, a phone input
 * and a submit button with progress, plus a mutable slot for an included address row. Instances
 * come from inflate, and a concrete subclass implements setListener for the fragment's
 * ScreenBindings object.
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

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2Fragment;

public abstract class CreditCardRequestStep2Binding extends ViewDataBinding {
    public static final int ZERO;
    public CreditCardRequestStep2Fragment.ScreenBindings mListener;
    public final AppCompatCheckBox agreeCheckBox;
    public final EditingFinishedNotifierTextInputEditText phoneInput;
    public final LinearLayout rootLayout;
    public final TwoLineButtonWithProgress submitButton;
    /** The included actual-address row; the implementation sets it to its third detail row. */
    public DetailBinding actualAddress;

    static {
        ZERO = 0;
    }

    /**
     * Only four views are passed in here, and rootLayout comes first although it is declared third
     * among the fields.
     */
    public CreditCardRequestStep2Binding(Object _bindingComponent, View _root, LinearLayout rootLayout, AppCompatCheckBox agreeCheckBox, EditingFinishedNotifierTextInputEditText phoneInput, TwoLineButtonWithProgress submitButton) {
        // 13 observable local fields
        super(_bindingComponent, _root, 13);
        this.agreeCheckBox = agreeCheckBox;
        this.phoneInput = phoneInput;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
    }

    public abstract void setListener(CreditCardRequestStep2Fragment.ScreenBindings listener);

    /** The listener last set, read back as the Kotlin property listener. */
    public CreditCardRequestStep2Fragment.ScreenBindings getListener() {
        return mListener;
    }

  /**
   * Inflates credit_card_request_step2_fragment through the app's binder mapper, as the generated binding does.
   */
  public static CreditCardRequestStep2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_step2_fragment, root, attachToRoot);
  }
}
