/*
 * Writes a CategoryTitleItem's title into the row's single text view, rebinding when setVariable()
 * supplies a new item or invalidateAll() runs.
 */
package app.card.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment;

public final class CashbackTitleBinding extends CashbackBaseBinding {
    public long dirtyFlags;

    public CashbackTitleBinding(final DataBindingComponent bindingComponent, final View view) {
        // Only one view is mapped, and slot 0 becomes titleView.
        super(bindingComponent, view, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // All bits stay set until invalidateAll() below narrows them to the initial bit 0x2.
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 11 is the item variable id, as in the other item bindings here; a new item sets bit 0x1
        // and schedules a rebind.
        if (11 == variableId) {
            this.item = (CardCashbackCategoriesFragment.CategoryTitleItem)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardCashbackCategoriesFragment.CategoryTitleItem item = this.item;
        final long maskedFlags = dirtyFlags & 0x3L;
        String title = null;
        if (maskedFlags != 0L && item != null) {
            // getTitle() is called only when a bit is set and an item exists; a null item writes
            // null text.
            title = item.getTitle();
        }
        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Nothing is observed, so there is no field change to act on.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the initial-bind bit, within the 0x3 mask used by executeBindings().
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
