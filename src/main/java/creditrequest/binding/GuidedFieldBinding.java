/*
 * Binds a list row with a title, a subtitle, a description and a click listener, taking its three
 * text views and root layout from its base. Each setter stores its value, sets its own dirty bit
 * (setTitle 1, setDescription 2, setOnClick 4, setSubtitle 8) and schedules a rebind, while
 * invalidateAll sets bit 16. executeBindings masks the bits it took, so each view is updated only
 * when a bit it depends on is set. The description's emptiness also picks the subtitle's text size
 * and the description's visibility.
 */
package creditrequest.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.idamobile.android.RaldeTo.R;
import app.ui4.BindingAdapters;

public final class GuidedFieldBinding extends ListItemWithoutIconBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits as the setters and invalidateAll set them; zero means nothing is waiting
     * for executeBindings.
     */
    public long dirtyFlags;

    public GuidedFieldBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 9 slots: 0 to 3 are the bound views found by tag, and 4 to 8 are the
        // guidelines and right image listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GuidedFieldBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        // Slot 3 becomes the title view, slot 0 the root, slot 1 the subtitle view and slot 2 the
        // description view, in the order the base constructor takes them.
        super(bindingComponent, root, (TextView) v[3], (ConstraintLayout) v[0], (TextView) v[1], (TextView) v[2]);
        this.dirtyFlags = -1L;
        // Views without bindings; only their types are checked here.
        final Guideline guideBottom = (Guideline) v[7];
        final Guideline guideLeft = (Guideline) v[4];
        final Guideline guideRight = (Guideline) v[5];
        final Guideline guideTop = (Guideline) v[6];
        final ImageView rightImage = (ImageView) v[8];
        this.titleView.setTag(null);
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        // Lets DataBindingUtil find this binding from the row's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        switch (i) {
            // Each variable id maps to one setter; an unknown id returns false and changes
            // nothing.
            case 28:
                setTitle((String) value);
                return true;
            case 26:
                setDescription((String) value);
                return true;
            case 19:
                setOnClick((View.OnClickListener) value);
                return true;
            case 6:
                setSubtitle((String) value);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setSubtitle(String value) {
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setOnClick(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setDescription(String value) {
        this.subtitle = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setTitle(String value) {
        this.description = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String description = this.description;
        String subtitle = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        // Mask 17 covers bit 1 plus the full-rebind bit 16, and the description field's emptiness
        // is worked out only in that case.
        final long descriptionDirty = dirtyFlags & 17L;
        boolean hasTitle = false;
        boolean hasDescription;
        float subtitleTextSize;
        if (descriptionDirty != 0L) {
            boolean isEmptyDescription = TextUtils.isEmpty(description);
            if (descriptionDirty != 0L) {
                dirtyFlags |= isEmptyDescription ? 64L : 32L;
            }
            hasDescription = !isEmptyDescription;
            // An empty or null description gives the subtitle view a text size of 16, otherwise
            // 12: "" yields 16 with false passed to setVisible, and "Fee" yields 12 with true.
            subtitleTextSize = isEmptyDescription ? 16.0F : 12.0F;
        } else {
            subtitleTextSize = 0.0F;
            hasDescription = false;
        }
        // Each mask pairs one setter's bit with bit 16 (18 for bit 2, 20 for bit 4, 24 for bit 8),
        // so after invalidateAll every view is refreshed.
        final long subtitleDirty = 18L & dirtyFlags;
        final long clickDirty = 20L & dirtyFlags;
        final long titleDirty = dirtyFlags & 24L;
        if (titleDirty != 0L) {
            // A null or empty title makes setVisible receive false for the title view.
            hasTitle = !TextUtils.isEmpty(title);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisible(this.titleView, hasTitle);
        }
        if (clickDirty != 0L) {
            // Passing a null listener here clears any earlier click listener on the row.
            this.root.setOnClickListener(clickListener);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 17L) != 0L) {
            // The subtitle's size depends on the description, so it is set in the description
            // branch rather than the subtitle one.
            this.subtitleView.setTextSize(subtitleTextSize);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            BindingAdapters.setVisible(this.descriptionView, hasDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        // Always false, because no observable fields are watched.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 16, which every mask in executeBindings includes.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    static {
        // Only the unbound views need ids here, because the bound ones carry binding tags.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guide_left, 4);
        sViewsWithIds.put(R.id.guide_right, 5);
        sViewsWithIds.put(R.id.guide_top, 6);
        sViewsWithIds.put(R.id.guide_bottom, 7);
        sViewsWithIds.put(R.id.img_right, 8);
    }
}
