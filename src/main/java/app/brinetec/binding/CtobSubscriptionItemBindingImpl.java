/*
 * Binds an AccountItem to a card with a title, value, hint, amount text and image. The item is set
 * only through setVariable, which sets bit 1; invalidateAll sets bit 2. executeBindings copies
 * every field of the item into the views whenever either bit is set. Nothing is observed, so later
 * changes inside the item appear only after the item is set again or the binding is invalidated.
 */
package app.brinetec.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public final class CtobSubscriptionItemBindingImpl extends CtobSubscriptionItemBinding {

    /**
     * Gives the amount view's id index 6 in the bindings array; mapBindings fills entries listed
     * here by id lookup rather than by tag.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;
    public final AmountTextView amountView;
    public final AutoMatrixImageView imageView;

    static {
        sViewIds.put(R.id.amount, 6);
    }

    public CtobSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 card, 1 image, 2 title, 3 hint, 4 amount view, 5 value, and 6 the
        // id-mapped entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private CtobSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VectorDrawableTextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        dirtyFlags = -1L;
        titleView.setTag(null);
        valueView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        imageView = (AutoMatrixImageView) bindings[1];
        imageView.setTag(null);
        amountView = (AmountTextView) bindings[4];
        amountView.setTag(null);
        hintView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int identifier, Object var) {
        boolean isTrue = false;
        // 11 is the data variable id. A value of another type makes the cast throw
        // ClassCastException.
        if (11 == identifier) {
            data = (CtobSubscriptionFragment.AccountItem) var;
            synchronized (this) {
                long dirtyFlags = this.dirtyFlags;
                long value = 1L;
                this.dirtyFlags = dirtyFlags | value;
            }
            notifyPropertyChanged(11);
            requestRebind();
            isTrue = true;
        }
        return isTrue;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CtobSubscriptionFragment.AccountItem data = this.data;
        // Mask 0x3 covers the data bit (1) and the initial full-rebind bit (2) set by invalidateAll().
        long dataMask = dirtyFlags & 0x3L;
        String value;
        String title;
        AutoMatrixImageView.ScaleStrategy scaleStrategy;
        Spanned amount;
        String hint;
        Object imageSource;
        String imageUrl;

        // With a null item and dirty bits set, every local stays null and null is still written to
        // each view.
        if (dataMask != 0L && data != null) {
            value = data.value;
            imageUrl = data.imageUrl;
            imageSource = data.imageSource;
            amount = data.amount;
            hint = data.hint;
            title = data.title;
            scaleStrategy = data.scaleStrategy;
        } else {
            value = null;
            imageUrl = null;
            scaleStrategy = null;
            imageSource = null;
            title = null;
            amount = null;
            hint = null;
        }

        if (dataMask != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, value);
            imageView.setAutoMatrix(scaleStrategy);
            // loadImage receives the URL, the alternative image source, and the card_gradient
            // drawable twice, resolved from the image view's context on every bind; the last
            // argument is null.
            BindingAdapters.loadImage(imageView, imageUrl, imageSource,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.card_gradient),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.card_gradient), null);
            amountView.setText(amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintView, hint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean ready = false;
            long dirtyFlags = this.dirtyFlags;
            int cmp = dirtyFlags != 0L ? 1 : 0;
            if (cmp != 0) {
                ready = true;
            }
            return ready;
        }
    }

    @Override
    public final boolean onFieldChange(int identifier, int sourceId, Object obj) {
        // No LiveData or observable fields are registered here, so there is nothing to react to
        // and no rebind is requested.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the bind mask 0x3 includes it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
