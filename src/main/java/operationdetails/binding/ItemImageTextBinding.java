/*
 * Binds a HeadItem into a header row: title, date, an amount with a status text color, and two
 * image views. The public constructor finds the six views by tag and hands them to the private
 * one, which passes them to BaseItemBinding, clears their tags and requests a first bind.
 * setVariable sets flag 1 and invalidateAll sets flag 2. executeBindings reads and clears the
 * flags under the lock and, if either is set, refreshes every view from the current item.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.HeadItem;

public final class ItemImageTextBinding extends BaseItemBinding {
    /**
     * -1 until the constructor's invalidateAll sets it to 2; flag 1 means a new item and flag 2 a
     * full rebind.
     */
    public long mDirtyFlags = -1;

    public ItemImageTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slots: 0 root LinearLayout, 1 image view, 2 title, 3 subtitle, 4 icon, 5 amount; no view
        // is located by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    /**
     * A separate constructor is needed because the mapped views must exist before the super call,
     * which has to come first.
     */
    private ItemImageTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[5], (AppCompatImageView) bindings[4]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountText.setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String subtitle;
        String amount;
        String imageUrl;
        Integer iconRes;
        int color;
        Integer amountColor = null;
        String title = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeadItem headItem = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            if (headItem != null) {
                iconRes = headItem.getIconRes();
                // The item's date is what the subtitle text shows.
                subtitle = headItem.getDate();
                amountColor = headItem.getStatusColorRes();
                title = headItem.getTitle();
                imageUrl = null;
                amount = headItem.getAmount();
            } else {
                iconRes = null;
                amount = null;
                subtitle = null;
                title = null;
                imageUrl = null;
            }
            // safeUnbox turns a null color resource into 0; for example, a null item or a null
            // getStatusColorRes() gives 0 to setTextColorRes.
            color = ViewDataBinding.safeUnbox(amountColor);
        } else {
            color = 0;
            amount = null;
            subtitle = null;
            imageUrl = null;
            iconRes = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            AppCompatImageView appCompatImageView = this.imageView;
            // The same payment_template_circle drawable is loaded for two of the image-source
            // arguments, each from the image view's context.
            BindingAdapters.setImageSources(appCompatImageView, imageUrl, AppCompatResources.getDrawable(appCompatImageView.getContext(), R.drawable.payment_template_circle), null, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.payment_template_circle), null);
            TextViewBindingAdapter.setText(this.amountText, amount);
            BindingAdapters.setTextColorRes(this.amountText, color);
            // The icon is passed as a resource id Integer, which is null when there is no item.
            BindingAdapters.setImageSources(this.iconView, iconRes, null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only id 11 is handled; other ids return false, and a value that is not a HeadItem throws
        // ClassCastException.
        if (11 != variableId) {
            return false;
        }
        this.mViewModel = (HeadItem) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
