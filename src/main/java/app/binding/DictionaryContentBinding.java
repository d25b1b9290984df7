/*
 * Declares the views of the dictionary screen layout (a toolbar, a search EditText, a container
 * and a RecyclerView) and holds the DictionaryState they show. setData is left to
 * DictionaryContentBindingImpl, which also watches two LiveData fields of that state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.creditcardrequest.impl.common.CreditCardRequestDictionaryFragment;

public abstract class DictionaryContentBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    /**
     * Read back by getData and by the implementation's text watcher and clear-button callback.
     */
    protected CreditCardRequestDictionaryFragment.DictionaryState data;
    public final VectorDrawableEditText editText;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public CreditCardRequestDictionaryFragment.DictionaryState getData() {
        return data;
    }

    public abstract void setData(CreditCardRequestDictionaryFragment.DictionaryState dictionaryState);

    public DictionaryContentBinding(Object _bindingComponent, View _root, VectorDrawableEditText editText, LinearLayout container, RecyclerView recycler, Toolbar toolbar) {
        // Two observed-field slots: the implementation registers the search text LiveData in slot
        // 0 and the has-text LiveData in slot 1.
        super(2, _root, _bindingComponent);
        this.editText = editText;
        this.container = container;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    /** Inflates layout credit_card_request_dictionary_fragment; DataBindingUtil finds the implementation by the layout's tag. */
    public static DictionaryContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_dictionary_fragment, parent, attachToParent);
    }
}
