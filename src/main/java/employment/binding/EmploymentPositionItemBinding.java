/*
 * Binds one position row to a PositionItem: it shows the item's name in titleText, and clicks on
 * the row layout, title or divider open the position. setVariable stores the item and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings consumes both bits under the lock. Click listeners
 * are attached once per full rebind and read the item at click time, so rebinding the row to
 * another item needs no new listeners.
 */
package employment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui.listener.PositionClickListener;
import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionFragment;

public final class EmploymentPositionItemBinding extends EmploymentPositionItemBaseBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Bit 1 means the item was replaced and bit 2 means a full rebind; the -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final PositionClickListener secondClickListener;

    public final PositionClickListener thirdClickListener;

    public final PositionClickListener firstClickListener;

    public EmploymentPositionItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, all three views are tagged bound views: rootLayout in slot 0, titleText
        // in 1 and divider in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private EmploymentPositionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids match the views they serve in executeBindings: 1 for rootLayout, 2 for titleText
        // and 3 for divider.
        this.secondClickListener = new PositionClickListener(this, 2);
        this.thirdClickListener = new PositionClickListener(this, 3);
        this.firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        // 11 is the item's variable id
        if (11 == variable) {
            this.viewModel = (EmploymentPositionFragment.PositionItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(View view, int id) {
        // All three ids lead to the same openPosition call; an unknown id or a row with no item
        // does nothing.
        switch (id) {
            case 1:
                EmploymentPositionFragment.PositionItem positionItem = this.viewModel;
                boolean isUpdated = false;
                if (positionItem != null) 
                    isUpdated = true;
                if (isUpdated) {
                    positionItem.openPosition();
                }
                return;
            case 2:
                EmploymentPositionFragment.PositionItem positionItem2 = this.viewModel;
                boolean isUpdated2 = false;
                if (positionItem2 != null) 
                    isUpdated2 = true;
                if (isUpdated2) {
                    positionItem2.openPosition();
                }
                return;
            case 3:
                EmploymentPositionFragment.PositionItem positionItem3 = this.viewModel;
                boolean isUpdated3 = false;
                if (positionItem3 != null) 
                    isUpdated3 = true;
                if (isUpdated3) {
                    positionItem3.openPosition();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmploymentPositionFragment.PositionItem viewModel = this.viewModel;
        String name = null;
        // Mask 3 matches either bit. After a full rebind with no item yet, name stays null and the
        // title is cleared.
        if ((3 & dirtyFlags) != 0 && viewModel != null) 
            name = viewModel.name;
        // Listeners are set only on bit 2, since they never change with the item.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.firstClickListener);
            this.divider.setOnClickListener(this.thirdClickListener);
            this.titleText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; bit 2 is in both masks, so a pending bit 1 is still covered.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The base registers no observed fields, so no field change can apply here.
        return false;
    }

}
