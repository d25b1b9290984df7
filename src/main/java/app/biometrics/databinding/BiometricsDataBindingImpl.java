/*
 * Binds a biometrics-data screen to its BindingModel. It reads the model's adapter and three
 * Boolean LiveData values (isBusy, isEnabled, isCompleted) and pushes them into a recycler, the
 * action button and the content pad, and it routes clicks on two views back to the model. Setters
 * and LiveData observers only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and refreshes only the views whose
 * bits are set. invalidateAll, called at the end of the constructor, forces a full pass, and that
 * is the only time the click listeners are attached.
 */
package app.biometrics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui2.Amount;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ui.widgets.ViewClickListener;

/**
 * Implements ViewClickListener.ClickHandler so the two ViewClickListener fields can call
 * onItemClick with their source ids.
 */
public final class BiometricsDataBindingImpl extends BiometricsDataBinding implements ViewClickListener.ClickHandler {

    /**
     * Maps views that have an id but no binding expression to slots 5 to 9 of the bindings array,
     * so mapBindings records them next to the tagged views in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * RecyclerView found in slot 2; executeBindings gives it the model's adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Click listener with source id 1, attached to rootLayout on a full rebind and handled by case
     * 1 of onItemClick.
     */
    public final ViewClickListener mboundView1;
    /**
     * Click listener with source id 2, attached to actionButton on a full rebind and handled by
     * case 2 of onItemClick.
     */
    public final ViewClickListener mboundView4;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.biometrics_data_toolbar, 6);
        sViewsWithIds.put(R.id.bar_title, 7);
        sViewsWithIds.put(R.id.items_container, 8);
        sViewsWithIds.put(R.id.buttons_container, 9);
    }

    public BiometricsDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 slots: the views tagged by the layout at indexes 0 to 4
        // and the id-mapped views at indexes 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BiometricsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 1 and 0 become the base-class view fields, and slot 2 is kept here as
        // mboundView2.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[3]
                , (ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress) bindings[4]
                , (ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // The layout tags were needed only so mapBindings could find these views, so they are
        // cleared once the views are found.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.contentPad.setTag(null);
        this.contentLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the binding library find this object
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mboundView1 = new ViewClickListener(this, 1);
        this.mboundView4 = new ViewClickListener(this, 2);
        // Sets flag 0x10 so the first executeBindings does a full pass. This replaces the all-ones
        // start value of mDirtyFlags, because field initializers run before the constructor body.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value. The read uses the
        // same lock as every writer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (18 == variableId) {
            setViewModel((ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.BindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.BindingModel ViewModel) {
        // Flag 0x8 is in every mask that reads from viewModel, so a new model re-reads all four
        // model values and moves the three LiveData registrations to the new model's objects.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask that executeBindings
                // checks, so the other bits are not needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsCompleted((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0 marks isBusy dirty. Returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData ViewModelIsEnabled, int fieldId) {
        // Same pattern for isEnabled in slot 1, using flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCompleted(androidx.lifecycle.LiveData ViewModelIsCompleted, int fieldId) {
        // Same pattern for isCompleted in slot 2, using flag 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsCompletedGet = null;
        java.lang.Boolean viewModelIsBusyGet = null;
        boolean viewModelIsCompletedGetViewModelBooleanFalse = false;
        Amount viewModelAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCompleted = null;
        java.lang.Boolean viewModelIsEnabledGet = null;
        ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.BindingModel viewModel = this.viewModel;

        // 0x1f covers all five flags; if none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means isBusy, the model or a full rebind changed. Example: if only isEnabled
            // changed, dirtyFlags is 0x2, and 0x2 & 0x19 is 0, so isBusy is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Registering in slot 0 routes isBusy changes to case 0 of onFieldChange. A
                    // null LiveData, as when there is no model, drops the previous registration.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    // safeUnbox below turns a null value into false, whether the model, the
                    // LiveData or its value is missing.
                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGet = viewModelIsBusy.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    viewModelIsCompletedGetViewModelBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGet);
            }
            // The adapter is a plain getter with no observer, so it is re-read only on a model
            // change or a full rebind (0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // 0x1a means isEnabled, the model or a full rebind changed.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or changes to isEnabled would set the wrong
                    // flag.
                    updateLiveDataRegistration(1, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.getValue()
                        viewModelIsEnabledGet = viewModelIsEnabled.getValue();
                    }
            }
            // 0x1c means isCompleted, the model or a full rebind changed. Its value stays a
            // nullable Boolean.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isCompleted
                        viewModelIsCompleted = viewModel.isCompleted();
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelIsCompleted);


                    if (viewModelIsCompleted != null) {
                        // read viewModel.isCompleted.getValue()
                        viewModelIsCompletedGet = viewModelIsCompleted.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are attached only on a full rebind (0x10). Replacing the view model
            // does not reattach them, because they read this.viewModel at click time.
            this.rootLayout.setOnClickListener(mboundView1);
            this.actionButton.setOnClickListener(mboundView4);
        }
        // Each write below repeats the mask of its read above, so a view is set only when its
        // value was computed in this pass. Without that match, a view would receive the null or
        // false defaults declared above.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the raw nullable Boolean from isEnabled, so setProgressMode can receive null.
            BindingAdapters.setProgressMode(this.actionButton, viewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the unboxed isBusy value, so a missing model or a null value yields false.
            this.actionButton.setEnabled(viewModelIsCompletedGetViewModelBooleanFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on a model change or a full rebind, the same mask as the adapter read.
            BindingAdapters.setRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Gets the nullable isCompleted value, which is null when there is no model.
            BindingAdapters.setVisible(this.contentPad, viewModelIsCompletedGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(View callbackArg_0, int sourceId) {
        // sourceId is the id given to each ViewClickListener in the constructor: 1 for rootLayout
        // and 2 for actionButton. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.BindingModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is copied to a local first, so the null check and the call see the
                // same object even if setViewModel runs between them. A click with no model is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // shows the dialog that asks to confirm cancelling
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.BindingModel viewModel = this.viewModel;



                // Same local copy and null check as case 1; a click with no model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // continues and reports the analytics event
                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.isEnabled
        flag 2 (0x4L): viewModel.isCompleted
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
