/*
 * Binds one bank row to a MinerelBanksFragment.BankItem. setVariable stores the item and marks it
 * dirty, and executeBindings copies its logo URL, name and selected flag into the icon, label and
 * logo views. A click on the container calls the item's onSelect with its bank. Dirty bits are
 * read and cleared under the instance lock, so a change made while a pass runs is kept for the
 * next pass. The constructor ends in invalidateAll so the first pass attaches the click listener.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.view.click.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment;

public final class BankItemBinding extends BankItemBaseBinding implements ClickListener.ItemClickCallback {
    /**
     * Maps bank_name_container, found by id, to slot 4 of the five-slot array from mapBindings;
     * slots 0 to 3 are the views found by their layout tags.
     */
    public static final SparseIntArray viewIds;
    // 0x1 marks a new item, 0x2 a full rebind.
    public long dirtyFlags;
    public final ClickListener clickListener;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bank_name_container, 4);
    }

    public BankItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, BankItemBinding.viewIds));
    }

    private BankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]),
                ((AppCompatImageView) bindings[1]), ((TextView) bindings[2]), ((ImageView) bindings[3]));
        this.dirtyFlags = -1;
        LinearLayout nameContainer = (LinearLayout) bindings[4];
        this.container.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.logo.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (11 == variableId) {
            this.item = ((MinerelBanksFragment.BankItem) variable);
            synchronized (this) {
                this.dirtyFlags |= 1;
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
    public final void onItemClick(View view, int sourceId) {
        // Reads the field once so the null check and the call use the same item; a click with no
        // item does nothing.
        MinerelBanksFragment.BankItem item = this.item;
        if ((item != null ? 1 : 0) != 0) {
            item.onSelect.invoke(item.bank);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MinerelBanksFragment.BankItem item;
        String bankName;
        String logoUrl;
        boolean selected;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock means a setVariable that arrives after this point sets
            // a fresh bit and schedules another pass.
            this.dirtyFlags = 0;
        }

        selected = false;
        item = this.item;
        // Example: after setVariable the flags are 0x1, so the item fields are read here but the
        // listener step below is skipped. With a null item the label gets null and setVisible
        // receives false, because selected keeps its default.
        if ((dirtyFlags & 3) != 0 && item != null) {
            logoUrl = item.logoUrl;
            bankName = item.bankName;
            selected = item.selected;
        }
        else {
            logoUrl = null;
            bankName = null;
        }

        if ((dirtyFlags & 2) != 0) {
            // Only a full rebind sets the listener, because the listener object never changes.
            this.container.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 3) != 0) {
            // ic_other_bank and minerel_icon_circle are passed as the fallback images for a missing
            // or failed logo URL.
            BindingAdapters.setImageSources(this.icon, logoUrl, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_other_bank), null, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.minerel_icon_circle), null);
            TextViewBindingAdapter.setText(this.label, bankName);
            BindingAdapters.setVisible(((View) this.logo), selected);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
