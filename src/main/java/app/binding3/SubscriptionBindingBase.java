package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.C2bSubscriptionSettingsFragment;

/**
 * Base binding of a C2B subscription's settings screen (c2b_subscription_settings_fragment):
 * its implementation C2bSubscriptionSettingsBindingImpl passes the views in this order and reads
 * them under these names, and the fragment inflates it.
 */
public abstract class SubscriptionBindingBase extends ViewDataBinding {
    public final TextView accountValue;
    public final TextView amountValue;
    public final TextView autoWriteOffRecipientValue;
    public final TextView deleteButton;
    public final TextView descriptionValue;
    public final TextView nameValue;
    public final TextView editButton;
    public final TextView headerText;
    public final Toolbar toolbar;
    public C2bSubscriptionSettingsFragment.Bindings mState;

    protected SubscriptionBindingBase(Object bindingComponent, View root, TextView accountValue, TextView amountValue,
            TextView autoWriteOffRecipientValue, TextView deleteButton, TextView descriptionValue, TextView nameValue,
            TextView editButton, TextView headerText, Toolbar toolbar) {
        // Seven LiveData fields of the state are observed (slots 0 to 6).
        super(7, root, bindingComponent);
        this.accountValue = accountValue;
        this.amountValue = amountValue;
        this.autoWriteOffRecipientValue = autoWriteOffRecipientValue;
        this.deleteButton = deleteButton;
        this.descriptionValue = descriptionValue;
        this.nameValue = nameValue;
        this.editButton = editButton;
        this.headerText = headerText;
        this.toolbar = toolbar;
    }

    public abstract void setFragmentState(C2bSubscriptionSettingsFragment.Bindings fragmentState);

    /** The fragment's name for the state variable: the same as mState. */
    public C2bSubscriptionSettingsFragment.Bindings getBindings() {
        return mState;
    }

    /** The fragment sets the state under this name: the same as setFragmentState. */
    public void setBindings(C2bSubscriptionSettingsFragment.Bindings bindings) {
        setFragmentState(bindings);
    }

    /** Inflates c2b_subscription_settings_fragment through the app's binder mapper. */
    public static SubscriptionBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.c2b_subscription_settings_fragment, root, attachToRoot);
    }
}
