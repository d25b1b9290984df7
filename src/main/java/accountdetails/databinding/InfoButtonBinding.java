/*
 * Binds an info row to a DrareNexInfoFragment.ValueHintItem, showing its title, subtitle, icon and
 * an optional hint button; a button click opens a bottom sheet with the item's hint. setVariable
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings refreshes every
 * view property on either bit, and attaches the click listener only on a full invalidation.
 */
package accountdetails.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ui.listeners3.ClickListener;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;
import app.ui2.InfoBottomSheetFragment;

public final class InfoButtonBinding extends InfoButtonBaseBinding implements ClickListener.ClickCallback {
    public final ClickListener mCallback;
    /**
     * Bit 1 means a new model was set and bit 2 means a full rebind; it is accessed only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public InfoButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots with no extra id map: 0 is the root, 1 the icon, 2 the subtitle, 3 the title
        // and 4 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Views of the layout are mapped once and passed on here
    private InfoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageButton) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mTitle.setTag((Object) null);
        this.mIcon.setTag((Object) null);
        this.mButton.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.mSubtitle.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickListener(this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which the mask 3 in executeBindings also covers, so the full pass
            // refreshes the views as well.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            this.mViewData = (DrareNexInfoFragment.ValueHintItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        int i;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Taking and clearing the mask under the lock lets changes made during the pass set
            // their bits again for the next pass.
            this.mDirtyFlags = 0;
        }
        DrareNexInfoFragment.ValueHintItem valueHintItem = this.mViewData;
        // With no model, or no bit set, the defaults apply: empty texts, hidden icon and button,
        // and image resource 0.
        if ((j & 3) == 0 || valueHintItem == null) {
            z = false;
            z2 = false;
            i = 0;
            str2 = null;
            str3 = null;
        } else {
            boolean buttonVisible = valueHintItem.buttonVisible;
            boolean iconVisible = valueHintItem.iconVisible;
            String title = valueHintItem.title;
            String subtitle = valueHintItem.subtitle;
            i = valueHintItem.iconRes;
            z2 = buttonVisible;
            str3 = title;
            str2 = subtitle;
            z = iconVisible;
        }
        // For example, after the first pass a new model gives j = 1: 1 & 3 is non-zero, so all
        // five properties refresh, but 1 & 2 is 0, so the listener is not attached again.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, str3);
            BindingAdapters.setVisible(this.mIcon, z);
            // Resource 0 clears the image, which is what happens when there is no model.
            this.mIcon.setImageResource(i);
            BindingAdapters.setVisible(this.mButton, z2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, str2);
        }
        if ((j & 2) != 0) {
            this.mButton.setOnClickListener(this.mCallback);
        }
    }

    @Override // ui.listeners3.ClickListener.ClickCallback
    public void onViewAction(View view, int varId) {
        // The model is read at click time, so the hint shown belongs to the latest item set.
        DrareNexInfoFragment.ValueHintItem valueHintItem = this.mViewData;
        if (valueHintItem != null) {
            CharSequence description = valueHintItem.getHint();
            // A null hint makes the click do nothing; otherwise the sheet is shown through the
            // item's fragment's child fragment manager with no tag.
            if (description != null) {
                int i = DrareNexInfoFragment.DEFAULT_FLAG;
                Fragment fragment = valueHintItem.getFragment();
                InfoBottomSheetFragment infoBottomSheetFragment = new InfoBottomSheetFragment();
                infoBottomSheetFragment.setDescriptionText(description);
                infoBottomSheetFragment.show(fragment.getChildFragmentManager(), null);
            }
        }
    }
}
