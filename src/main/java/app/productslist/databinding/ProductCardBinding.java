/*
 * Binds one product card layout to an investing item from the products list. The constructor maps
 * the inflated views into an eight-slot array, keeps references to them and schedules a first
 * bind, while setVariable stores the item and marks it dirty. Dirty bits live in mDirtyFlags under
 * the object lock; executeBindings takes and clears them, then pushes the item's icon, name,
 * action title, description and click listener onto the views.
 */
package app.productslist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.ui4.ClickListener;

import com.google.android.material.chip.Chip;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;

public final class ProductCardBinding extends ProductCardBaseBinding  {

    /**
     * Maps the card view's id to slot 7 of the bindings array so mapBindings places it even though
     * it carries no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
    }

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final Chip chip;

    public final TextView countText;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 6 hold the bound views and 7 holds the card view named in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        // the card view only has an id, nothing is bound to it
        CardView cardView = (CardView) bindings[7];
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.chip = (Chip) bindings[3];
        this.chip.setTag(null);
        this.countText = (TextView) bindings[6];
        this.countText.setTag(null);
        this.subtitleLabel.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs in bit 0x2; since executeBindings tests mask 0x3, a
                // pending 0x1 would be covered anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 belongs to this layout; other ids return false, and a value that is
        // not an InvestingItem fails the cast.
        if (11 == variableId) {
            this.viewModel = (ProductsListFragment.InvestingItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change arriving during this pass
            // sets fresh bits and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsListFragment.InvestingItem ViewModel = viewModel;
        String viewModelIcon = null;
        String viewModelBalance = null;
        String viewModelTitle = null;
        String viewModelDealNumber = null;
        ClickListener viewModelClickListener = null;
        boolean viewModelBalanceNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    viewModelBalance = ViewModel.getDescription();
                    viewModelDealNumber = ViewModel.getActionTitle();
                    viewModelTitle = ViewModel.getName();
                    viewModelIcon = ViewModel.getModel().getBackgroundUrl();
                    viewModelClickListener = ViewModel.clickListener();
                }

                // Example: a description of "12 500" makes this true, so the count text, subtitle
                // label and subtitle text get true from setVisible; a null item or null
                // description leaves it false for all three.
                viewModelBalanceNotNull = (viewModelBalance) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageSources(this.imageView, viewModelIcon, null, null, null, null);
            // A null listener, as with a null item, clears whichever listener an earlier bind
            // attached.
            this.rootLayout.setOnClickListener(viewModelClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.chip, viewModelDealNumber);
            BindingAdapters.setVisible(this.countText, viewModelBalanceNotNull);
            BindingAdapters.setVisible(this.subtitleLabel, viewModelBalanceNotNull);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBalance);
            BindingAdapters.setVisible(this.subtitleText, viewModelBalanceNotNull);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
