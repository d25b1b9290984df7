/*
 * Binds a ProductInfoHint item to a row that has a title text and an action button. setVariable
 * stores the item, sets a dirty bit and requests a rebind. executeBindings later copies the hint
 * text and the editable flag into the views. A tap on the button runs the item's change callback.
 * Dirty bit 1 tracks item changes and bit 2 tracks a full invalidation, and the click listener is
 * attached only on a full pass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productinfo.ProductInfoHint;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ui.binding.base.BaseBinding;

import ui.listeners.ClickListener;

public final class ButtonDataBinding extends BaseBinding implements ClickListener.ClickHandler {
    /**
     * Starts at -1, but the constructor's invalidateAll() replaces it with 2 before any binding
     * runs.
     */
    public long dirtyFlags = -1;
    public final ClickListener clickListener;
    public final AppCompatImageButton actionButton;
    public final TextView titleView;

    public ButtonDataBinding(DataBindingComponent component, View view) {
        // mapBindings gathers the three tagged views of the inflated layout into an array: index 0
        // is the root, 1 the title, 2 the button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ButtonDataBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(0, view, component);

        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionButton = (AppCompatImageButton) bindings[2];
        this.actionButton.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);

        // Created before invalidateAll() so that the first full pass can attach it to the button.
        clickListener = new ClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object object) {
        boolean changed;
        // Only variable id 11 is accepted; any other id leaves all state untouched and returns
        // false.
        if (11 == field) {
            item = (ProductInfoHint) object;
            synchronized (this) {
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
    public final void handleClick(View view, int id) {
        // The item is read at click time, so a later setVariable changes what runs. A null item or
        // a null callback makes the click do nothing.
        ProductInfoHint data = (ProductInfoHint) this.item;
        if ((data != null)) {
            Function0<Unit> action = data.getOnChange();
            if ((action != null)) {
                action.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the flags inside the same lock, so bits that setVariable sets
            // during this pass survive for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        ProductInfoHint data = (ProductInfoHint) this.item;
        boolean btnVisibility = false;
        String title = null;

        if (((3 & flags) != 0) && (data != null)) {
            btnVisibility = data.getEditable();
            title = data.getHint();
        }
        // Runs when bit 1 or bit 2 is set. With a null item the title is set to null and the
        // button gets a false visibility flag.
        if (((3 & flags) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
            BindingAdapters.setVisible(actionButton, btnVisibility);
        }
        // Bit 2 comes only from invalidateAll(), so the listener is attached on the full pass
        // after construction, not on every item change.
        if (((flags & 2) != 0)) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
