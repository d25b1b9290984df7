/*
 * Binds a CardTitleModel to a card with a text view and an image button whose clicks run the
 * model's onClick. setVariable for id 18 stores the model in BaseRowBinding's data field, sets
 * dirty bit 1 and requests a rebind. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it copies the model title into subtitleText. It attaches the click
 * handler only for bit 2, which invalidateAll sets during construction.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ui.binding.base.BaseRowBinding;
import callback.ViewClickHandler;
import cards.CardTitleModel;
import com.idamobile.android.RaldeTo.R;

public final class CardTitleBinding extends BaseRowBinding implements ViewClickHandler.ClickCallback {

    public final ViewClickHandler clickListener;
    public long dirtyFlags = -1L;
    /**
     * Only the view with id title is looked up by id, into slot 3; slots 0 to 2 hold the card, the
     * text view and the image button.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.title, 3);
    }

    public CardTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots cover indexes 0 to 3, all of which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                null,
                viewIdIndex
        ));
    }

    private CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[1],
                (AppCompatImageButton) bindings[2],
                (TextView) bindings[3]
        );
        ((TextView) subtitleText).setTag(null);
        ((AppCompatImageButton) imageView).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        clickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 == i) {
            // The cast throws a ClassCastException for any other model type, before the field or
            // the flags change; other variable ids return false untouched.
            super.data = (CardTitleModel) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardTitleModel model = (CardTitleModel) super.data;
        String str = null;
        // With a null model, str stays null, so the text view is cleared on the pass.
        if (((dirtyFlags & 3L) != 0L) && model != null) {
            str = model.title;
        }
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) subtitleText, str);
        }
        // Only the first pass after invalidateAll (flags 2) attaches the listener; model updates
        // (flags 1) keep the existing one.
        if ((dirtyFlags & 2L) != 0L) {
            ((AppCompatImageButton) imageView).setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onClick(View view, int i) {
        // The model is read at tap time, so a click after a new setVariable runs the new model's
        // onClick; a null model or action makes the tap a no-op.
        CardTitleModel model = (CardTitleModel) super.data;
        if (model != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> action = model.onClick;
            if (action != null) {
                action.invoke();
            }
        }
    }
}
