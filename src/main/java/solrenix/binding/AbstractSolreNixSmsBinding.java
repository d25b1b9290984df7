/*
 * Base data binding for the SMS code screen: it exposes the code input, progress bar and toolbar
 * and keeps the current SmsState. SolreNixSmsBindingImpl stores that state in setState, then binds
 * its LiveData values into these views and writes typed text back into the state's code.
 */
package solrenix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.solrenix.view.SolreNixSmsFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class AbstractSolreNixSmsBinding extends ViewDataBinding {

    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;

    @Nullable
    protected SolreNixSmsFragment.SmsState state;

    public AbstractSolreNixSmsBinding(Object bindingComponent, View root, EditText editText, ProgressBar progress, Toolbar toolbar) {
        // The 3 matches the three LiveData slots, 0 to 2, that SolreNixSmsBindingImpl registers
        // and reacts to in onFieldChange.
        super(3, root, bindingComponent);
        this.codeInput = editText;
        this.progressBar = progress;
        this.toolbar = toolbar;
    }

    public SolreNixSmsFragment.SmsState getState() {
        return state;
    }

    public abstract void setState(@Nullable SolreNixSmsFragment.SmsState iState);

    /**
     * Inflates the credit_doc_sign_sms_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AbstractSolreNixSmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_doc_sign_sms_fragment, parent, attachToParent);
    }
}
