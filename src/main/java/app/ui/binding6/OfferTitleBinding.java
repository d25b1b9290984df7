/*
 * Binds a title row whose LinearLayout root holds a title TextView and an open/close ImageView.
 * The static map places R.id.personal_offer_title in slot 1 and R.id.open_close_btn in slot 2 of a
 * three-slot array. The private constructor passes those two views, together with 0, to the
 * BaseTwoViewBinding constructor. Setting variable 18 stores a Unit value, while invalidateAll()
 * and executeBindings() only set and clear mDirtyFlags.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui.databinding.BaseTwoViewBinding;
import kotlin.Unit;

public final class OfferTitleBinding extends BaseTwoViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        OfferTitleBinding.sViewsWithIds.put(R.id.personal_offer_title, 1);
        OfferTitleBinding.sViewsWithIds.put(R.id.open_close_btn, 2);
    }
    
    public OfferTitleBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, OfferTitleBinding.sViewsWithIds));
    }
    
    // Takes the views already mapped from the layout, so the mapping runs only once.
    private OfferTitleBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 2 is passed as the ImageView and slot 1 as the TextView, so each slot must hold
        // that view type in the layout.
        super(dataBindingComponent, view, 0, (ImageView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object data) {
        if (18 != variableId) {
            return false;
        }
        // Stored only; executeBindings() never reads it, so changing data does not update any view.
        this.data = (Unit)data;
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * No observable fields are watched, so every field change is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
