/*
 * Binds an account card on the confirmation form to a MinerelConfirmFormFragment.AccountItem.
 * Setting the item sets bit 0x4, and executeBindings then fills the title, amount, subtitle and
 * background from plain fields. The status view is filled from two LiveData values, each observed
 * in its own slot: hasBalance sets its visibility and balanceText sets its text. onFieldChange
 * maps a change in those values to bits 0x1 and 0x2, so only the status view is refreshed.
 */
package app.databinding4;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment;

public final class ConfirmCardBinding extends ConfirmCardBaseBinding {
    public final AutoMatrixImageView background;
    // One bit per observed LiveData (0x1, 0x2), the item (0x4) and a full rebind (0x8).
    public long dirtyFlags;
    public final VectorDrawableTextView status;

    public ConfirmCardBinding(DataBindingComponent bindingComponent, View root) {
        // With null viewIds, all six views come from their layout tags, indexed 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ConfirmCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices: 2 is the title, 4 the amount and 3 the subtitle; 0 (the card), 1 (the
        // background) and 5 (the status) are handled below.
        super(bindingComponent, root, ((VectorDrawableTextView) bindings[2]), ((AmountTextView) bindings[4]), ((TextView) bindings[3]));
        this.dirtyFlags = -1;
        this.title.setTag(null);
        this.amount.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.background = ((AutoMatrixImageView) bindings[1]);
        this.background.setTag(null);
        this.status = ((VectorDrawableTextView) bindings[5]);
        this.status.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 above with the full-rebind bit 0x8 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (11 == variableId) {
            this.item = ((MinerelConfirmFormFragment.AccountItem) variable);
            synchronized (this) {
                // Bit 0x4 falls in masks 12, 13 and 14, so a new item refreshes every view and
                // re-registers both LiveData slots.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(11);
            requestRebind();
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MinerelConfirmFormFragment.AccountItem accountItem;
        String balanceText;
        String description;
        String maskedNumber;
        Object payload;
        AutoMatrixImageView.ScaleStrategy image;
        String productName;
        Spanned text;
        Boolean hasBalance;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Starts null so that hasBalance has a value when its read is skipped; the visibility step
        // uses the same mask, so that null is never applied.
        hasBalance = null;
        accountItem = this.item;
        if ((dirtyFlags & 15) != 0) {
            // Plain item fields are not observed, so only 0x4 or 0x8 refreshes them. A
            // LiveData-only pass leaves them null, and the step that uses them does not run.
            if ((dirtyFlags & 12) == 0 || accountItem == null) {
                maskedNumber = null;
                text = null;
                description = null;
                payload = null;
                productName = null;
                image = null;
            }
            else {
                maskedNumber = accountItem.maskedNumber;
                image = accountItem.image;
                productName = accountItem.productName;
                payload = accountItem.payload;
                description = accountItem.description;
                text = accountItem.text;
            }

            // Holds hasBalance first and is reused for the balanceText LiveData below.
            LiveData hasBalanceLD;
            if ((dirtyFlags & 13) != 0) {
                if (accountItem != null) {
                    hasBalanceLD = accountItem.hasBalance;
                } else {
                    hasBalanceLD = null;
                }

                // Slot 0 has to match case 0 in onFieldChange, or changes to hasBalance would not mark the
                // binding dirty.
                this.updateLiveDataRegistration(0, hasBalanceLD);
                if (hasBalanceLD != null) {
                    hasBalance = ((Boolean) hasBalanceLD.getValue());
                }
                else {
                    hasBalance = null;
                }
            }

            if ((dirtyFlags & 14) != 0) {
                if (accountItem != null) {
                    hasBalanceLD = accountItem.balanceText;
                } else {
                    hasBalanceLD = null;
                }
                // Slot 1 pairs with case 1 in onFieldChange and bit 0x2.
                this.updateLiveDataRegistration(1, hasBalanceLD);
                if (hasBalanceLD != null) {
                    balanceText = ((String) hasBalanceLD.getValue());
                }
                else {
                    balanceText = null;
                }
            }
            else {
                balanceText = null;
            }
        }
        else {
            maskedNumber = null;
            text = null;
            description = null;
            payload = null;
            productName = null;
            image = null;
            balanceText = null;
        }

        // Example: balanceText changes and onFieldChange sets 0x2. Flags 2 match only mask 14, so
        // the status text is the only thing rewritten.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.title, maskedNumber);
            this.amount.setText(text);
            AutoMatrixImageView imageView = (AutoMatrixImageView) this.background;
            imageView.setAutoMatrix(image);
            // The card_gradient drawable is fetched twice, once for each drawable argument.
            BindingAdapters.setImageSources(imageView, description, payload, AppCompatResources.getDrawable(this.background.getContext(), R.drawable.card_gradient), AppCompatResources.getDrawable(this.background.getContext(), R.drawable.card_gradient), null);
            TextViewBindingAdapter.setText(this.subtitle, productName);
        }

        if ((dirtyFlags & 13) != 0) {
            // A null from an unset LiveData is passed straight to setVisible.
            BindingAdapters.setVisible(((View) this.status), hasBalance);
        }

        if ((dirtyFlags & 14) != 0) {
            // The status view gets its visibility and its text from separate LiveData values, so
            // either one can change alone.
            this.status.setText(balanceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // fieldId 0 is the whole-value change that LiveData reports, and true tells the library to
        // schedule a rebind. Any other slot returns false.
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData hasBalanceLD = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 1 | this.dirtyFlags;
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                androidx.lifecycle.LiveData balanceTextLD = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 2 | this.dirtyFlags;
                        result = true;
                    }
                }
                return result;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of masks 15, 12, 13 and 14, so this one bit re-reads and re-applies
            // everything.
            this.dirtyFlags = 8;
        }

        requestRebind();
    }
}
