/*
 * Abstract base for bindings bound to a PeriodsItem, kept in mSection; it adds no views or logic
 * of its own beyond passing 5 and the root up to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public abstract class InquiriesSectionBinding extends ViewDataBinding {

    public InquiriesFormFragment.PeriodsItem mSection;

    public InquiriesSectionBinding(View _root, Object _bindingComponent
        ) {
        super(5, _root, _bindingComponent);
    }
}
