/*
 * Abstract base for section bindings that holds the bound AccountsSection in mItem; the 0 handed
 * up matches InquiriesListBinding, which observes no fields.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public abstract class InquiriesListItemBinding extends ViewDataBinding {

    public InquiriesFormFragment.AccountsSection mItem;

    public InquiriesListItemBinding(View _root, Object _bindingComponent
        ) {
        super(0, _root, _bindingComponent);
    }
}
