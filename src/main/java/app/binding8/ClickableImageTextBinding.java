/*
 * Binds a TitledHeaderViewModel to a row with an image and a title, where a tap on the image calls
 * refresh on the view model's client. Nothing is observed: bit 1 is set when the view model is
 * assigned and bit 2 by invalidateAll. The title therefore changes only when one of those two
 * methods runs again.
 */
package app.binding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners2.ClickWrapper;

public final class ClickableImageTextBinding extends ViewDataBinding implements ClickWrapper.ClickCallback {
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;
    public final ClickWrapper clickListener;
    public final ImageView imageView;
    public final TextView titleView;
    public TitledHeaderViewModel viewModel;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (18 == variableId) {
            this.viewModel = (TitledHeaderViewModel) value;
            synchronized (this) {
                // Bit 1 re-reads the title but does not re-attach the click listener, which looks
                // up the view model at tap time anyway.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    public ClickableImageTextBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) views[0]).setTag(null);
        ImageView imageView = (ImageView) views[1];
        this.imageView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) views[2];
        this.titleView = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A single wrapper, built once, forwards image taps to onClickAt.
        this.clickListener = new ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override // listeners2.ClickWrapper.ClickCallback
    public final void onClickAt(View view, int position) {
        // A tap does nothing while no view model is bound.
        TitledHeaderViewModel viewModel = (TitledHeaderViewModel) this.viewModel;
        if (viewModel != null) {
            viewModel.client.refresh();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitledHeaderViewModel viewModel = (TitledHeaderViewModel) this.viewModel;
        // Mask 3 covers both bits; a null view model sets the title to null, which clears the
        // text.
        long flags2 = flags & 3;
        if (flags2 == 0 || viewModel == null) {
            title = null;
        } else {
            title = viewModel.getTitle();
        }
        // Only invalidateAll sets bit 2, so the listener is attached on full binds.
        if ((flags & 2) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if (flags2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData or observable field is registered, so no field change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
