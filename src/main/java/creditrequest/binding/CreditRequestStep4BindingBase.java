/*
 * Abstract data binding for the step 4 credit request screen: it holds the checkbox, amount input
 * and submit button as final fields, and keeps a screen state that getCallbacks returns and that
 * subclasses set through setCallbacks.
 */
package creditrequest.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4Fragment;

public abstract class CreditRequestStep4BindingBase
extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final AppCompatCheckBox checkBox;
    public final EditingFinishedNotifierTextInputEditText amountInput;
    public final TwoLineButtonWithProgress submitButton;
    /**
     * Stays null until something assigns it, so getCallbacks can return null before setCallbacks
     * runs.
     */
    public CreditRequestStep4Fragment.ScreenState formState;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The three views are stored as final references, and the ViewDataBinding superclass receives
     * the root view and the component object.
     */
    public CreditRequestStep4BindingBase(Object object, View view, AppCompatCheckBox appCompatCheckBox, EditingFinishedNotifierTextInputEditText editingFinishedNotifierTextInputEditText, TwoLineButtonWithProgress twoLineButtonWithProgress) {
        super(11, view, object);
        this.checkBox = appCompatCheckBox;
        this.amountInput = editingFinishedNotifierTextInputEditText;
        this.submitButton = twoLineButtonWithProgress;
    }

    public CreditRequestStep4Fragment.ScreenState getCallbacks() {
        return formState;
    }

    public abstract void setCallbacks(CreditRequestStep4Fragment.ScreenState state);

    /**
     * Inflates the credit_request_step4_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CreditRequestStep4BindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns a generic type, so this line fails with a
        // ClassCastException if the layout's generated binding is not a subtype of this class.
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_step4_fragment, parent, attachToParent);
    }
}
