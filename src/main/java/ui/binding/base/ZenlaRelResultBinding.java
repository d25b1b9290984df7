/*
 * Binds result content to a result screen and finishes the hosting activity when the action button
 * is tapped. setData, or setVariable with id 18, stores the content and sets dirty bit 1, while
 * invalidateAll sets bit 2. executeBindings clears the bits under the lock, attaches the click
 * forwarder only on a pass that includes bit 2, and updates the texts and icon when either bit is
 * set. Taps reach onViewClick through the ClickForwarder.
 */
package ui.binding.base;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.clicks2.ClickForwarder;
import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelResultFragment.ResultContent;

public final class ZenlaRelResultBinding extends ZenlaRelResultBaseBinding implements ClickForwarder.ClickCallback {
    /**
     * Lets mapBindings place views that carry only an id into slots 5 to 7, for eight slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ClickForwarder mViewOnClickView;

    static {
        sViewsWithIds.put(R.id.top_space, 5);
        sViewsWithIds.put(R.id.middle, 6);
        sViewsWithIds.put(R.id.middle_space, 7);
    }

    public ZenlaRelResultBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private ZenlaRelResultBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        AppCompatImageView middleView = (AppCompatImageView) bindings[6];
        Space middleSpace = (Space) bindings[7];
        Space topSpace = (Space) bindings[5];
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mViewOnClickView = new ClickForwarder(this);
        // Sets bit 2, which is what makes the first executeBindings attach the click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (18 != variableId) {
            z = false;
        } else {
            setData((ResultContent) variable);
        }
        return z;
    }

    @Override // ui.binding.base.ZenlaRelResultBaseBinding
    public void setData(ResultContent data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // app.ui.clicks2.ClickForwarder.ClickCallback
    public final void onViewClick(View view, int actionCodeId) {
        // A tap does nothing when no content is set or the fragment has no activity; otherwise it
        // finishes the activity. getFragment() is dereferenced without a check, so content must
        // carry a fragment.
        ResultContent data = this.data;
        if (data != null) {
            Activity activity = data.getFragment().getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String msg;
        String title;
        int res;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResultContent data = this.data;
        long longDirty = 3 & dirtyFlags;
        // Example: flags 3 with content set read the message, title and picture, while flags 2
        // with no content leave them null and 0, so the views are cleared.
        if (longDirty == 0 || data == null) {
            title = null;
            res = 0;
            msg = null;
        } else {
            msg = data.getMessage();
            title = data.getTitle();
            res = data.getPictureRes();
        }
        // Only a full rebind attaches the listener, and passes triggered by setData alone (bit 1)
        // keep the listener already in place.
        if ((2 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.mViewOnClickView);
        }
        if (longDirty != 0) {
            // The message fills titleText and the title fills descriptionText, and with no content
            // both receive null.
            TextViewBindingAdapter.setText(this.titleText, msg);
            TextViewBindingAdapter.setText(this.descriptionText, title);
            // A resource id of 0 removes the image.
            this.iconImage.setImageResource(res);
        }
    }
}
