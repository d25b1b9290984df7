/*
 * Binds a ButtonGroupItem to a sheet with up to three buttons, their dividers, and loading
 * spinners for the second and third buttons. Four dirty flags drive executeBindings: onFieldChange
 * sets 1 or 2 when the second or third loading LiveData changes, setVariable sets 4 when the item
 * is swapped, and invalidateAll sets 8. Each pass takes and clears the flags under the lock and
 * re-reads only what the set flags touch. It then applies visibility and spinner state, and
 * attaches the click listeners only on a full rebind. Clicks go through three ClickDispatcher
 * instances that hold this binding as host, with ids 1 to 3.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.clicks3.ClickDispatcher;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextButton;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.ButtonGroupItem;

public final class OperationDetailsButtonsBinding extends SheetBaseBinding implements ClickDispatcher.Host {
    public final VectorDrawableTextButton firstButton;
    public final View bottomDivider;
    public final View firstDivider;
    public final LinearLayout secondContainer;
    public final ProgressBar secondProgress;
    public final View secondDivider;
    public final LinearLayout thirdContainer;
    public final ProgressBar thirdProgress;
    public final VectorDrawableTextButton secondButton;
    public final VectorDrawableTextButton thirdButton;
    /**
     * Dispatchers for the three buttons, each set as the click listener of the matching button.
     */
    public final ClickDispatcher firstButtonClick;
    public final ClickDispatcher secondButtonClick;
    public final ClickDispatcher thirdButtonClick;
    /**
     * -1 until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1;

    public OperationDetailsButtonsBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, dataBindingComponent);
        // Eleven slots, all found by tag: 0 root, 1 first button, 2 first divider, 3 and 4 second
        // container and button, 5 and 6 second spinner and divider, 7 and 8 third container and
        // button, 9 third spinner, 10 bottom divider.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstButton = (VectorDrawableTextButton) bindings[1];
        this.firstButton.setTag(null);
        this.bottomDivider = (View) bindings[10];
        this.bottomDivider.setTag(null);
        this.firstDivider = (View) bindings[2];
        this.firstDivider.setTag(null);
        this.secondContainer = (LinearLayout) bindings[3];
        this.secondContainer.setTag(null);
        this.secondProgress = (ProgressBar) bindings[5];
        this.secondProgress.setTag(null);
        this.secondDivider = (View) bindings[6];
        this.secondDivider.setTag(null);
        this.thirdContainer = (LinearLayout) bindings[7];
        this.thirdContainer.setTag(null);
        this.thirdProgress = (ProgressBar) bindings[9];
        this.thirdProgress.setTag(null);
        this.secondButton = (VectorDrawableTextButton) bindings[4];
        this.secondButton.setTag(null);
        this.thirdButton = (VectorDrawableTextButton) bindings[8];
        this.thirdButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 3, 1 and 2 pair with the third, first and second buttons, matched by which button
        // each dispatcher is set on below.
        this.thirdButtonClick = new ClickDispatcher(this, 3);
        this.firstButtonClick = new ClickDispatcher(this, 1);
        this.secondButtonClick = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean firstVisible = false;
        boolean secondVisible;
        boolean thirdVisible;
        Boolean secondLoading;
        Boolean thirdLoading;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonGroupItem buttonGroupItem = this.viewModel;
        // Mask 15 means any flag; with none set, every value stays false or null and nothing below
        // is applied.
        if ((15 & dirtyFlags) != 0) {
            // Visibility is read only on flag 4 or 8; a null item leaves all three values false.
            if ((dirtyFlags & 12) != 0 && buttonGroupItem != null) {
                thirdVisible = buttonGroupItem.isThirdVisible();
                firstVisible = buttonGroupItem.isFirstVisible();
                secondVisible = buttonGroupItem.isSecondVisible();
            } else {
                thirdVisible = false;
                secondVisible = false;
                firstVisible = false;
            }
            // 13 adds bit 1, so the second spinner is re-read when its LiveData emits, when the
            // item is swapped, or on a full rebind. Registration uses local slot 0, which onFieldChange maps
            // back to bit 1.
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> liveData = buttonGroupItem != null ? buttonGroupItem.isSecondLoading() : null;
                updateLiveDataRegistration(0, liveData);
                secondLoading = liveData != null ? liveData.getValue() : null;
            } else {
                secondLoading = null;
            }
            // Mask 14 is flag 2 plus flags 4 and 8, mirroring the second spinner's mask.
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> liveData2 = buttonGroupItem != null ? buttonGroupItem.isThirdLoading() : null;
                // Local slot 1 corresponds to bit 2 in onFieldChange.
                updateLiveDataRegistration(1, liveData2);
                thirdLoading = liveData2 != null ? liveData2.getValue() : null;
            } else {
                thirdLoading = null;
            }
        } else {
            thirdVisible = false;
            secondVisible = false;
            thirdLoading = null;
            secondLoading = null;
        }
        // Listeners are attached only on a full rebind (flag 8), since the dispatcher fields are
        // final and never change.
        if ((dirtyFlags & 8) != 0) {
            this.firstButton.setOnClickListener(this.firstButtonClick);
            this.secondButton.setOnClickListener(this.secondButtonClick);
            this.thirdButton.setOnClickListener(this.thirdButtonClick);
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setVisible(this.firstButton, firstVisible);
            // The bottom divider follows the third button's visibility, not the first's.
            BindingAdapters.setVisible(this.bottomDivider, thirdVisible);
            BindingAdapters.setVisible(this.firstDivider, firstVisible);
            BindingAdapters.setVisible(this.secondContainer, secondVisible);
            BindingAdapters.setVisible(this.secondDivider, secondVisible);
            BindingAdapters.setVisible(this.thirdContainer, thirdVisible);
        }
        // Example: only the second LiveData emits, so the flags are 1; masks 12 and 14 miss, and
        // only this spinner is updated. A null LiveData or a null value passes null here.
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setVisible(this.secondProgress, secondLoading);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setVisible(this.thirdProgress, thirdLoading);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only id 11 is handled. It stores the item and sets flag 4, which refreshes visibility
        // and re-registers both LiveData sources.
        if (11 != variableId) {
            return false;
        }
        this.viewModel = (ButtonGroupItem) value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    // Field-change callback: marks the LiveData at the given local field as dirty
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the second-loading LiveData and sets flag 1; slot 1 is the third and sets flag
        // 2. fieldId must be 0, and any other slot or field returns false. Returning true lets
        // ViewDataBinding schedule the rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData observable = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            MutableLiveData observable = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }
}
