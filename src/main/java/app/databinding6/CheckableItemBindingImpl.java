/*
 * Binds one CheckedTextView to a period chip item. Its checked state follows the item's isSelected
 * LiveData, its text follows the label, and a click runs the item's onClick action. setVariable,
 * LiveData changes and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * then takes and clears those bits and updates only the view properties they cover.
 */
package app.databinding6;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public final class CheckableItemBindingImpl extends CheckableItemBinding implements ViewClickHandler.ClickCallback {
    public final ViewClickHandler mCallback6;
    /**
     * Bit 1 means isSelected changed (slot 0), bit 2 means viewModel was replaced, and bit 4 means
     * a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final CheckedTextView checkedItemView;

    public CheckableItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(view, dataBindingComponent);
        Object[] objArr = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        this.checkedItemView = (CheckedTextView) objArr[0];
        this.checkedItemView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback6 = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        boolean z;
        LiveData<Boolean> liveData;
        Boolean bool;
        // Reading and clearing the bits together under the lock means a change that arrives during
        // the pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InquiriesFormFragment.PeriodChipItem periodChipItem = this.viewModel;
        if ((j & 7) != 0) {
            if (periodChipItem != null) {
                liveData = periodChipItem.isSelected;
            } else {
                liveData = null;
            }
            // Re-registering slot 0 moves the observer to the new view model's LiveData; with a
            // null view model the slot observes nothing.
            updateLiveDataRegistration(0, liveData);
            bool = liveData != null ? liveData.getValue() : null;
            // safeUnbox turns a null value into false, so an unset isSelected leaves the view
            // unchecked.
            z = ViewDataBinding.safeUnbox(bool);
            // The label is reread only when the view model changed or everything is rebound. A
            // lone isSelected change (j = 1) gives 1 & 6 = 0 and skips it.
            if ((j & 6) != 0 && periodChipItem != null) {
                str = periodChipItem.label;
            } else {
                str = null;
            }
        } else {
            str = null;
            z = false;
        }
        if ((j & 7) != 0) {
            this.checkedItemView.setChecked(z);
        }
        // The listener is attached only on the full pass. It reads viewModel at click time, so a
        // new view model needs no reattachment.
        if ((j & 4) != 0) {
            this.checkedItemView.setOnClickListener(this.mCallback6);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.checkedItemView, str);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (11 == i) {
            this.viewModel = (InquiriesFormFragment.PeriodChipItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelIsSelected((LiveData) obj, i2);
    }

    @Override
    public final void onClick(View view, int i) {
        InquiriesFormFragment.PeriodChipItem periodChipItem = this.viewModel;
        boolean z = periodChipItem != null;
        if (z) {
            Function0<Unit> action = periodChipItem.onClick;
            z = action != null;
            if (z) {
                action.invoke();
            }
        }
    }

    private boolean onChangeViewModelIsSelected(LiveData<Boolean> liveData, int i) {
        // Only field id 0, the LiveData itself, counts here. Returning true makes the base class
        // schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because bit 4 alone already passes every mask in
            // executeBindings (7, 6 and 4).
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
