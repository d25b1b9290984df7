/*
 * Binds one checkable button to a CharityFragment.AmountVariantItem: the item's label becomes the
 * button text, its selected LiveData drives the checked state, and a click reports the item's
 * amount variant to the fragment's view model. setVariable and invalidateAll set bits in
 * dirtyFlags and request a rebind, and onFieldChange turns a change of the observed selected
 * LiveData into bit 0x1. executeBindings then takes those bits and updates only the affected
 * button properties.
 */
package app.charity.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickListener;
import ru.raldeto.businessmobile.charity.view.CharityFragment;
import ru.raldeto.businessmobile.common.utils.widget.AppCompatButtonCheckable;

public final class CharityButtonBinding extends CharityBaseBinding implements ClickListener.ClickHandler {

    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final AppCompatButtonCheckable button;
    // listeners
    public final ClickListener clickListener;

    public CharityButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects a single view, the button, into bindings[0]; no views are looked up
        // by id, hence the null id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CharityButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.button = (AppCompatButtonCheckable) bindings[0];
        // Clearing the button's tag removes the layout's binding marker, and tagging the root
        // under R.id.dataBinding lets this binding be found again from its view.
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // 11 is the variable id of viewModel
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Writes the public field directly and marks bit 0x2 (item replaced); any other variable
        // id changes nothing and returns false.
        if (11 == variableId) {
            viewModel = (CharityFragment.AmountVariantItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelected(MutableLiveData ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int index) {
        CharityFragment.AmountVariantItem viewModel = this.viewModel;
        if (viewModel != null) {
            // A click before an item is bound does nothing; otherwise the item's amount variant is
            // passed to onVariantSelected of the fragment's view model.
            viewModel.fragment.getViewModel().onVariantSelected(viewModel.getAmountVariant());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel
        CharityFragment.AmountVariantItem viewModel = this.viewModel;
        // viewModel.selected value, unboxed
        boolean viewModelSelectedGetValue = false;
        // viewModel.label
        String viewModelLabel = null;

        if ((dirtyFlags & 0x7L) != 0L) {
            // The label is read only when the item was replaced or all bindings were invalidated
            // (0x6); a change of selected alone (0x1) leaves the button text as it is.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                viewModelLabel = viewModel.getLabel();
            }
            LiveData viewModelSelected;
            if (viewModel != null) {
                viewModelSelected = viewModel.getSelected();
            } else {
                viewModelSelected = null;
            }
            // Re-registering slot 0 on every pass moves the observer to the current item's
            // selected LiveData, or drops it when the item is null.
            updateLiveDataRegistration(0, viewModelSelected);
            // safeUnbox turns a null item, a null LiveData or an unset value into false, so the
            // button is then unchecked.
            viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? (Boolean) viewModelSelected.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.button.setChecked(viewModelSelectedGetValue);
        }
        // Bit 0x4 comes only from invalidateAll, so the click listener is attached on the first
        // pass and not again for each item or selection change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.button, viewModelLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings invalidated
    flag mapping end*/
}
