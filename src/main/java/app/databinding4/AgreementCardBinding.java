/*
 * Binding for a single account card. One variable, viewState, an AccountItem, is copied into the
 * title, amount, subtitle and image views. There are no observed LiveData fields, so only
 * setVariable and invalidateAll mark the card dirty: bit 1 for viewState and bit 2 for the initial
 * bind. executeBindings applies everything whenever either bit is set.
 */
package app.databinding4;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.minerel.impl.agreement.view.MinerelAgreeFormFragment;

/**
 * titleView, amountView, subtitleView and the viewState field come from the
 * MinerelAgreeFormBinding parent; this class adds only imageView.
 */
public final class AgreementCardBinding extends MinerelAgreeFormBinding {

    public final AutoMatrixImageView imageView;

    public long dirtyFlags = -1L;

    public AgreementCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots and no extra id map: 0 card, 1 image, 2 title, 3 subtitle, 4 amount.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private AgreementCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (VectorDrawableTextView) bindings[2], (AmountTextView) bindings[4],
                (TextView) bindings[3]);
        titleView.setTag(null);
        amountView.setTag(null);
        // The card is kept only as a local so its tag can be cleared; nothing is bound to it.
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        imageView = (AutoMatrixImageView) bindings[1];
        imageView.setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the initial bind. The apply mask 3 covers it together with bit 1, so the
            // first pass fills every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The card observes no fields, so no change can trigger a rebind this way.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 11 is viewState. A value of the wrong type throws ClassCastException, and
        // any other id returns false.
        if (11 == variableId) {
            viewState = (MinerelAgreeFormFragment.AccountItem) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MinerelAgreeFormFragment.AccountItem viewStateState = viewState;
        Spanned viewStateAmount = null;
        String viewStateSubtitle = null;
        String viewStateTitle = null;
        String viewStateImageUrl = null;
        Object viewStateImage = null;
        AutoMatrixImageView.ScaleStrategy viewStateScaleStrategy = null;

        if ((dirtyFlags & 3L) != 0) {
            // With a null viewState every local stays null, so the pass below clears the texts and
            // passes null image sources.
            if (viewStateState != null) {
                viewStateImageUrl = viewStateState.imageUrl;
                viewStateImage = viewStateState.image;
                viewStateAmount = viewStateState.amount;
                viewStateSubtitle = viewStateState.subtitle;
                viewStateTitle = viewStateState.title;
                viewStateScaleStrategy = viewStateState.scaleStrategy;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, viewStateTitle);
            amountView.setText(viewStateAmount);
            imageView.setAutoMatrix(viewStateScaleStrategy);
            // Two drawables are loaded from the card_gradient resource on every bind and passed
            // together with the URL, the image object and a trailing null.
            BindingAdapters.setImageSources(imageView, viewStateImageUrl, viewStateImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.card_gradient),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.card_gradient), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, viewStateSubtitle);
        }
    }

}
