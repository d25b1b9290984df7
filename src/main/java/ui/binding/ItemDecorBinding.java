/*
 * Fills a two-text row from an InfoSheetModel: the model's description goes to firstText and its
 * title goes to secondText. setVariable routes through setListener, which stores the model, marks
 * bit 0x1 and requests a rebind. invalidateAll marks 0x2. executeBindings clears the bits and
 * rewrites both texts when either bit is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.info.sheet.InfoBottomSheetFragment.InfoSheetModel;

import com.idamobile.android.RaldeTo.R;

public final class ItemDecorBinding extends TwoTextBinding {
    /**
     * Maps the decoration_dot view id to slot 3 of the mapped bindings array, which the private
     * constructor reads back as decorationDot.
     */
    public static final SparseIntArray DECORATION_IDS;
    public long mDirtyFlags = -1;
    static {
        DECORATION_IDS = new SparseIntArray();
        DECORATION_IDS.put(R.id.decoration_dot, 3);
    }
    public ItemDecorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root layout, 1 and 2 are the text views, and 3 is the
        // decoration dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, DECORATION_IDS));
    }

    // The text views are taken from the mapped bindings before the base constructor runs
    private ItemDecorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstText and slot 1 becomes secondText. This order decides which view
        // shows the description and which shows the title.
        super(root, (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        final View decorationDot = (View) bindings[3];
        this.firstText.setTag(null);
        final LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setListener((InfoSheetModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The single write path for the model. setVariable with id 18 calls it, so both routes mark
     * 0x1 and rebind the same way.
     */
    @Override
    public final void setListener(@Nullable InfoSheetModel listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String listenerTitle = null;
        java.lang.String listenerDescription = null;
        InfoSheetModel listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, both texts are set to null.
                if (listener != null) {
                    // read listener.title
                    listenerTitle = listener.title;
                    // read listener.description
                    listenerDescription = listener.description;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, listenerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, listenerTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask catches on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
