/*
 * Binds a commission-debt item to a card with title and amount texts and an image button that runs
 * the item's action. invalidateAll sets dirty bit 2, and setVariable stores the item in data and
 * sets bit 1. executeBindings reads and clears the bits, refills both texts when either bit is set
 * and attaches the button listener only under bit 2.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import dravovik.CommissionDebtItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.binding.base.BaseRowBinding;

public final class CardItemBinding extends BaseRowBinding implements ViewClickHandler.ClickCallback {
    public long dirtyFlags = -1L;
    public final ViewClickHandler buttonClickListener;

    public CardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 the card root, 1 and 2 the texts, 3 the image button; no id map is passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (AppCompatImageButton) bindings[3]);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ((AppCompatImageButton) this.imageView).setTag(null);
        // Lets code holding only the root view find this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.buttonClickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        this.data = (CommissionDebtItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        Unit unit;
        CommissionDebtItem commissionDebtItem = (CommissionDebtItem) this.data;
        // A tap is ignored when no item is set or the item has no action.
        if (commissionDebtItem != null) {
            Function0<Unit> action = commissionDebtItem.getAction();
            if (action != null) {
                unit = action.invoke();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String amount;
        String title;
        long dirty;
        // Flags are read and cleared under the lock setVariable uses, so a concurrent change is
        // not dropped between the two steps.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommissionDebtItem commissionDebtItem = (CommissionDebtItem) this.data;
        // A set item refills the texts; when data is null, as on the first pass after construction
        // (dirty 2), both texts are cleared.
        long modelDirty = dirty & 3;
        if (modelDirty != 0 && commissionDebtItem != null) {
            title = commissionDebtItem.getTitle();
            amount = commissionDebtItem.getAmount();
        } else {
            title = null;
            amount = null;
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, amount);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The listener is reattached only on a full rebind; a plain item change (dirty 1) skips
        // it.
        if ((dirty & 2) != 0) {
            ((AppCompatImageButton) this.imageView).setOnClickListener(this.buttonClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: rebinds come only through setVariable and invalidateAll.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
