/*
 * Binds one char to a TextView. setSymbol stores the char, sets bit 1 and requests a rebind.
 * executeBindings turns the char into a one-character string and sets it as the text.
 * invalidateAll sets bit 2 instead; both bits fall under mask 3. The flags are swapped to zero
 * under the instance lock, so a change made during a pass is kept for the next one.
 */
package app.binding9;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CharTextBinding extends CharBinding {
    /**
     * Bit 1 means the symbol changed and bit 2 means a full invalidate.
     */
    public long dirtyFlags;

    public final TextView symbolView;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 4 is accepted. A non-Character value fails at the cast, and null fails
        // when unboxed.
        if (4 != variableId) {
            z = false;
        } else {
            setSymbol(((Character) variable).charValue());
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int internalId, Object object) {
        return false;
    }

    public CharTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private CharTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrP0) {
        super(view, dataBindingComponent);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) objArrP0[0];
        this.symbolView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.binding9.CharBinding
    public final void setSymbol(char symbol) {
        this.symbol = symbol;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String strC;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        char c = this.symbol;
        long j2 = j & 3;
        if (j2 != 0) {
            // String concatenation turns the char into a one-character String; for example, '7'
            // becomes "7".
            strC = "" + c;
        } else {
            strC = null;
        }
        if (j2 != 0) {
            // The text is written only when bit 1 or bit 2 was pending, so an empty pass leaves
            // the TextView alone.
            TextViewBindingAdapter.setText(this.symbolView, strC);
        }
    }
}
