/*
 * Base binding for a product row: it holds a title text, an amount text and a subtitle text, plus
 * the ProductItem kept in viewState that subclasses bind into those views.
 */
package app.brinetec.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment;

public abstract class AmountViewBinding extends ViewDataBinding {
    public final AmountTextView amountView;

    public CtobFragment.ProductItem viewState;
    public final TextView subtitleView;
    public final VectorDrawableTextView titleText;

    public AmountViewBinding(Object obj, View root, VectorDrawableTextView vectorDrawableTextView, AmountTextView amountTextView, TextView textView) {
        // The 0 declares no observable local fields, so this base class registers nothing that
        // could trigger a rebind by itself.
        super(0, root, obj);
        this.titleText = vectorDrawableTextView;
        this.amountView = amountTextView;
        this.subtitleView = textView;
    }
}
