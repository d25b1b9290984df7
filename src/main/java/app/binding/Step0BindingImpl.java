/*
 * Shows a BenefitItem as an icon loaded from its iconUrl and a label with its title. setData
 * stores the item and sets dirty bit 1, while invalidateAll sets bit 2. executeBindings takes a
 * snapshot of the bits and clears them under the lock. On either bit, it reads the item's public
 * title and iconUrl fields and pushes them to the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0Fragment;

public final class Step0BindingImpl extends Step0Binding {
    public long mDirtyFlags;

    public Step0BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: the root ConstraintLayout at 0, the icon at 1 and the label at 2; no
        // ids are looked up separately.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private Step0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 18 returns false.
        if (18 == variableId) {
            setData((CreditCardRequestStep0Fragment.BenefitItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(CreditCardRequestStep0Fragment.BenefitItem data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String dataTitle;
        String dataIconUrl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreditCardRequestStep0Fragment.BenefitItem data = this.data;
        // A null item gives a null URL and title, so the label is set to null and the image helper
        // receives no URL.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataTitle = data.title;
            dataIconUrl = data.iconUrl;
        } else {
            dataTitle = null;
            dataIconUrl = null;
        }
        if ((dirtyFlags & 3) != 0) {
            AppCompatImageView icon = this.icon;
            // The card_request_circle drawable is loaded twice from the icon's context and passed
            // in the third and fifth positions, with null in the fourth and sixth.
            BindingAdapters.setImageSources(icon, dataIconUrl, AppCompatResources.getDrawable(icon.getContext(), R.drawable.card_request_circle), null,
                    AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.card_request_circle), null);
            TextViewBindingAdapter.setText(this.label, dataTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 2; the constructor's -1 is overwritten by this call.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
