/*
 * Binds a product list row layout to a deposit item, building on a base binding that supplies the
 * image view, the item field and the title and subtitle views. The constructor maps seven slots,
 * keeps the root layout, title and chip, and schedules a first bind. setVariable and invalidateAll
 * set bits in mDirtyFlags, which executeBindings reads and clears before pushing the item's values
 * onto the views.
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

public final class ProductItemBinding extends ImageTwoTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the card view in slot 6 so mapBindings finds it although nothing binds to it.
        sViewsWithIds.put(R.id.cardView, 6);
    }

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final Chip chip;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 are bound views, 6 is the card view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        // the card view only has an id, nothing is bound to it
        CardView cardView = (CardView) bindings[6];
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.chip = (Chip) bindings[3];
        this.chip.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; it lies inside the 0x3 mask that executeBindings
                // checks.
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
        // Only id 11 is accepted and the value must be a DepositItem; bit 0x1 marks the new item
        // for the next pass.
        if (11 == variableId) {
            this.mItem = (ProductsListFragment.DepositItem) variable;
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
            // Snapshot and reset happen under the lock so bits set while views are updated are
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsListFragment.DepositItem Item = mItem;
        String itemIcon = null;
        String itemBalance = null;
        String itemTitle = null;
        String itemDealNumber = null;
        ClickListener itemClickListener = null;
        boolean itemBalanceNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    itemBalance = Item.getDescription();
                    itemDealNumber = Item.getActionTitle();
                    itemTitle = Item.getName();
                    itemIcon = Item.getModel().getBackgroundUrl();
                    itemClickListener = Item.clickListener();
                }

                // Example: a description such as "Savings" gives true, so titleView and
                // subtitleView get true from setVisible and the subtitle shows that text; with no
                // item both get false and the text is null.
                itemBalanceNotNull = (itemBalance) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageSources(this.imageView, itemIcon, null, null, null, null);
            // A null listener clears one attached on an earlier bind.
            this.rootLayout.setOnClickListener(itemClickListener);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.chip, itemDealNumber);
            BindingAdapters.setVisible(this.titleView, itemBalanceNotNull);
            TextViewBindingAdapter.setText(this.subtitleView, itemBalance);
            BindingAdapters.setVisible(this.subtitleView, itemBalanceNotNull);
        }
    }

    /**
     * The all-ones start value is overwritten by 0x2 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
