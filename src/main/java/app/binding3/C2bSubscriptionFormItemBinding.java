/*
 * Declares the binding for one account row in the subscription form. It holds the row's title,
 * name and account text views, plus the AccountItem model that the implementing subclass binds
 * into them.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment;

public abstract class C2bSubscriptionFormItemBinding extends ViewDataBinding {
    public C2bSubscriptionSettingsFormFragment.AccountItem mModel;
    public final TextView accountText;
    public final TextView nameText;
    public final VectorDrawableTextView vectorTitle;

    public C2bSubscriptionFormItemBinding(Object _bindingComponent, View _root, VectorDrawableTextView vectorTitle, TextView nameText, TextView accountText) {
        // Zero local observable slots are reserved, so setting the model is the only thing that
        // triggers a rebind of this row.
        super(0, _root, _bindingComponent);
        this.vectorTitle = vectorTitle;
        this.nameText = nameText;
        this.accountText = accountText;
    }
}
