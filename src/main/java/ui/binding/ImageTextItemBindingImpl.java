/*
 * Binds a ConstraintLayout row to an ActionRow. Title and value go to two text views, and the
 * title is hidden when null. The icon shows, and the row becomes focusable and clickable, only
 * when the row has an action. The arrow's visibility follows the Boolean LiveData returned by
 * getStatus(). Changes set bits in mDirtyFlags under a lock, and executeBindings takes and clears
 * them to refresh the matching views. A click goes through PositionClickListener to
 * onPositionClick, which invokes the row's action.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;
import com.idamobile.android.RaldeTo.R;

public final class ImageTextItemBindingImpl extends ImageTextBinding2 implements PositionClickListener.PositionCallback {

    /**
     * The row's ConstraintLayout from binding slot 0; it receives the focusable and clickable
     * state.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.arrow.setTag(null);
        this.icon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Requests the first pass with setup bit 0x4, which falls inside both masks 0x7 and 0x6,
        // so every view is filled once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted. It stores the row and sets bit 0x2, which refreshes text, icon,
        // click state and arrow; other ids return false.
        if (18 == variableId) {
            this.viewModel = (ui.binding.ActionRow) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibleData(androidx.lifecycle.LiveData ViewModelVisibleData, int fieldId) {
        // fieldId 0 means the observed value changed; bit 0x1 then refreshes only the arrow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so changes made during this pass start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitle = null;
        java.lang.Boolean ViewModelVisibleDataGetValue = null;
        boolean ViewModelAction = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> ViewModelActionFunction = null;
        ui.binding.ActionRow ViewModel = viewModel;
        java.lang.String ViewModelValue = null;
        boolean titleUnknownVisibilityVisibleAndroidX = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title, action and value are plain properties, read only when the row or setup bit is
            // set. Later changes to them show only after setVariable or invalidateAll.
            if (((dirtyFlags & 0x6L) != 0)) {



                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.getTitle();
                    // read ViewModel.action
                    ViewModelActionFunction = ViewModel.getAction();
                    // read ViewModel.value
                    ViewModelValue = ViewModel.getValue();
                }


                // read (ViewModel.action) != (null)
                ViewModelAction = (ViewModelActionFunction) != (null);
                // read (ViewModel.title) != (null)
                titleUnknownVisibilityVisibleAndroidX = (ViewModelTitle) != (null);
            }

                    // read ViewModel.visibleData
                    androidx.lifecycle.LiveData ViewModelVisibleData = null;
                // Runs for any of the three bits, not only 0x1. It re-points observer slot 0 at
                // the current row's getStatus() LiveData, or clears it when there is no row.
                if (ViewModel != null) {
                    ViewModelVisibleData = ViewModel.getStatus();
                }
                updateLiveDataRegistration(0, ViewModelVisibleData);


                if (ViewModelVisibleData != null) {
                    // read ViewModel.visibleData.getValue()
                    ViewModelVisibleDataGetValue = (java.lang.Boolean) ViewModelVisibleData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no row, no LiveData or no value yet.
            BindingAdapters.setVisible(this.arrow, ViewModelVisibleDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a row with a null action hides the icon and leaves the root holding
            // mCallback but not focusable or clickable. A non-null action shows the icon and makes
            // the root focusable and clickable.
            BindingAdapters.setVisible(this.icon, ViewModelAction);
            this.root.setFocusable(ViewModelAction);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.root, mCallback, ViewModelAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelTitle);
            // A null title hides the title view; the value view has no such check.
            BindingAdapters.setVisible(this.title, titleUnknownVisibilityVisibleAndroidX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, ViewModelValue);
        }
    }
    /**
     * Created once in the constructor with this object as callback. It is attached in every 0x6
     * pass together with the clickable state.
     */
    public final PositionClickListener mCallback;
    /**
     * Reads viewModel and its action once, then invokes the action only when both are non-null and
     * discards its Unit result. A click with no row or no action does nothing.
     */
    @Override
    public final void onPositionClick(android.view.View view, int position) {
        // localize variables for thread safety
        // viewModel.action
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelAction = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.action.invoke()
        kotlin.Unit viewModelActionInvoke = null;
        // viewModel
        ui.binding.ActionRow viewModel = ImageTextItemBindingImpl.this.viewModel;
        // viewModel.action != null
        boolean viewModelActionJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            if (viewModel != null) {
                // read viewModel.action
                viewModelAction = viewModel.getAction();
            }


            viewModelActionJavaLangObjectNull = (viewModelAction) != (null);
            if (viewModelActionJavaLangObjectNull) {


                // read viewModel.action.invoke()
                viewModelActionInvoke = viewModelAction.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
