package app.binding9;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.textbinding.TextBindingAdapter;

/**
 * Shows a single char; bit 1 is a new symbol, bit 2 the initial full rebind.
 */
public final class CharTextBinding extends CharBinding {
    public long dirtyFlags;

    public final TextView symbolView;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean O0(int variableId, Object variable) {
        boolean z = true;
        // 4 is the only variable id accepted.
        if (4 != variableId) {
            z = false;
        } else {
            setSymbol(((Character) variable).charValue());
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean s0(int localFieldId, int internalId, Object object) {
        return false;
    }

    public CharTextBinding(DataBindingComponent dataBindingComponent, View view) {
        Object[] objArrP0 = ViewDataBinding.p0(dataBindingComponent, view, 1, null, null);
        super(view, dataBindingComponent);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) objArrP0[0];
        this.symbolView = textView;
        textView.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        w();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void w() {
        synchronized (this) {
            // Bit 2 makes the first pass draw the symbol even if setSymbol was never called.
            this.dirtyFlags = 2L;
        }
        v0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean p() {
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
        h(4);
        v0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void i() {
        String strC;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        char c = this.symbol;
        // Mask 3 means either a new symbol or a full rebind; the char is turned into a
        // one-character string before display.
        long j2 = j & 3;
        if (j2 != 0) {
            strC = androidx.activity.f_2.c("", c);
        } else {
            strC = null;
        }
        if (j2 != 0) {
            TextBindingAdapter.setText(this.symbolView, strC);
        }
    }
}
