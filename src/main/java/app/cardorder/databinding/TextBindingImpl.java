/*
 * Binds one string into a TextView inside a FrameLayout root. setVariable stores the text and
 * marks bit 0, and invalidateAll marks bit 1. executeBindings clears the flags under the lock and
 * calls setText whenever either bit is set, null text included.
 */
package app.cardorder.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBindingImpl extends BaseTextBinding {

    public final TextView textView;
    public long dirtyFlags;

    public TextBindingImpl(DataBindingComponent _bindingComponent, View view) {
        super(view, _bindingComponent);
        this.dirtyFlags = -1L;
        // A count of 2 gives slot 0, the root FrameLayout, and slot 1, the TextView. Their tags
        // are cleared before the root is tagged with this binding.
        Object[] objArr = ViewDataBinding.mapBindings(_bindingComponent, view, 2, null, null);
        ((FrameLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[1];
        this.textView = textView;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override 
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 26 is handled. The value is cast to String, so a value of another type throws
        // ClassCastException.
        if (26 != variableId) {
            return false;
        }
        this.text = (String) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
        return true;
    }

    @Override 
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;

        // For example, flags of 1 after setVariable give 1&3 = 1 and the text is applied, while
        // flags of 0 skip the call.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 rather than OR-ing, and requests a rebind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
