/*
 * Binds a checkbox row to an AgreementItem in both directions. The checkbox follows the model's
 * agreeWithTerms LiveData, and a TextView shows the model's spanned text. An inverse listener
 * writes each user toggle back into that LiveData. Model changes and LiveData notifications set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * updates only the affected views, attaching the checkbox listener only on the full first pass.
 */
package app.biometrics.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;

public final class CheckBoxDataBindingImpl extends CheckBoxDataBinding {

    // writes the checkbox state back into viewModel.getAgreeWithTerms()
    public final InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            BiometricsDataFragment.AgreementItem viewModel = mViewModel;
            // The checkbox state is read when the listener fires. If the model or its LiveData is
            // null, the toggle is not written anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeWithTerms = viewModel.getAgreeWithTerms();
                if (viewModelAgreeWithTerms != null) {
                    // setValue notifies this binding through slot 0, so a rebind follows.
                    // CompoundButtonBindingAdapter.setChecked then sees a matching state and skips
                    // the write, which stops a feedback loop.
                    viewModelAgreeWithTerms.setValue(checked);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.TextView mboundView2;

    public CheckBoxDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots and no id map: [0] is the LinearLayout root, [1] the checkbox and [2]
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckBoxDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.CheckBox) bindings[1]
                );
        this.checkBox.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding under R.id.dataBinding lets the binding library find this object
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind flag 0x4, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 11 is accepted. The model is stored and flag 0x2 is set; any other id
        // returns false.
        if (11 == variableId) {
            this.mViewModel = (ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.AgreementItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask that executeBindings checks, so assigning it alone forces a
                // full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0, the agreeWithTerms LiveData, is the only registration this binding makes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeWithTerms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeWithTerms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeWithTerms, int fieldId) {
        // Only fieldId 0 marks the value dirty, and returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeWithTermsGet = false;
        android.text.SpannableStringBuilder viewModelTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgreeWithTerms = null;
        ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.AgreementItem viewModel = mViewModel;
        java.lang.Boolean viewModelAgreeWithTermsGet = null;

        // 0x7 is any flag. Example: a user toggle echoes back through the LiveData as 0x1; 0x1 &
        // 0x6 is 0, so the text is not re-read and only setChecked runs.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getAgreeWithTerms()
                        viewModelAgreeWithTerms = viewModel.getAgreeWithTerms();
                    }
                    // Re-registering follows the current model, and a null LiveData removes the
                    // old observer.
                    updateLiveDataRegistration(0, viewModelAgreeWithTerms);


                    if (viewModelAgreeWithTerms != null) {
                        // read viewModel.getAgreeWithTerms().getValue()
                        viewModelAgreeWithTermsGet = viewModelAgreeWithTerms.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAgreeWithTerms().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeWithTermsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeWithTermsGet);
            // The text is not observed, so it refreshes only on a model change or a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getText()
                        viewModelTextGet = viewModel.getText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model, LiveData or value becomes false through safeUnbox.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeWithTermsGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on the full pass. It reads mViewModel when it
            // fires, so a new model needs no reattachment.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkBoxCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null text when there is no model.
            BindingAdapters.setSpannedText(this.mboundView2, viewModelTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getAgreeWithTerms()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
