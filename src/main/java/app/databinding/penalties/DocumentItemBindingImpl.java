/*
 * Binds one document row. Setting the item variable marks it dirty and requests a rebind, and
 * executeBindings then reads the title, subtitle and document type from the item and writes them
 * into the views. The icon is chosen from the document type and the amount line is cleared. A
 * click on the card reaches onClick through the ClickListener, which passes the item's position to
 * the owning activity's view model. Dirty bits in a long, changed only while synchronized on the
 * binding, record what the next pass must rewrite.
 */
package app.databinding.penalties;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listener.ClickListener;
import com.idamobile.android.RaldeTo.R;
import entities.Document;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsActivity;

public final class DocumentItemBindingImpl extends DocumentItemBinding implements ClickListener.ClickHandler {
    
    /**
     * Click listener while user choosing item from list.
     */
    public final ClickListener clickListener;

    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. The starting all-ones value is
     * replaced with 2 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     *
     * @param localFieldId the binding component.
     * @param root the binding root.
     */
    public DocumentItemBindingImpl(DataBindingComponent localFieldId, View root) {
        // mapBindings fills a 5-slot array from the tagged views: 0 is the card, 1 the icon, 2 the
        // title, 3 the amount and 4 the subtitle.
        this(localFieldId, root, ViewDataBinding.mapBindings(localFieldId, root, 5, null, null));
    }

    private DocumentItemBindingImpl(DataBindingComponent localFieldId, View root, Object[] bindings) {
        super(localFieldId, root, (AppCompatImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);

        icon.setTag(null);
        card = (CardView) bindings[0];
        card.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        amount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener carries id 1 and forwards each click to onClick on this binding.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops a pending item bit, but mask 3 in
            // executeBindings still rereads the item on a full invalidation.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String subtitle;
        String title;
        String amount;
        Drawable icon;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        LanmenoDocumentsActivity.DocumentItem item = this.item;
        // Mask 3 matches either a new item or a full invalidation. Otherwise all four values stay
        // null and, under the same mask below, are not written.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                title = item.getTitle();
                final Document documentIF = item.getModel();
                int iconId;
                // A null document type and any type other than the two listed both fall back to
                // the uin icon.
                if (documentIF.getType() == null) {
                    iconId = R.drawable.ic_lanmeno_penalty_uin;
                } else {
                    switch (documentIF.getType()) {
                        case DriverLicenses:
                            iconId = R.drawable.ic_lanmeno_penalty_drive_license;
                            break;
                        case VehicleRegistrationLicenses:
                            iconId = R.drawable.ic_lanmeno_penalty_car_passport;
                            break;
                        default:
                            iconId = R.drawable.ic_lanmeno_penalty_uin;
                    }
                }
                // The drawable is resolved with the item's activity as the context.
                icon = ContextCompat.getDrawable(item.activity, iconId);
                // The document carries no amount: that line stays empty, and the number is shown
                // in the item's masked grouping.
                amount = null;
                subtitle = item.getSubtitle();
            } else {
                subtitle = null;
                title = null;
                amount = null;
                icon = null;
            }
        } else {
            subtitle = null;
            title = null;
            amount = null;
            icon = null;
        }

        // The click listener depends on no data, so it is attached only on a full invalidation,
        // not for each new item.
        if ((dirtyFlags & 2L) != 0L) {
            card.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.icon.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            TextViewBindingAdapter.setText(this.amount, amount);
        }

    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        // Variable id 11 is the row item; other ids return false so the caller knows they were not
        // handled.
        if (11 == fieldId) {
            this.item = (LanmenoDocumentsActivity.DocumentItem) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(11);

            requestRebind();

            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int lfp, Object param) {
        return false;
    }

    @Override
    public final void onClick(View view, int type) {
        LanmenoDocumentsActivity.DocumentItem item1 = this.item;
        // Clicks before an item is set are ignored; otherwise the item's position goes to the
        // activity's view model.
        boolean result = item1 != null;
        if (result) {
            item1.activity.viewModel.onDocumentClick(item1.getPosition());
        }
    }

    public final CardView card;

}
