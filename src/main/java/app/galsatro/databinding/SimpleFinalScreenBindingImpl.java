/*
 * Binds a SimpleScreenModel to the simple final screen: an icon, two texts and an action button.
 * setState stores the model, sets dirty bit 1 and requests a rebind. executeBindings then copies
 * the model's texts, visibility flag and icon resource into the views. A button click asks the
 * model's fragment to finish through finishWithResult. Dirty bits are read and cleared under a
 * lock on the binding.
 */
package app.galsatro.databinding;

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

import app.ui4.BindingAdapters;
import app.view.click2.ViewClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.galsatro.impl.simple.view.SimpleFinalScreenFragment;

public final class SimpleFinalScreenBindingImpl extends BaseSimpleFinalScreenBinding implements ViewClickListener.ClickCallback {
    /**
     * Calls onItemClick with id 1 when the action button is clicked.
     */
    public final ViewClickListener clickListener;
    /**
     * Bit 1 is a new model and bit 2 a full invalidation; both are cleared together in
     * executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Slots 5 to 7 are id-mapped views that receive no data. Slots 0 to 4 are the root and the
     * four bound views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.top_space, 5);
        viewIndexes.put(R.id.middle, 6);
        viewIndexes.put(R.id.middle_space, 7);
    }

    public SimpleFinalScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: root at 0, icon 1, message 2, title 3, button 4, and the three id-mapped
        // views at 5 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexes));
    }

    // Views are mapped once and taken from the array by their binding index.
    private SimpleFinalScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        // The remaining mapped views are not kept, only their types are checked.
        AppCompatImageView middleView = (AppCompatImageView) bindings[6];
        Space middleSpace = (Space) bindings[7];
        Space topSpace = (Space) bindings[5];
        // invalidateAll below replaces this value with 2.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first rebind can install it on the button.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; other ids return false.
        if (18 != i) {
            return false;
        }
        setState((SimpleFinalScreenFragment.SimpleScreenModel) obj);
        return true;
    }

    @Override
    public final void setState(SimpleFinalScreenFragment.SimpleScreenModel simpleScreenModel) {
        this.state = simpleScreenModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int i) {
        SimpleFinalScreenFragment.SimpleScreenModel simpleScreenModel = this.state;
        // Without a model, the click is ignored.
        if (simpleScreenModel != null) {
            int i2 = SimpleFinalScreenFragment.NO_RESULT;
            simpleScreenModel.getFragment().finishWithResult();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        int i;
        boolean z;
        // Reading and zeroing the flags together lets a setState made during this pass trigger its
        // own rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleFinalScreenFragment.SimpleScreenModel simpleScreenModel = this.state;
        String str3 = null;
        // On the first pass after construction the flags are 2, so j2 is 2: the texts and icon are
        // set and, because bit 2 is set, the listener is installed. A later setState gives flags
        // of 1, which refreshes only the views.
        long j2 = j & 3;
        // A null model gives null texts, a hidden titleView and icon resource 0.
        if (j2 == 0 || simpleScreenModel == null) {
            z = false;
            str2 = null;
            i = 0;
            str = null;
        } else {
            str = simpleScreenModel.title;
            str2 = simpleScreenModel.description;
            i = simpleScreenModel.iconRes;
            // The description is copied into str3, which goes to titleView, while str, the title,
            // goes to messageView.
            str3 = str2;
            z = simpleScreenModel.hasDescription;
        }
        // The listener never changes, so it is installed only on a full invalidation.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str3);
            // titleView is shown only when hasDescription is true.
            BindingAdapters.setVisible(this.titleView, z);
            TextViewBindingAdapter.setText(this.messageView, str);
            this.iconView.setImageResource(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, overwriting a pending bit 1; the full refresh still reads the current
            // model.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
