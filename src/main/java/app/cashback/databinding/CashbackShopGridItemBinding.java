/*
 * Binds one shop tile. setItem stores the ShopItem, sets dirty bit 1 and schedules a pass, and
 * executeBindings fills the image and both texts from it, or clears them when no item is bound.
 * The root's click listener reads the same stored item at tap time and asks the owning fragment's
 * view model to open that shop in its category. CashbackShopListItemBinding reuses all of this
 * unchanged.
 */
package app.cashback.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.cashback.view.CashbackListFragment;

/**
 * Binding of a shop in the cashback grid (layout cashback_shop_grid_item): its image, name and
 * cashback text, from the ShopItem bound as variable 11; a tap opens the shop. The section list's
 * rows, whose views are the same, extend it.
 */
public class CashbackShopGridItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView cashbackView;
    protected CashbackListFragment.ShopItem mItem;
    private long mDirtyFlags = -1;

    public CashbackShopGridItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CashbackShopGridItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so only setItem and invalidateAll cause
        // redraws.
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.nameView = (TextView) bindings[2];
        this.cashbackView = (TextView) bindings[3];
        // Indices 0 to 3 are the root, the image, the name and the cashback view.
        for (int i = 0; i <= 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        // A tap on the row opens its shop's details; a tap before an item is bound is ignored.
        root.setOnClickListener(v -> { if (mItem != null) mItem.fragment.getViewModel().openShop(mItem.getShop(), mItem.getCategory()); });
        invalidateAll();
    }

    public CashbackListFragment.ShopItem getItem() {
        return mItem;
    }

    public void setItem(@Nullable CashbackListFragment.ShopItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (11 == variableId) {
            setItem((CashbackListFragment.ShopItem) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, binding an item makes the flags 1, or 3 if the constructor's pass is still
        // pending, and either value passes this check. A pass with flags 0 draws nothing.
        if ((dirtyFlags & 3) == 0) {
            return;
        }
        CashbackListFragment.ShopItem item = mItem;
        // With a null item each view is given null, so a reused tile keeps nothing of its previous
        // shop.
        TextViewBindingAdapter.setText(nameView, item != null ? item.getName() : null);
        TextViewBindingAdapter.setText(cashbackView, item != null ? item.getAddress() : null);
        BindingAdapters.setImageSources(imageView, item != null ? item.getImageUrl() : null, null, null, null, true);
    }
}
