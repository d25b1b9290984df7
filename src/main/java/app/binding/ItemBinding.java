/*
 * Base binding for one dictionary list row that holds the DictionaryItem it shows; it observes no
 * fields, hence the 0 passed to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.creditcardrequest.impl.common.CreditCardRequestDictionaryFragment;

public abstract class ItemBinding extends ViewDataBinding {
    public CreditCardRequestDictionaryFragment.DictionaryItem item;

    public ItemBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
