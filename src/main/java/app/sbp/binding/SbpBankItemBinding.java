/*
 * Binds one bank row to a SbpBanksFragment.BankItem: the item's logo URL goes to the avatar, its
 * name to the text view, and its selected flag to the check icon's visibility. setVariable stores
 * the item and marks bit 1, while invalidateAll marks bit 2. executeBindings copies and clears
 * those bits under the object lock, then updates only what they cover. A row click reaches onClick
 * through clickListener, which passes the item's bank to the item's own onClick callback.
 */
package app.sbp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;
import ui.listener.ClickListener;

public final class SbpBankItemBinding extends AbstractSbpBankItemBinding implements ClickListener.ClickHandler {
    /**
     * Puts the id-only container view in slot 4 of the array that mapBindings fills; slots 0 to 3
     * hold the tagged views passed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    public final ClickListener clickListener;
    /**
     * Bit 1 means mBank changed and bit 2 means a full rebind. The -1 set in the constructor is
     * replaced by invalidateAll before any binding runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.bank_name_container, 4);
    }

    public SbpBankItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the row layout into five slots, which the private constructor casts
        // and hands on.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be passed to the superclass constructor.
    private SbpBankItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        this.dirtyFlags = -1;
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.bankName.setTag(null);
        this.checkIcon.setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding find the binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int changeTypeId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        String text;
        String logoUrl;
        boolean selected;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SbpBanksFragment.BankItem bank = this.mBank;
        // Either bit 1 or bit 2 makes the item be read again. With a null item, the name and logo
        // URL stay null and the check icon gets false.
        if ((3 & pendingFlags) == 0 || bank == null) {
            text = null;
            logoUrl = null;
            selected = false;
        } else {
            logoUrl = bank.getLogoUrl();
            text = bank.getBankName();
            selected = bank.getSelected();
        }
        // Only a full rebind attaches the listener, because the listener object never changes. For
        // example, flags 3 after the first setVariable attach it and fill the row, while a later
        // setVariable alone (flags 1) only refreshes the row.
        if ((pendingFlags & 2) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((3 & pendingFlags) != 0) {
            AppCompatImageView imageView = this.avatar;
            BindingAdapters.setImageSources(imageView, logoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_other_bank), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.sbp_phone_circle), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, text);
            BindingAdapters.setVisible(this.checkIcon, selected);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        this.mBank = (SbpBanksFragment.BankItem) variable;
        synchronized (this) {
            // Marked under the same lock executeBindings uses, so a pass that already copied the
            // flags leaves this bit for the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int id) {
        SbpBanksFragment.BankItem bank = this.mBank;
        // A click before an item is set, or after it is set to null, does nothing.
        if (bank != null) {
            bank.getOnClick().invoke(bank.getBank());
        }
    }
}
