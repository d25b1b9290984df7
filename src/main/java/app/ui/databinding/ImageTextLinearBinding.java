/*
 * Binds a ProductInfoClickable item to a row made of an image and a text inside a LinearLayout.
 * The two child views are stored through BaseTwoViewBinding. A pass driven by setVariable or
 * invalidateAll copies the item's clickable flag, image resource and text into the views. A tap
 * anywhere on the row runs the item's click callback. The listener is attached only on the full
 * pass that invalidateAll() triggers.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productinfo.ProductInfoClickable;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ui.listeners.ClickListener;

public final class ImageTextLinearBinding extends BaseTwoViewBinding implements ClickListener.ClickHandler {
    /**
     * Replaced by 2 through invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1;
    public final ClickListener clickListener;
    public final LinearLayout rootLayout;

    public ImageTextLinearBinding(DataBindingComponent component, View view) {
        // Three tagged views: the root layout at 0, the image at 1 and the text at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ImageTextLinearBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The image becomes firstView and the text becomes secondView of BaseTwoViewBinding, so
        // getTitleText() returns the image view in this binding.
        super(component, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((AppCompatImageView) this.firstView).setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((AppCompatTextView) this.secondView).setTag(null);
        view.setTag(R.id.dataBinding, this);

        clickListener = new ClickListener(this);
        // Called after clickListener exists so that the full pass can attach it to the root.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object object) {
        boolean changed;
        // Id 11 is the only variable. Its value goes into the inherited data field, which
        // executeBindings and handleClick cast back.
        if (11 == field) {
            data = (ProductInfoClickable) object;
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
        // Resolved at click time; a null item or a null callback makes the tap a no-op.
        ProductInfoClickable data = (ProductInfoClickable) this.data;
        if ((data != null)) {
            Function0<Unit> action = data.getOnClick();
            if ((action != null)) {
                action.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        ProductInfoClickable data = (ProductInfoClickable) this.data;
        boolean visibility = false;
        int resId = 0;
        CharSequence text = null;

        // getClickable() drives the image's visibility rather than any click handling. With a null
        // item the image gets false and resource 0, and the text gets null.
        if (((flags & 3L) != 0) && (data != null)) {
            visibility = data.getClickable();
            resId = data.getValue();
            text = data.getText();
        }
        if (((3 & flags) != 0)) {
            BindingAdapters.setVisible((AppCompatImageView) firstView, visibility);
            ((AppCompatImageView) firstView).setImageResource(resId);
            // Called with true on every pass where bit 1 or bit 2 is set, not only once.
            BindingAdapters.setLayoutTransitionEnabled(rootLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) secondView, text);
        }
        // The whole root layout receives the listener, not just the image, and only on the full
        // pass.
        if (((flags & 2L) != 0)) {
            rootLayout.setOnClickListener(clickListener);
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
