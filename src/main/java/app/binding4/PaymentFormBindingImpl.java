/*
 * Concrete binding that pushes a PaymentFormState onto five views and forwards one click back to
 * that state. setData stores the state, sets dirty bit 1 and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, shows or hides three views by isEnabled, and
 * writes getInfo into the text view. The click listener is installed only on a full rebind (bit 2)
 * and reads the state when the click happens, not when it was bound.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding10.TextBindingAdapter;
import callback.ViewClickHandler;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.PaymentFormViewState;

public final class PaymentFormBindingImpl extends PaymentFormBinding implements ViewClickHandler.ClickCallback {
    /**
     * Click handler built with this binding as its callback and id 1; onClick ignores the id.
     */
    public final ViewClickHandler mCallback11;
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final View mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public PaymentFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(view, dataBindingComponent);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 2 set.
        this.mDirtyFlags = -1L;
        // Index 0 is the root LinearLayout and indexes 1 to 5 are the bound views; each tag is
        // cleared once its view has been found through it.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        View view2 = (View) bindings[2];
        this.mboundView2 = view2;
        view2.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.mboundView4 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.mboundView5 = textView4;
        textView4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback11 = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 18 is bound here; returning false tells the caller that this binding
        // takes no other variable.
        if (18 != i) {
            return false;
        }
        setData((PaymentFormViewState.PaymentFormState) obj);
        return true;
    }

    @Override
    public void setData(PaymentFormViewState.PaymentFormState paymentFormState) {
        this.data = paymentFormState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        PaymentFormViewState.PaymentFormState paymentFormState = this.data;
        boolean z = true;
        // With no state bound yet, a click is dropped instead of throwing.
        if (paymentFormState == null) {
            z = false;
        }
        if (z) {
            paymentFormState.viewState.onActionClick();
        }
    }

    @Override
    public void executeBindings() {
        String str;
        boolean z;
        long j;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setData that arrives during the
            // pass sets its bit again for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentFormViewState.PaymentFormState paymentFormState = this.data;
        long j2 = j & 3;
        if (j2 != 0) {
            if (paymentFormState != null) {
                str = paymentFormState.getInfo();
                z = paymentFormState.isEnabled();
            } else {
                // With no state, info is null and enabled is false, so views 1, 2 and 4 get
                // setVisible false and view 3 gets null text.
                str = null;
                z = false;
            }
            if (j2 != 0) {
                BindingAdapters.setVisible(this.mboundView1, z);
                BindingAdapters.setVisible(this.mboundView2, z);
                TextBindingAdapter.setTextIfChanged(this.mboundView3, str);
                BindingAdapters.setVisible(this.mboundView4, z);
            }
        }
        // Example: a later setData alone gives j = 1, so j & 3 = 1 rebinds the fields and j & 2 =
        // 0 keeps the listener already set; the first pass, with j = 2, does both.
        if ((j & 2) != 0) {
            this.mboundView5.setOnClickListener(this.mCallback11);
        }
    }
}
