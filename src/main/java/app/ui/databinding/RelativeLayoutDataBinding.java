/*
 * Shows a ProductInfoCopyValue item as a row with a description title, a value text, an image with
 * its own visibility, and a tappable icon. Each pass sets the texts, visibilities and image
 * resource, then resets text selection on the value view. Selection is turned back on through a
 * delayed Runnable only when the item is copyable. A tap on the icon runs the item's copy
 * callback.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productinfo.ProductInfoCopyValue;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

import ui.listeners.ClickListener;

public final class RelativeLayoutDataBinding extends BaseAmountBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final ClickListener clickListener;
    /**
     * Kept as one instance so that removeCallbacks in executeBindings can cancel an earlier post
     * of the same Runnable.
     */
    private final Runnable makeSelectable = () -> subtitleView.setTextIsSelectable(true);

    public RelativeLayoutDataBinding(DataBindingComponent component, View view) {
        // Five tagged views: the root at index 0, with the remaining four passed on by index
        // below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private RelativeLayoutDataBinding(DataBindingComponent component, View view, Object[] b) {
        // Index 2 becomes the icon, 4 the title, 1 the amount image and 3 the subtitle, following
        // the argument order of BaseAmountBinding's AppCompatImageView constructor.
        super(component, view, (ImageView) b[2], (TextView) b[4], (AppCompatImageView) b[1], (TextView) b[3]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        ((AppCompatImageView) this.amountView).setTag(null);
        this.rootLayout = (RelativeLayout) b[0];
        rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        clickListener = new ClickListener(this);
        // Runs after clickListener is created so that the full pass can attach it to the icon.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object object) {
        boolean changed;
        // Only id 11 is stored; any other id returns false.
        if (11 == field) {
            data = (ProductInfoCopyValue) object;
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
        // A null item is ignored; otherwise the callback from getOnCopy() is invoked.
        ProductInfoCopyValue data = (ProductInfoCopyValue) this.data;
        if (data != null) {
            data.getOnCopy().invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        ProductInfoCopyValue data = (ProductInfoCopyValue) this.data;
        CharSequence parameterDesc = null;
        CharSequence hintText = null;
        boolean isCopyable = false;
        boolean hintVisibility = false;
        boolean isPlainTextParam = false;
        boolean amountVisibility2 = false;
        int iconId = 0;

        // getValue() feeds subtitleView and getDescription() feeds titleView. getHasDescription2()
        // sets the title's visibility, getHasDescription() sets the amount image's visibility, and
        // getRawValue() supplies that image's resource id.
        if (((3 & flags) != 0) && (data != null)) {
            isCopyable = data.getCopyable();
            hintText = data.getValue();
            hintVisibility = data.getHasDescription2();
            parameterDesc = data.getDescription();
            amountVisibility2 = data.getHasDescription();
            iconId = data.getRawValue();
        }
        // The icon, not the root, gets the listener, and only on the full pass after construction.
        if (((flags & 2) != 0)) {
            iconView.setOnClickListener(clickListener);
        }
        if (((3 & flags) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, parameterDesc);
            BindingAdapters.setVisible(titleView, hintVisibility);
            BindingAdapters.setVisible((AppCompatImageView) amountView, amountVisibility2);
            ((AppCompatImageView) amountView).setImageResource(iconId);
            BindingAdapters.setLayoutTransitionEnabled(rootLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, hintText);

            TextView cvalueView = subtitleView;
            // Throws when the view is null.
            Intrinsics.checkNotNullParameter(cvalueView, "view");
            // Cancels a makeSelectable still pending from an earlier pass, so a value that is no
            // longer copyable does not become selectable afterwards.
            cvalueView.removeCallbacks(makeSelectable);
            cvalueView.setTextIsSelectable(false);
            // Every pass first leaves the value unselectable; only a copyable item posts
            // makeSelectable, which turns selection on 100 ms after the text has been set.
            if (isCopyable) {
                cvalueView.postDelayed(makeSelectable, 100L);
            }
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
