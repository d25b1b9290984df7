/*
 * Binds a ClickableAction to a portfolio card, so that tapping the inner layout runs the action's
 * callback. The title, subtitle and image views are found by id and handed to the base class, and
 * nothing from the action is shown in them. setVariable stores the action and sets dirty bit 0x01,
 * invalidateAll() sets 0x02, and executeBindings() only attaches the click listener, on 0x02.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ui.binding.base.BaseRowBinding;
import callback.ViewClickHandler;
import app.personal.offers.ClickableAction;

public final class WidgetPortfolioBinding extends BaseRowBinding implements ViewClickHandler.ClickCallback {

    /**
     * These id-only views fill slots 2 to 4; slots 0 and 1 are the tagged CardView and
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.widget_title_text_view, 2);
        sViewIds.put(R.id.widget_subtitle_text_view, 3);
        sViewIds.put(R.id.portfel_imageview, 4);
    }

    /**
     * The constructor's invalidateAll() replaces this starting value with 0x02.
     */
    public long dirtyFlags = -1L;

    public final ViewClickHandler clickListener;
    public final ConstraintLayout cardLayout;

    public WidgetPortfolioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private WidgetPortfolioBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                0,
                root,
                (AppCompatImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                bindingComponent
        );
        ((CardView) bindings[0]).setTag(null);
        // Kept as a field because executeBindings() attaches the click listener to it.
        this.cardLayout = (ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ViewClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object viewModel) {
        // Variable id 18 is the action. Other ids return false, and a value that is not a
        // ClickableAction fails the cast.
        if (18 == index) {
            this.data = (ClickableAction) viewModel;
            synchronized(this) {
                // Marking a new data object dirty triggers a rebind, but executeBindings() reads no data, so
                // nothing visible changes apart from what the action does on a tap.
                this.dirtyFlags |= 0x01L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v, int vmIndex) {
        // The cast fails if data was set to something other than a ClickableAction outside setVariable.
        ClickableAction data = (ClickableAction) this.data;
        boolean dataNonNull = data != null;
        if (dataNonNull) {
            // A tap before data is set, or with no action, does nothing.
            kotlin.jvm.functions.Function0<kotlin.Unit> action = data.getAction();

            boolean actionNonNull = action != null;
            if (actionNonNull) {
                action.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener never changes, so it is attached only on full invalidation; 0x01 alone
        // gives an empty pass.
        if ((dirtyFlags & 0x02L) != 0) {
            this.cardLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to handle.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }
}
