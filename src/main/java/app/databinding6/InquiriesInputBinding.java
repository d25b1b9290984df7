/*
 * Abstract base for input-field bindings that carries the bound SectionItem in mModel; the 4
 * handed up matches the four observed slots, 0 to 3, that InquiriesInputFieldBinding registers.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public abstract class InquiriesInputBinding extends ViewDataBinding {

    public InquiriesFormFragment.SectionItem mModel;

    public InquiriesInputBinding(View _root, Object _bindingComponent
        ) {
        super(4, _root, _bindingComponent);
    }
}
