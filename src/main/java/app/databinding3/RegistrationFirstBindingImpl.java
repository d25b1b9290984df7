/*
 * Binds the first registration screen to RegistrationFirstFragment.FirstViewModel through a 4-bit
 * dirty mask. setViewModel and the LiveData callbacks for loadingState and enabledState set bits
 * and request a rebind. executeBindings takes the mask under the lock, reads only the LiveData its
 * bits cover, keeps them observed in slots 0 and 1, and drives the next button's progress mode and
 * the scroll view's visibility. A fixed validation pattern goes on cardPhoneInput only on a full
 * invalidate.
 */
package app.databinding3;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.core.widget.NestedScrollView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment;

@SuppressLint("RestrictedApi")
public final class RegistrationFirstBindingImpl extends RegistrationFirstBinding  {

    /**
     * Views found by id take slots 4 to 8; slot 7, card_number_input, becomes the loginInput
     * field, and slots 0 to 3 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    static {
        VIEW_ID_INDICES = new SparseIntArray();
        VIEW_ID_INDICES.put(R.id.toolbar, 4);
        VIEW_ID_INDICES.put(R.id.text_info, 5);
        VIEW_ID_INDICES.put(R.id.restore_login_container, 6);
        VIEW_ID_INDICES.put(R.id.card_number_input, 7);
        VIEW_ID_INDICES.put(R.id.bdate_cont, 8);
    }

    public RegistrationFirstBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: four tagged views and five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_INDICES));
    }

    private RegistrationFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                ,(EditText) bindings[2]
                ,(EditText) bindings[7]
                ,(TwoLineButtonWithProgress) bindings[3]
                ,(LinearLayout) bindings[0]
                ,(NestedScrollView) bindings[1]
                ,(Toolbar) bindings[4]
        );
        // loginInput is left out here because it was found by id, not by tag.
        this.cardPhoneInput.setTag(null);
        this.nextButton.setTag(null);
        this.restoreLoginContainer.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is inside both read masks, 0xd and 0xe, so the first pass reads both
            // LiveData, sets the pattern and draws everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 18 is the id of the view-model variable
        if (18 == variableId) {
            setViewModel((RegistrationFirstFragment.FirstViewModel) variable);
            variableSet = true;
        } else {
            // Other ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RegistrationFirstFragment.FirstViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model causes loadingState and enabledState to be
            // read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    private boolean onChangeViewModelLoadingState(LiveData viewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 marks a bit; slot 0 is loadingState with 0x1, slot 1 is
                    // enabledState with 0x2.
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabledState(LiveData viewModelEnabledState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledState((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together keeps changes that land during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnabledStateLiveDataGetValue = null;
        RegistrationFirstFragment.FirstViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelEnabledState = null;
        java.lang.Boolean viewModelLoadingStateLiveDataGetValue = null;
        boolean viewModelEnabledStateLiveDataGetValueViewLiveDataOfLiveDataLoading0 = false;
        LiveData<Boolean> viewModelLoadingState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is invalidate all, view model or loadingState; for example, an enabledState
            // change sets only 0x2, 0x2 & 0xd is 0, and loadingState is neither read again nor
            // pushed to the button.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(0, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateLiveDataGetValue = viewModelLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledState
                    viewModelEnabledState = viewModel.getEnabledState();
                }
                updateLiveDataRegistration(1, viewModelEnabledState);

                // enabledState is unboxed, so a missing view model or unset value gives false to
                // setVisible for the scroll view.
                if (viewModelEnabledState != null) {
                    // read viewModel.enabledState.getValue()
                    viewModelEnabledStateLiveDataGetValue = viewModelEnabledState.getValue();
                }

                // read safeUnbox(viewModel.enabledState.getValue())
                viewModelEnabledStateLiveDataGetValueViewLiveDataOfLiveDataLoading0 = ViewDataBinding.safeUnbox(viewModelEnabledStateLiveDataGetValue);
            }
        }
        // The pattern is a constant, so it is applied only when the invalidate-all bit 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setValidationPattern(this.cardPhoneInput, "**.**.****");
        }
        // setProgressMode gets the raw Boolean, which is null when there is no view model or no
        // value yet.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setProgressMode(this.nextButton, viewModelLoadingStateLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.scrollView, viewModelEnabledStateLiveDataGetValueViewLiveDataOfLiveDataLoading0);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.enabledState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
