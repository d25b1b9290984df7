/*
 * Binds one city row: the city item's name goes into titleView, and a tap on titleView tells the
 * owning dialog which entry of its list was chosen. setVariable stores the item and marks bit 0.
 * invalidateAll marks bit 1. executeBindings reads and clears the flags under the lock, applies
 * the text when either bit is set, and attaches the click handler only on a full rebind. On click,
 * the dialog's list is searched for entries whose name equals the city name, and each match's
 * position is reported to the dialog's listener before the dialog is dismissed.
 */
package app.cardorder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cards.model.CardProduct;
import app.picker.dialogs.CitySearchDialog;
import kotlin.jvm.internal.Intrinsics;

import callback.ViewClickHandler;

import ui.card.ViewUtils;

import java.util.List;

public final class InquiriesBindingImpl extends ViewDataBindingBase implements ViewClickHandler.ClickCallback {

    /**
     * Built with this binding as its callback and id 1. It is attached to titleView on full
     * rebinds.
     */
    public final ViewClickHandler itemClickHandler;
    public long dirtyFlags;

    public InquiriesBindingImpl(DataBindingComponent _bindingComponent, View view) {
        // mapBindings with a count of 1 returns an array whose slot 0 is the title TextView handed
        // to the base class.
        super(_bindingComponent, view, (TextView) ViewDataBinding.mapBindings(_bindingComponent, view, 1, null, null)[0]);
        // Setting -1 marks every bit at first; invalidateAll below then replaces the flags with 2.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.itemClickHandler = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is handled here. Any other id returns false, so the caller knows it
        // was not consumed.
        if (11 != variableId) {
            return false;
        }
        this.listItem = (CitySearchDialog.CityItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override 
    public final void executeBindings() {
        long j;
        String name = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CitySearchDialog.CityItem listItem = this.listItem;
        // Mask 3 covers bit 0 (item set) and bit 1 (full rebind). For example, after only
        // setVariable the flags are 1: 1&3 is non-zero, so the text updates, but 1&2 is zero, so
        // the click listener is not set again.
        if ((j & 3) != 0) {
            // A null item leaves name null, and that null is what setText receives.
            if (listItem != null) {
                name = listItem.getCityName();
            }
            TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((j & 2) != 0) {
            this.titleView.setOnClickListener(this.itemClickHandler);
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // With no item bound, a tap does nothing.
        CitySearchDialog.CityItem item = this.listItem;
        if (item != null) {
            int i3 = 0;
            CitySearchDialog dialog = item.getDialog();
            // The loop body runs at most once, because it either returns after the scan or throws.
            while (true) {
                List<CardProduct> list = dialog.list;
                if (list != null) {
                    for (Object obj : list) {
                        int i4 = i3 + 1;
                        // The index can only turn negative after int overflow, that is, after more
                        // than Integer.MAX_VALUE entries.
                        if (i3 < 0) {
                            ViewUtils.throwIndexOverflow();
                            throw null;
                        }
                        // The scan does not stop at the first match, so every entry with an equal
                        // name reports its own index.
                        if (Intrinsics.areEqual(item.getCityName(), ((CardProduct) obj).getName())) {
                            CitySearchDialog.CitySelectionListener selectedListener = dialog.getListener();
                            if (selectedListener != null) {
                                // The index is the entry's position in dialog.list. For a list A,
                                // B, C and the city B, the listener receives 1.
                                selectedListener.onCitySelected(i3);
                                dialog.dismiss();
                            } else {
                                // A null listener throws UninitializedPropertyAccessException
                                // naming "listener".
                                Intrinsics.throwUninitializedPropertyAccessException("listener");
                                throw null;
                            }
                        }
                        i3 = i4;
                    }
                    return;
                }
                // A null list throws UninitializedPropertyAccessException naming "list".
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            }
        }
    }
}
