/*
 * Abstract binding base that keeps a root ConstraintLayout passed in by the subclass and a
 * ProductOperationsFragment.ProductOperationsPlaceholder handler, which CardInquiryItemBinding
 * reads on click.
 */
package app.card.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import product.details.view.ProductOperationsFragment;

public abstract class CardInquiryBinding extends ViewDataBinding {
    public ProductOperationsFragment.ProductOperationsPlaceholder mHandler;
    public final ConstraintLayout mRootLayout;

    public CardInquiryBinding(View _root, ConstraintLayout root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.mRootLayout = root;
    }
}
