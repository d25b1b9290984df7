/*
 * Binds one ProductInfoText item to a card and the text inside it. setVariable stores the item and
 * requests a rebind. executeBindings then uses the item's getValue() as the card background colour
 * and getText() as the text. The flag word is read and cleared under a lock, so updates that
 * arrive during a pass are not lost.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productinfo.ProductInfoText;

import com.idamobile.android.RaldeTo.R;

public final class CardTextDataBinding extends ViewDataBinding {
    /**
     * Starts with all bits set so the first pass in executeBindings() applies every binding.
     */
    public long dirtyFlags = -1;
    public final CardView cardView;
    public final TextView textView;
    public Object item;

    public CardTextDataBinding(DataBindingComponent component, View view) {
        // Two tagged views: the card at index 0 and its text at index 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private CardTextDataBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(0, view, component);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object object) {
        boolean changed;
        // Any id other than 11 returns false and changes nothing.
        if (11 == field) {
            item = (ProductInfoText) object;
            synchronized (this) {
                // Bit 1 marks the item as changed; bit 2 is set by invalidateAll() for a full rebind.
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing inside the lock keeps a concurrent setVariable from being lost
            // between the read and the reset.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        int bgColor = 0;
        ProductInfoText info = (ProductInfoText) item;
        CharSequence content = null;

        // getValue() is passed on as a colour int. With a null item, the card gets colour 0 and
        // the text null.
        if ((flags & 3L) != 0 && (info != null)) {
            bgColor = info.getValue();
            content = info.getText();
        }
        if ((3L & flags) != 0) {
            cardView.setCardBackgroundColor(bgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, content);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, which includes the state right after construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is overwritten, but bit 2 alone still
            // passes the 3L mask in executeBindings().
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
