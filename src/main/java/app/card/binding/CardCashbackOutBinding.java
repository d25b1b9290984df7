/*
 * Binds one cashback-out product card from a CardCashbackOutFragment.ProductInfo set as variable
 * 11. The views are the root CardView, a scaled card image, and the action, amount, subtitle and
 * balance texts. Setting that variable, a change in the item's balance LiveData, or invalidateAll
 * each set a bit in dirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views they cover. The fixed fields of the item are
 * reapplied only on item change or full invalidation, while the balance text also follows its
 * LiveData.
 */
package app.card.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment;

public final class CardCashbackOutBinding extends CashbackOutItemBinding {
    /**
     * Bit 1 marks a balance LiveData change, bit 2 a new item and bit 4 a full invalidation. The
     * starting -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AutoMatrixImageView cardImage;
    public final VectorDrawableTextView balanceView;

    public CardCashbackOutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the 6 tagged views of the layout into an array indexed by their
        // binding tag. The root CardView is at index 0; the base class receives indices 2, 4 and
        // 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private CardCashbackOutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (VectorDrawableTextView) bindings[2], (AmountTextView) bindings[4], (TextView) bindings[3]);
        // Binding tags are cleared once the views are mapped. The root view is then tagged with
        // this binding so the library can find the binding from the view.
        this.actionText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        this.cardImage = (AutoMatrixImageView) bindings[1];
        this.cardImage.setTag((Object) null);
        this.balanceView = (VectorDrawableTextView) bindings[5];
        this.balanceView.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first full bind; no item data reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 11 belongs to this layout; returning false tells the caller the
        // variable is not handled here.
        if (11 != variableId) {
            return false;
        }
        this.mListener = (CardCashbackOutFragment.ProductInfo) value;
        synchronized (this) {
            // Bit 2 makes executeBindings redo the fixed texts and image as well as the balance.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Slot 0 is the only LiveData this binding observes, so a change there for fieldId 0 just
        // marks bit 1. Returning true lets the library request the rebind.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MediatorLiveData balanceData = (androidx.lifecycle.MediatorLiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits. Bit 4 lies inside both
            // masks used by executeBindings, so every view is redone anyway.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardCashbackOutFragment.ProductInfo productInfo = this.mListener;
        // Example: only the balance changes, so dirty is 1. infoDirty is then 1 but dirty & 6 is
        // 0, so title, subtitle and image stay as they are and only balanceView is updated.
        long infoDirty = 7L & dirty;
        String productName = null;
        Spanned title;
        String subtitle;
        AutoMatrixImageView.ScaleStrategy scaleStrategy;
        String balanceText;
        String logo;
        if (infoDirty != 0L) {
            // If bit 2 or 4 is set but no item is bound, the texts and the image scaling are
            // cleared to null.
            if ((dirty & 6L) != 0L && productInfo != null) {
                // The item's logo is the card image's scaling; it carries no image address, so the
                // gradient shows.
                logo = null;
                title = productInfo.title;
                subtitle = productInfo.getSubtitle();
                productName = productInfo.productName;
                scaleStrategy = productInfo.logo;
            } else {
                logo = null;
                title = null;
                subtitle = null;
                productName = null;
                scaleStrategy = null;
            }
            LiveData balanceData = productInfo != null ? productInfo.balanceText : null;
            // Re-registering on every pass makes the binding follow the current item's LiveData; a
            // null argument stops observing the previous one.
            updateLiveDataRegistration(0, balanceData);
            balanceText = balanceData != null ? (String) balanceData.getValue() : null;
        } else {
            balanceText = null;
            title = null;
            subtitle = null;
            scaleStrategy = null;
            logo = null;
        }
        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, productName);
            this.amountText.setText(title);
            this.cardImage.setAutoMatrix(scaleStrategy);
            AutoMatrixImageView autoMatrixImageView = this.cardImage;
            BindingAdapters.setImageSources(autoMatrixImageView, logo, AppCompatResources.getDrawable(autoMatrixImageView.getContext(), R.drawable.card_gradient), null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.card_gradient), null);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if (infoDirty != 0L) {
            // A missing item or an unset LiveData leaves balanceView with null text.
            this.balanceView.setText(balanceText);
        }
    }
}
