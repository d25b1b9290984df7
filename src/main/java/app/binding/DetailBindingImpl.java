/*
 * Fills the detail row from four variables, each with its own dirty bit: footer 1, subtitle 2,
 * click listener 4, title 8, plus 16 from invalidateAll. Setters OR their bit in under the lock
 * and request a rebind. executeBindings takes a snapshot of the bits, clears them, and updates
 * only the views whose bit or the invalidate bit is set. The footer drives its own text, its
 * visibility flag and the subtitle's text size, so the subtitle size is refreshed when the footer
 * changes, not when the subtitle does.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DetailBindingImpl extends DetailBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Guides and the right image are found by id at indices 4 to 8 of the 9-slot mapBindings
        // array; no fields keep them.
        sViewsWithIds.put(R.id.guide_left, 4);
        sViewsWithIds.put(R.id.guide_right, 5);
        sViewsWithIds.put(R.id.guide_top, 6);
        sViewsWithIds.put(R.id.guide_bottom, 7);
        sViewsWithIds.put(R.id.img_right, 8);
    }

    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        // This is the ConstraintLayout field taken from bindings[0]; the next call uses the
        // constructor's root parameter instead.
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 28, 26, 19 and 6 select footer, subtitle, click listener and title; any
        // other id returns false.
        if (28 == variableId) {
            setFooter((String) variable);
        } else if (26 == variableId) {
            setSubtitle((String) variable);
        } else if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setFooter(String footer) {
        this.footer = footer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean footerVisible;
        float subtitleSize;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataFooter = this.footer;
        String dataSubtitle = this.subtitle;
        View.OnClickListener dataClickListener = this.clickListener;
        String dataTitle = this.title;
        // Mask 17 is footer bit 1 or invalidate bit 16.
        if ((dirtyFlags & 17) != 0) {
            boolean footerEmpty = TextUtils.isEmpty(dataFooter);
            if ((dirtyFlags & 17) != 0) {
                dirtyFlags |= footerEmpty ? 64 : 32;
            }
            footerVisible = !footerEmpty;
            // An empty or null footer gives a false visibility flag and a subtitle size of 16; a
            // footer such as "Due today" gives true and 12. TextView.setTextSize(float) reads
            // these values as sp.
            subtitleSize = footerEmpty ? 16.0f : 12.0f;
        } else {
            footerVisible = false;
            subtitleSize = 0.0f;
        }
        // Mask 24 is title bit 8 or 16; the visibility flag is false when the title is null or
        // empty, and also when neither bit is set, though it is then unused.
        boolean titleVisible = (24 & dirtyFlags) != 0 ? !TextUtils.isEmpty(dataTitle) : false;
        if ((24 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
            BindingAdapters.setVisible(this.titleView, titleVisible);
        }
        // Mask 20 is click bit 4 or 16; a null listener is passed straight to the root view's
        // setOnClickListener.
        if ((dirtyFlags & 20) != 0) {
            this.root.setOnClickListener(dataClickListener);
        }
        // Mask 18 is subtitle bit 2 or 16.
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, dataSubtitle);
        }
        if ((dirtyFlags & 17) != 0) {
            this.subtitleView.setTextSize(subtitleSize);
            TextViewBindingAdapter.setText(this.footerView, dataFooter);
            BindingAdapters.setVisible(this.footerView, footerVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 rather than ORing it, so earlier pending bits are replaced; 16 alone
            // still passes every mask in executeBindings.
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
