/*
 * Binds the default bank dialog to a SetDefaultBankBindings item: the item's loading LiveData puts
 * the button into progress mode, a click on the title view declines and a click on the button
 * agrees. Bit 0x1 marks a loading change, 0x2 a new item and 0x4 a full rebind. setItem and the
 * LiveData observer raise these bits and request a rebind, and executeBindings consumes them.
 * Click listeners are attached only on the full rebind that the constructor schedules.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui.edittext.ButtonClickHandler;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view.SetDefaultBankDialogFragment;

public final class SetDefaultBankDialogBindingImpl extends SetDefaultBankDialogBinding implements ButtonClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title, description and logo are looked up by id only, in slots 3 to 5, and are held
        // only in local variables.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }

    /**
     * Starts at all ones; invalidateAll() in the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final ButtonClickHandler mCallback1;
    public final ButtonClickHandler mCallback2;

    public SetDefaultBankDialogBindingImpl(DataBindingComponent bindingComponent, View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 6, null, sViewsWithIds));
    }

    private SetDefaultBankDialogBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, (TextView) bindings[1], (TwoLineButtonWithProgress) bindings[2]);
        TextView description = (TextView) bindings[4];
        ImageView logo = (ImageView) bindings[5];
        VectorDrawableTextView title = (VectorDrawableTextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root0.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are what onButtonClick switches on: 1 for the title view's handler and 2
        // for the button's.
        mCallback1 = new ButtonClickHandler(this, 1);
        mCallback2 = new ButtonClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setItem((SetDefaultBankDialogFragment.SetDefaultBankBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SetDefaultBankDialogFragment.SetDefaultBankBindings item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {

        // Only slot 0, the loading LiveData, is registered, so any other local id is ignored.
        if (localFieldId != 0) {
            return false;
        }

        return onChangeItemLoading(object, fieldId);
    }

    private boolean onChangeItemLoading(Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        // LiveData changes arrive with fieldId 0; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SetDefaultBankDialogFragment.SetDefaultBankBindings item = mItem;
        // 0x7 covers a loading change, a new item and a full rebind, and each of these rereads
        // loading and registers it again.
        long loadingDirtyFlags = dirtyFlags & 0x7L;
        Boolean itemLoadingGetD = null;

        if (loadingDirtyFlags != 0L) {
                LiveData itemLoading;
                if (item != null) {
                        itemLoading = item.loading;
                } else {
                        itemLoading = null;
                }
                // With a null item the registration receives null, which drops the observer of any
                // previous item's loading.
                updateLiveDataRegistration(0, itemLoading);
                if (itemLoading != null) {
                        itemLoadingGetD = (Boolean) itemLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0L) {
        this.mTitleView.setOnClickListener(mCallback1);
        this.mButton.setOnClickListener(mCallback2);
        }
        // Example: the loading LiveData emits and sets bit 0x1, so this pass re-registers slot 0,
        // reads the value and sets the progress mode. The listeners above stay untouched because
        // 0x4 is clear, and a missing item or value passes null.
        if (loadingDirtyFlags != 0L) {
        BindingAdapters.setProgressMode(this.mButton, itemLoadingGetD);
        }
    }

    @Override
    public final void onButtonClick(View callbackArg_0, int callbackArg_1) {

        // localize variables for thread safety
        // item
        SetDefaultBankDialogFragment.SetDefaultBankBindings item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Case 1 comes from the title view and case 2 from the button; both do nothing while no
        // item is set.
        switch(callbackArg_1) {
            case 1: {

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.getFragment().getViewModel().declineDefaultBank();
        }
                break;
                    }
            case 2: {

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // Only the agree path reports an analytics event, after calling the view model.
            item.getFragment().getViewModel().agreeDefaultBank();
            Integer event = R.string.appmetrica_event_sbp_default_bank_choice_set;
            utils.ViewUtils.reportEventRes(item.getFragment(), R.string.appmetrica_screen_sbp_default_bank_choice, event);
        }
                break;
                    }
        }
    }
}
