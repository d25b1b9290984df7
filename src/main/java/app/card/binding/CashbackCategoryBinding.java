/*
 * Binds one cashback category item to a round icon and a title. Setting the item, or invalidating
 * everything, marks bits in mDirtyFlags under a lock and requests a rebind. executeBindings later
 * reads and clears those bits and pushes the item's logo URL and name into the two views. Bit 1
 * means the item changed and bit 2 means a full rebind; both lead to the same view updates.
 */
package app.card.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public final class CashbackCategoryBinding extends CashbackCategoryBaseBinding {
    public long mDirtyFlags;

    public CashbackCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates three slots: index 0 is the root ConstraintLayout, 1 the icon and 2 the title.
        // No include or id-only views are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CashbackCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Sets every bit as a start value. invalidateAll at the end of the constructor replaces it
        // with 2.
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int keyId, Object rawData) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted. Any other id returns false and leaves the item
        // untouched.
        if (18 != variableId) {
            return false;
        }
        setItem((CardCashbackMainFragment.CategoryItem) variable);
        return true;
    }

    @Override
    public final void setItem(CardCashbackMainFragment.CategoryItem item) {
        this.item = item;
        synchronized (this) {
            // ORs in bit 1 so that a pending full rebind (bit 2) is kept. The bit is set under the
            // lock, matching the read-and-clear step in executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so the flags become exactly 2. Because executeBindings
            // tests with mask 3, it still rebinds both views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardCashbackMainFragment.CategoryItem item = this.item;
        // If neither bit is set, or the item is null, both values stay null. With a null item and
        // a pending bit, the icon and title are bound with nulls. For example, if mDirtyFlags was
        // 1 and the item was null, the title text is cleared.
        if ((j & 3) == 0 || item == null) {
            str2 = null;
            str = null;
        } else {
            str2 = item.logoUrl;
            str = item.categoryName;
        }
        if ((j & 3) != 0) {
            // The same circle drawable is loaded twice and passed in the third and fifth argument
            // positions, next to the logo URL.
            BindingAdapters.setImageSources(this.icon, str2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.card_cashback_category_circle), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.card_cashback_category_circle), null);
            TextViewBindingAdapter.setText(this.title, str);
        }
    }
}
