/*
 * Gives a CardView-rooted layout a data binding that has nothing to bind. Construction maps the
 * root into a one-slot array, clears its layout tag, stores the binding under R.id.dataBinding and
 * invalidates. Every later rebind just resets mDirtyFlags to zero, and hasPendingBindings() stays
 * true only between invalidateAll() and that reset.
 */
package app.ui.binding6;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ui.binding.BaseBinding;
import kotlin.Unit;

public final class CardViewBinding extends BaseBinding {
    public long mDirtyFlags;
    
    public CardViewBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(view, dataBindingComponent);
        this.mDirtyFlags = -1L;
        // There is a single slot for the root CardView, with no id map.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        ((CardView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (18 != variableId) {
            return false;
        }
        // Accepts only variable id 18 and discards the value after a cast to Unit; any other id
        // returns false.
        final Unit data = (Unit)value;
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
