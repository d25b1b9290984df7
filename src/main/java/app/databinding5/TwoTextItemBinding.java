/*
 * Binds a DetailRecord set as variable 11 to two TextViews inside a LinearLayout: the title shows
 * the record's getValue and the subtitle shows its getLabel. setVariable sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings copies and clears the bits, then rewrites both texts
 * when either bit is set.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.state.NotificationDetailsModel.DetailRecord;

public final class TwoTextItemBinding extends ItemBinding {
    /**
     * Starts at -1, with every bit pending, until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, dataBindingComponent);
        // There are three views: index 0 is the root layout, 1 is the title and 2 is the subtitle.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        boolean stateVariableSet = true;
        if (11 == variable) {
            // A value that is not a DetailRecord fails the cast, and any id other than 11 returns
            // false.
            this.item = (DetailRecord) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            stateVariableSet = false;
        }
        return stateVariableSet;
    }

    @Override
    public final boolean onFieldChange(int field, int bindingID, Object obj) {
        // No observable fields are tracked, so changes made inside an already bound record only
        // show after setVariable or invalidateAll runs again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long tempDirtyFlags = 0;
        synchronized (this) {
            tempDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String keyToString = null;
        String valueToString = null;
        DetailRecord item1 = this.item;

        // A null item leaves both strings null, which clears both TextViews instead of keeping the
        // previous record's text.
        if ((tempDirtyFlags & 3) != 0 && item1 != null) {
            keyToString = item1.getValue();
            valueToString = item1.getLabel();
        }
        if ((tempDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, keyToString);
            TextViewBindingAdapter.setText(this.subtitleText, valueToString);
        }
    }
}
