package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productinfo.ProductInfoClickable;
import app.ui4.BindingAdapters;
import app.views.ViewUtils;

import com.idamobile.android.RaldeTo.R;

import ec.a_2;

import tb.j_2;

import ui.listeners.ClickListener;

/**
 * Binds a ProductInfoClickable to an icon, text and a clickable row.
 */
public final class ImageTextLinearBinding extends BaseTwoViewBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1;
    public final ClickListener clickListener;
    public final LinearLayout rootLayout;

    public ImageTextLinearBinding(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.p0(component, view, 3, null, null);
        // Index 0 is the root layout, 1 the icon and 2 the text.
        super(component, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((AppCompatImageView) this.firstView).setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((AppCompatTextView) this.secondView).setTag(null);
        view.setTag(R.id.dataBinding, this);

        clickListener = new ClickListener(this);
        w();
    }

    @Override
    public final boolean O0(int field, Object object) {
        boolean changed;
        // Only variable id 11 is handled; other ids are rejected with false.
        if (11 == field) {
            data = (ProductInfoClickable) object;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            h(11);
            v0();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void handleClick(View view, int id) {
        ProductInfoClickable data = (ProductInfoClickable) this.data;
        // Clicks do nothing when no data or no action is set.
        if ((data != null)) {
            a_2<j_2> action = data.onClick;
            if ((action != null)) {
                action.invoke();
            }
        }
    }

    @Override
    public final void i() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        ProductInfoClickable data = (ProductInfoClickable) this.data;
        boolean visibility = false;
        int resId = 0;
        CharSequence text = null;

        // With null data the icon is hidden, resource 0 is set and text is cleared.
        if (((flags & 3L) != 0) && (data != null)) {
            visibility = data.iconVisible;
            resId = data.iconRes;
            text = data.text;
        }
        if (((3 & flags) != 0)) {
            BindingAdapters.setVisible((AppCompatImageView) firstView, visibility);
            ((AppCompatImageView) firstView).setImageResource(resId);
            ViewUtils.bindRootView(rootLayout);
            l1.f_2.c((AppCompatTextView) secondView, text);
        }
        // The click listener is attached only on a full rebind, since it never depends on the
        // data.
        if (((flags & 2L) != 0)) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean s0(int i, int i1, Object o) {
        return false;
    }

    @Override
    public final void w() {
        synchronized (this) {
            // Bit 2 requests a full rebind including the listener.
            dirtyFlags = 2;
        }
        v0();
    }
}
