/*
 * Maps the map fragment layout into MapBottomSheetBindingBase's view fields and binds nothing.
 * setVariable ignores what it is given, and executeBindings only clears the dirty flag that
 * invalidateAll sets. The constructor finds ten views by id, passes eight of them to the base, and
 * checks the map container and the operating time scroll view by casting them.
 */
package app.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class MapBottomSheetBindingImpl extends MapBottomSheetBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes the constructor reads from the mapped array.
        viewIds.put(R.id.mapFragment, 1);
        viewIds.put(R.id.bottom_sheet, 2);
        viewIds.put(R.id.peek_part, 3);
        viewIds.put(R.id.name, 4);
        viewIds.put(R.id.metro, 5);
        viewIds.put(R.id.address, 6);
        viewIds.put(R.id.expand_ico, 7);
        viewIds.put(R.id.operation_time_scroll_view, 8);
        viewIds.put(R.id.operation_time, 9);
        viewIds.put(R.id.call, 10);
    }

    public MapBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private MapBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A view of the wrong class in a slot throws ClassCastException here.
        super(dataBindingComponent, view, (TextView) objArr[6], (ConstraintLayout) objArr[2], (Button) objArr[10], (AppCompatImageView) objArr[7], (VectorDrawableTextView) objArr[5], (TextView) objArr[4], (TextView) objArr[9], (View) objArr[3]);
        this.mDirtyFlags = -1;
        // views without a binding field are only type-checked
        FragmentContainerView mapFragment = (FragmentContainerView) objArr[1];
        NestedScrollView operationTimeScrollView = (NestedScrollView) objArr[8];
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        // Eleven slots: the CoordinatorLayout root in 0 and the ten ids above in 1 to 10.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, viewIds);
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        // Accepts every id and value and stores nothing.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables, so the only work is clearing the flag that
            // hasPendingBindings reports.
            this.mDirtyFlags = 0;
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
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }
}
