/*
 * Binds a Banner to a row with two text views and a button, and routes the button's clicks to the
 * banner's action. setViewModel stores the banner, sets dirty bit 1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the banner's texts and
 * title visibility. It attaches the click handler only when bit 2 is set, which the constructor's
 * invalidateAll provides. onClick reads the banner at tap time, so the latest banner decides what
 * runs.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.banner.Banner;
import callback.ViewClickHandler;
import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;
import app.ui4.BindingAdapters;

public final class ActionItemBinding extends AbstractTextPairBinding implements ViewClickHandler.ClickCallback {

    /**
     * Sends two untagged view ids to slots 4 and 5 of the array that mapBindings returns; the
     * constructor reads slots 0 to 3 for the other views.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Bit 1 means the model changed and bit 2 means the listener needs attaching. The -1 start is
     * overwritten with 2 by invalidateAll before any bind.
     */
    public long dirtyFlags = -1L;
    public final MaterialButton actionButton;
    public final ViewClickHandler clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.image, 4);
        viewIdIndex.put(R.id.linearLayout, 5);
    }

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots, one for each index from 0 to 5 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                null,
                viewIdIndex
        ));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        // views without a field of their own are only type-checked
        ImageView image = (ImageView) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        ((TextView) titleView).setTag(null);
        LinearLayout root2 = (LinearLayout) bindings[0];
        root2.setTag(null);
        actionButton = (MaterialButton) bindings[3];
        actionButton.setTag(null);
        ((TextView) subtitleView).setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        clickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (18 == variableId) {
            setViewModel((Banner) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(Banner banner) {
        // OR keeps a pending bit 2 from invalidateAll, so a model set before the first bind still
        // gets the listener attached.
        super.viewModel = banner;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean hasTitle = false;
        String title = null;
        String description = null;
        Banner banner = super.viewModel;
        // Mask 3 matches either bit, so the first pass after construction (flags 2) also writes
        // text. With a null banner the texts are cleared and hasTitle stays false.
        if ((dirtyFlags & 3L) != 0L && banner != null) {
            title = banner.title;
            hasTitle = banner.hasTitle;
            description = banner.description;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The banner's description goes to titleView and its title goes to subtitleView;
            // subtitleView is shown only when hasTitle is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) titleView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) subtitleView, title);
            BindingAdapters.setVisible((TextView) subtitleView, hasTitle);
        }
        // A later setViewModel leaves flags at 1, so this is skipped and the listener from the
        // first pass stays in place.
        if ((dirtyFlags & 2L) != 0L) {
            ((MaterialButton) actionButton).setOnClickListener(clickListener);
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
            // Overwrites instead of ORing, but 2 alone still passes the mask-3 test, so data is
            // rebound as well.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        // The click does nothing when either the banner or its action is null.
        Banner banner = super.viewModel;
        if ((banner != null)) {
            kotlin.jvm.functions.Function0<kotlin.Unit> action = banner.action;
            if (action != null) {
                action.invoke();
            }
        }
    }
}
