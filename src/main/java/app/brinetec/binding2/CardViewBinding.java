/*
 * Binds a CtobFragment.ProductItem into a card: the masked number, amount and product name go to
 * text views, and the logo scale strategy and image sources go to an AutoMatrixImageView.
 * setVariable and invalidateAll set dirty bits and request a rebind. executeBindings clears the
 * bits and pushes every value at once whenever either bit was set.
 */
package app.brinetec.binding2;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment;

public final class CardViewBinding extends AmountViewBinding {
    /**
     * Bit 1 marks a new viewState and bit 2 a full invalidation; the mask 3 in executeBindings
     * accepts either one.
     */
    public long mDirtyFlags;
    public final AutoMatrixImageView mboundView1;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so updates come only through setVariable or invalidateAll.
        return false;
    }

    public CardViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views, matching the casts below: index 0 is the CardView root, 1
        // the image, 2 the title, 3 the subtitle and 4 the amount.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VectorDrawableTextView) bindings[2], (AmountTextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        VectorDrawableTextView vectorDrawableTextView = (VectorDrawableTextView) bindings[2];
        AmountTextView amountTextView = (AmountTextView) bindings[4];
        TextView textView = (TextView) bindings[3];
        // Clearing each mapped view's tag removes the layout tag that mapBindings used to locate
        // it.
        vectorDrawableTextView.setTag(null);
        amountTextView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        AutoMatrixImageView autoMatrixImageView = (AutoMatrixImageView) bindings[1];
        this.mboundView1 = autoMatrixImageView;
        autoMatrixImageView.setTag(null);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is the view state; other ids return false without touching the
        // flags.
        if (11 != variableId) {
            return false;
        }
        this.viewState = (CtobFragment.ProductItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        String productNameValue;
        Object extraValue;
        AutoMatrixImageView.ScaleStrategy logoValue;
        String mainTitleValue;
        String maskedNumberValue;
        Spanned amountValue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CtobFragment.ProductItem item = this.viewState;
        // With a null item every value stays null, but the flags are still set, so the views below
        // are cleared instead of keeping the previous item's content.
        if ((dirtyFlags & 3) == 0 || item == null) {
            extraValue = null;
            mainTitleValue = null;
            amountValue = null;
            logoValue = null;
            maskedNumberValue = null;
            productNameValue = null;
        } else {
            // The values cross over as the code reads them: the masked number goes to titleText,
            // the product name to subtitleView, and the subtitle together with the item key goes
            // to the image view, not to a text view.
            maskedNumberValue = item.maskedNumber;
            extraValue = item.getItemKey();
            mainTitleValue = item.subtitle;
            amountValue = item.amount;
            logoValue = item.logo;
            productNameValue = item.productName;
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, maskedNumberValue);
            this.amountView.setText(amountValue);
            this.mboundView1.setAutoMatrix(logoValue);
            AutoMatrixImageView autoMatrixImageView = this.mboundView1;
            // The image view first gets the item's scale strategy and then its sources: the
            // subtitle and the item key, with card_gradient in both drawable positions and null
            // last.
            BindingAdapters.setImageSources(autoMatrixImageView, mainTitleValue, extraValue, AppCompatResources.getDrawable(autoMatrixImageView.getContext(), R.drawable.card_gradient), AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.card_gradient), null);
            TextViewBindingAdapter.setText(this.subtitleView, productNameValue);
        }
    }
}
