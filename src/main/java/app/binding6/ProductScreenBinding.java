/*
 * Base binding for the product screen layout. It holds the toolbar, the header and footer
 * FrameLayouts, the RecyclerView and the progress action button, plus a bindable
 * ProductScreenState that concrete subclasses set through setItem. The static inflate picks the
 * concrete binding class for the layout through DataBindingUtil and returns it as this type.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public abstract class ProductScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_BINDING_ID = 0;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TwoLineButtonWithProgress actionButton;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public PelmeFenFragment.ProductScreenState item;

    public ProductScreenBinding(Object bindingComponent, View root, FrameLayout footerFrame, FrameLayout headerFrame, RecyclerView recycler, TwoLineButtonWithProgress actionButton, Toolbar toolbar) {
        super(8, root, bindingComponent);
        this.footerFrame = footerFrame;
        this.headerFrame = headerFrame;
        this.recycler = recycler;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setItem(@Nullable PelmeFenFragment.ProductScreenState item);

    /**
     * Inflates the sber_product_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static ProductScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent, so the returned
        // binding's views are already in that hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.sber_product_fragment, parent, attachToParent);
    }
}
