/*
 * Shows one CreditPaymentsItem as a row with an amount, a title, a rank subtitle and a clickable
 * icon. The constructor passes the mapped views to BaseAmountBinding, clears their tags, registers
 * itself on the root and calls invalidateAll. setVariable stores the item in data and marks bit 0,
 * and executeBindings then copies the item's amount, label, rank and position onto the views.
 * Tapping the icon runs the item's payments callback through onItemClick.
 */
package app.credit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.creditinfo.CreditPaymentsItem;
import app.ui.databinding.BaseAmountBinding;
import app.ui.listeners2.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public final class CreditInfoBinding
        extends BaseAmountBinding
        implements ItemClickListener.ItemClickCallback {
    /**
     * Bit 0 means a new item and bit 1 a full rebind, which also attaches the icon listener. The
     * -1 start value keeps every bit pending until invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;
    public final ItemClickListener iconClickListener;

    public CreditInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Five slots are mapped; index 0 is the root ConstraintLayout and the other four go to
        // BaseAmountBinding.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, null));
    }

    private CreditInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
        super(paramDataBindingComponent, paramView, (AmountTextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        ((AmountTextView) amountView).setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        iconClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        CreditPaymentsItem item = (CreditPaymentsItem) data;
        int rank = 0;
        int position = 0;
        String label = null;
        Money amount = null;
        String rankText = null;
        if ((l1 & 3L) != 0L) {
            if (item != null) {
                amount = item.getAmount();
                rank = item.getRank();
                position = item.getPosition();
                label = item.getLabel();
            }
            // The rank is turned into text even when there is no item, so a null item puts "0" in
            // the subtitle, while a rank of 3 gives "3".
            rankText = "" + rank;
        }
        if ((l1 & 3L) != 0L) {
            ((AmountTextView) amountView).setMoney(amount);
            TextViewBindingAdapter.setText(titleView, label);
            TextViewBindingAdapter.setText(subtitleView, rankText);
            // The subtitle's text appearance is chosen by position, not by rank.
            BindingAdapters.setTextAppearance(subtitleView, position);
        }
        // Only bit 1 wires the icon listener, so it is attached on a full rebind and not again for
        // each new item.
        if ((l1 & 2L) != 0L) iconView.setOnClickListener(iconClickListener);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        if (11 == paramInt) {
            data = (CreditPaymentsItem) paramObject;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
        return false;
    }

    @Override
    public final void onItemClick(View paramView, int paramInt) {
        CreditPaymentsItem localCreditPaymentsItem = (CreditPaymentsItem) data;
        if (localCreditPaymentsItem != null) {
            Function0<Unit> payments = localCreditPaymentsItem.getPayments();
            // Nothing happens if either the item or its payments callback is null. The click id is
            // ignored because only the icon has this listener.
            if (payments != null) {
                payments.invoke();
            }
        }
    }
}
