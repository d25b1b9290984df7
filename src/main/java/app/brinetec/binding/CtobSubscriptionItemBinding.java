/*
 * Abstract data-binding base for one account card. It keeps the title, value and hint views and
 * the AccountItem that the implementation reads when binding. It declares no setter; the
 * implementation assigns data in setVariable.
 */
package app.brinetec.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public abstract class CtobSubscriptionItemBinding extends ViewDataBinding {

    public CtobSubscriptionFragment.AccountItem data;

    public final TextView hintView;
    public final VectorDrawableTextView titleView;
    public final TextView valueView;

    public CtobSubscriptionItemBinding(Object identifier, View root, VectorDrawableTextView titleView, TextView valueView, TextView hintView) {
        super(0, root, identifier);
        this.titleView = titleView;
        this.valueView = valueView;
        this.hintView = hintView;
    }
}
