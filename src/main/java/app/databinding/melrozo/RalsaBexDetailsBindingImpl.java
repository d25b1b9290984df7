/*
 * Binds a MainInfoItem to three text views. Setting the item or invalidating marks dirty bits, and
 * executeBindings copies the item's date, description and type into the views. It passes nulls
 * when no item is bound, which clears the texts.
 */
package app.databinding.melrozo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;

public final class RalsaBexDetailsBindingImpl extends RalsaBexDetailsBinding {
    public long dirtyFlags;

    public RalsaBexDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map, so every view, including the root LinearLayout in slot 0,
        // comes from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RalsaBexDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the title, slot 2 the subtitle and slot 1 the detail text.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (11 != variableId) {
            return false;
        }
        // Only variable id 11 is accepted. The cast throws if the value is not a MainInfoItem.
        this.viewModel = (DocumentMelroZoFragment.MainInfoItem) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String creationDate;
        String documentType;
        String documentDescription;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentMelroZoFragment.MainInfoItem mainInfoItem = this.viewModel;
        // Mask 3 covers bit 1 for a new item and bit 2 for invalidateAll. With neither bit set, or
        // with no item, the strings stay null.
        if ((dirtyFlags & 3) == 0 || mainInfoItem == null) {
            documentDescription = null;
            documentType = null;
            creationDate = null;
        } else {
            documentType = mainInfoItem.documentType;
            creationDate = mainInfoItem.creationDate;
            documentDescription = mainInfoItem.documentDescription;
        }
        if ((dirtyFlags & 3) != 0) {
            // The title shows creationDate, the subtitle documentDescription and the detail
            // documentType. A null item therefore blanks all three.
            TextViewBindingAdapter.setText(this.titleText, creationDate);
            TextViewBindingAdapter.setText(this.subtitleText, documentDescription);
            TextViewBindingAdapter.setText(this.detailText, documentType);
        }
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the all-ones value from the constructor and still matches mask
            // 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
