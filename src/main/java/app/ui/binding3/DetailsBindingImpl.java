package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

import app.clicks2.ForwardingClickListener;

/**
 * Keeps an action button and a progress bar in step with four values. Each setter records a dirty
 * bit, notifies observers and requests a rebind. executeBindings later reads and zeroes the bits
 * under the lock and updates only the views whose inputs changed. Bit 16, set by invalidateAll,
 * forces every update and is the only point where the button gets its click listener.
 */
public final class DetailsBindingImpl extends DetailsBinding implements ForwardingClickListener.ClickTarget {

    /**
     * Bits: 1 visibleFlag, 2 title, 4 enabledFlag, 8 clickListener, 16 full rebind. It is read and
     * written only inside synchronized (this).
     */
    public long dirtyFlags;

    public final ProgressBar progressBar;
    public final ForwardingClickListener listener;

    public DetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's 3 tagged views: index 0 a FrameLayout, 1 the button
        // and 2 the progress bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (Button) objects[1]);

        dirtyFlags = -1L;

        this.actionButton.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        this.progressBar = (ProgressBar) objects[2];
        this.progressBar.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.listener = new ForwardingClickListener(this);

        // Replaces the -1 start value with bit 16 alone and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 23, 3, 2 and 20 map to visibleFlag, title, enabledFlag and clickListener; any other
        // id returns false.
        if (23 == variableId)
            setVisibleFlag((Boolean) value);
        else if (3 == variableId)
            setTitle((String) value);
        else if (2 == variableId)
            setEnabledFlag((Boolean) value);
        else {
            if (20 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) value);
        }
        return true;
    }

    @Override
    public final void setEnabledFlag(Boolean enabled) {
        this.enabledFlag = enabled;

        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);

        requestRebind();
    }

    @Override
    public final void setTitle(String text) {
        this.title = text;

        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);

        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;

        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(20);

        requestRebind();
    }

    @Override
    public final void setVisibleFlag(Boolean visible) {
        this.visibleFlag = visible;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Boolean visibleFlag = this.visibleFlag;
        String title = this.title;
        Boolean enabledFlag = this.enabledFlag;

        int actionVisibility = 0;
        int progressVisibility = 0;
        boolean enabled = false;

        // Mask 17 is bit 1 or bit 16, and a null flag unboxes as false. With visibleFlag true, the
        // button gets 8 (GONE) and the progress bar 0 (VISIBLE), so the spinner replaces the
        // button. False or null gives the reverse.
        if ((flags & 17L) != 0L) { // visibility
            boolean visible = ViewDataBinding.safeUnbox(visibleFlag);

            if ((flags & 17L) != 0L) {
                if (visible)
                    flags |= 64L | 256L;
                else {
                    flags |= 32L | 128L;
                }
            }
            actionVisibility = visible ? 8 : 0;
            progressVisibility = visible ? 0 : 8;
        }
        // Title uses mask 18 (2 | 16) and enabled uses mask 20 (4 | 16), so each updates on its
        // own change or on a full rebind.
        long titleMask = 18L & flags;
        long enabledMask = 20L & flags;

        if (enabledMask != 0L)
            enabled = ViewDataBinding.safeUnbox(enabledFlag);

        // Whatever clickListener holds, the button gets the forwarding listener made in the
        // constructor, attached only when bit 16 is set.
        if ((flags & 16L) != 0L)
            this.actionButton.setOnClickListener(listener);

        if (titleMask != 0L)
            TextViewBindingAdapter.setText(this.actionButton, title);

        if ((flags & 17L) != 0L) {
            this.actionButton.setVisibility(actionVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }

        if (enabledMask != 0L)
            this.actionButton.setEnabled(enabled);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is still waiting, including bit 16 from invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }
}
