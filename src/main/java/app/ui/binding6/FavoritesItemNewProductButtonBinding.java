/*
 * Binds a CallbackHolder to a single Button and forwards its clicks to the holder's onClick
 * function. The button's listener is a ViewClickHandler created with id 1 and attached only on a
 * full rebind. Setting the model marks bit 1, which executeBindings does not act on, so onClick
 * reads the current model at click time instead of relying on a rebind.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import callback.ViewClickHandler;
import app.personal.offers.CallbackHolder;

public final class FavoritesItemNewProductButtonBinding extends ViewDataBinding implements ViewClickHandler.ClickCallback {
    public final ViewClickHandler clickListener;
    public CallbackHolder model;
    /**
     * -1 marks every bit dirty until invalidateAll() runs. Bit 1 means the model changed; bit 2 means a full
     * rebind that attaches the listener.
     */
    public long dirtyFlags = -1L;
    public final Button mboundView0;

    public FavoritesItemNewProductButtonBinding(DataBindingComponent component, View root) {
        // One slot, no includes and no id map: the only bound view is the Button in slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private FavoritesItemNewProductButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(0, root, component);
        this.mboundView0 = (Button)bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the full bind it requests has a listener to attach.
        this.clickListener = new ViewClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean handled = true;
        if (18 != id) {
            handled = false;
        } else {
            this.model = (CallbackHolder)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(18);
            this.requestRebind();
        }

        return handled;
    }

    @Override
    public final void onClick(View view, int id) {
        // Only the model is consulted, not the view or id; a null model or a null onClick function
        // makes the click do nothing, and the Unit result is discarded.
        CallbackHolder holder = (CallbackHolder)this.model;
        boolean hasHolder = false;
        if (holder != null) {
            hasHolder = true;
        }

        if (hasHolder) {
            kotlin.jvm.functions.Function0<kotlin.Unit> action = holder.getOnClick();
            boolean hasAction = hasHolder;
            if (action == null) {
                hasAction = false;
            }

            if (hasAction) {
                kotlin.Unit result = action.invoke();
            }
        }

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 triggers work: after just setVariable on a bound view the flags are 1, 1 & 2
        // is 0, and the listener is left as is.
        if ((flags & 2L) != 0L) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which clears bit 1; executeBindings() never tests bit 1.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
