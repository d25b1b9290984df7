/*
 * Fills a category header row from a CategoryHeaderItem: the item's formatted header text goes to
 * titleView and its raw header string to subtitleView. Bit 0x1 marks a new item and 0x2 the
 * initial bind; nothing is observed, so views change only through setVariable() or
 * invalidateAll().
 */
package app.card.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment;

public final class CashbackSummaryBinding extends CashbackHeaderBinding {
    public long dirtyFlags;

    public CashbackSummaryBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings() returns three slots with no extra id map: slot 0 the root layout, slots 1
        // and 2 the text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CashbackSummaryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 subtitleView, so the argument order here differs
        // from the slot order.
        super(bindingComponent, view, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.root.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            this.item = (CardCashbackCategoriesFragment.CategoryHeaderItem)variable;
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
        final CardCashbackCategoriesFragment.CategoryHeaderItem item = this.item;
        final long maskedFlags = dirtyFlags & 0x3L;
        Spanned headerText = null;
        String header = null;
        // With a null item both texts are written as null, clearing the row's previous text.
        if (maskedFlags != 0L && item != null) {
            header = item.header;
            headerText = item.getHeaderText();
        }
        if (maskedFlags != 0L) {
            BindingAdapters.setSpannedText(this.titleView, headerText);
            TextViewBindingAdapter.setText(this.subtitleView, header);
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
        // No LiveData or observable field is registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the initial-bind bit, which is covered by the 0x3 mask in executeBindings().
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
