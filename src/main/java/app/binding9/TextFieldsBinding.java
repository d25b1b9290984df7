/*
 * Binds a PaymentInfoModel to four text views inside a ConstraintLayout, and each view is visible
 * only when its text is non-null. setModel and invalidateAll set dirty bits under a lock and
 * request a rebind. executeBindings then takes and clears those bits and pushes the texts. No
 * observable fields are watched, so only those two calls cause updates.
 */
package app.binding9;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.confirmation.ui.PaymentConfirmationFragment;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

public final class TextFieldsBinding extends FragmentTextBinding {

    /**
     * Bit 1 means a new model and bit 2 a full invalidation. Starting at -1 sets every bit, so the
     * first pass binds everything.
     */
    public long mDirtyFlags = -1L;


    public TextFieldsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the layout's five bound views into an array by binding index, and
        // the private constructor casts them into place.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private TextFieldsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);

        // Clears the tags used to find views, then stores this binding on the root under
        // R.id.dataBinding so it can be looked up from the view.
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18, the model, is handled; any other id returns false to show it was
        // not consumed.
        if (18 != i) {
            return false;
        }
        setModel((PaymentConfirmationFragment.PaymentInfoModel) obj);
        return true;
    }

    @Override
    public final void setModel(PaymentConfirmationFragment.PaymentInfoModel paymentInfoModel) {
        this.viewModel = paymentInfoModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and reset under the lock, so bits set during the bind survive for
            // the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentConfirmationFragment.PaymentInfoModel paymentInfoModel = this.viewModel;
        // Mask 3 covers bit 1 (setModel) and bit 2 (invalidateAll). For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so all four views are rebound.
        long j2 = j & 3L;
        CharSequence header;
        CharSequence subheader;
        CharSequence commission;
        CharSequence note;
        boolean headerVisible;
        boolean subheaderVisible;
        boolean commissionVisible;
        boolean noteVisible;
        if (j2 != 0L) {
            // A null model leaves all four texts null, which hides every view.
            if (paymentInfoModel != null) {
                header = paymentInfoModel.getHeader();
                subheader = paymentInfoModel.getSubheader();
                commission = paymentInfoModel.getCommission();
                note = paymentInfoModel.getNote();
            } else {
                header = null;
                subheader = null;
                commission = null;
                note = null;
            }
            headerVisible = header != null;
            subheaderVisible = subheader != null;
            commissionVisible = commission != null;
            noteVisible = note != null;
        } else {
            header = null;
            subheader = null;
            commission = null;
            note = null;
            headerVisible = false;
            subheaderVisible = false;
            commissionVisible = false;
            noteVisible = false;
        }
        if (j2 != 0L) {
            // Views and texts are paired crosswise: titleText shows the commission, amountText the
            // note, dateText the header and statusText the subheader.
            BindingAdapters.setVisible(this.titleText, commissionVisible);
            TextViewBindingAdapter.setText(this.titleText, commission);
            BindingAdapters.setVisible(this.amountText, noteVisible);
            TextViewBindingAdapter.setText(this.amountText, note);
            BindingAdapters.setVisible(this.dateText, headerVisible);
            TextViewBindingAdapter.setText(this.dateText, header);
            BindingAdapters.setVisible(this.statusText, subheaderVisible);
            TextViewBindingAdapter.setText(this.statusText, subheader);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
