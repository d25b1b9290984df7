/*
 * Binds a ReceiverBankItem into a row with a logo image, a title, a subtitle and an unbound
 * divider. setVariable stores the item and sets flag 1, invalidateAll sets flag 2, and
 * executeBindings takes and clears the flags under the lock. If either flag is set, it refreshes
 * the logo and both texts from the item, or sets them to null when there is no item.
 */
package operationdetails.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.ReceiverBankItem;

public final class RowBinding extends BaseRowBinding {
    /**
     * Maps the divider's id to slot 4, the only view that mapBindings finds by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dividerView, 4);
    }

    public RowBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: 0 root, 1 title, 2 logo, 3 subtitle, 4 divider. The private constructor
        // receives them because the super call must come first.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private RowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // The divider is looked up but kept only as a local, so nothing binds to it.
        View dividerView = (View) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.logoView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String title;
        String subtitle;
        String logoUrl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceiverBankItem receiverBankItem = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            if (receiverBankItem != null) {
                // Note the pairing: the subtitle shows the receiver bank name and the title shows
                // the label.
                subtitle = receiverBankItem.getReceiverBankName();
                title = receiverBankItem.getLabel();
                // The bank name value is what setImageSources receives as the logo source.
                logoUrl = receiverBankItem.getBankName();
            } else {
                subtitle = null;
                title = null;
                logoUrl = null;
            }
        } else {
            title = null;
            subtitle = null;
            logoUrl = null;
        }
        if ((dirtyFlags & 3) != 0) {
            AppCompatImageView appCompatImageView = this.logoView;
            // The logo call also passes the ic_other_bank and op_dets_phone_circle drawables, both
            // loaded from the logo view's context.
            BindingAdapters.setImageSources(appCompatImageView, logoUrl, AppCompatResources.getDrawable(appCompatImageView.getContext(), R.drawable.ic_other_bank), null, AppCompatResources.getDrawable(this.logoView.getContext(), R.drawable.op_dets_phone_circle), null);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only id 11 is handled; other ids return false, and a value that is not a
        // ReceiverBankItem throws ClassCastException.
        if (11 != variableId) {
            return false;
        }
        this.mViewModel = (ReceiverBankItem) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
