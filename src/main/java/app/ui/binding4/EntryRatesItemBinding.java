/*
 * Copies a RateItem's code, symbol, rate texts and trend icons into one row's views. setVariable
 * and invalidateAll set dirty bits and request a rebind, and executeBindings takes and clears
 * those bits under the instance lock before writing the views. Both bits lead to the same full
 * rewrite of all six views.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.entryinfoscreens.EntryRatesFragment;

/**
 * One currency's row of the rates list (layout entry_rates_item): the code and symbol, then the
 * buy and sell rates with their trend icons. Bit 0 (1) marks a new item and bit 1 (2) a full
 * rebind.
 */
public final class EntryRatesItemBinding extends ViewDataBinding {
    public final LinearLayout mboundView0;
    public final TextView codeView;
    public final TextView symbolView;
    public final TextView buyRateView;
    public final ImageView buyIconView;
    public final TextView sellRateView;
    public final ImageView sellIconView;
    public EntryRatesFragment.RateItem item;
    public long mDirtyFlags;

    public EntryRatesItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven views and no id map: the root plus the six tagged views of the row.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private EntryRatesItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // -1 has both bits set, so the first pass writes the views even if no item was set yet.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.codeView = (TextView) objArr[1];
        this.codeView.setTag(null);
        this.symbolView = (TextView) objArr[2];
        this.symbolView.setTag(null);
        this.buyRateView = (TextView) objArr[3];
        this.buyRateView.setTag(null);
        this.buyIconView = (ImageView) objArr[4];
        this.buyIconView.setTag(null);
        this.sellRateView = (TextView) objArr[5];
        this.sellRateView.setTag(null);
        this.sellIconView = (ImageView) objArr[6];
        this.sellIconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The rates adapter sets its rows' item under variable id 11.
        if (11 != i) {
            return false;
        }
        this.item = (EntryRatesFragment.RateItem) obj;
        synchronized (this) {
            // Example: a new item sets flags 0 to 1, then 1 & 3 = 1 is nonzero, so the row is
            // rewritten.
            this.mDirtyFlags |= 1;
        }
        // Tells any registered property listeners that variable 11 changed.
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, overwriting bit 1; the rebind is full either way because
            // executeBindings tests the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under one lock means a setVariable racing with this pass either
            // lands in j or leaves a fresh bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryRatesFragment.RateItem rateItem = this.item;
        String code = null;
        String symbol = null;
        String buyRate = null;
        String sellRate = null;
        int buyIcon = 0;
        int sellIcon = 0;
        // With a null item, the texts stay null and the icons stay 0, so the row is blanked
        // instead of keeping the previous currency.
        if ((j & 3) != 0 && rateItem != null) {
            code = rateItem.getCurrencyCode();
            symbol = rateItem.getCurrencySymbol();
            buyRate = rateItem.getBuyRateText();
            sellRate = rateItem.getSellRateText();
            buyIcon = rateItem.getBuyIcon();
            sellIcon = rateItem.getSellIcon();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.codeView, code);
            TextViewBindingAdapter.setText(this.symbolView, symbol);
            TextViewBindingAdapter.setText(this.buyRateView, buyRate);
            TextViewBindingAdapter.setText(this.sellRateView, sellRate);
            // Icon 0 (a trend other than up or down) clears the icon.
            this.buyIconView.setImageResource(buyIcon);
            this.sellIconView.setImageResource(sellIcon);
        }
    }
}
