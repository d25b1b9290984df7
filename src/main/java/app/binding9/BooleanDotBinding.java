/*
 * Binds one boolean to a single dot view. setFlag stores the value, sets bit 1 and requests a
 * rebind. executeBindings later gives the view the filled or the empty dot background, depending
 * on that value. invalidateAll sets bit 2 instead. The bits are read and cleared under the
 * instance lock, and hasPendingBindings reports whether any bit is still set.
 */
package app.binding9;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class BooleanDotBinding extends BooleanBinding {
    /**
     * Bit 1 means the flag changed and bit 2 means a full invalidate; executeBindings consumes
     * both at once.
     */
    public long dirtyFlags;

    public final View dotView;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int internalId, Object object) {
        // No observable fields are registered, so a field change never asks this binding for a
        // rebind.
        return false;
    }

    public BooleanDotBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects one bound view, slot 0, which becomes dotView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private BooleanDotBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrP0) {
        super(view, dataBindingComponent);
        // This all-bits value lasts only until invalidateAll at the end of the constructor
        // replaces it with bit 2.
        this.dirtyFlags = -1L;
        View view2 = (View) objArrP0[0];
        this.dotView = view2;
        view2.setTag(null);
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

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 12 is accepted. A non-Boolean value fails at the cast, and null fails
        // when unboxed.
        if (12 != variableId) {
            z = false;
        } else {
            setFlag(((Boolean) variable).booleanValue());
        }
        return z;
    }

    @Override // app.binding9.BooleanBinding
    public final void setFlag(boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean z = this.flag;
        long j2 = 3;
        // Mask 3 matches either bit, so both a new flag and a full invalidate choose and apply a
        // drawable.
        long j3 = j & 3;
        Drawable drawableA = null;
        if (j3 != 0) {
            if (j3 != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if (z) {
                drawableA = AppCompatResources.getDrawable(this.dotView.getContext(), R.drawable.confirm_dot_filled_bg);
            } else {
                drawableA = AppCompatResources.getDrawable(this.dotView.getContext(), R.drawable.confirm_dot_empty_bg);
            }
        }
        // View.setBackground exists only from API 16 up; on older devices the dot keeps the
        // background it had.
        if ((j & j2) != 0 && ViewDataBinding.SDK_INT >= 16) {
            this.dotView.setBackground(drawableA);
        }
    }
}
