/*
 * Binds one list row. setVariable stores an item model and marks it dirty, and executeBindings,
 * run later by the data binding library, copies the model's icon, texts and value visibility into
 * the views. mDirtyFlags is shared by the setters and executeBindings under the object lock: bit 1
 * means a new model, and bit 2 means a full invalidation. The click listener is set only on a full
 * invalidation, which the constructor requests.
 */
package app.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ui.actions.ActionClickListener;

import app.map2.ListItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemBindingImpl extends ItemBindingBase implements ActionClickListener.ActionOwner {
    /**
     * Created once with this binding as its owner and attached to the root layout as its click
     * listener.
     */
    public final ActionClickListener clickHandler;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Puts the guideline's view id at slot 5 of the array that mapBindings fills.
        viewIds.put(R.id.guideline, 5);
    }

    public ItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private ItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[1], (TextView) objArr[4], (VectorDrawableTextView) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        // the guideline has no binding field and is only type-checked
        Guideline guideline = (Guideline) objArr[5];
        // Clears each mapped view's tag once its slot has been filled.
        this.iconView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        // Stores the binding on the root so the library can find it again from the view.
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new ActionClickListener(this);
        // Sets the flags to 2, so the first rebind attaches the click listener and writes the
        // views even before a model is set.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root layout in 0, the four bound views in 1 to 4 and the guideline in 5.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIds);
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        // Only variable id 11 is the item model; any other id is refused with false.
        if (11 != i10) {
            return false;
        }
        this.itemViewModel = (ListItemViewModel.ItemViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        return true;
    }


    @Override
    public void executeBindings() {
        String value;
        boolean z;
        String title;
        String subtitle;
        int i10;
        long j10;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItemViewModel.ItemViewModel itemViewModel = this.itemViewModel;
        // With no model, the defaults below are written: null texts, icon 0 and a hidden value.
        // With neither bit set, nothing is written at all.
        if ((j10 & 3) == 0 || itemViewModel == null) {
            value = null;
            z = false;
            title = null;
            subtitle = null;
            i10 = 0;
        } else {
            value = itemViewModel.value;
            z = itemViewModel.valueVisible;
            title = itemViewModel.title;
            subtitle = itemViewModel.subtitle;
            i10 = itemViewModel.iconResId;
        }
        // Example: a setVariable call gives flags 1, and 1 & 3 is 1, so all five views are
        // rewritten; invalidateAll gives 2, which also passes.
        if ((3 & j10) != 0) {
            BindingAdapters.setImageSources(this.iconView, i10, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.valueView, value);
            BindingAdapters.setVisible(this.valueView, z);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Only bit 2 from invalidateAll passes here, so a setVariable on its own does not set the
        // listener again.
        if ((j10 & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean onFieldChange(int i10, int i11, Object obj) {
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }
}
