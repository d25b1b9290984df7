/*
 * Copies one account item onto a card of six tagged views and keeps two of the item's LiveData
 * values observed. setVariable stores the item and sets its dirty bit, and onFieldChange sets the
 * bit of whichever observed LiveData changed. executeBindings reads and clears the bits under the
 * lock, then refreshes only the view groups those bits reach. invalidateAll, run from the
 * constructor, sets the full-rebind bit, so the first pass fills every view.
 */
package metomebinding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment;

/**
 * One account page of the me2me main screen (minerel_account_item, which the minerel mapper maps
 * here; the screen's pager binds each MinerelMainFragment.AccountItem as variable 11). Written after
 * its confirmation form twin, app.databinding4.ConfirmCardBinding: the masked number as the title,
 * the formatted amount, the product name under it, the card's picture (its icon and subtitle as the
 * image sources, its badge as the scaling) and the balance line, shown while the item's
 * observeSelectedAccountNumber is true.
 */
public final class MinerelAccountItemBindingImpl extends ViewDataBinding {
    public final AutoMatrixImageView background;
    public final VectorDrawableTextView title;
    public final TextView subtitle;
    public final AmountTextView amount;
    public final VectorDrawableTextView status;
    public MinerelMainFragment.AccountItem item;
    // One bit per observed LiveData (0x1 shown flag, 0x2 balance text), the item (0x4) and a full
    // rebind (0x8).
    public long dirtyFlags;

    public MinerelAccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 6 makes mapBindings collect the six tagged views into an array indexed by
        // tag, which the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private MinerelAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout's tags: 0 card, 1 background, 2 title, 3 subtitle, 4 amount, 5 status.
        super(2, root, bindingComponent);
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        this.background = (AutoMatrixImageView) bindings[1];
        this.background.setTag(null);
        this.title = (VectorDrawableTextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        this.amount = (AmountTextView) bindings[4];
        this.amount.setTag(null);
        this.status = (VectorDrawableTextView) bindings[5];
        this.status.setTag(null);
        // Tagging the root with this binding lets data binding look the binding up again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable 11, the item, exists here; returning false tells the caller that this
        // binding has no such variable.
        if (11 != variableId) {
            return false;
        }
        this.item = (MinerelMainFragment.AccountItem) variable;
        synchronized (this) {
            // Bit 4 makes the next pass refresh the static views and re-register both LiveData
            // observers on the new item.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // A change that arrives after the flags are cleared sets fresh bits and is handled by the
        // next rebind, so it is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MinerelMainFragment.AccountItem accountItem = this.item;

        // 12 is 4|8, so this group runs only for a new item or a full rebind. A balance update
        // alone gives flags 2, and 2&12 is 0, so the views here are left as they are.
        if ((flags & 12) != 0) {
            String maskedNumber = accountItem != null ? accountItem.getMaskedNumber() : null;
            Spanned text = accountItem != null ? accountItem.getText() : null;
            String productName = accountItem != null ? accountItem.getProductName() : null;
            AutoMatrixImageView.ScaleStrategy badge = accountItem != null ? accountItem.getBadge() : null;
            Object icon = accountItem != null ? accountItem.getIcon() : null;
            Object subtitleImage = accountItem != null ? accountItem.getSubtitle() : null;
            TextViewBindingAdapter.setText(this.title, maskedNumber);
            this.amount.setText(text);
            this.background.setAutoMatrix(badge);
            BindingAdapters.setImageSources(this.background, icon, subtitleImage,
                    AppCompatResources.getDrawable(this.background.getContext(), R.drawable.card_gradient),
                    AppCompatResources.getDrawable(this.background.getContext(), R.drawable.card_gradient), null);
            TextViewBindingAdapter.setText(this.subtitle, productName);
        }

        if ((flags & 13) != 0) {
            LiveData<Boolean> shown = accountItem != null ? accountItem.getObserveSelectedAccountNumber() : null;
            // Registering again drops the observer on the previous item's LiveData; a null item
            // leaves local field 0 with no observer.
            updateLiveDataRegistration(0, shown);
            BindingAdapters.setVisible(this.status, shown != null ? shown.getValue() : null);
        }

        // 14 is 2|4|8: a balance change, a new item or a full rebind. The balance text is written
        // into the same status view whose visibility the block above sets.
        if ((flags & 14) != 0) {
            LiveData<String> balanceText = accountItem != null ? accountItem.getBalanceText() : null;
            updateLiveDataRegistration(1, balanceText);
            this.status.setText(balanceText != null ? balanceText.getValue() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only whole-value changes (field 0) of local fields 0 and 1 count; returning true lets
        // the framework schedule a rebind.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= localFieldId == 0 ? 1 : 2;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it in is enough, because 8 is part of every group mask
            // (12, 13 and 14), so all views are refreshed anyway.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
