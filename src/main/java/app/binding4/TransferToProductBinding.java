/*
 * Binding whose only bound part is the included progress_button layout, held in viewState as a
 * DetailsBinding. It passes the lifecycle owner, invalidation and pending-binding checks on to
 * that inner binding. On a full rebind it sets the inner binding's title from a string resource.
 * Every executeBindings ends by running the inner binding's pending work, so one outer pass also
 * brings the button up to date.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.DetailsBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.AThreePagerSmallProductView;

public final class TransferToProductBinding extends ViewStateBinding {
    /**
     * The root at index 0 contains the progress_button include at slot 1, and the seven ids below
     * fill slots 2 to 8 of the nine that mapBindings is given.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"progress_button"}, new int[]{1}, new int[]{R.layout.progress_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.view_adapter_transfer_to_product, 3);
        sparseIntArray.put(R.id.operator_icon, 4);
        sparseIntArray.put(R.id.operator_name, 5);
        sparseIntArray.put(R.id.requisites_info, 6);
        sparseIntArray.put(R.id.payment_info, 7);
        sparseIntArray.put(R.id.payment_recycler, 8);
    }

    public TransferToProductBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once so the included progress button binding can go to the superclass.
    private TransferToProductBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (DetailsBinding) bindings[1]);
        ImageView imageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[5];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[7];
        RecyclerView recyclerView = (RecyclerView) bindings[8];
        TextView textView2 = (TextView) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[2];
        AThreePagerSmallProductView aThreePagerSmallProductView = (AThreePagerSmallProductView) bindings[3];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        // Marks the include as contained, so a rebind it requests is scheduled through this outer
        // binding.
        setContainedBinding(this.viewState);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observations follow the same lifecycle as the
        // outer binding's.
        this.viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after this binding's own flags, so pending work in the button
        // alone still reports true.
        if (this.viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the include as well makes the next pass rebind the button completely, along
        // with the title set under bit 2.
        this.viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Slot 0 is the include, and only field id 0 sets bit 1 and returns true, which asks for a
        // rebind; executeBindings then runs the include's pending work whatever the bits are.
        if (i != 0) {
            return false;
        }
        DetailsBinding detailsBinding = (DetailsBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((2 & j) != 0) {
            // The title is written only on a full rebind; after bit 1 alone, for example j = 1,
            // the title is left as it is and only the include runs.
            this.viewState.setTitle(getRoot().getResources().getString(R.string.a_three_transfer_mobile_submit));
        }
        // Runs on every pass whatever the bits are, so pending work in the include is done within
        // the outer binding's pass.
        this.viewState.executePendingBindings();
    }
}
