/*
 * Binds a list row's title, subtitle, description and click listener to its views. Each setter
 * records a dirty bit under the instance lock and asks for a rebind. executeBindings then takes
 * those bits and clears them, derives visibility, colours and text size from whether the strings
 * are empty, and touches only the views whose bits are set. invalidateAll, called from the
 * constructor, raises a bit that every apply block tests, so the first pass fills in every view.
 */
package creditrequest.binding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;

public final class ListItemBinding extends ListItemBaseBinding {
    /**
     * Maps layout ids of views that carry no binding tag to their slots in the views array. Slots
     * 5 to 9 hold the guidelines and the right image, after the five tagged views in slots 0 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guide_left, 5);
        viewIds.put(R.id.guide_right, 6);
        viewIds.put(R.id.guide_top, 7);
        viewIds.put(R.id.guide_bottom, 8);
        viewIds.put(R.id.img_right, 9);
    }

    /**
     * Bit 1 is title, 2 description, 4 click listener, 8 subtitle and 16 full refresh. It starts
     * as all ones, and the constructor's invalidateAll replaces that with 16.
     */
    public long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 must cover the highest slot used (9) plus one, or the casts in the private
        // constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 0 to 4 are the root, description, title, container and subtitle views. The base
        // class takes them in its own parameter order, not in slot order.
        super(bindingComponent, root, (View) views[3], (TextView) views[4], (ConstraintLayout) views[0], (TextView) views[1], (TextView) views[2]);
        Guideline guideBottom = (Guideline) views[8];
        Guideline guideLeft = (Guideline) views[5];
        Guideline guideRight = (Guideline) views[6];
        Guideline guideTop = (Guideline) views[7];
        ImageView imgRight = (ImageView) views[9];
        // mapBindings has already found these views through their tags, so the tags are cleared.
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.root.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        // Stores the binding on the root view under the dataBinding key, so it can be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty before any variable is set, so the first pass writes empty text
        // and the empty-string styling.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (28 == variableId) {
            this.setTitle((String) variable);
            handled = true;
        } else if (26 == variableId) {
            this.setDescription((String) variable);
            handled = true;
        } else if (19 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
            handled = true;
        } else if (6 == variableId) {
            this.setSubtitle((String) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // The lock guards dirtyFlags against executeBindings reading and clearing it at the same
        // moment. The field itself is written outside the lock, so executeBindings sees whichever
        // value is present when it runs.
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        // Notifies property listeners first, then requests a rebind. Repeated setter calls before
        // the rebind just OR more bits and lead to a single pass.
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final void setOnClick(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Takes a snapshot of the bits and resets them under the lock. A setter that runs during
        // this pass raises a fresh bit and gets its own later pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.title;
        String description = this.description;
        View.OnClickListener listener = this.clickListener;
        String subtitle = this.subtitle;
        // 17 means title or full refresh. The derived values below are computed only when one of
        // those bits is set.
        long titleDirty = dirty & 17L;
        int containerColor = 0;
        boolean titleVisible;
        float descriptionTextSize;
        if (titleDirty != 0L) {
            // null and "" both count as empty. For example, title "" gives titleVisible false and
            // description text size 16. Title "Loan" gives titleVisible true and size 12.
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (titleDirty != 0L) {
                dirty |= titleEmpty ? 256L : 128L;
            }

            titleVisible = !titleEmpty;
            descriptionTextSize = titleEmpty ? 16.0F : 12.0F;
        } else {
            // These defaults are never applied, because the block that writes them is guarded by
            // the same 17 mask.
            descriptionTextSize = 0.0F;
            titleVisible = false;
        }

        long subtitleDirty = dirty & 24L;
        boolean subtitleVisible;
        int descriptionColor;
        if (subtitleDirty != 0L) {
            // 24 means subtitle or full refresh. The empty test decides three things at once: the
            // container colour, the subtitle's visibility and the description's text colour.
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            if (subtitleDirty != 0L) {
                long withVisibility;
                long withColor;
                if (subtitleEmpty) {
                    withVisibility = dirty | 64L;
                    withColor = 1024L;
                } else {
                    withVisibility = dirty | 32L;
                    withColor = 512L;
                }

                dirty = withVisibility | withColor;
            }

            // An empty subtitle gives grey_solitude behind the container and actionbar_gray_bg for
            // the description text. A non-empty subtitle uses paint_sunset for both.
            containerColor = subtitleEmpty ? getColorFromResource(this.container, R.color.grey_solitude) : getColorFromResource(this.container, R.color.paint_sunset);
            subtitleVisible = !subtitleEmpty;
            descriptionColor = subtitleEmpty ? getColorFromResource(this.descriptionView, R.color.actionbar_gray_bg) : getColorFromResource(this.descriptionView, R.color.paint_sunset);
        } else {
            descriptionColor = 0;
            subtitleVisible = false;
        }

        if ((dirty & 24L) != 0L) {
            // A new ColorDrawable is created on every subtitle or full pass.
            this.container.setBackground(new ColorDrawable(containerColor));
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            BindingAdapters.setVisible(this.subtitleView, subtitleVisible);
            this.descriptionView.setTextColor(descriptionColor);
        }

        // 20 means click listener or full refresh. The listener goes on the root, so a tap
        // anywhere on the row fires it, and a null listener clears it.
        if ((dirty & 20L) != 0L) {
            this.root.setOnClickListener(listener);
        }

        // 18 means description or full refresh.
        if ((dirty & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }

        if ((dirty & 17L) != 0L) {
            // The description's size depends on the title: 16 when the title is empty, 12 when it
            // is not.
            this.descriptionView.setTextSize(descriptionTextSize);
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisible(this.titleView, titleVisible);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16. Every apply mask includes 16, so the next pass
            // rewrites all views.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }
}
