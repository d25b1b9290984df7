/*
 * Declares the base for the add-to-wallet binding: it holds the handler and one bound view, and
 * inflates the fragment_add_to_google_pay layout through DataBindingUtil.
 */
package googlepay.addtowallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class AddToWalletBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set from slot 3 of the subclass's binding array, so this is the button_add view rather than
     * the layout's root view.
     */
    public final View root;
    public AddToGooglePayFragment.Handler viewHandler;

    public AddToGooglePayFragment.Handler getHandler() {

        return viewHandler;

    }


    public abstract void setHandler(AddToGooglePayFragment.Handler handler);

    static {
        DEFAULT_VALUE = 0;
    }

    public AddToWalletBindingBase(View view, View root, Object obj) {
        // Zero observable slots are reserved, which matches the subclass's onFieldChange always
        // returning false.
        super(0, view, obj);
        this.root = root;
    }

    /**
     * Inflates the fragment_add_to_google_pay layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AddToWalletBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_google_pay, parent, attachToParent);
    }
}
